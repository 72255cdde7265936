/*
 * Pairs a RoomStatusEnum with an Int img and a select flag that starts false.
 */
package com.brarenia.xunjiestar.module.roomstatus.model

import com.brarenia.xunjiestar.constant.RoomStatusEnum

data class RoomGoldModel(
    var eum: RoomStatusEnum,
    var img: Int,
    var select: Boolean = false
)
