package com.brarenia.xunjiestar.constant

// 角色类型枚举
enum class RoleType(val code: String, val description: String) {
    GUEST_ROOM("1", "客房"),    // 客房
    VESTIBULE("2", "前厅"),     // 前厅
    ORDER_REPAIR("3", "工维"),  // 工维
    ERROR("", "其他");         // 错误值

    companion object {
        /**
         * 根据code值获取对应的枚举
         * @param code 要查询的code值
         * @return 对应的RoleType枚举，找不到则返回ERROR
         */
        fun fromCode(code: String): RoleType {
            // An empty code matches ERROR directly. Any unmatched code also falls back to ERROR,
            // never null.
            return values().firstOrNull { it.code == code } ?: ERROR
        }
    }
}
