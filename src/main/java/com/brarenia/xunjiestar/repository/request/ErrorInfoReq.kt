/*
 * Carries an error report as nullable strings: error type and detail, interface name, the hotel
 * and user concerned, and app identifiers.
 */
package com.brarenia.xunjiestar.repository.request

/**
 * Every field defaults to an empty string except appSource, which defaults to "Android", so a
 * report built without arguments still names its source; createTime is a plain string, with no
 * format enforced.
 */
data class ErrorInfoReq(
    var appMk                   : String?       = "",
    var appSource               : String?       = "Android",
    var createTime              : String?       = "",
    var createUser              : String?       = "",
    var deleteFlag              : String?       = "",
    var errorDetail             : String?       = "",
    var errorType               : String?       = "",
    var hotelName               : String?       = "",
    var hotelNo                 : String?       = "",
    var id                      : String?       = "",
    var interfaceName           : String?       = "",
    var phone                   : String?       = ""
)
