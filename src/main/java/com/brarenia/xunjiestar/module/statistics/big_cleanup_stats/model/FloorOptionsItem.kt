/*
 * Pairs a floor with a room, and either one may be null.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model

class FloorOptionsItem (
    var floor: Floor?,
    var room: Room?
)
