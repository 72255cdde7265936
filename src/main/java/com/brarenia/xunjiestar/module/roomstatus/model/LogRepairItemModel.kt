/*
 * Holds one room repair record, pairing reporter, repairer and project codes with their display
 * names, for passing between Android components.
 */
package com.brarenia.xunjiestar.module.roomstatus.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LogRepairItemModel (
    var bxPerson: String? = "",  //报修人
    var bxPersonName: String? = "",  //报修人姓名
    var bxTime: String? = "",  //报修时间
    var flowTaskId: String? = "",  //流程任务id
    var hotelNo: String? = "",  //酒店号
    var id: Int? = 0,
    var repairPerson: String? = "",  //维修人
    var repairPersonName: String? = "",  //维修人名称
    var repairProject: String? = "",  //维修项目
    var repairProjectName: String? = "",  //维修项目名称
    var repairStatus: String? = "",  //维修状态
    var roomNo: String? = "",  //房间号
    var roomPmsFpType: String? = "",
    var unableToProcessName: String? = ""
): Parcelable
