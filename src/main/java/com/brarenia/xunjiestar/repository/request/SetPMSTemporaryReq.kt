/*
 * Holds four hotel and PMS identifiers, each nullable and defaulting to empty text.
 */
package com.brarenia.xunjiestar.repository.request

data class SetPMSTemporaryReq(
    var callPmsHotelCode: String? = "",
    var callPmsHotelId: String? = "",
    var hotelNo: String? = "",
    var pmsVersionId: String? = ""
) {
}
