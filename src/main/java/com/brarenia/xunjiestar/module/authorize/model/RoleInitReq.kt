/*
 * Has the same fields as RoleListReq: empNo, hotelNo and roleCode, each nullable and empty by
 * default.
 */
package com.brarenia.xunjiestar.module.authorize.model

data class RoleInitReq(
    var empNo: String? = "",
    var hotelNo: String? = "",
    var roleCode: String? = ""
)
