/*
 * Describes one repair record as a Kotlin data class, so its equals, hashCode, toString and copy
 * are all generated from its constructor properties.
 */
package com.brarenia.xunjiestar.module.repair.model

/**
 * Only remarks may be null; every other property, including the start, end, check and update times
 * kept as plain strings, must be given a non-null value when an instance is built.
 */
data class RepairItem(
    val id: Int,
    val flowTaskId: String,
    val hotelNo: String,
    val createUser: String,
    val createUserName: String,
    val createUserRole: String,
    val assignorUser: String,
    val assignorUserName: String,
    val repairStatus: String,
    val buildingNo: String,
    val floorNo: String,
    val roomNo: String,
    val roomType: String,
    val roomTypeName: String,
    val serviceRegion: String,
    val publicRegionName: String,
    val repairEndTime: String,
    val repairStartTime: String,
    val deleteFlag: String,
    val createTime: String,
    val checkTime: String,
    val updateTime: String,
    val remarks: String?,
    val repairProject: String,//项目
    val repairProjectName: String,
    val unableToProcessName: String,
    val employeeRepairConsumables: List<String>
)
