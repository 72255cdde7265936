/*
 * Holds a hotel number and a list of ids; both the list and each element may be null.
 */
package com.brarenia.xunjiestar.module.allocation.model

data class RemoveAdjustReq(
    var hotelNo: String? = "",
    var ids: List<Int?>? = emptyList()
)
