package com.brarenia.xunjiestar.module.roomtypeset.model

/**
 * 套房房型信息
 */
data class SuiteTypeInfo(
    var roomTypeCode: String? = "",
    var roomTypeName: String? = "",
    var isFlatlet: String? = ""
)
