package com.brarenia.xunjiestar.repository.request

/**
 * Every field defaults to an empty string, so a no-argument instance holds no nulls; null appears
 * only when a caller passes or assigns it.
 */
data class UpdateRoomStaReq(
    var buildingNo: String? = "",//楼栋编号
    var callPmsHotelCode: String? = "",//PMS酒店编号
    var callPmsHotelId: String? = "",//PMS酒店id
    var employeeName: String? = "",//员工姓名
    var employeeNum: String? = "",//员工编号
    var floorNo: String? = "",//楼层编号
    var hotelNo: String? = "",//酒店编号
    var newRoomSta: String? = "",//新房态
    var pmsVersionId: String? = "",//PMS版本号
    var reasonCode: String? = "",//调整原因CODE
    var reasonName: String? = "",//调整原因名称
    var roleCode: String? = "",//角色CODE
    var roomNo: String? = "",//房间号
    var roomSta: String? = "",//房间状态
    var beginDate: String? = "",
    var endDate: String? = "",
    var remark: String? = "",//说明内容
    var appVersion: String? = ""
)
