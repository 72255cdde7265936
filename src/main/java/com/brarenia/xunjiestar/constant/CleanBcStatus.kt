package com.brarenia.xunjiestar.constant

/**
 * Enumeration of cleaning desk shift status
 */
enum class CleanBcStatus(val code: String, val description: String) {
    MORNING("morning", "早班"),
    NOON("noon", "中班"),
    NIGHT("night", "晚班");

    companion object {
        /**
         * Search for a shift status by the code.
         *
         * @param code Enumeration orders in service documents
         * @return Corresponding shift status , the default is MORNING
         */
        fun fromCode(code: String): CleanBcStatus {
            // Unknown or differently cased codes ("Morning") fall back to MORNING, so a bad code
            // looks like a morning shift.
            return entries.firstOrNull { it.code == code } ?: MORNING
        }

        /**
         * According to the description, search for a shift status.
         *
         * @param desc Enumeration accompanying text in the service documents
         * @return Corresponding shift status , the default is MORNING
         */
        fun fromDesc(desc: String): CleanBcStatus {
            // Matches the label exactly, e.g. "中班" gives NOON.
            return entries.firstOrNull { it.description == desc } ?: MORNING
        }
    }
}
