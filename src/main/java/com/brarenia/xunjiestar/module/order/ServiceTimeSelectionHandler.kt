/*
 * Receives the date string chosen as a service time and logs it. It then hands the date to the
 * activity's date selection with an empty first argument, or shows a toast when the time is
 * rejected.
 */
package com.brarenia.xunjiestar.module.order

import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.commonlibrary.utils.TimeUtil
import com.brarenia.xunjiestar.widget.JToast

/* renamed from: com.brarenia.xunjiestar.module.order.NewWorkOrderActivityActivity$setupOrderActions$1$1$1 */
internal class ServiceTimeSelectionHandler(private val activity: NewWorkOrderActivityActivity) : Function1<String, Unit> {

    override fun invoke(date: String) {
        LogUtil.d("服务时间: $date")
        // TimeUtil decides validity; the toast text says a time earlier than now is refused.
        if (TimeUtil.isServiceTimeValid(date)) {
            activity.handleDateSelection("", date)
        } else {
            JToast.show("服务时间不能小于当前时间")
        }
    }
}
