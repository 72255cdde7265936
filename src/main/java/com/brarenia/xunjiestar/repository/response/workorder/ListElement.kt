/*
 * Holds one work-order list entry: room, floor, hotel, service and task details as strings, an
 * integer id, and mutable flags for check-box display and selection that can change after the
 * object is built.
 */
package com.brarenia.xunjiestar.repository.response.workorder

/**
 * Nullable fields default to an empty string when omitted, while non-null ones must be passed.
 * Since every constructor property, the mutable flags included, feeds the generated equals and
 * hashCode, toggling isSelect changes equality, so an instance stored in a hash set or map key can
 * no longer be found.
 */
data class ListElement(
    val serviceType: String,
    val flowTaskId: String,
    val roomNo: String,
    val createUserRole: String? = "",
    val roomTypeName: String? = "",
    val createUserName: String? = "",
    val updateTime: String,
    val deleteFlag: String,
    val hotelNo: String,
    val taskType: String,
    val buildingNo: String? = "",
    val createTime: String? = "",
    val serviceStatus: String,
    val createUser: String? = "",
    val floorNo: String,
    val itemList: String? = "",
    val id: Int,
    val timeoutWarning: String,
    val roomType: String? = "",
    val assignorUser: String? = "",
    val assignorUserName: String? = "",
    val serviceStartTime: String? = "",
    val serviceEndTime: String? = "",
    val serviceTimeCount: String? = "",
    val remark: String? = "",
    var isShowCheckBox: Boolean = false,
    var isSelect: Boolean = false,
    var thirdOrderNo: String? = "",
    var yjItemList: String? = "",
    var warningClassify: String? = "",
    var warningLever: String? = "",
    var source: String? = "",
    var serviceRegion: String? = "",
    var publicRegionCode: String? = "",
    var publicRegionName: String? = "",
    var rebotFlag: String? = ""
)
