/*
 * Mutable room record whose only defaulted field, isSelected, starts false, so each room begins
 * unselected.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model

data class Room(
    var id:Int,
    var bizid:String,
    var building:String,
    var floor:String,
    var rmno: String,
    var sta:String,
    var rmtype:String,
    var hkState:String,
    var rmtypeName:String,
    var roomPmsFpType:String,
    var isSelected:Boolean = false
)
