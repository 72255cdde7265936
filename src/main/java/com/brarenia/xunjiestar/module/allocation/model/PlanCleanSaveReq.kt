/*
 * Nullable, mutable fields for saving a cleaning plan, defaulting to an empty list, empty strings
 * or zero.
 */
package com.brarenia.xunjiestar.module.allocation.model

data class PlanCleanSaveReq(
    var cleaningProjectList: List<CleaningProjectModel>? = emptyList(),
    var desc: String? = "",
    var hotelNo: String? = "",
    var id: Int? = 0,
    var plannedDate: String? = ""
)
