package com.brarenia.xunjiestar.module.authorize.model

/**
 * 角色
 */
data class PostRoleDto(
    var postCode: String? = "",
    var postName: String? = "",
    var roleCode: String? = "",
    var roleId: Int? = 0,
    var roleName: String? = ""
)
