/*
 * Carries one message record with creator, employee, hotel, title, type, content and task ids;
 * every property is nullable with an empty or zero default.
 */
package com.brarenia.xunjiestar.repository.response

data class CleanChanged(
    var assignorUser: String? = "",
    var content: String? = "",
    var createUser: String? = "",
    var createUserName: String? = "",
    var empNo: String? = "",
    var hotelNo: String? = "",
    var id: Int? = 0,
    var messageTitle: String? = "",
    var messageType: String? = "",
    var registrationId: String? = "",
    var serviceType: String? = "",
    var soundTaskId: String? = ""
)
