/*
 * Holds six nullable integer counts, each starting at zero rather than null.
 */
package com.brarenia.xunjiestar.repository.response

data class CountRespDto(
    var allCount: Int? = 0,
    var notCleanCount: Int? = 0,
    var checkCount: Int? = 0,
    var zzCheckCount: Int? = 0,
    var systemZzCount: Int? = 0,
    var dcheckCount: Int? = 0,
)
