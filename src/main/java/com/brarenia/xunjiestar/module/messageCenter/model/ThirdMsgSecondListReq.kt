/*
 * Paged request data that adds outerSysCode; pageNum defaults to 0 and pageSize to 10.
 */
package com.brarenia.xunjiestar.module.messageCenter.model

data class ThirdMsgSecondListReq(
    var empNo: String? = "",
    var hotelNo: String? = "",
    var outerSysCode: String? = "",
    var pageNum: Int? = 0,
    var pageSize: Int? = 10
)
