/*
 * Describes one page of RepairDataItem results together with its position in the paging (page
 * number, size, rows, neighbours) and the navigation page numbers, with total held as an Int,
 * unlike the String total in Page.
 */
package com.brarenia.xunjiestar.module.repair.model

data class RePairResInfo (
    val hasPreviousPage: Boolean,
    val endRow: Int,
    val hasNextPage: Boolean,
    val isFirstPage: Boolean,
    val isLastPage: Boolean,
    val list: List<RepairDataItem>,
    val navigateFirstPage: Int,
    val navigateLastPage: Int,
    val navigatepageNums: List<Int>,
    val navigatePages: Int,
    val nextPage: Int,
    val pageNum: Int,
    val pages: Int,
    val pageSize: Int,
    val prePage: Int,
    val total: Int,
    val size: Int,
    val startRow: Int,
)
