/*
 * Holds one cleaning-adjustment request: hotel and PMS identifiers, the cleaning staff BC and its
 * name, the operator, and the ids it applies to.
 */
package com.brarenia.xunjiestar.repository.request

/**
 * Each field defaults to an empty string or empty list, yet still accepts null.
 */
data class CleanAdjustReq(
    var callPmsHotelCode: String? = "",
    var callPmsHotelId: String? = "",
    var cleanBc: String? = "", // 清洁人员BC
    var cleanBcName: String? = "", // 清洁人员BC名称
    var employeeCode: String? = "", // 操作人id
    var hotelNo: String? = "",
    var ids: List<Int?>? = emptyList(),
    var pmsVersionId: String? = "", // PMS 系统版本
)
