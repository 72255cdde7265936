package com.brarenia.xunjiestar.module.roomtypeset.model

/**
 * Only id lacks a default, so every construction must pass it, even as null; all other fields
 * default to empty strings.
 */
data class RoomTypeLogInfo(
    var id: Int?,
    var bizid: String? = "", // 业务id
    var hotelNo: String? = "", // 门店
    var roomNos: String? = "", // 房间号
    var operateType: String? = "", // 操作类型
    var deleteFlag: String? = "", // 逻辑删除标识
    var createUserRole: String? = "", // 操作人角色
    var createUser: String? = "", // 操作人
    var createUserName: String? = "", // 操作人名称
    var updateUserRole: String? = "", // 更新人角色
    var updateUser: String? = "", // 更新人
    var updateUserName: String? = "", // 更新人名称
    var createTime: String? = "", // 创建时间
    var updateTime: String? = "", // 更新时间
    var roomTypeCode: String? = "", // 房型
    var roomTypeName: String? = "", // 房型名称
    var remark: String? = "", // 备注
    var expireBetween: String? = ""
)
