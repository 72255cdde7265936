/*
 * Carries the hotel, room, record id, PMS and app version fields for a service detail request.
 */
package com.brarenia.xunjiestar.repository.request.workorder

/**
 * Each field defaults to an empty string or null, so callers set only what they need.
 */
@Suppress("unused")
data class ServiceDetailReqModel(
    var hotelNo: String? = "",
    var roomNo: String? = "",
    var id: Int? = null,      //记录id
    var pmsVersionId: String? = "",       //pms版本id
    var callPmsHotelCode: String? = "",     //pms请求需要
    var callPmsHotelId: String? = "",      //pms请求需要
    var appVersion: String? = ""
)
