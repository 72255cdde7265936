/*
 * Holds a single nullable hotel number, which defaults to an empty string.
 */
package com.brarenia.xunjiestar.module.authorize.model

data class AllEmployeeReq(
        var hotelNo: String? = ""
)
