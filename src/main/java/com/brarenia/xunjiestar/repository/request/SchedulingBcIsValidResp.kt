/*
 * Holds three nullable strings, morning, noon and night, each defaulting to empty.
 */
package com.brarenia.xunjiestar.repository.request

data class SchedulingBcIsValidResp(
    var morning: String? = "",
    var noon: String? = "",
    var night: String? = ""
)
