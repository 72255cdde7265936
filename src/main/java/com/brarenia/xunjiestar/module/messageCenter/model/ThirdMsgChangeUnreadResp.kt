/*
 * Carries nullable employee and hotel number strings that default to empty.
 */
package com.brarenia.xunjiestar.module.messageCenter.model

data class ThirdMsgChangeUnreadResp (
    var empNo:String?="",
    var hotelNo:String?=""
)
