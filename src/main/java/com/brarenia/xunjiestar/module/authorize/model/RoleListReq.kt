package com.brarenia.xunjiestar.module.authorize.model

/**
 * @param empNo 员工账号
 * @param hotelNo 酒店编号
 * @param roleCode 角色
 */
data class RoleListReq(
    var empNo: String? = "",
    var hotelNo: String? = "",
    var roleCode: String? = ""
)
