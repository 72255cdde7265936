/*
 * Holds a single optional date string, empty by default.
 */
package com.brarenia.xunjiestar.module.roomtypeset.model

data class ThemeRoomTypeItemInfo(var date: String? = "")
