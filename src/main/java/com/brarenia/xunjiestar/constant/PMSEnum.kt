/*
 * Looks up a PMS entry by its numeric string code.
 */
package com.brarenia.xunjiestar.constant

public enum class PMSEnum(val code: String) {
    WX("200"),
    JX("202"),
    RZT("100"),
    XR("300"),
    LM("500");

    companion object {
        fun getPMSBasedOnCode(code:String?):PMSEnum? {
            // Null or unmatched codes return null rather than a default entry.
            return entries.find { it.code == code }
        }
    }
}
