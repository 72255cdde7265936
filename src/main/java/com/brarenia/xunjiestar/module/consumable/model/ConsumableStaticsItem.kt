/*
 * Holds one named item's count with its type id and name, plus isHead and isTail flags that
 * default to false.
 */
package com.brarenia.xunjiestar.module.consumable.model

data class ConsumableStaticsItem(
    var itemName: String? = "",
    var itemNum: Int? = 0,
    var typeId: String? = "",
    var typeName: String? = "",
    var isHead: Boolean = false,
    var isTail: Boolean = false
)
