/*
 * Carries a suite request for one room type: operator, store, room type code and name, and its
 * total suite count.
 */
package com.brarenia.xunjiestar.module.roomtypeset.model

/**
 * Every property is nullable with an empty or zero default, so an instance can be built without
 * arguments.
 */
data class HandleSuiteReqModel(
    var createUser: String? = "", // 操作人
    var createUserName: String? = "", // 操作人名称
    var createUserRole: String? = "", // 操作人角色
    var hotelNo: String? = "", // 门店
    var roomTypeCode: String? = "", // 房型编码
    var roomTypeName: String? = "", // 房型名称
    var roomTypeAllCount: Int? = 0 // 房型套房总数量
)
