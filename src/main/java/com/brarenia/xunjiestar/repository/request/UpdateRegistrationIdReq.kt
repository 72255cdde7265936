/*
 * Data class of device, employee and hotel fields, each nullable, mutable and defaulting to an
 * empty string.
 */
package com.brarenia.xunjiestar.repository.request

data class UpdateRegistrationIdReq(
    var deviceId: String? = "",
    var deviceType: String? = "",
    var empName: String? = "",
    var empNo: String? = "",
    var hotelNo: String? = "",
    var phone: String? = "",
    var projectId: String? = "",
    var registrationId: String? = ""
)
