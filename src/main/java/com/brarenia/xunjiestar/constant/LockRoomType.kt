/*
 * Maps a string code to a room lock setting, falling back to LOCK_ROOM.
 */
package com.brarenia.xunjiestar.constant

enum class LockRoomType(val code: String, val title: String) {
    LOCK_ROOM("1", "锁房设置"),
    SMALL_REPAIR("2", "设置小维修");

    companion object {
        fun getByCode(code: String?): LockRoomType {
            // A null code, or one such as "3", yields LOCK_ROOM.
            return entries.find { it.code == code } ?: LOCK_ROOM
        }
    }
}
