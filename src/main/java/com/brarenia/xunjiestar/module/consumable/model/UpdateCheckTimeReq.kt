/*
 * Two nullable string fields, both empty by default and reassignable through var.
 */
package com.brarenia.xunjiestar.module.consumable.model

data class UpdateCheckTimeReq(
        var flowTaskId: String?="",
        var hotelNo: String?=""
)
