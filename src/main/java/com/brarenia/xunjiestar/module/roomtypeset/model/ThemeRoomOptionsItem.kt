/*
 * Holds a floor, building and theme room info, each defaulting to null.
 */
package com.brarenia.xunjiestar.module.roomtypeset.model

data class ThemeRoomOptionsItem(
        var floor: String? = null,
        var building: String? = null,
        var roomInfo: ThemeRoomTypeInfo? = null
)
