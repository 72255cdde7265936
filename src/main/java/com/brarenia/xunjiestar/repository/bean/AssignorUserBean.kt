package com.brarenia.xunjiestar.repository.bean

//获取指派人信息
data class AssignorUserBean(
    val assignorUserName: String?,
    val assignorUser: String?,
    val bcList: List<String>?,
    val assignorUserRole: String?
)
