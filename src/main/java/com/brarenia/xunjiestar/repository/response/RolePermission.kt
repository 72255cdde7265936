/*
 * Holds one role permission record; every field is nullable but defaults to zero, an empty string
 * or an empty list.
 */
package com.brarenia.xunjiestar.repository.response

/**
 * Sub-permissions hang off childrenList as RolePermissionChildren items, which can nest further.
 */
data class RolePermission(
    var childrenList: List<RolePermissionChildren>? = listOf(),
    var id: Int? = 0,
    var parentPermissionId: Int? = 0,
    var permissionCode: String? = "",
    var permissionName: String? = "",
    var roleId: String? = "",
    var createTime: String? = "",
    var deleteFlag: String? = "",
    var moudle: String? = "",
    var path: String? = "",
    var postName: String? = "",
    var roleCode: String? = "",
    var roleName: String? = "",
    var type: String? = "",
    var updateTime: String? = ""
)
