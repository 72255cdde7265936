/*
 * Immutable page of results: list holds the page's items, and the other fields carry page numbers,
 * row bounds, totals and navigation flags.
 */
package com.brarenia.xunjiestar.module.home.model

import com.brarenia.xunjiestar.repository.response.CheckTodoInnerResponse

/**
 * All eighteen properties are non-null, so every value, even an empty list, must be supplied.
 */
data class CleanOrder(
    val startRow: Long,
    val navigatepageNums: List<Long>,
    val prePage: Long,
    val hasNextPage: Boolean,
    val nextPage: Long,
    val pageSize: Long,
    val endRow: Long,
    val list: List<CheckTodoInnerResponse.DataBean.ListBean>,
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
