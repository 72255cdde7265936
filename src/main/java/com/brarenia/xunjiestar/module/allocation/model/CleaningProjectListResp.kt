package com.brarenia.xunjiestar.module.allocation.model

//获取清扫项目列表接口
data class CleaningProjectListResp(
    var id: String? = "",
    var itemList: List<CleaningProjectListRespItem> = emptyList(),
    var name : String? = "",//	项目名称
    var count : Int = 0,//	加减操作数值
    var isSelected: Boolean = false,
)
