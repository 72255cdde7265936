package com.brarenia.xunjiestar.repository.request.workorder

/**
 * Every field defaults to an empty string rather than null, so a model built without arguments
 * carries "" throughout; null appears only if a caller assigns it. Ids and their display names are
 * kept as separate string pairs.
 */
@Suppress("unused", "PropertyName")
data class NewWorkOrderReqModel(
    //派单人id
    var assignorUser: String? = "",
    //派单人名字
    var assignorUserName: String? = "",
    //服务类型汉字
    var serviceType: String? = "",
    //房间号
    var roomNo: String? = "",
    //创建人角色
    var createUserRole: String? = "",
    //房型名
    var roomTypeName: String? = "",
    //房间状态名字
    var roomStatusName: String? = "",
    //创建人人名
    var createUserName: String? = "",
    //酒店编号
    var hotelNo: String? = "",
    //房间状态id
    var roomStatus: String? = "",
    //任务类型
    var taskType: String? = "",
    //楼栋号
    var buildingNo: String? = "",
    //楼层名
    var floorNo: String? = "",
    //物品列表（String形式）
    var itemList: String? = "",
    //创建人id
    var createUser: String? = "",
    //服务时间
    var serviceTime: String? = "",
    //房型id
    var roomType: String? = "",
    //工单备注
    var remark: String? = "",
    //服务区域
    var serviceRegion: String? = "",
    //公区分类id
    var publicRegionCode: String? = "",
    //公区分类名
    var publicRegionName: String? = ""
)
