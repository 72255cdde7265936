/*
 * Holds one statistics category's display name and its item count as an immutable pair.
 */
package com.brarenia.xunjiestar.module.repair.model

data class RepairStatisticsItem(
    // 分类名称 全部、公共区域维修、房间维修
    val countTypeName: String,
    // 分类对应数量
    val countTypeNum: Int
)
