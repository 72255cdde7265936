package com.brarenia.xunjiestar.constant

enum class ServiceControlsType(
    val code: String,         // 控制码 ("0" = 开始服务, "1" = 结束服务)
    val description: String   // 描述信息
) {
    /** 开始服务 */
    start_service("0", "开始服务"),

    /** 结束服务 */
    end_service("1", "结束服务"),

    /** 未知状态 */
    UNKNOWN("", "未知");

    /**
     * Unmatched codes, including the empty string, map to UNKNOWN.
     */
    companion object {
        /**
         * 根据 code 映射到对应枚举，未匹配时返回 UNKNOWN
         */
        fun fromCode(code: String): ServiceControlsType =
            values().find { it.code == code } ?: UNKNOWN
    }
}
