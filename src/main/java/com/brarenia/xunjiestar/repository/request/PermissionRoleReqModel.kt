package com.brarenia.xunjiestar.repository.request

/**
 * 本酒店权限角色列表查询请求
 */
data class PermissionRoleReqModel(
        var empNo: String? = "",
        var hotelNo: String? = "",
        var permissionType: String? = "",
        var postCode: String? = "",
        var postName: String? = "",
        var roleCodes: String? = "",
        var roleIds: String? = "",
        var version: String? = ""
)
