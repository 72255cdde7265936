/*
 * Five room operations, each tagged with a Chinese description string.
 */
package com.brarenia.xunjiestar.constant

enum class RoomControlConstant(val desc: String) {
	ROOMINFO("房间信息"),
	ROOMSTATUSLOG("房态日志"),
	ROOMSTATUSMODIFY("修改房态"),
	REGISTRATIONRELICS("遗留物品"),
	SECONDCHECK("二次复核");
}
