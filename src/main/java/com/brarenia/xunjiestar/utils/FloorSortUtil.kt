/*
 * Sorts floor labels by their leading number, then by the text after it, after dropping null or
 * empty entries and duplicates. Labels with no leading digits go last or first depending on the
 * flag.
 */
package com.brarenia.xunjiestar.utils

import android.text.TextUtils

/**
 * 楼层排序工具类（仅处理楼层排序）
 */
object FloorSortUtil {
    /**
     * 对楼层列表进行排序
     * @param floorList 待排序的楼层列表
     * @param nonNumAtLast 非数字开头的楼层是否排在数字楼层后面（默认true）
     * @return 排序后的楼层列表
     */
    fun sortFloorList(
        floorList: List<String>,
        nonNumAtLast: Boolean = true
    ): List<String> {

        if(floorList.isEmpty()){
            return arrayListOf()
        }

        // 过滤空值并去重
        return floorList.filter { !TextUtils.isEmpty(it) }
            .distinct()
            .sortedWith { floor1, floor2 ->
                (splitFloorNumAndSuffix(floor1, nonNumAtLast) to splitFloorNumAndSuffix(
                    floor2,
                    nonNumAtLast
                )).let { (p1, p2) ->
                    val (num1, suffix1) = p1
                    val (num2, suffix2) = p2
                    // Example: "2" is (2, ""), "10A" is (10, "A") and "B1" is (Int.MAX_VALUE,
                    // "B1") when nonNumAtLast is true, so the order is 2, 10A, B1. Equal numbers
                    // fall back to plain string order of the suffix.
                    if (num1 != num2) {
                        num1.compareTo(num2)
                    } else {
                        suffix1.compareTo(suffix2)
                    }
                }
            }.toMutableList()
    }

    /**
     * 拆分楼层的数字和后缀
     */
    private fun splitFloorNumAndSuffix(
        floor: String,
        nonNumAtLast: Boolean
    ): Pair<Int, String> {
        val matchResult = Regex("^\\d+").find(floor)
        val num = matchResult?.value?.toInt() ?: if (nonNumAtLast) Int.MAX_VALUE else 0
        val suffix = matchResult?.let { floor.substring(it.range.last + 1) } ?: floor
        return num to suffix
    }
}
