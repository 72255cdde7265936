package com.brarenia.xunjiestar.module.roomstatus.model

/**
 * @ Description：日常清扫记录返回参数
 *
 */
data class LogCleanResp(
    var endRow: Int? = 0,
    var hasNextPage: Boolean? = false,
    var hasPreviousPage: Boolean? = false,
    var isFirstPage: Boolean? = false,
    var isLastPage: Boolean? = false,
    var list: List<LogCleanItemModel> = listOf(),
    var navigateFirstPage: Int? = 0,
    var navigateLastPage: Int? = 0,
    var navigatePages: Int? = 0,
    var navigatepageNums: List<Int>? = listOf(),
    var nextPage: Int? = 0,
    var pageNum: Int? = 0,
    var pageSize: Int? = 0,
    var pages: Int? = 0,
    var prePage: Int? = 0,
    var size: Int? = 0,
    var startRow: Int? = 0,
    var total: Int? = 0
)
