/*
 * Keeps arbitrary values in an in-memory map keyed by string, each with its own lifetime counted
 * from when it was saved. Expired entries are dropped lazily: get removes a stale key when it
 * reads it, and every save sweeps the whole map.
 */
package com.brarenia.xunjiestar.utils

import java.util.UUID

object DataCacheManager {
    private const val MAX_CACHE_SIZE = 50 * 1024 * 1024 // 50MB
    private const val EXPIRE_TIME = 600000L
    private val cache = mutableMapOf<String, CacheEntry>()
    /**
     * Holds each key's lifetime in ms alongside cache. remove, clear and the sweep delete from
     * both maps so they stay aligned. A key with no lifetime falls back to EXPIRE_TIME.
     */
    private val expireTimes = mutableMapOf<String, Long>()
    data class CacheEntry(
        val data: Any,
        val timestamp: Long = System.currentTimeMillis()
    )

    fun save(key: String? = null, data: Any, expireMs: Long = EXPIRE_TIME): String {
        // A null key gets a random UUID, which is returned so the caller can read the value back.
        // Saving to an existing key overwrites it and restarts its clock.
        val cacheKey = key ?: UUID.randomUUID().toString()
        cache[cacheKey] = CacheEntry(data = data)
        expireTimes[cacheKey] = expireMs

        // 清理过期数据
        cleanupExpiredData()

        return cacheKey
    }

    fun <T> get(key: String): T? {
        val entry = cache[key] ?: return null

        // Entries older than the expiry given to save (EXPIRE_TIME, 600000 ms, by default) read as
        // missing and are dropped on access.
        if (System.currentTimeMillis() - entry.timestamp > (expireTimes[key] ?: EXPIRE_TIME)) {
            remove(key)
            return null
        }

        // Generics are erased, so a wrong T does not fail here; it fails where the caller uses the
        // value.
        @Suppress("UNCHECKED_CAST")
        return entry.data as T
    }

    fun remove(key: String) {
        cache.remove(key)
        expireTimes.remove(key)
    }

    fun clear() {
        cache.clear()
        expireTimes.clear()
    }

    private fun cleanupExpiredData() {
        val currentTime = System.currentTimeMillis()
        val iterator = cache.iterator()

        // The test is strictly greater than the lifetime. An entry saved at t=0 with expireMs 1000
        // survives a sweep at t=1000 and is removed at t=1001.
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (currentTime - entry.value.timestamp > (expireTimes[entry.key] ?: EXPIRE_TIME)) {
                expireTimes.remove(entry.key)
                iterator.remove()
            }
        }
    }
}
