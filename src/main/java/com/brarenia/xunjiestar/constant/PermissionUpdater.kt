/*
 * Pushes one server permission list into each of the app's menu, tab and page enums so their
 * display names follow the server.
 */
package com.brarenia.xunjiestar.constant

/**
 * 基于接口返回的权限编码来更新权限枚举
 */
object PermissionUpdater {

    /**
     * The same list goes to each enum in turn; RolePermissionEnum, for one, renames only entries
     * whose code appears in it.
     */
    fun updateAll(list: List<PermissionResp>) {
        DiamondEnum.updateFromApi(list)
        DiamondStatisEnum.updateFromApi(list)
        DiamondMoreServiceEnum.updateFromApi(list)
        DiamondEnumShow.updateFromApi(list)
        MyPageEnum.updateFromApi(list)
        RolePermissionEnum.updateFromApi(list)
        TabEnum.updateFromApi(list)
        SeiviceCenterEnum.updateFromApi(list)
        RoomStatusEnum.updateFromApi(list)
        DailyFunctionEnum.updateFromApi(list)
    }

}
