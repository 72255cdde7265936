package com.brarenia.xunjiestar.module.repair.model

/**
 * 故障类型
 */
data class RepairTypeChild (
    val name: String,
    var isSelected: Boolean = false
)
