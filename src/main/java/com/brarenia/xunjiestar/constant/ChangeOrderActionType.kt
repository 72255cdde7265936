package com.brarenia.xunjiestar.constant

/**
 * Change order related action type
 */
enum class ChangeOrderActionType(val code: String, val description: String) {
    ACTION_ASSIGNMENT("1", "指派服务"),
    ACTION_CHANGE_PERSON("2", "换人服务"),
    UNKNOWN("-1", "未知");

    companion object {
        /**
         * Find action type by code
         * @param code Action type codes in the server
         * @return Corresponding action type, if not found, return to UNKNOWN
         */
        fun fromCode(code: String): ChangeOrderActionType {
            // Exact string match; unlisted codes such as "3" and "-1" itself both yield UNKNOWN.
            return entries.firstOrNull { it.code == code } ?: UNKNOWN
        }
    }
}
