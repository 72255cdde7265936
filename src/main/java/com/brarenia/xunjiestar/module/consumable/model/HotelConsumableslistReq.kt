package com.brarenia.xunjiestar.module.consumable.model

/**
 * 全店查询
 */
data class HotelConsumableslistReq(
    var flowTaskId: String?="",
    var hotelNo: String?="",
    var empNo: String?="",
    var roomTypeName: String?="",
    var pmsCategory: String?="",
    var roomStatus : String?=""
)
