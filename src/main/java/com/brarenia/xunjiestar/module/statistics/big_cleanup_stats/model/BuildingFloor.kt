/*
 * Groups a building name with a mutable ArrayList of Floor values; data class equality compares
 * both fields.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model

data class BuildingFloor (
    val building : String,
    val floors : ArrayList<Floor>)
