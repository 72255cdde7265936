package com.brarenia.xunjiestar.model

/**
 * 获取房间状态根据品牌 品牌定义的颜色数据
 * */


data class StaColorInfoResp(
    var brandId: String ? = "",
    var host: String ? = "",
    var colorInfos: String ? = "",
    var iconInfos: String ? = "",
    var pmsCategory: String ? = "",
    var pmsVersionId: String ? = ""
)
