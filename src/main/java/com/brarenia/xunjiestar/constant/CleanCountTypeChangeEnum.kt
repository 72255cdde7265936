/*
 * Enumerates cleaning-type codes from the server, including changes from one cleaning type to
 * another. Each entry holds its own code, the original type's text and that type's code in
 * defaultType. It also holds the changed-to text in changCleanType, which stays empty when nothing
 * changed. fromCode resolves an incoming code.
 */
package com.brarenia.xunjiestar.constant

/**
 * Count the new enumeration class for different types of cleaning
 */
enum class CleanCountTypeChangeEnum(val code: String, val cleanTypeMsg: String, val defaultType: String, val changCleanType: String = "") {
    /**
     * Unchanged basic types use codes 0 to 4, equal to their defaultType, with an empty
     * changCleanType.
     */
    HOURLY_ROOM_CLEAN("0", "钟点房清洁", "0"),
    EMPTY_ROOM_CLEAN("1", "空房清洁", "1"),
    GUEST_ROOM_CLEAN("2", "住客房清洁", "2"),
    CHECKOUT("3", "退房清洁", "3"),
    DEEP_CLEAN("4", "大清", "4"),
    /**
     * Change entries keep the original type's code in defaultType: code 5 maps back to type 1 and
     * carries the target text.
     */
    EMPTY_TO_DEEP("5", "空房清洁", "1", "大清"),
    GUEST_TO_CHECKOUT("6", "住客房清洁", "2", "退房清洁"),
    GUEST_TO_DEEP("7", "住客房清洁", "2", "大清"),
    CHECKOUT_TO_DEEP("8", "退房清洁", "3", "大清"),
    DEEP_TO_EMPTY("9", "大清", "4", "空房清洁"),
    DEEP_TO_GUEST("10", "大清", "4", "住客房清洁"),
    DEEP_TO_CHECKOUT("11", "大清", "4", "退房清洁"),
    EMPTY_TO_GUEST("12", "空房清洁", "1", "住客房清洁"),
    EMPTY_TO_CHECKOUT("13", "空房清洁", "1", "退房清洁"),
    GUEST_TO_EMPTY("14", "住客房清洁", "2", "空房清洁"),
    CHECKOUT_TO_EMPTY("15", "退房清洁", "3", "空房清洁"),
    CHECKOUT_TO_GUEST("16", "退房清洁", "3", "住客房清洁"),
    HOURLY_TO_EMPTY("17", "钟点房清洁", "0", "空房清洁"),
    HOURLY_TO_GUEST("18", "钟点房清洁", "0", "住客房清洁"),
    HOURLY_TO_CHECKOUT("19", "钟点房清洁", "0", "退房清洁"),
    HOURLY_TO_DEEP("20", "钟点房清洁", "0", "大清"),
    EMPTY_TO_HOURLY("21", "空房清洁", "1", "钟点房清洁"),
    GUEST_TO_HOURLY("22", "住客房清洁", "2", "钟点房清洁"),
    CHECKOUT_TO_HOURLY("23", "退房清洁", "3", "钟点房清洁"),
    DEEP_TO_HOURLY("24", "大清", "4", "钟点房清洁"),
    /**
     * Theme and suite entries use defaultType 6 to 9, the same strings CleaningType uses for those
     * kinds. Their codes are not listed in numeric order.
     */
    THEME_T_TO_THEME_Z("25", "主题房住客房", "6", "主题房退房"),
    THEME_Z_TO_DEEP_CLEAN("26", "主题房住客房", "6", "大清"),
    THEME_Z_CLEAN("31", "主题房住客房", "6"),
    THEME_Z_TO_NULL_ROOM("35", "主题房住客房", "6", "空房清洁"),
    THEME_Z_TO_HOURLY("36", "主题房住客房", "6", "钟点房清洁"),
    FLATLET_Z_TO_FLATLET_T("28", "套房住客房", "8", "套房退房"),
    FLATLET_Z_TO_DEEP_CLEAN("29", "套房住客房", "8", "大清"),
    FLATLET_Z_CLEAN("33", "套房住客房", "8"),
    FLATLET_Z_TO_NULL_ROOM("39", "套房住客房", "8", "空房清洁"),
    FLATLET_Z_TO_HOURLY("40", "套房住客房", "8", "钟点房清洁"),
    FLATLET_T_TO_DEEP_CLEAN("30", "套房退房", "9", "大清"),
    FLATLET_T_CLEAN("34", "套房退房", "9"),
    FLATLET_T_TO_FLATLET_Z("44", "套房退房", "9", "套房住客房"),
    THEME_T_TO_DEEP_CLEAN("27", "主题房退房", "7", "大清"),
    THEME_T_CLEAN("32", "主题房退房", "7"),
    THEME_T_TO_NULL_ROOM("37", "主题房退房", "7", "空房清洁"),
    THEME_T_TO_HOURLY("38", "主题房退房", "7", "钟点房清洁"),
    THEME_T_TO_THEME_Z_TOO("43", "主题房退房", "7", "主题房住客房"),
    FLATLET_T_TO_NULL_ROOM("41", "套房退房", "9", "空房清洁"),
    FLATLET_T_TO_HOURLY("42", "套房退房", "9", "钟点房清洁"),
    /**
     * Check-room entries use defaultType 10, while codes 51 to 59 record changes into checking
     * from each other type.
     */
    CHECK("45", "检查房清洁", "10"),
    CHECK_T("46", "检查房清洁", "10", "退房清洁"),
    CHECK_DEEP_CLEAN("47", "检查房清洁", "10", "大清"),
    CHECK_HOURLY("48", "检查房清洁", "10", "钟点房清洁"),
    CHECK_NULL_ROOM("49", "检查房清洁", "10", "空房清洁"),
    CHECK_GUEST_ROOM("50", "检查房清洁", "10", "住客房清洁"),
    DEEP_TO_CHECK("51", "大清", "4", "检查房清洁"),
    HOUR_TO_CHECK("52", "钟点房清洁", "0", "检查房清洁"),
    EMPTY_TO_CHECK("53", "空房清洁", "1", "检查房清洁"),
    GUEST_TO_CHECK("54", "住客房清洁", "2", "检查房清洁"),
    CHECKOUT_TO_CHECK("55", "退房清洁", "3", "检查房清洁"),
    THEME_OCCUPIED_TO_CHECK("56", "主题房住客房", "6", "检查房清洁"),
    THEME_CHECKOUT_TO_CHECK("57", "主题房退房", "7", "检查房清洁"),
    SUIT_OCCUPIED_TO_CHECK("58", "套房住客房", "8", "检查房清洁"),
    SUIT_CHECKOUT_TO_CHECK("59", "套房退房", "9", "检查房清洁"),

    /**
     * Fallback for unknown codes. Its empty code means fromCode("") also returns this entry.
     */
    ERROR("", "未知类型", "")
    ;

    companion object {

        // 根据code找到枚举
        fun fromCode(code: String?): CleanCountTypeChangeEnum {
            // Returns the first entry whose code equals the argument, and null never matches.
            // Codes are unique, so entry order does not change the result.
            return entries.firstOrNull { it.code == code } ?: ERROR
        }
    }
}
