/*
 * Room cleaning types keyed by string code, with ERROR as fallback.
 */
package com.brarenia.xunjiestar.constant

enum class RoomPmsType (val code: String,val desc: String) {
	HOUR_CLEAN("0", "钟点房"),
	EMPTY_CLEAN("1", "空房"),
	OCCUPIED_CLEAN("2", "住客房"),
	CHECKOUT_CLEAN("3", "退房"),
	CHECK_ROOM("10", "检查房"),
	ERROR("","未知类型");
	companion object {
		/**
		 * Null or unmatched codes, e.g. "5", return ERROR.
		 */
		fun fromCode(code: String?): RoomPmsType {
			return entries.find { it.code == code } ?: ERROR
		}
	}
}
