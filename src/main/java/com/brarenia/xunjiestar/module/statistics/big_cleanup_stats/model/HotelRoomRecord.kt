/*
 * Holds one read-only room record whose fields are all non-null: hotel, building, floor and room
 * numbers, status and type fields, fillNum with fillDate, the assignor, remarks, creator and
 * updater audit fields, and countType.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model

data class HotelRoomRecord(
    val recordId: Int,
    val hotelNo: String,
    val buildingNo: String,
    val floorNo: String,
    val roomNo: String,
    val roomSta: String,
    val roomType: String,
    val roomTypeName: String,
    val roomPmsFpType: String,
    val fillNum: Int,
    val fillDate: String,
    val assignorUser: String,
    val assignorUserName: String,
    val remarks: String,
    val createTime: String,
    val updateTime: String,
    val createUser: String,
    val createUserName: String,
    val updateUser: String,
    val updateUserName: String,
    val countType: String
)
