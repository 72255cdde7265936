package com.brarenia.xunjiestar.module.roomtypeset.model

/**
 * Query of the hotel's PMS room types.
 */
data class RoomTypeReqModel(
    var hotelNo: String? = "",
    var pmsVersionId: String? = "",
    var callPmsHotelId: String? = "",
    var callPmsHotelCode: String? = ""
)
