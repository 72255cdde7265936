/*
 * Bundles a count summary with a mutable list of region-project rows.
 */
package com.brarenia.xunjiestar.module.statistics.repair.model

import java.util.ArrayList

data class RepairStatisticsItemModel(
    val count: StatisticsCountItemModel,
    val list: ArrayList<CauseStatisticsItem>
)
