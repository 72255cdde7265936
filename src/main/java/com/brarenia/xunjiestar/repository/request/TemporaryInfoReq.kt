/*
 * Request data holding hotel and room identifiers, each nullable and defaulting to empty.
 */
package com.brarenia.xunjiestar.repository.request

data class TemporaryInfoReq(
    var pmsVersionId: String? = "",
    var callPmsHotelCode: String? = "",
    var callPmsHotelId: String? = "",
    var rmno: String? = "",
    var hotelNo: String? = ""
)
