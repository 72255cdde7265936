package com.brarenia.xunjiestar.repository.response.ticketcenter

/**
 * Not a data class, so instances compare by identity. Only id is mutable, and its constructor
 * default is 0.
 */
class ListElement(

    val serviceType: String,//档单服务类型
    val readStatus: String,//档单阅读状态
    val hotelNo: String,//酒店编号
    val assignorUserName: String? = null,//指派人
    val messageType: String,//档单类型
    val createTime: String,//档单创建时间
    val assignorUser: String? = null,//指派人UserID
    val messageTitle: String? = null,//档单标题
    var id: Int? = 0,
    val empNo: String? = null,//工牌号
    val content: String,//档单内容
    val roomNo: String? = null,//房间号
    val fllorNo: String? = null,//楼层号
    val roomTypeName: String? = null,//房型名称
    val buildingNo: String? = null,//楼号
    val roomType: String? = null,//房型编号
    val soundURL: String? = null//播放语音

)
