/*
 * Mutable holder of one employee's allocation figures for a scheduling date: added, allocated and
 * VC counts, assignor details, group, clock status and a selection flag.
 */
package com.brarenia.xunjiestar.repository.response

class CleanEmployeeFeiPeiResponse {
    var addNum: Int = 0
    var addVCNum: Int = 0
    var allocateVCNum: Int = 0
    var allocatedNum: Int = 0
    var allocatindNum: Int = 0
    var assignorUser: String? = null
    var assignorUserName: String? = null
    var assignorUserPosition: String? = null
    var assignorUserRole: String? = null
    /**
     * Declared val, so callers can only read it; it starts as null.
     */
    val bizid: String? = null
    var cleanBc: String? = null
    var cleanBcName: String? = null
    var hotelNo: String? = null
    var id: Long? = null
    var isSelect: Boolean = false
    var schedulingDate: String? = null
    var fpRoomCount: Int? = 0
    var vcRoomCount: Int? = 0

    var groupCode: String? = ""
    var groupName: String? = ""
    var clockStatus: String? = ""
    var serviceTaskCount: Int? = 0
}
