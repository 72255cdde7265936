/*
 * Mutable request payload for a room edit, holding the creator's identity, PMS call identifiers
 * and version, hotel, building, floor and room numbers, a start and end date, status, remark and
 * room type.
 */
package com.brarenia.xunjiestar.module.roomtypeset.model

/**
 * Every property has a default, so an instance can be built with no arguments. Text fields start
 * as empty strings and id starts at 0, not null. Equality and copy cover every property.
 */
data class EditThemeRoomReqModel(

        var createUser: String? = "",

        /**
         * 用户姓名
         */
        var createUserName: String? = "",

        /**
         * 用户角色id
         */
        var createUserRole: String? = "",

        /**
         * 请求PMS所需酒店id
         */
        var callPmsHotelId: String? = "",

        /**
         * 请求PMS所需酒店编号
         */
        var callPmsHotelCode: String? = "",

        /**
         * 版本号
         */
        var pmsVersionId: String? = "",


        /**
         * 酒店编号
         */
        var hotelNo: String? = "",

        /**
         * 结束时间
         */
        var endDate: String? = "",

        var id: Int? = 0,

        /**
         * 开始时间
         */
        var startDate: String? = "",

        var status: String? = "",

        var roomNo: String? = "",

        var roomNos: String? = "",

        var remark: String? = "",

        var roomTypeName: String? = "",

        var roomTypeCode: String? = "",

        var buildingNo: String? = "",

        var floorNo: String? = "",

        var bizid: String? = ""
)
