/*
 * Three nullable strings that default to empty, so construction needs no arguments.
 */
package com.brarenia.xunjiestar.module.consumable.model

data class HotelGoodListReq(
    var hotelNo: String?="",
    var empNo: String?="",
    var roomTypeName: String?=""
)
