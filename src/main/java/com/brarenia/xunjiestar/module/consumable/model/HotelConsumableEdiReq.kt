/*
 * Describes one room's consumable record by hotel, building, floor, room and room type, with
 * ItemParaDto entries and user fields.
 */
package com.brarenia.xunjiestar.module.consumable.model

/**
 * Every field is nullable with an empty, zero or empty-list default.
 */
data class HotelConsumableEdiReq(
    var buildingNo: String? = "",
    var cleanType: String? = "",
    var createUser: String? = "",
    var deleteFlag: String? = "",
    var floorNo: String? = "",
    var flowTaskId: String? = "",
    var hotelNo: String? = "",
    var id: Int? = 0,
    var itemParaDtoList: List<ItemParaDto>? = listOf(),
    var roomNo: String? = "",
    var roomType: String? = "",
    var roomTypeName: String? = "",
    var updateUser: String? = ""
)
