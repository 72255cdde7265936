/*
 * Lists extra-service entries with a permission code, default label and drawable; updateFromApi
 * replaces the labels of entries whose code appears in a server permission list and leaves the
 * rest as they are.
 */
package com.brarenia.xunjiestar.constant

import com.brarenia.xunjiestar.R

enum class DiamondMoreServiceEnum(val code: String, val desc: String, val img: Int) {
    MODIFYROOM("P10190", "房型调整", R.drawable.ic_modify_room),
    BEIJIXING("P10180", "北极星", R.drawable.ic_beijixing),
    SMARTSECURITY("P40060", "智慧安防", R.drawable.ic_smart_security),
    /**
     * Shares code P40070 with HOTEL_ROBOT in DiamondEnumShow; each enum holds its own displayName,
     * and each updateFromApi renames only its own entry.
     */
    HOTELROBOT("P40070", "住中分析", R.drawable.ic_hotel_robot),
    PERSONAL_INFO("P52090", "个人信息", R.drawable.ic_personal_info),
    HRM("P52100", "人事管理", R.drawable.ic_hrm),
    WOLFSTAR("P40080", "天狼星", R.drawable.ic_wolf),
    HOUSE_STATUS("R52240", "同城房态", R.drawable.ic_house_status),
    RPC("R52250", "报表参数设置", R.drawable.ic_rpc),
    STORE_OPERATIONS("R52260", "工程管理", R.drawable.ic_store_opration);

    /**
     * 后台可能接口下发给的返回值中定义与本地定义不一致，这里以后台返回为主，接口未下发的显示本地配置
     */
    @get:JvmName("displayNameValue") var displayName: String
    /**
     * Returns the current label, which is desc until updateFromApi finds a match.
     */
    fun getDisplayName(): String = displayName

    init {
        displayName = desc
    }

    companion object {
        fun updateFromApi(list: List<PermissionResp>) {
            val map = list.associateBy { it.permissionCode }
            values().forEach { item ->
                map[item.code]?.let {
                    item.displayName = it.permissionName
                }
            }
        }
    }
}
