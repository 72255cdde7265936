/*
 * Click handler that holds one RepairDetailData. When invoked, it ignores the clicked view and
 * routes to the repair info page, passing that data as the serializable extra "roomInfo".
 */
package com.brarenia.xunjiestar.module.statistics.repair.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.xunjiestar.module.repair.model.RepairDetailData
import kotlin.jvm.internal.Lambda

internal class MaintenanceStatisticsDetailsActivityInitContentLayoutLambda(
    private val dataInfo: RepairDetailData
) : Lambda<Unit>(
    1
), Function1<View, Unit> {
    override fun invoke(view: View) {
        ARouter.getInstance().build("/repair/RepairInfoActivity")
            .withSerializable(
                "roomInfo",
                dataInfo
            ).navigation()
    }
}
