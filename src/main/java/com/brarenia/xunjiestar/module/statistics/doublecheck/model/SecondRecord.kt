/*
 * Holds one second-inspection record: separate clean and repair status codes, remarks, assignees
 * and attachments, plus the creator and check times. Every field is mutable, and all but the two
 * non-null file lists are nullable. A default empty status code matches OTHER in each status
 * enum's fromValue.
 */
package com.brarenia.xunjiestar.module.statistics.doublecheck.model

import com.brarenia.xunjiestar.module.lost.model.FileInfo

class SecondRecord (
    var id:Int? = 0,
    var cleanCheckStatus: String? = "",
    var repairCheckStatus: String? = "",
    var cleanRemarks: String? = "",
    var repairRemarks: String? = "",
    var cleanAssignorUser: String? = "",
    var cleanAssignorUserName: String? = "",
    var repairAssignorUser: String? = "",
    var repairAssignorUserName: String? = "",
    var createUser: String? = "",
    var createUserName: String? = "",
    var createTime: String? = "",
    var checkStartTime: String? = "",
    var checkEndTime: String? = "",
    var cleanFileList: List<FileInfo> = listOf(),
    var repairFileList: List<FileInfo> = listOf()
)
