/*
 * Plain mutable data class whose seven nullable String fields all default to an empty string.
 */
package com.brarenia.xunjiestar.module.authorize.model

data class RoleSaveResp(
    var empName: String?="",
    var empNo: String?="",
    var endTime: String?="",
    var hotelNo: String?="",
    var postCode: String?="",
    var postName: String?="",
    var startTime: String?=""
)
