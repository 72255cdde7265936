/*
 * Holds one entry of a work order service detail list, covering room location, service status and
 * timing, region and creator, all as mutable nullable properties. Text fields default to empty
 * strings, while id defaults to null and serviceTimeCount to zero.
 */
package com.brarenia.xunjiestar.repository.response.workorder

/**
 * Because every parameter has a default, the JVM class gets a no-argument constructor. Coded
 * fields such as taskType, serviceStatus and publicRegionCode are plain strings, so values outside
 * their listed codes are kept as given.
 */
data class ServiceDetailListResponse(
    var serviceType: String? = "",
    var flowTaskId: String? = "",   // 流程id
    var roomNo: String? = "",   // 房号
    var roomTypeName: String? = "",  //房型名称
    var createUserName: String? = "",
    var serviceTime: String? = "",      // 客人申请时间
    var hotelNo: String? = "",
    var taskType: String? = "",         // 类型：SERVICE.服务工单 CLEANING.清扫工单 INSPECT.稽核工单
    var buildingNo: String? = "",       // 楼栋
    var createTime: String? = "",
    var serviceStartTime: String? = "",// 服务开始时间
    var person: String? = "",           // 人数
    var serviceStatus: String? = "",    // SERVICING.服务中 ;FINISH.服务完成
    var createUser: String? = "",
    var floorNo: String? = "",          // 楼层
    var roomSta: String? = "",
    var itemList: String? = "",         // 服务项目
    var id: Int? = null,
    var timeoutWarning: String? = "",
    var roomPmsFpType: String? = "",
    var roomType: String? = "",
    var serviceEndTime: String? = "",   // 服务结束时间
    var serviceTimeCount: Int? = 0,     // 服务耗时
    var serviceRegion: String? = "",
    var publicRegionCode: String? = "", //类型.GUEST_ROOM_AREA.客房区域 ;PUBLIC_AREA.公共区域 ;PARKING_AREA.停车场区域;ELEVATOR.电梯; TOOL_ROOM.工具间 ;LAUNDRY.洗衣房;ROOM.房间;OTHER.其它
    var publicRegionName: String? = "",//区域（名称）

)
