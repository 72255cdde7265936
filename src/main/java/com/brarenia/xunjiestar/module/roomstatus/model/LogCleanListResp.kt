/*
 * Wraps the log detail items. The list is non-null and defaults to empty.
 */
package com.brarenia.xunjiestar.module.roomstatus.model

data class LogCleanListResp(
    var list: List<LogCleanDetailItemModel> = listOf()
)
