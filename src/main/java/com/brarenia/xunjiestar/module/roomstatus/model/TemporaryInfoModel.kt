package com.brarenia.xunjiestar.module.roomstatus.model

/**
 * 临时信息
 */
data class TemporaryInfoModel(
    var title: String?="", // 标题
    var reason: String? = "", // 原因
    var remark: String? = "", // 备注
    var endTime: String? = "", // 结束时间
    var beginTime: String? = "" // 开始时间
)
