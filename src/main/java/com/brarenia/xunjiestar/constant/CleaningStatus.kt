package com.brarenia.xunjiestar.constant

/**
 * Enumeration of cleaning status
 */
enum class CleaningStatus(val code: String, val description: String) {
    NOT_START("0", "未开始"),
    START("1", "开始清洁"),
    END("2", "结束清洁"),
    NOT_NEED("3", "无需清扫"),
    CHECKED("4", "检查通过"),

    /**
     * Sentinel for unmatched codes; fromCode never throws, so callers must test for ERROR.
     */
    ERROR("", "未知状态");

    companion object {
        /**
         * Find the status by the code.
         *
         * @param code Enumeration orders in service documents
         * @return Corresponding status, if not found, return to "ERROR"
         */
        fun fromCode(code: String): CleaningStatus {
            return entries.firstOrNull { it.code == code } ?: ERROR
        }
    }
}
