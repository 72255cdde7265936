/*
 * Holds one employee entry; mutable bcList and isSelected are part of the generated equals and
 * hashCode.
 */
package com.brarenia.xunjiestar.repository.response

data class CleanEmployeeResponse(
    val employeeName: String,
    val employeeNum: String,
    val phone: String,
    val registrationId: String,
    val roleCode: String,
    var bcList: List<String>,
    var isSelected: Boolean
)
