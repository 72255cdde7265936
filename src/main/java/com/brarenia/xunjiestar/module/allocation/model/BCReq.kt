/*
 * Holds hotelNo and schedulingDate; hotelNo defaults to null, while schedulingDate defaults to
 * empty.
 */
package com.brarenia.xunjiestar.module.allocation.model

data class BCReq(
    var hotelNo: String? = null,
    var schedulingDate: String? = ""
)
