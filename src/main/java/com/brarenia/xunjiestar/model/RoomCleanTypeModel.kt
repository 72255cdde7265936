/*
 * Holds a clean type plus the required task, hotel and room ids.
 */
package com.brarenia.xunjiestar.model

data class RoomCleanTypeModel(
    var cleanType: String? = "",
    var flowTaskId: String,//任务id
    var hotelNo: String,//酒店编号
    var roomNo: String,//房间号
)
