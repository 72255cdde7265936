/*
 * Carries an order number, code and message, each defaulting to empty.
 */
package com.brarenia.xunjiestar.model

data class EditClockResp(
    var keXuOrderNum: String? = "",
    var code: String? = "",
    var msg: String? = ""
)
