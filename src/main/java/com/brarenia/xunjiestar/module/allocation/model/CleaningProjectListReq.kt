/*
 * Holds searchKeyWords and hotelNo, both nullable strings that default to empty.
 */
package com.brarenia.xunjiestar.module.allocation.model

data class CleaningProjectListReq(
    var searchKeyWords: String? = "",
    var hotelNo: String? = "",
)
