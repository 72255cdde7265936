package com.brarenia.xunjiestar.module.roomtypeset.model

/**新增主题房请求体
 */
data class AddThemeRoomReqModel (
        var createUser: String? = "", //创建用户
        var createUserName: String? = "", //创建用户名
        var createUserRole: String? = "", //分区标识
        var callPmsHotelId: String? = "", //pms酒店id
        var callPmsHotelCode: String? = "", //pms酒店code
        var pmsVersionId: String? = "", //pms版本id
        var hotelNo: String? = "", //酒店id
        var endDate: String? = "", //结束时间
        var startDate: String? = "", //开始时间
        var status: String? = "", //状态
        var roomNo: String? = "", //房间号
        var roomNos: String? = "", //房间号列表
        var remark: String? = "", //备注
        var targetRooms: List<TargetRoom>? = emptyList() // 房间列表
)
