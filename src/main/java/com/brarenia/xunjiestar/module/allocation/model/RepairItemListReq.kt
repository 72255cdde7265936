/*
 * Holds two nullable search strings, key and searchKeyWords, each defaulting to empty.
 */
package com.brarenia.xunjiestar.module.allocation.model

data class RepairItemListReq(
    var key: String? = "",
    var searchKeyWords: String? = ""
)
