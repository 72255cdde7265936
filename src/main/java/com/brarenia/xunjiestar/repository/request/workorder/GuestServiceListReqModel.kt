package com.brarenia.xunjiestar.repository.request.workorder

/**
 * Paging defaults to null while other filters default to empty strings or lists, and isReturnRebot
 * defaults to "0".
 */
data class GuestServiceListReqModel(
    var employeeNum: String? = "",//员工工号
    var hotelNo: String? = "",//酒店编号
    var serviceStatus: String? = "",//服务状态
    var serviceType: String? = "",//服务类型
    var pageNum: Int? = null,//第几页
    var pageSize: Int? = null,//每页条数
    var buildingList: List<String> = emptyList(),//楼栋
    var serviceRegion: String = "",//服务区域
    var isManager: String? = "",//是否是管理员
    var floorList: List<String> = emptyList(),//楼层
    var roleCode: String? = "",
    var isReturnRebot:String?="0" //是否获取机器人工单
)
