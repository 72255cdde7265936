/*
 * Carries one page of ticket-center messages together with the paging counters and navigation page
 * numbers around it.
 */
package com.brarenia.xunjiestar.repository.response.ticketcenter

/**
 * Only list is optional and mutable: it defaults to null, so readers must handle a page with no
 * entries.
 */
data class TicketCenterMessageListResponse(

    val startRow: Long,
    val navigatepageNums: List<Long>,
    val prePage: Long,
    val hasNextPage: Boolean,
    val nextPage: Long,
    val pageSize: Long,
    val endRow: Long,
    var list: List<ListElement>? = null,
    val pageNum: Long,
    val navigatePages: Long,
    val total: Long,
    val navigateFirstPage: Long,
    val pages: Long,
    val size: Long,
    val isLastPage: Boolean,
    val hasPreviousPage: Boolean,
    val navigateLastPage: Long,
    val isFirstPage: Boolean

)
