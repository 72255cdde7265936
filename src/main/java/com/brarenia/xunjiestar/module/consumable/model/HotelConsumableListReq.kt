/*
 * Mutable holder of five nullable string fields, each defaulting to an empty string.
 */
package com.brarenia.xunjiestar.module.consumable.model

data class HotelConsumableListReq(
    var flowTaskId: String?="",
    var hotelNo: String?="",
    var roomTypeName: String?="",
    var pmsCategory: String?="",
    var roomStatus : String?=""
)
