/*
 * Holds one detail row: a time, two names, a clean flag and two status values.
 */
package com.brarenia.xunjiestar.module.statistics.doublecheck.model

/**
 * cleanEnum and repairEnum have no defaults, so callers must always supply both.
 */
data class SecondStaDetailListItemModel(
        var isClean: Boolean = true,
        var time: String? = "",
        var cleanName: String? = "",
        var checkName: String? = "",
        var cleanEnum: SSSecondInspectionCleanDealStatus,
        var repairEnum: SSSecondInspectionRepairDealStatus
)
