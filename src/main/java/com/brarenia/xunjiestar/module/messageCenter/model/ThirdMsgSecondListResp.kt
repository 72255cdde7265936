package com.brarenia.xunjiestar.module.messageCenter.model

/**
 * 第三方消息中心会话消息查询
 * */
data class ThirdMsgSecondListResp(
    var endRow: Int? = 0,
    var hasNextPage: Boolean? = false,
    var hasPreviousPage: Boolean? = false,
    var isFirstPage: Boolean? = false,
    var isLastPage: Boolean? = false,
    var list: List<ThirdMsgSecondModel>? = listOf(),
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
