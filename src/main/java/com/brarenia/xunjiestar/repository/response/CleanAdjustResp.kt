/*
 * Data holder pairing one CleanChanged with a list of CleanOrigin; both are nullable but default
 * to new, non-null values.
 */
package com.brarenia.xunjiestar.repository.response

data class CleanAdjustResp(
    var cleanChanged: CleanChanged? = CleanChanged(),
    var cleanOrigin: List<CleanOrigin>? = listOf()
)
