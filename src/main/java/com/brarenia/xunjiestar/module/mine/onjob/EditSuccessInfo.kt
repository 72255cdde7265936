/*
 * Pairs an edited user with a result message, both nullable.
 */
package com.brarenia.xunjiestar.module.mine.onjob

data class EditSuccessInfo(
    var user: User? = User(),
    var msg: String? = ""
)
