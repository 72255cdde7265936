package com.brarenia.xunjiestar.repository.response

/**
 * Clean task info data
 * Arrange by field declaration order;
 * Nullable types use String?/Int? and other nullable types, or provide defaults
 * Initial values:
 *  - String initial value: ""
 *  - Number initial value: 0
 *  - Boolean initial value: false
 */
data class CleanAllocationInfo(
    var assignorUser: String? = "", // assignor user
    var assignorUserName: String? = "", // assignor name
    var assignorUserRole: String? = "", // assignor role
    var bizid: String? = "", // business id
    var building: String? = "", // building
    var cleanBc: String? = "", // clean bc
    var cleanBcName: String? = "", // clean bc name
    var createTime: String? = "", // create time
    var createUser: String? = "", // creator
    var createUserName: String? = "", // creator name
    var createUserRole: String? = "", // creator role
    var deleteFlag: String? = "", // delete flag
    var floor: String? = "", // floor
    var flowTaskId: String? = "", // flow task id
    var hotelNo: String? = "", // hotel no
    var id: Int? = 0, // id
    var roomNo: String? = "", // room no
    var roomNoJson: String? = "", // room json
    var roomOccupyStatus: String? = "", // room occupation status
    var updateTime: String? = "", // update time
    var roomStatus: String? = "", // room status
    var roomType: String? = "", // room type
    var roomTypeName: String? = "", // room type name
    var zdStatus: String? = "", // zd status
    var labelStatus: String = "", // label status
    var roomLivingStatus: String? = "", // room living status
    var cleanStatus: String? = "", // clean status
    var rework: String? = "", // rework
    var isBigClean : String? = "", // big clean
    var selected: Boolean = false
)
