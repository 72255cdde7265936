/*
 * Process-wide lookup from short names to full file paths, kept in one map for the app's lifetime;
 * adding an existing short name replaces its old path.
 */
package com.brarenia.h5nativebridgelibmylibrary.util

/**
 * 文件映射工具类
 * 维护短路径与完整路径映射
 */
object FileMapping {
    // 短路径 -> 完整路径
    private val map = mutableMapOf<String, String>()

    /**
     * 添加文件映射（短路径 -> 完整路径）
     */
    fun addMapping(shortName: String, fullPath: String) {
        map[shortName] = fullPath
    }

    /**
     * 根据短路径获取完整路径
     */
    fun getFullPath(shortName: String): String? {
        return map[shortName]
    }

    /**
     * 清空所有映射
     */
    fun clearMapping() {
        map.clear()
    }

    /**
     * 移除指定短路径的映射
     */
    fun removeMapping(shortName: String) {
        map.remove(shortName)
    }
}
