/*
 * Lists daily-function entries that pair a permission code with a default label and drawable;
 * updateFromApi overwrites labels from a server permission list, and because entries are
 * singletons the new labels are seen everywhere afterwards.
 */
package com.brarenia.xunjiestar.constant

import com.brarenia.xunjiestar.R

enum class DailyFunctionEnum(val code: String, val desc: String,val img: Int) {
    PLANNING_CLEAN("P10011", "计划卫生", R.drawable.ic_planning_clean),
    BUILDING_ALLOCATE("P52140", "楼层分配", R.drawable.icon_building_allocate),
    CLEAN_SETTING("P40011", "清洁设置", R.drawable.ic_clean_setting),
    CONSUMABLE_SETTING("P52210", "耗品配置", R.drawable.ic_consumable),
    ROOM_TYPE_SETTING("P52270", "房间类型设置", R.drawable.icon_room_type_setting);

    /**
     * 后台可能接口下发给的返回值中定义与本地定义不一致，这里以后台返回为主，接口未下发的显示本地配置
     */
    @get:JvmName("displayNameValue") var displayName: String
    /**
     * The property getter is renamed to displayNameValue, so this method can own the
     * getDisplayName name.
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
