package com.brarenia.xunjiestar.module.allocation.model

/**
 * 获取部门列表接口返回数据
 */
data class DepartmentListInfo(
    var id: Int? = 0,
    var roleName: String? = "",
    var groupCode: String? = "",
    var groupName: String? = "",
    var deleteFlag: String? = "",
    var updateTime: String? = "",
    var createTime: String? = ""
)
