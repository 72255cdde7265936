package com.brarenia.xunjiestar.module.repair.model

/**
 * 故障类型信息
 */
data class RepairTypeItem(
    val name: String,
    val children: List<RepairTypeChild>? = null,
    var isSelected: Boolean = false
)
