/*
 * Maps the server's cleaning-type codes to named constants with display text.
 */
package com.brarenia.xunjiestar.constant

/**
 * Room cleaning type enumeration
 * 1.空房清洁
 * 2.住客房清洁
 * 3.退房清洁
 * 4.大清
 * 7.主题房退房
 * 9.套房退房
 * 10.检查房清洁
 */
enum class ChangeCleanType(val code: String, val desc: String) {
    EMPTY_CLEAN("1", "空房清洁"),
    OCCUPIED_CLEAN("2", "住客房清洁"),
    CHECKOUT_CLEAN("3", "退房清洁"),
    BIG_CLEAN("4", "大清"),
    THEME_CHECKOUT("7", "主题房退房"),
    SUITE_CHECKOUT("9", "套房退房"),
    CHECK_ROOM("10", "检查房清洁"),

    ERROR("", "未知类型");

    companion object {
        /**
         * Scans for an exact string match. Null or unlisted codes such as "5" yield ERROR.
         */
        fun fromCode(code: String?): ChangeCleanType {
            return entries.firstOrNull { it.code == code } ?: ERROR
        }
    }
}
