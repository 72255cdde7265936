package com.brarenia.xunjiestar.module.repair.model

/**
 * A page of repair orders. The list endpoints answer it flat (list, isLastPage) or nested (page,
 * countInfo); the statistics pages add totalMoney, unableToProcessCount and count.
 */
data class RepairOrderListData(
    val list: List<RepairItem>? = null,
    val isLastPage: Boolean = false,
    val page: Page? = null,
    val countInfo: CountInfo? = null,
    val totalMoney: String? = null,
    val unableToProcessCount: String? = null,
    val count: UnprocessableCount? = null
)
