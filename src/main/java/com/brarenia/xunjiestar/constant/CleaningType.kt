package com.brarenia.xunjiestar.constant

/**
 * Cleaning types of enumeration
 */
enum class CleaningType(val code: String, val description: String) {
    HOURLY_ROOM_CLEANING("0", "钟点房清洁"),
    VACANT_ROOM_CLEANING("1", "空房清洁"),
    OCCUPIED_ROOM_CLEANING("2", "住客房清洁"),
    CHECKOUT_ROOM_CLEANING("3", "退房清洁"),
    BIG_CLEANING("4", "大清房"),
    /**
     * Code "5" is not defined, so fromCode("5") returns ERROR.
     */
    THEME_OCCUPIED_ROOM_CLEANING("6", "主题房住客房"),
    THEME_CHECKOUT_ROOM_CLEANING("7", "主题房退房"),
    SUITE_OCCUPIED_ROOM_CLEANING("8", "套房住客房"),
    SUITE_CHECKOUT_ROOM_CLEANING("9", "套房退房"),
    CHECK_ROOM_CLEANING("10", "检查房清洁"),

    ERROR("", "未知类型");

    companion object {
        /**
         * Find cleaning types through the code.
         *
         * @param code Enumeration orders in service documents
         * @return Corresponding cleaning types
         */
        fun fromCode(code: String?): CleaningType {
            // Accepts null, which, like any unlisted code, yields ERROR.
            return entries.firstOrNull { it.code == code } ?: ERROR
        }
    }
}
