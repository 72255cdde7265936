package com.brarenia.xunjiestar.module.allocation.model

/**
 * The list type is non-null, but its individual elements are declared nullable.
 */
data class PlannedSanitationDetailResp(
    var cleaningProjectList: List<CleaningProjectModel?> = emptyList(),
    var desc: String? = "",
    var id: String? = ""
)
