/*
 * Maps an order type code to ROBOT, or to UNKNOWN for anything else.
 */
package com.brarenia.xunjiestar.constant

/**
 * 订单类型
 */
enum class OrderType(val code: String, val description: String) {

    ROBOT("1", "机器人"),
    UNKNOWN("-1", "未知订单类型");

    companion object {
        fun fromCode(code: String): OrderType {
            // Blank input such as "  " returns UNKNOWN before the search; "-1" and any other
            // unmatched code return it too.
            if (code.isBlank()) {
                return UNKNOWN
            }
            return entries.find { it.code == code } ?: UNKNOWN
        }
    }
}
