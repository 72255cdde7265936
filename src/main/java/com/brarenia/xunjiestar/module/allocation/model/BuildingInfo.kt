/*
 * Pairs a building number with a floor number; both are nullable and default to empty.
 */
package com.brarenia.xunjiestar.module.allocation.model

data class BuildingInfo(
    var buildingNo:String? = "",
    var floorNo: String? = "",
)
