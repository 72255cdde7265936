package com.brarenia.xunjiestar.module.repair.model

/**
 * A consumable used in a repair, as sent with the repair's end: the catalogue item and its
 * category, the count and the money as text.
 */
data class RepairConsumablesItemParaDto(
    var catalogItemKey: String? = null,
    var catalogItemName: String? = null,
    var catalogKey: String? = null,
    var catalogName: String? = null,
    var num: String? = null,
    var money: String? = null
)
