/*
 * Records one employee's no-clean count for a date and hotel, with every field defaulting to an
 * empty string or zero.
 */
package com.brarenia.xunjiestar.repository.response

data class StatisticsNClean(
    var date: String?="",
    var employeeName: String?="",
    var employeeNum: String?="",
    var hotelNo: String?="",
    var noCleanCount: Int?=0
)
