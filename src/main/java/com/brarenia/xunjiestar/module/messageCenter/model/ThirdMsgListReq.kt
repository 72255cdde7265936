/*
 * Request data holding empNo and hotelNo, each nullable and defaulting to empty.
 */
package com.brarenia.xunjiestar.module.messageCenter.model

data class ThirdMsgListReq(
    var empNo: String? = "",
    var hotelNo: String? = ""
)
