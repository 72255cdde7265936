package com.brarenia.xunjiestar.model

/**
 * //StaColorInfoReq 返回结果中的数据
 * */

data class StaColorInfo(
    var angle: String ? = "",//渐变角度
    var endColor: String ? = "",//结束颜色值
    var sta: String ? = "",//状态
    var startColor: String ? = ""//开始颜色值
)
