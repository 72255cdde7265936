/*
 * Request body naming the operator and the temporary role grant to revoke; both fields are
 * nullable and default to an empty string and 0.
 */
package com.brarenia.xunjiestar.module.authorize.model

data class RoleRevokeReq(
    var createUser: String? = "", //操作人工号
    var tmpGrantRoleId: Int? = 0, //角色id

)
