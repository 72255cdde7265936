/*
 * Employee name, number, hotel number and an isCheck string, each nullable and defaulting empty.
 */
package com.brarenia.xunjiestar.repository.request

data class AppEmpIsCheckResp(
        var employeeName: String? = "",
        var employeeNum: String? = "",
        var hotelNo: String? = "",
        var isCheck: String? = "",
)
