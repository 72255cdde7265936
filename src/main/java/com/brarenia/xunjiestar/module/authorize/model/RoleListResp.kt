package com.brarenia.xunjiestar.module.authorize.model

/**
 * Start and end times each arrive as text, changed text and timestamp; nothing here keeps the
 * three in step, and null, empty or zero can each appear.
 */
data class RoleListResp(
    var empName: String? = "", //员工名称
    var empNo: String? = "", //员工编号
    var endTime: String? = "", //失效时间
    var mainPostCode: String? = "", //主岗位编号
    var mainPostName: String? = "", //主岗位名称
    var postCode: String? = "", //兼岗编号
    var postName: String? = "", //兼岗名称
    var roleCode: String? = "", //角色编号
    var roleName: String? = "", //角色名称
    var startTime: String? = "", //生效时间
    var tmpGrantRoleId: Int? = 0, //角色id
    var startTimeChange: String? = "", //生效时间
    var endTimeChange: String? = "", //失效时间
    var startTimeStamp: Long? = 0, //开始时间
    var endTimeStamp: Long? = 0, //结束时间
    var timeType: String? = "", //1-有生效时间2-失效时间
)
