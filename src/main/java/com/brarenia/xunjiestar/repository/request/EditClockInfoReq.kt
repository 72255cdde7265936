/*
 * Holds the strings for a request naming a creating user and an assignor user by id, name and
 * role, plus hotel number, phone, manager-pulling value and clock type.
 */
package com.brarenia.xunjiestar.repository.request

/**
 * Every field is nullable but defaults to an empty string, so a no-argument instance carries empty
 * strings, not nulls.
 */
data class EditClockInfoReq(
    var hotelNo             : String?       = "",
    var phone               : String?       = "",
    var createUser          : String?       = "",
    var createUserName      : String?       = "",
    var createUserRole      : String?       = "",
    var assignorUser        : String?       = "",
    var assignorUserName    : String?       = "",
    var assignorUserRole    : String?       = "",
    var isManagerPulling    : String?       = "",
    var clockType           : String?       = ""
)
