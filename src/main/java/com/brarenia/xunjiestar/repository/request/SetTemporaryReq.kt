/*
 * Holds the body of a request that sets a room's temporary status, naming the hotel, room,
 * employee, operator and reason.
 */
package com.brarenia.xunjiestar.repository.request

/**
 * As a data class, equality and copy cover all fifteen properties; each defaults to an empty
 * string yet still accepts null.
 */
data class SetTemporaryReq (
    var appVersion: String? = "", //版本号
    var callPmsHotelCode: String? = "",
    var callPmsHotelId: String? = "",
    var employeeName: String? = "", //员工名称
    var employeeNum: String? = "", //员工编号
    var hotelNo: String? = "", //酒店编号
    var isSetTmp: String? = "", //设置临调的状态
    var pmsVersionId: String? = "",
    var reasonCode: String? = "", //原因编码
    var reasonName: String? = "", //原因名称
    var remark: String? = "", //说明
    var roomNo: String? = "", //房间号
    var roomSta: String? = "", //房间状态
    var setRoleName: String? = "", //操作人
    var setRoleType: String? = ""
        )
