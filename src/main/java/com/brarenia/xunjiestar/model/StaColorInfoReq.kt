package com.brarenia.xunjiestar.model

/**
 * 获取房间状态根据品牌 品牌定义的颜色数据
 * */
class StaColorInfoReq
