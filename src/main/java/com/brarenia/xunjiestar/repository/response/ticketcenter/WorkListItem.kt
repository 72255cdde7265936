package com.brarenia.xunjiestar.repository.response.ticketcenter

/**
 * Every field is nullable and mutable. serviceCount defaults to 2, not 0.
 */
data class WorkListItem(
    var workType: String? = "",//工单名称
    var serviceCount: Int? = 2,//服务次数
    var flowTaskId: String? = "",//流程任务ID
    var createTime: String? = "",//任务创建时间
    var msgContent: String? = "",//待办消息内容
    var timeOutCount: Int? = 0//逾期次数
)
