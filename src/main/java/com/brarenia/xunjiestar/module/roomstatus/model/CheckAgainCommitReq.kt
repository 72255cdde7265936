package com.brarenia.xunjiestar.module.roomstatus.model

/**
 * 复检明细提交入参
 */
data class CheckAgainCommitReq(
    // 复检开始时间
    var checkStartTime: String? = "",
    // 清洁分配者
    var cleanAssignorUser: String? = "",
    var cleanAssignorUserName: String? = "",
    var cleanBc: String? = "",
    var cleanBcName: String? = "",
    // 清洁检查标记
    var cleanCheckStatus: String? = "",
    // 文件串号
    var cleanFileIds: String? = "",
    // 清洁备注
    var cleanRemarks: String? = "",
    // 酒店编码
    var hotelNo: String? = "",
    // 维修工程
    var repairProject: String? = "",
    var repairProjectName: String? = "",
    // 维修分配者
    var repairAssignorUser: String? = "",
    var repairAssignorUserName: String? = "",
    // 维修检查标记
    var repairCheckStatus: String? = "",
    // 文件串号
    var repairFileIds: String? = "",
    // 工程遗留问题
    var repairRemarks: String? = "",
    // 房间编号
    var roomNo: String? = ""
)
