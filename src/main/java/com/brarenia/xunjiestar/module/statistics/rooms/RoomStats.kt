/*
 * Holds one day's room counts for the statistics list; available stays preformatted text.
 */
package com.brarenia.xunjiestar.module.statistics.rooms

data class RoomStats(
    val date: String,
    val available: String,
    val reserved: Int,
    val occupied: Int
)
