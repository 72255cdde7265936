/*
 * Checks whether a room tag is the "全部" entry by an exact name match.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui

import com.brarenia.xunjiestar.model.RoomTagModel

/**
 * 是否是全部标签
 */
internal object IsAllTagPredicate : Function1<RoomTagModel, Boolean> {
    override fun invoke(it: RoomTagModel): Boolean = it.name == "全部"
}
