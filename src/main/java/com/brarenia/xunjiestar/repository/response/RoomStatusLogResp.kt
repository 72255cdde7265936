/*
 * Holds one room status log record as a data class, so equality, copy and toString come from its
 * constructor fields.
 */
package com.brarenia.xunjiestar.repository.response

/**
 * Every field except ifUpdate is nullable, so readers must null-check them; ifUpdate always has a
 * value.
 */
data class RoomStatusLogResp(
    val reasonName: String?,
    val bullind: String?,
    val createUserName: String?,
    val updateTime: String?,
    val callPmsHotelCode: String?,
    val room: String?,
    val deleteFlag: String?,
    val hotelNo: String?,
    val oldSta: String?,
    val createTime: String?,
    val createUser: String?,
    val ifUpdate: Boolean,
    val id: Int?,
    val newSta: String?,
    val reasonCode: String?,
    val floor: String?,
    val remark: String?
)
