/*
 * Holds one hotel's cleaning settings record, with its flags kept as strings. The var fields can
 * be changed in place, and the last four nullable fields default to null when absent.
 */
package com.brarenia.xunjiestar.module.mine.model

data class AppCleanSetModel(
    val id: Int,
    val bizid: String,
    val hotelNo: String,
    val hotelName: String,
    var isSetRoomSta: String,
    var isNullRoomCheck: String,
    var isRoomCheck: String,
    var isConsumablePrompt: String,
    var noonBcIsCheck: String,
    var cleanBc: String,
    var deleteFlag: String,
    var updateUser: String,
    var createTime: String,
    var updateTime: String,
    val roomShiftList: List<Any>? = null,
    val sysConfig: Map<String, Any>? = null,
    val sysConfigRespDto: Map<String, Any>? = null,
    val isOpenISta: String? = null


)
