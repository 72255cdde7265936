package com.brarenia.xunjiestar.module.consumable.model

/**
 * 类名: ConsumableSaveReq
 * 包名: com.brarenia.xunjiestar.module.consumable.model
 */
data class ConsumableSaveReq(
    var hotelName: String? = "",

    var hotelNo: String? = "",
    //唯一标识
    var id: Int? = 0,
    //是否是预设
    var isPresets: String? = "",
    //物料名称
    var itemName: String? = "",
    //状态
    var itemStatus: String? = "",
    //物料类型
    var itemType: String? = "",
    //类别名称
    var itemTypeClass: String? = "",
    //单位
    var unit: String? = "",
    //总数量
    var totalCount: Int? = 0
)
