package com.brarenia.xunjiestar.constant

/*
* 工单类型
* 如：1-清扫，2-对客服务，3-检查，4-维修
* */
enum class WorkOrderType(
    val code: String,         // 工单类型代码
    val description: String   // 工单类型名称
) {
    /** 清扫 */
    CLEANING("1", "清扫"),

    /** 对客服务 */
    CUSTOMER_SERVICE("2", "对客服务"),

    /** 检查 */
    INSPECTION("3", "检查"),

    /** 维修 */
    MAINTENANCE("4", "维修"),

    /** 未知类型 */
    UNKNOWN("", "未知");

    companion object {
        /**
         * 根据代码查找枚举
         * @param code 工单类型代码
         * @return 匹配的工单类型或 UNKNOWN
         */
        fun fromCode(code: String): WorkOrderType =
            values().find { it.code == code } ?: UNKNOWN
    }
}
