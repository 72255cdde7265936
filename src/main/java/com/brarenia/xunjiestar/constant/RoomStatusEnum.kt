/*
 * Lists room-status function codes with their local labels. displayName starts as desc and can be
 * replaced from server permission data. Several entries share a code: P20030 is shared by five
 * entries, while P52160 and P52200 are each shared by two. updateFromApi skips those codes, so
 * those entries keep their built-in labels. displayName is mutable state on enum singletons, so an
 * update changes it for every reader.
 */
package com.brarenia.xunjiestar.constant

enum class RoomStatusEnum(val code: String, val desc: String) {
    ROOMSTATUS("P20000", "实时房态"),//P20000-实时房态
    CHANGE("P20030", "修改房态"),//P20030-修改房态
    CHECK("P20040", "房态查看"),//P20040-房态查看
    INFO("P20050", "房间信息"),//P20050-房间信息
    LOG("P20060", "房态日志"),//P20060-房态日志
    REMNANT("P20070", "遗留物品"),//P20070-遗留物品
    PICKROOM("P20071", "打扫登记"),//P20071-打扫登记
    CHECKAGIN("P20072", "二次复核"),//P20072-二次复核
    UNLOCKROOM("P20030","解锁"),//解锁
    LOCKROOM("P20030","锁房"),//锁房
    DIRTY("P20030","置脏"),//置脏
    CLEAN("P20030","置净"),//置净
    SMALL_REPAIR("P52160","设置小维修"),//设置小维修
    UN_SMALL_REPAIR("P52160","解除小维修"),//解除小维修
    SET_TEMPORARY("P52200","设置临时态"),//设置临时态
    RESET_TEMPORARY("P52200","解除临时态"),//解除临时态
    ;

    // 可动态更新的displayName
    var displayName: String = desc

    companion object {
        /**
         * associateBy keeps the last response for a duplicated permissionCode. Entries with no
         * matching response keep their current displayName.
         */
        fun updateFromApi(list: List<PermissionResp>) {
            val map = list.associateBy { it.permissionCode }
            entries.forEach {
                // These codes each serve several entries, and one server name cannot label all of
                // them.
                if(it.code == "P20030" || it.code == "P52160" || it.code == "P52200") return@forEach
                map[it.code]?.let { resp ->
                    it.displayName = resp.permissionName
                }
            }
        }
    }
}
