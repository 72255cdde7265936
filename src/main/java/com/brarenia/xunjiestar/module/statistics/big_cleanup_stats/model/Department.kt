/*
 * Holds one department's ID, name and a changeable selection flag.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model

data class Department(
    val id: String, // 部门ID

    val name: String, // 部门名称

    var isSelected: Boolean = false // 标记是否选中
)
