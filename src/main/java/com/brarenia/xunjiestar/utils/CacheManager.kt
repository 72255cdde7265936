/*
 * Stores values in one private SharedPreferences file, writing String, Int, Boolean, Float and
 * Long natively and any other value as a Gson JSON string. A single process-wide instance is
 * created lazily through getInstance and built on the application context. get first returns the
 * raw stored value when it already has the requested type, and otherwise parses a stored string as
 * JSON into that type. All writes use apply, so they return before the data reaches disk.
 */
package com.brarenia.xunjiestar.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlin.reflect.KClass

class CacheManager private constructor(context: Context) {
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences("CacheManagerPrefs", Context.MODE_PRIVATE)
    private val gson = Gson()

    companion object {
        @Volatile
        private var instance: CacheManager? = null

        fun getInstance(context: Context): CacheManager {
            return instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads from each building an
                // instance. Using the application context keeps an Activity from being held by the
                // singleton.
                instance ?: CacheManager(context.applicationContext).also { instance = it }
            }
        }
    }

    /**
     * 保存数据
     * @param key 缓存键名
     * @param value 要缓存的值
     */
    fun <T> save(key: String, value: T) {
        // Other types, including Double, go to saveObject and are read back only through get.
        when (value) {
            is String, is Int, is Boolean, is Float, is Long -> saveBaseType(key, value)
            else -> saveObject(key, value)
        }
    }

    private fun <T> saveBaseType(key: String, value: T) {
        val editor = sharedPreferences.edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
        }
        editor.apply()
    }

    private fun <T> saveObject(key: String, value: T) {
        val json = gson.toJson(value)
        sharedPreferences.edit().putString(key, json).apply()
    }

    /**
     * 获取数据
     * @param key 缓存键名
     * @param clazz 对象类型
     * @return 缓存的值
     */
    fun <T : Any> get(key: String, clazz: KClass<T>, defaultValue: T? = null): T? {
        var result = defaultValue
        val stored = sharedPreferences.all[key]
        // javaObjectType is the boxed class, so a stored Int matches Int::class. For example,
        // save("n", 5) and then get("n", Int::class) returns 5 here.
        if (stored != null && clazz.javaObjectType.isInstance(stored)) {
            return clazz.javaObjectType.cast(stored)
        }
        val json = stored as? String
        try {
            if (!json.isNullOrEmpty()) {
                // For example, an object saved as JSON under "u" comes back from get("u",
                // User::class) through this parse. Malformed JSON is caught below, and the default
                // is returned.
                result = gson.fromJson(json, clazz.java)
            }
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 获取布尔值
     */
    fun getBooleanValue(key: String, defaultValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    /**
     * 获取长整型值
     */
    fun getLongValue(key: String, defaultValue: Long): Long {
        return sharedPreferences.getLong(key, defaultValue)
    }

    /**
     * 移除缓存
     * @param key 缓存键名
     */
    fun remove(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }

    /**
     * 清除所有缓存
     */
    fun clear() {
        sharedPreferences.edit().clear().apply()
    }

    /**
     * 检查key是否存在
     * @param key 缓存键名
     * @return 是否存在
     */
    fun contains(key: String): Boolean {
        return sharedPreferences.contains(key)
    }
}
