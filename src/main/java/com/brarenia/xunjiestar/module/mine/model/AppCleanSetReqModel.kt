/*
 * Holds request values as mutable String fields; all but hotelNo are nullable and default to null.
 */
package com.brarenia.xunjiestar.module.mine.model

/**
 * hotelNo has no default, so callers must pass it, either positionally after cleanBc or by name.
 */
data class AppCleanSetReqModel(
    var cleanBc: String? = null,
    var hotelNo: String,
    var isConsumablePrompt: String? = null,
    var isNullRoomCheck: String? = null,
    var isRoomCheck: String? = null,
    var isSetRoomSta: String? = null,
    var noonBcIsCheck: String? = null,

    var createUser: String? = null,
    var createUserName: String? = null,
    var operateEmployeeNum: String? = null,
    var operateEmployeeName: String? = null,
    var isAutoToCheck: String? = null,

    var isOpenISta: String ? = null,

    var pmsVersionId: String? = null,
    var pmsCategory: String? = null,
    var callPmsHotelCode: String? = null
)
