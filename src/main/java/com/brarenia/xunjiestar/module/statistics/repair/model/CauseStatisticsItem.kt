/*
 * One row pairing a region and repair project, each by code and name, with num and zb.
 */
package com.brarenia.xunjiestar.module.statistics.repair.model

data class CauseStatisticsItem(
    val serviceRegion: String,
    val serviceRegionName: String,
    val repairProject: String,
    val repairProjectName: String,
    val num: Int,
    val zb: String
)
