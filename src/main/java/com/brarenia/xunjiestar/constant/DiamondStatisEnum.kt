/*
 * Lists statistics entries, each with a permission code, default label and drawable; the label
 * starts as desc and is replaced by updateFromApi when the server list has a matching
 * permissionCode.
 */
package com.brarenia.xunjiestar.constant

import com.brarenia.xunjiestar.R

enum class DiamondStatisEnum(val code: String, val desc: String, val img: Int) {
    CLEANSTATISTICS("P10040", "清洁统计", R.drawable.ic_cleaning_statistics),
    WORKORDERSTATISTICS("P10050", "工单统计", R.drawable.ic_service_statistics),
    CONSUMABLESSTATISTICS("P10110", "耗品统计", R.drawable.ic_consumables_statistics),
    BIGCLEANSTATS("P10150", "大清统计", R.drawable.ic_big_clean_stats),
    MAINTENANCESTATISTICS("P10121", "维修统计", R.drawable.ic_home_maintenance_statistics),
    DOUBLECHECKSTATISTICS("P10151", "二次复核统计", R.drawable.ic_double_check_sta),
    PMS("P10200", "PMS报表", R.drawable.ic_pms_report),
    ONJOBSTATISTIC("P10210", "在岗统计", R.drawable.ic_on_job_statistic),
    DISTANTROOMSTATUS("P10220", "远房态", R.drawable.ic_distant_room_status);

    /**
     * 后台可能接口下发给的返回值中定义与本地定义不一致，这里以后台返回为主，接口未下发的显示本地配置
     */
    @get:JvmName("displayNameValue") var displayName: String
    /**
     * The JvmName on the property getter avoids a JVM signature clash with this explicit getter.
     */
    fun getDisplayName(): String = displayName

    init {
        displayName = desc
    }

    companion object {
        fun updateFromApi(list: List<PermissionResp>) {
            // Keying by permissionCode makes each entry's lookup a map access instead of a list
            // scan.
            val map = list.associateBy { it.permissionCode }
            values().forEach { item ->
                map[item.code]?.let {
                    item.displayName = it.permissionName
                }
            }
        }
    }
}
