/*
 * Works like the main page tab enum: a server permission list can rename the single AUTH entry of
 * the personal page.
 */
package com.brarenia.xunjiestar.constant

enum class MyPageEnum(val code: String, val desc: String) {
    AUTH("P40010", "临时授权");

    var displayName: String = desc

    companion object {
        fun updateFromApi(list: List<PermissionResp>) {
            val permissionMap = list.associateBy { it.permissionCode }
            entries.forEach { entry ->
                permissionMap[entry.code]?.let {
                    entry.displayName = it.permissionName
                }
            }
        }
    }
}
