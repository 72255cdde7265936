/*
 * Carries one page of LostRecordItem entries in list, together with the paging figures that place
 * that page among all result pages.
 */
package com.brarenia.xunjiestar.module.lost.model

data class RelicRecordsResp(
    val total: Int,
    val list: ArrayList<LostRecordItem>,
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
