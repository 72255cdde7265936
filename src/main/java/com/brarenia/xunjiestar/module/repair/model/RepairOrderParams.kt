/*
 * Holds a repair order's location, status, project, remarks and attached file ids as one mutable,
 * serializable value.
 */
package com.brarenia.xunjiestar.module.repair.model

import java.io.Serializable
import java.util.ArrayList

/**
 * Most fields default to null, but id, flowTaskId, serviceRegion and assignorUser start as empty
 * strings, so an unset value may be either.
 */
data class RepairOrderParams(
        var buildingNo: String? = null,
        var floorNo: String?=null,
        var roomNo: String?=null,
        var roomSta: String?=null,
        var repairStatus:String?=null, // 维修状态
        var roomType:String?=null,
        var roomTypeName:String?=null,
        var roomPmsFpType: String?=null,
        var repairProject:String? = null, // 维修项目
        var repairProjectName:String? = null,
        var remarks:String?=null,
        var fileIds:ArrayList<String>?=null,
        var id:String? = "",
        var flowTaskId:String? = "",
        var serviceRegion: String? = "",
        var publicRegionCode: String? = null,
        var publicRegionName: String? = null,
        var assignorUser: String? = ""
) : Serializable
