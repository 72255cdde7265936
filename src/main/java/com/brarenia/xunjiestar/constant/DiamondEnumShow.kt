/*
 * Lists the entries shown on the home grid, each with a code, default label and drawable;
 * updateFromApi renames matched entries from a server permission list.
 */
package com.brarenia.xunjiestar.constant

import com.brarenia.xunjiestar.R

enum class DiamondEnumShow(val code: String, val desc: String, val img: Int) {
    SCHEDULING("P10010", "清扫排班", R.drawable.ic_cleaning_schedule),
    EMPLOYEE_SCHEDULING("P52110", "员工排班", R.drawable.ic_cleaning_schedule),
    ALLOCATION("P10020", "清扫分配", R.drawable.ic_cleaning_assignment),
    HOTEL_ROBOT("P40070", "住中分析", R.drawable.ic_hotel_robot),
    BUILDING_ALLOCATION("P52140", "楼层分配", R.drawable.icon_building_allocate),
    GUESTRELICMANAGEMENT("P51003", "客遗管理", R.drawable.ic_guest_relic_management),
    /**
     * These two use word codes rather than the P-prefixed pattern above, so they are renamed only
     * if a permission carries exactly the same string.
     */
    ALLSTATISTICS("ALL_STATISTICS", "统计查询", R.drawable.ic_statics_all),
    MORESERVICE("MORE_SERVICE", "更多服务", R.drawable.ic_more_service_2);

    /**
     * 后台可能接口下发给的返回值中定义与本地定义不一致，这里以后台返回为主，接口未下发的显示本地配置
     */
    @get:JvmName("displayNameValue") var displayName: String
    fun getDisplayName(): String = displayName

    init {
        displayName = desc
    }

    companion object {
        fun updateFromApi(list: List<PermissionResp>) {
            val map = list.associateBy { it.permissionCode }
            // Iteration covers every entry, but only those whose code is a key in the map change.
            values().forEach { item ->
                map[item.code]?.let {
                    item.displayName = it.permissionName
                }
            }
        }
    }
}
