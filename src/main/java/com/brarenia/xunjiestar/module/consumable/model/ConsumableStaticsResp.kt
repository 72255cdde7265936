/*
 * Groups ConsumableStaticsItem rows under one typeId and typeName; the list defaults to empty.
 */
package com.brarenia.xunjiestar.module.consumable.model

data class ConsumableStaticsResp(
    var itemList: List<ConsumableStaticsItem>? = listOf(),
    var typeId: String? = "",
    var typeName: String? = ""
)
