package com.brarenia.xunjiestar.constant

/**
 * The code field holds the displayed Chinese tag text itself.
 */
enum class RoomTagEnum(val code: String) {
    //预离
    YL("预离"),
    //钟点房
    SZF("钟点房"),
    //预抵
    YD("预抵"),
}
