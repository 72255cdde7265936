/*
 * Wraps a single nullable hotelNo that defaults to an empty string.
 */
package com.brarenia.xunjiestar.repository.request

data class SchedulingBcIsValidReq(
    var hotelNo: String? = ""
)
