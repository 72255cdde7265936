/*
 * Groups five nullable strings, each defaulting to empty: a PMS version id, hotel code and id for
 * the PMS call, rmno and role code.
 */
package com.brarenia.xunjiestar.repository.request

data class GuestInfoReq(
    var pmsVersionId            : String?       = "",
    var callPmsHotelCode        : String?       = "",
    var callPmsHotelId          : String?       = "",
    var rmno                    : String?       = "",
    var roleCode                : String?       = ""
)
