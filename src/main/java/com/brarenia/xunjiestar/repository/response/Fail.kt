/*
 * Pairs a person's name with a room number, both empty by default.
 */
package com.brarenia.xunjiestar.repository.response

data class Fail(
    var createUserName: String? = "", //派送人姓名
    var roomNo: String? = "",
)
