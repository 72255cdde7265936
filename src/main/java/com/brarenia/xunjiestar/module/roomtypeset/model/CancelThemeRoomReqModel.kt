package com.brarenia.xunjiestar.module.roomtypeset.model

/**
 * 取消主题房请求体
 */
data class CancelThemeRoomReqModel (
        var callPmsHotelId: String? = "", //pms酒店id
        var callPmsHotelCode: String? = "", //pms酒店code
        var pmsVersionId: String? = "", //pms版本id
        var hotelNo: String? = "", //酒店id
        var roomNo: String? = "", //房间号
        var roomNos: String? = "", //房间号列表
        var createUser: String? = "", //创建用户
        var createUserName: String? = "", //创建用户名
        var createUserRole: String? = "", //分区标识
        var ids: List<Int>? = emptyList() // 主键列表
)
