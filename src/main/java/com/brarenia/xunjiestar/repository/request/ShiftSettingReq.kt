/*
 * Groups ShiftSettingInfo entries under hotel fields; roomShiftList is non-null and defaults to an
 * empty list.
 */
package com.brarenia.xunjiestar.repository.request

data class ShiftSettingReq(
    var hotelName: String? = "",
    var hotelNo: String? = "",
    var isGuestDept: String? = "",
    var roomShiftList: List<ShiftSettingInfo> = emptyList()
)
