/*
 * Groups an optional room list under a fixed floor value and a changeable build value.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model

import java.util.ArrayList

data class Floor(
    val floor:String,
    var build:String,
    var object1:String?=null,
    var rooms: ArrayList<Room>? = null,
    var roomPmsFpType: String? = null,
)
