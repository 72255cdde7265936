/*
 * Holds one entry's id, name and typeName, plus a mutable isSelected flag.
 */
package com.brarenia.xunjiestar.module.allocation.model

data class CleaningProjectListRespItem(
    var id: String? = "",//	清扫项目id
    var name: String? = "",//	项目名称
    var typeName: String? = "",//	项目类型名称
    var isSelected: Boolean = false,//是否选中
)
