/*
 * Maps service status codes to constants; fromCode scans them in declaration order and falls back
 * to UNKNOWN when none matches.
 */
package com.brarenia.xunjiestar.constant

enum class ServiceStatus (
    val code: String,
    val description: String,
) {
    TO_ACCEPT("0", "待接单"),
    SERVICING("1", "服务中"),
    SERVICE_END("2", "结束服务已完成"),
    UNKNOWN("", "未知");

    companion object {
        fun fromCode(code: String): ServiceStatus {
            return ServiceStatus.values().find { it.code == code }
                ?: UNKNOWN
        }
    }
}
