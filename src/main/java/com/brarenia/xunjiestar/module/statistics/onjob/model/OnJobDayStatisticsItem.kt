/*
 * Mutable holder for one day's online and offline record: times, creation times, operations,
 * forced-switch values and operator names. Every field is a nullable string that defaults to
 * empty, and the data class supplies equality and copy.
 */
package com.brarenia.xunjiestar.module.statistics.onjob.model

data class OnJobDayStatisticsItem(
    var goOnlineTime: String? = "", // 上线时间
    var goOfflineTime: String? = "", // 下线时间
    var goOnlineCreateTime: String? = "", // 上线创建时间
    var goOfflineCreateTime: String? = "", // 下线创建时间
    var goOnlineOp: String? = "", // 上线操作
    var goOfflineOp: String? = "", // 下线操作
    var goOnlineForce: String? = "", // 强制员工上线
    var goOfflineForce: String? = "",  // 强制员工下线
    var goOnlineForceOpName: String? = "",  // 强上人
    var goOfflineForceOpName: String? = "",  // 强下人
    var assignorUserName: String? = ""   // 派工人
)
