/*
 * Describes one role record: employee, post, hotel and role fields plus a list of nested
 * Permission entries, all mutable and nullable.
 */
package com.brarenia.xunjiestar.module.authorize.model

data class RoleRevokeResp(
    var employeeName: String? = "",
    var employeeNum: String? = "",
    var hotelNo: String? = "",
    var permissionList: List<Permission>? = emptyList(),
    var postCode: String? = "",
    var postName: String? = "",
    var roleCode: String? = "",
    var roleId: Int? = 0,
    var roleName: String? = ""
) {
    /**
     * Every Permission field defaults to an empty string or zero, so a Permission can be built
     * with no arguments.
     */
    data class Permission(
        var createTime: String? = "",
        var deleteFlag: String? = "",
        var id: Int? = 0,
        var moudle: String? = "",
        var parentPermissionId: Int? = 0,
        var path: String? = "",
        var permissionCode: String? = "",
        var permissionName: String? = "",
        var type: String? = "",
        var updateTime: String? = ""
    )
}
