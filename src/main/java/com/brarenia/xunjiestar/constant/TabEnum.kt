/*
 * Holds tab permission codes with default labels; updateFromApi replaces displayName for codes
 * present in the response, and both lookups read displayName, so their results change after that
 * call.
 */
package com.brarenia.xunjiestar.constant

/**
 * 实现了将权限接口返回的状态名称保存和更新到对应当前枚举类里
 */
enum class TabEnum(val code: String, val desc: String) {
    TODOCHECK("P91000", "清洁"),

    TODOCLEAN("P10070", "清洁待办"),

    TODOWORKLIST("P10080", "工单待办"),

    REPAIRORDER("P92000", "维修"),

    CUSTOMERSERVICE("P90000", "工单"),

    PENDINGORDERS("P10100", "待接单");

    var displayName: String = desc

    companion object {
        /**
         * Matches on displayName rather than desc, so a label replaced by updateFromApi returns
         * null, and the first match wins if labels repeat.
         */
        fun getCodeByDesc(desc: String): String? {
            return entries.find { it.displayName == desc }?.code
        }

        fun getDescByCode(code: String): String? {
            return entries.find { it.code == code }?.displayName
        }

        fun updateFromApi(list: List<PermissionResp>) {//接收接口数据
            val map = list.associateBy { it.permissionCode }
            entries.forEach { enum ->
                map[enum.code]?.let { resp ->
                    enum.displayName = resp.permissionName
                }
            }
        }
    }
}
