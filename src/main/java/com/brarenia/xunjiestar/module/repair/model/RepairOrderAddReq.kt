/*
 * Holds the fields for adding a repair order in one mutable data class. Every property is nullable
 * and defaults to null, so an instance can start empty and be filled in field by field; any field
 * left unset stays null.
 */
package com.brarenia.xunjiestar.module.repair.model

/**
 * As a data class it compares, hashes and copies by all properties. copy is shallow, so the
 * fileIds list is shared with the copy rather than duplicated.
 */
data class RepairOrderAddReq(
    var hotelNo: String? = null,
    var createUser: String? = null,
    var createUserName: String? = null,
    var createUserRole: String? = null,
    var assignorUser: String? = null,
    var assignorUserName: String? = null,
    var assignorUserRole: String? = null,
    var repairProject: String? = null,
    var repairProjectName: String? = null,

    var buildingNo: String? = null,
    var floorNo: String? = null,
    var roomNo: String? = null,
    var roomSta: String? = null,

    var roomType: String? = null,
    var roomTypeName: String? = null,
    var roomPmsFpType: String? = null,

    var serviceRegion: String? = null,
    var publicRegionCode: String? = null,
    var publicRegionName: String? = null,
    var remarks: String? = null,
    var fileIds: List<String>? = null
)
