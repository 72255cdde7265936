/*
 * Turns a comma-separated list of lost-item type codes into their labels, e.g. "0,3,9" becomes
 * "衣服饰品, 个人用品, 9". Codes are not trimmed, and unknown ones pass through as is.
 */
package com.brarenia.xunjiestar.utils

object LostTypeConverter {

    // 静态映射表
    private val typeMap = mapOf(
        "0" to "衣服饰品",
        "1" to "电子设备",
        "2" to "证件文件",
        "3" to "个人用品",
        "4" to "其他"
    )
    fun convertRemainTypeToString(remainType: String): String {

        // 按逗号拆分为类型编码列表
        val types = remainType.split(",")

        // 转换为实际内容
        return types.joinToString { typeCode ->
            typeMap[typeCode] ?: typeCode // 如果找不到，返回原值
        }
    }
}
