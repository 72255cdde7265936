/*
 * Holds the details of one service work order: who created and was assigned it, the room or public
 * region it concerns, its timing, status and warnings, and its attached files and `AIJsonElement`
 * entries.
 */
package com.brarenia.xunjiestar.repository.response.workorder

/**
 * Every String field defaults to an empty string but still accepts null, and `id` starts as null.
 * `text` and `fileList` have no defaults, so each construction must pass both lists. Because all
 * properties are `var`, the generated `equals` and `hashCode` change whenever a field is
 * reassigned.
 */
data class ServiceDetailResponse(
    var serviceType: String? = "",
    var flowTaskId: String? = "",
    var roomNo: String? = "",
    var roomTypeName: String? = "",
    var createUserName: String? = "",
    var serviceTime: String? = "",
    var hotelNo: String? = "",
    var taskType: String? = "",
    var buildingNo: String? = "",
    var createTime: String? = "",
    var serviceStartTime: String? = "",
    var person: String? = "",
    var serviceStatus: String? = "",
    var createUser: String? = "",
    var floorNo: String? = "",
    var roomSta: String? = "",
    var itemList: String? = "",
    var id: Int? = null,
    var timeoutWarning: String? = "",
    var roomPmsFpType: String? = "",
    var roomType: String? = "",
    var assignorUser: String? = "",
    var assignorUserName: String? = "",
    var remark: String? = "",
    var serviceEndTime: String? = "",
    var source: String? = "",
    var aiJson: String? = "",
    var thirdOrderNo: String? = "",
    var warningClassify: String? = "",
    var warningLever: String? = "",
    var text: MutableList<AIJsonElement>,
    var fileList: MutableList<FileListData>,
    var yjItemList: String? = "",
    var publicRegionCode: String? = "",
    var publicRegionName: String? = "",
    var serviceRegion: String? = "",
    var rebotFlag: String? = "",
)
