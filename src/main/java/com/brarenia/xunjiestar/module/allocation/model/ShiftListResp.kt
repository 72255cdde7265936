/*
 * Holds one page of ShiftListInfo records with its paging metadata: current page and size, row
 * range, totals, neighbouring page numbers and the page numbers for a navigation bar.
 */
package com.brarenia.xunjiestar.module.allocation.model

data class ShiftListResp(
    val total: Int,
    val list: ArrayList<ShiftListInfo>,
    val pageNum: Int,
    val pageSize: Int,
    val size: Int,
    val startRow: Int,
    val endRow: Int,
    val pages: Int,
    val prePage: Int,
    val nextPage: Int,
    val isFirstPage: Boolean,
    val isLastPage: Boolean,
    val hasPreviousPage: Boolean,
    val hasNextPage: Boolean,
    val navigatePages: Int,
    val navigatepageNums: List<Int>,
    val navigateFirstPage: Int,
    val navigateLastPage: Int
)
