/*
 * Request body for the clean order list, filtering by status, buildings and floors, with most
 * string fields defaulting to blank.
 */
package com.brarenia.xunjiestar.module.home.model

/**
 * Defaults pageNum "1" and pageSize "99999999" ask for one very large page.
 */
data class CleanOrderListReq(
    var cleanStatus: Int? = 0,
    var roomPmsFpType: String? = "",
    var buildingList: List<String> = listOf(),
    var floorList: List<String> = listOf(),
    var hotelNo: String? = "",
    var employeeNum: String? = "",
    var appVersion: String? = "",
    var pageNum: String? = "1",
    var pageSize: String? = "99999999",
    var callPmsHotelId: String? = "",
    var callPmsHotelCode: String? = "",
    var pmsVersionId: String = "",
    var isManager: String = "",
)
