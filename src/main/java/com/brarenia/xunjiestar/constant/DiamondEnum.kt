/*
 * Lists home-grid entries, each with a permission code, default label and drawable; updateFromApi
 * matches server permissions to entries by code and replaces their labels, which then stay on the
 * enum singletons.
 */
package com.brarenia.xunjiestar.constant

import com.brarenia.xunjiestar.R

enum class DiamondEnum(val code: String, val desc: String, val img: Int) {
    SCHEDULING("P10010", "清扫排班", R.drawable.ic_cleaning_schedule),
    EMPLOYEE_SCHEDULING("P52110", "员工排班", R.drawable.ic_cleaning_schedule),
    ALLOCATION("P10020", "清扫分配", R.drawable.ic_cleaning_assignment),
    AJUST("P10030", "清扫调整", R.drawable.ic_cleaning_adjustment),
    CLEANSTATISTICS("P10040", "清洁统计", R.drawable.ic_cleaning_statistics),
    WORKORDERSTATISTICS("P10050", "工单统计", R.drawable.ic_service_statistics),
    CONSUMABLESSTATISTICS("P10110", "耗品统计", R.drawable.ic_cleaning_schedule),
    GUESTRELICMANAGEMENT("P10120", "客遗管理", R.drawable.ic_cleaning_schedule);

    /**
     * 后台可能接口下发给的返回值中定义与本地定义不一致，这里以后台返回为主，接口未下发的显示本地配置
     */
    var displayName: String

    init {
        displayName = desc
    }

    companion object {
        fun updateFromApi(list: List<PermissionResp>) {
            // If the list holds duplicate permission codes, associateBy keeps the last item, so
            // that item's name wins.
            val map = list.associateBy { it.permissionCode }
            values().forEach { item ->
                map[item.code]?.let {
                    item.displayName = it.permissionName
                }
            }
        }
    }
}
