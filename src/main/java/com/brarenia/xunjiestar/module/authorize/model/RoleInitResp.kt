package com.brarenia.xunjiestar.module.authorize.model

/**
 * 角色初始化的响应实体类
 */
data class RoleInitResp(
    var employeeInfoDtoList: List<EmployeeInfoDto>? = listOf(),
    var postRoleDtoList: List<PostRoleDto>? = listOf()
)
