package com.brarenia.xunjiestar.constant

enum class StaIconEnum(val code: String) {
    DJC("DJC"),
    DWX("DWX"),
    QSZ("QSZ"),
    YD("YD"),
    YL("YL"),
    ZD("ZD"),
    QT("QT"),
    ZZ("ZZ"),
    LS("LS"),
    WXQS("WXQS"),
    FG("FG");

    companion object {
        /**
         * 根据 code 来匹配 PMSEnum
         * @param code 状态代码
         * @return 对应的 PMSEnum 或 null（未匹配）
         */
        fun getPMSBasedOnCode(code: String?): PMSEnum? {
            // Returns null when code is null or matches no PMSEnum entry.
            return PMSEnum.values().find { it.code == code }
        }
    }
}
