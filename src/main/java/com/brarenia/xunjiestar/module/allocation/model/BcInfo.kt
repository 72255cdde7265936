package com.brarenia.xunjiestar.module.allocation.model

/**
 * 描述：班次信息实体类
 */
data class BcInfo(
    var bcCode: String = "",
    var bcName: String = "",
    var bcTimeBetween: String = ""
)
