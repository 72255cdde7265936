/*
 * Carries employee, hotel, message-id and system-code strings, each nullable and defaulting to
 * empty.
 */
package com.brarenia.xunjiestar.module.messageCenter.model

data class ThirdMsgChangeUnreadReq (
    var empNo:String?="",
    var hotelNo:String?="",
    var msgIds:String?="",
    var outerSysCode:String?=""

)
