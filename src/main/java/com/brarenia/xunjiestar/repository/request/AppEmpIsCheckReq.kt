/*
 * Carries employee name, number and hotel number, each nullable and empty by default.
 */
package com.brarenia.xunjiestar.repository.request

data class AppEmpIsCheckReq(
        var employeeName: String? = "",
        var employeeNum: String? = "",
        var hotelNo: String? = "",
)
