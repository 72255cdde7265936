/*
 * Response data holding a groulist of ThirdMsgGroup entries and an unreadCount, defaulting to
 * empty and zero.
 */
package com.brarenia.xunjiestar.module.messageCenter.model

data class ThirdMsgListResp(
    var groulist: List<ThirdMsgGroup>? = emptyList(),
    var unreadCount: Int? = 0
)
