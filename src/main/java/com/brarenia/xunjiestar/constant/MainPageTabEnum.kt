/*
 * Lists the main page tabs by permission code and lets a server permission list rename them at run
 * time.
 */
package com.brarenia.xunjiestar.constant

enum class MainPageTabEnum(val code: String, val desc: String) {
    GUEST_TODO("P10100", "待接单"),
    GUEST_SERVICING("P90100", "服务中"),
    GUEST_DONE("P90110", "当天已完成"),
    CLEAN_TODO("P91010", "待清洁"),
    CLEAN_TO_CHECK("P91020", "待检查"),
    CLEAN_DONE("P91030", "当天我完成"),
    REPAIR_TODO("P92010", "待维修"),
    REPAIR_TO_CHECK("P92020", "待检查"),
    REPAIR_DONE("P92030", "当天我完成");

    /**
     * This is mutable state on a shared enum constant, so a rename made by updateFromApi is seen
     * by every user of that tab; it starts as desc.
     */
    var displayName: String = desc

    companion object {
        fun updateFromApi(list: List<PermissionResp>) {
            // associateBy keeps the last item for each permissionCode, so with duplicates the
            // later name wins; tabs whose codes are absent keep their current displayName.
            val permissionMap = list.associateBy { it.permissionCode }
            entries.forEach { entry ->
                permissionMap[entry.code]?.let {
                    entry.displayName = it.permissionName
                }
            }
        }
    }
}
