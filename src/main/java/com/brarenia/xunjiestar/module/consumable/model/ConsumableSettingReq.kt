package com.brarenia.xunjiestar.module.consumable.model

/**
 * Query of the hotel's consumable settings, one page at a time. itemStatus "0" enabled, "1"
 * disabled, "" all; presets filters common items.
 */
data class ConsumableSettingReq(
    var hotelNo: String? = "",
    var hotelName: String? = "",
    var pageNum: Int = 1,
    var pageSize: Int = 20,
    var itemName: String? = "",
    var itemType: String? = "",
    var itemStatus: String? = "",
    var presets: String? = ""
)
