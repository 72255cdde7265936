/*
 * Bridges the date picker dialog's selection callback to a Kotlin function by passing the selected
 * date string straight to the wrapped callback.
 */
package com.brarenia.xunjiestar.module.order

import com.brarenia.xunjiestar.dialog.DateTimePickerDialogFragment

/* renamed from: com.brarenia.xunjiestar.module.order.NewWorkOrderActivityActivity$showDatePicker$1$1 */
class DateSelectedCallbackAdapter(private val callback: Function1<String, Unit>) : DateTimePickerDialogFragment.DateSelectedCallback {
    override fun onDateSelected(date: String) {
        callback.invoke(date)
    }
}
