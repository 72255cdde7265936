/*
 * Carries one role's code, name, post details and permission list; each field defaults to empty
 * rather than null.
 */
package com.brarenia.xunjiestar.repository.response

import kotlin.collections.emptyList

data class PermissRoletResp(
    var permissionList: List<RolePermission>? = emptyList(),
    var postFlag: String? = "",
    var postName: String? = "",
    var roleCode: String? = "",
    var roleName: String? = ""
)
