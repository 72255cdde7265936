package com.brarenia.xunjiestar.constant

/*
 * 服务类型
 * 如：0-清扫、1-送物、2-维修、3-客诉、6-报修
 */
enum class ServiceType(
    val code: String,         // 服务类型代码
    val description: String   // 服务类型名称
) {
    /** 清扫 */
    CLEANING("0", "清扫"),

    /** 送物 */
    DELIVERY("1", "送物"),

    /** 维修服务 */
    MAINTENANCE("2", "维修服务"),

    /** 客诉 */
    CUSTOMER_APPEAL("3", "客诉"),

    /** 报修 */
    ORDER_REPAIR("6", "报修"),

    /** 未知类型 */
    UNKNOWN("", "未知");

    companion object {
        /**
         * 根据代码查找枚举
         * @param code 服务代码
         * @return 匹配的服务类型或 UNKNOWN
         */
        fun fromCode(code: String?): ServiceType =
            values().find { it.code == code } ?: UNKNOWN
    }
}
