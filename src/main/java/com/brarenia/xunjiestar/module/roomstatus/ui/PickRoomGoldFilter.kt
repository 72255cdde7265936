/*
 * True only for RoomGoldModel entries whose status enum is PICKROOM; every other status gives
 * false.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui

import com.brarenia.xunjiestar.constant.RoomStatusEnum
import com.brarenia.xunjiestar.module.roomstatus.model.RoomGoldModel

internal object PickRoomGoldFilter : (RoomGoldModel) -> Boolean {
    override fun invoke(model: RoomGoldModel): Boolean = model.eum == RoomStatusEnum.PICKROOM
}
