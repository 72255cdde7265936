package com.brarenia.xunjiestar.module.repair.model

/**
 * One page of the repairs reported for a room.
 */
data class RepairData(
    val list: List<RepairItem>? = null,
    val isLastPage: Boolean = false
)
