package com.brarenia.xunjiestar.repository.request

/**
 * 保洁打单房查询房态原因列表接口查询参数
 */
data class RoomStaReasonListReq(
    var pmsVersionCode: String? = "",// 版本code
    var pmsVersionId: String? = "",// 版本id
    var isRepair: String? = ""  // 工程人员是否维修

)
