/*
 * Carries the data for a shift save request: a list of assignor users, hotel and department codes,
 * creator fields, a flag string and a list of strings, all nullable and defaulting to empty.
 */
package com.brarenia.xunjiestar.module.allocation.model

data class ModifyShiftSaveReq(
    var assignorUserList: List<AssignorUserInfo>? = emptyList(),
    var hotelNo: String? = "",
    var deptCode: String? = "",
    var deptName: String? = "",
    var noonBcIsCheck: String? = "",
    var createUser: String? = "",
    var createUserName: String? = "",
    var createUserRole: String? = "",
    var pcDateList: List<String>? = emptyList()
)
