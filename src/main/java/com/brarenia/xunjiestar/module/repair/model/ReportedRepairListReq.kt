package com.brarenia.xunjiestar.module.repair.model

/**
 * 功能描述：已上报维修单列表请求参数实体类
 */
data class ReportedRepairListReq (
    //酒店编码
    var hotelNo: String?="",
    //数据总条数
    var totalCount: Int?=null,
    var roomNo:String?="",//房间号
    var pageNum:Int?=null,//当前页数
    var pageSize:Int?=null//每页数据条数
)
