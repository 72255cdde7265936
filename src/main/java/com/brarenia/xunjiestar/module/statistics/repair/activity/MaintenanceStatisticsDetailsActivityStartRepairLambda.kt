/*
 * Click handler that ignores the view and routes to the unprocessable-repair page, passing its
 * RepairDetailData under the key "repairDetailData".
 */
package com.brarenia.xunjiestar.module.statistics.repair.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.xunjiestar.module.repair.model.RepairDetailData
import kotlin.jvm.internal.Lambda

internal class MaintenanceStatisticsDetailsActivityStartRepairLambda(
    private val dataInfo: RepairDetailData
) : Lambda<Unit>(
    1
), Function1<View, Unit> {
    /**
     * The route and key are identical to the waiting handler's, so both handlers open the same
     * page with the same kind of data.
     */
    override fun invoke(view: View) {
        ARouter.getInstance().build("/repair/RepairUnprocessableActivity")
            .withSerializable("repairDetailData", dataInfo).navigation()
    }
}
