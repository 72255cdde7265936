/*
 * Holds one sub-permission node with fewer fields than RolePermission, nesting itself through
 * childrenList to any depth.
 */
package com.brarenia.xunjiestar.repository.response

data class RolePermissionChildren(
    var id: Int? = 0,
    var moudle: String? = "",
    var parentPermissionId: Int? = 0,
    var permissionCode: String? = "",
    var permissionName: String? = "",
    var roleId: String? = "",
    var type: String? = "",
    var childrenList: List<RolePermissionChildren>? = listOf()
)
