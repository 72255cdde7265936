/*
 * Detail query fields; unlike hotelNo and plannedDate, id defaults to null rather than empty.
 */
package com.brarenia.xunjiestar.module.allocation.model

data class PlannedSanitationDetailReq(
    var plannedDate: String? = "",
    var id: String? = null,
    var hotelNo: String? = ""
)
