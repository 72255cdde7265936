/*
 * Joins optional building, floor and area names into one label, skipping any that are null or
 * empty.
 */
package com.brarenia.xunjiestar.utils

object AreaTextUtil {
    
    /**
     * 根据建筑、楼层、区域名称更新区域文本
     * @param building 建筑名称
     * @param floorName 楼层名称
     * @param areaName 区域名称
     * @return 拼接后的区域文本，格式：建筑栋-楼层层-区域
     */
    fun updateAreaText(
        building: String?,
        floorName: String?,
        areaName: String?
    ): String {
        val sb = StringBuilder()

        if (!building.isNullOrEmpty()) {
            sb.append(building)
        }

        if (!floorName.isNullOrEmpty()) {
            // The 栋 suffix is added to the building only when a floor follows, so ("A","3","东区")
            // gives "A栋-3层-东区" while ("A",null,"东区") gives "A-东区".
            if (sb.isNotEmpty()) sb.append("栋-")
            sb.append(floorName).append("层")
        }

        if (!areaName.isNullOrEmpty()) {
            // A dash is added only when something precedes the area; an area alone is returned
            // unchanged.
            if (sb.isNotEmpty()) sb.append("-")
            sb.append(areaName)
        }

        return if (sb.isNotEmpty()) sb.toString() else ""
    }
}
