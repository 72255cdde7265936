/*
 * Mutable push payload in which each nullable field defaults to an empty string.
 */
package com.brarenia.xunjiestar.jpush

data class PushModel(
    var messageType: String? = "",
    var hotelNo: String? = "",
    var soundUrl: String? = ""
)
