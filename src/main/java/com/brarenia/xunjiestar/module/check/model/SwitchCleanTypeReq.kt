/*
 * Holds clean type, flow task id, hotel number and room number as nullable strings.
 */
package com.brarenia.xunjiestar.module.check.model

data class SwitchCleanTypeReq(
    var cleanType: String? = "",
    var flowTaskId: String? = "",
    var hotelNo: String? = "",
    var roomNo: String? = ""
)
