/*
 * Carries one page of SecondStaDetailLisDataItem rows plus paging counters such as pageNum,
 * pageSize, pages, total and neighbouring page numbers.
 */
package com.brarenia.xunjiestar.module.statistics.doublecheck.model

/**
 * Every property has a default, so an empty instance can be built and filled later; only list is
 * non-null, starting as an empty mutable list.
 */
data class SecondStaDetailLisData(
        var endRow: Int? = 0,
        var hasNextPage: Boolean? = false,
        var hasPreviousPage: Boolean? = false,
        var isFirstPage: Boolean? = false,
        var isLastPage: Boolean? = false,
        var list: MutableList<SecondStaDetailLisDataItem> = mutableListOf(),
        var navigateFirstPage: Int? = 0,
        var navigateLastPage: Int? = 0,
        var navigatePages: Int? = 0,
        var navigatepageNums: List<Int>? = emptyList(),
        var nextPage: Int? = 0,
        var pageNum: Int? = 0,
        var pageSize: Int? = 0,
        var pages: Int? = 0,
        var prePage: Int? = 0,
        var size: Int? = 0,
        var startRow: Int? = 0,
        var total: Int? = 0
)
