/*
 * Describes one page of a paged result: the element list plus position, size, neighbouring-page
 * and navigation-bar numbers.
 */
package com.brarenia.xunjiestar.repository.response.workorder

/**
 * Every field is non-null without a default, so construction needs all of them.
 */
data class Data (
        val startRow: Long,
        val navigatepageNums: List<Long>,
        val prePage: Long,
        val hasNextPage: Boolean,
        val nextPage: Long,
        val pageSize: Long,
        val endRow: Long,
        val list: List<ListElement>,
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
