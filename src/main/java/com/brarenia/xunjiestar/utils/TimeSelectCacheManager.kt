/*
 * Process-wide singleton that stores start/end date pairs as CacheTimeSelect values under string
 * keys. Every save, read, remove and clear is delegated directly to CacheManager.
 */
package com.brarenia.xunjiestar.utils

import android.content.Context
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.CacheTimeSelect

class TimeSelectCacheManager private constructor(context: Context) {

    companion object {
        @Volatile
        private var instance: TimeSelectCacheManager? = null

        // 双重检查锁定确保线程安全
        fun getInstance(context: Context): TimeSelectCacheManager {
            // Only the first caller's application context is kept. Contexts passed on later calls
            // are ignored once the instance exists.
            return instance ?: synchronized(this) {
                instance ?: TimeSelectCacheManager(context.applicationContext).also {
                    instance = it
                }
            }
        }
    }


    private val cacheManager = CacheManager.getInstance(context)

    /**
     * 保存 TimeSelect 对象
     */
    fun saveTime(key: String, startDate: String? = null, endDate: String? = null) {
        // If either date is null, nothing is written, and any entry already under the key stays as
        // it was.
        startDate ?: return
        endDate ?: return
        saveTimeSelect(key, CacheTimeSelect(startDate, endDate))
    }

    /**
     * 保存 TimeSelect 对象
     */
    fun saveTimeSelect(key: String, cacheTimeSelect: CacheTimeSelect) {
        cacheManager.save(key, cacheTimeSelect)
    }

    /**
     * 获取 TimeSelect 对象
     */
    fun getTimeSelect(key: String, defaultValue: CacheTimeSelect? = null): CacheTimeSelect? {
        return cacheManager.get(key, CacheTimeSelect::class, defaultValue)
    }

    /**
     * 删除 TimeSelect 对象
     */
    fun removeTimeSelect(key: String) {
        cacheManager.remove(key)
    }

    /**
     * 清空所有 TimeSelect 对象
     */
    fun clearTimeSelect() {
        cacheManager.clear()
    }

    fun main() {}
}
