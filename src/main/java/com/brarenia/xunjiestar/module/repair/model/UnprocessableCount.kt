/*
 * Holds the total, room and public-area counts as strings, and all three are required.
 */
package com.brarenia.xunjiestar.module.repair.model

data class UnprocessableCount (
    val totalcount:String,//总数量
    val roomCount:String,//房间数量
    val publiccount:String//公共区域数量
)
