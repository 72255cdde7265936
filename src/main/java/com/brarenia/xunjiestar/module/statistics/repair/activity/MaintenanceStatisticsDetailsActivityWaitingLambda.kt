/*
 * Click handler that ignores the view and opens the unprocessable-repair page, passing its
 * RepairDetailData under "repairDetailData".
 */
package com.brarenia.xunjiestar.module.statistics.repair.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.xunjiestar.module.repair.model.RepairDetailData
import kotlin.jvm.internal.Lambda

internal class MaintenanceStatisticsDetailsActivityWaitingLambda(
    private val info: RepairDetailData
) : Lambda<Unit>(
    1
), Function1<View, Unit> {
    /**
     * Each invocation builds a new navigation request, so repeated clicks can open the page more
     * than once.
     */
    override fun invoke(view: View) {
        ARouter.getInstance().build("/repair/RepairUnprocessableActivity")
            .withSerializable("repairDetailData", info).navigation()
    }
}
