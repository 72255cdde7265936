package com.brarenia.xunjiestar.constant

enum class WorkOrderStatus(val code: String) {
    TO_DO("1"),        // 待办工单（工单状态）
    TO_ACCEPT("2"),    // 待接单（工单状态）
    TO_CUSTOMER_SERVICE("3");  // 客需类型单据

    companion object {
        /**
         * 根据 code 获取对应的工单状态枚举
         * @param code 工单状态 code
         * @return 对应的工单状态枚举，若未匹配则返回 null
         */
        fun fromCode(code: String): WorkOrderStatus? {
            // Unlike the other lookups here, unmatched codes return null, not a fallback entry.
            return values().find { it.code == code }
        }
    }
}
