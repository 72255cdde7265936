/*
 * Holds one configuration entry: its key, value, unit, group and record metadata.
 */
package com.brarenia.xunjiestar.repository.response

/**
 * Text fields default to empty strings, but id defaults to null.
 */
data class RefreshTimeConfigResp(
    val deleteFlag: String? = "",
    val hotelNo: String? = "",
    val configKey: String? = "",
    val groupName: String? = "",
    val unit: String? = "",
    val createTime: String? = "",
    val groupID: String? = "",
    val updateTime: String? = "",
    val id: Long? = null,
    val configDesc: String? = "",
    val configValue: String? = ""
)
