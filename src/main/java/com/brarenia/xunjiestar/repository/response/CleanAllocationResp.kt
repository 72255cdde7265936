/*
 * Groups an employee's code, name and fpCount with their CleanAllocationInfo list and a selected
 * flag.
 */
package com.brarenia.xunjiestar.repository.response

data class CleanAllocationResp(
    var cleanAllocationInfos: List<CleanAllocationInfo>? = listOf(),
    var employeeCode: String? = "",
    var employeeName: String? = "",
    var fpCount: Int? = 0,
    var selected: Boolean = false
)
