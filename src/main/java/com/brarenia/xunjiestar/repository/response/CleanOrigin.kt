/*
 * Carries one message record in which every field is nullable and mutable.
 */
package com.brarenia.xunjiestar.repository.response

/**
 * Every field defaults to an empty string or zero, so CleanOrigin() builds without arguments,
 * while null can still be assigned.
 */
data class CleanOrigin(
    var assignorUser:String? = "",
    var assignorUserName:String? = "",
    var content:String? = "",
    var createUser:String? = "",
    var createUserName:String? = "",
    var empNo:String? = "",
    var hotelNo:String? = "",
    var id:Int? = 0,
    var messageTitle:String? = "",
    var messageType:String? = "",
    var registrationId:String? = "",
    var roomNo:String? = "",
    var serviceType:String? = "",
    var soundTaskId:String? = ""
)
