/*
 * Employee name, number, post code and role fields, each nullable and defaulting to an empty
 * string.
 */
package com.brarenia.xunjiestar.module.authorize.model

data class Emp(
    var employeeName: String? = "",
    var employeeNum: String? = "",
    var postCode: String? = "",
    var roleCode: String? = "",
    var roleName: String? = ""
)
