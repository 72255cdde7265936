/*
 * Holds one cleaning log record in mutable, nullable fields. Each field defaults to an empty
 * string or 0, so an instance built with no arguments starts with no nulls.
 */
package com.brarenia.xunjiestar.module.roomstatus.model

data class LogCleanItemModel(
    var assignorUser: String? = "",
    var assignorUserName: String? = "",
    var checkPerson: String? = "",
    var checkStatus: String? = "",
    var cleanEndTime: String? = "",
    var cleanStartTime: String? = "",
    var cleanStatus: String? = "",
    var createTime: String? = "",
    var flowTaskId: String ? = "",
    var hotelNo: String ? = "",
    var id: Int ? = 0,
    var noCleanReason: String ? = "",
    var roomNo: String ? = "",
    var roomPmsFpType: String ? = "",
    var countType: String ? = ""
)
