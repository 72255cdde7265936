/*
 * Groups a hotel number, item name and integer timeStatus, each defaulting to empty or zero.
 */
package com.brarenia.xunjiestar.module.consumable.model

data class ConsumableStaticsReq(
    var hotelNo: String? = "",
    var itemName: String? = "",
    var timeStatus: Int? = 0

)
