/*
 * Six mutable nullable strings; itemNum is also held as text, so no numeric parsing happens here.
 */
package com.brarenia.xunjiestar.module.consumable.model

data class ItemParaDto(
        var itemName: String?="",
        var itemNum: String?="",
        var itemTypeId: String?="",
        var typeId: String?="",
        var typeName: String?="",
        var unit: String?=""
)
