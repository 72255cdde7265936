/*
 * The project list here is non-null and defaults to empty, while desc and id stay nullable.
 */
package com.brarenia.xunjiestar.module.allocation.model

data class PlannedSanitationDetailResp(
    var cleaningProjectList: List<CleaningProjectModel> = emptyList(),
    var desc: String? = "",
    var id: String? = ""
)
