/*
 * Holds one cleaning-allocation request: hotel and PMS identifiers, the cleaning staff BC, a
 * building, and a key.
 */
package com.brarenia.xunjiestar.repository.request

/**
 * Each field defaults to an empty string but still accepts null.
 */
data class CleanAllocationReq(
    var building: String? = "",
    var callPmsHotelCode: String? = "",
    var callPmsHotelId: String? = "",
    var cleanBc: String? = "", // 清洁人员BC
    var hotelNo: String? = "",
    var key : String? = "", // 楼栋/楼层/中文参数
    var pmsVersionId: String? = "", // PMS 系统版本
)
