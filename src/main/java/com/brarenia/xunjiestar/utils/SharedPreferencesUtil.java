/*
 * Stores small values in one private preferences file through static methods, after init has been
 * called once with any Context. init keeps the application context and opens the file; every other
 * method calls checkInit first and turns any exception, including the missing-init one, into a log
 * line plus a neutral result, so only the constructor and init throw. put and get pick the
 * SharedPreferences call from the runtime type of the value or default, and writes go through
 * apply, which updates memory at once and saves to disk in the background.
 */
package com.brarenia.xunjiestar.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;

/**
 * SharedPreferences轻量级键值对存储工具类（全局静态引用版）
 * 特点：仅需在Application初始化一次，后续全局直接调用，自动管理Context引用
 * 支持类型：String、int、boolean、float、long，支持默认值，线程安全（利用SharedPreferences内部机制）
 * 基于SharedPreferences，适合存储轻量级数据，禁止存储大数据或敏感信息
 *
 * 使用步骤：
 *
 * 1. Application中初始化（只需一次）
 *
 * public class MyApp extends Application {
 * @Override
 * public void onCreate() {
 * super.onCreate();
 * // 初始化SharedPreferencesUtil，传入Application全局Context
 * SharedPreferencesUtil.init(this);
 *
 * // 其他全局初始化代码...
 * }
 * }
 *
 * 2. 全局直接调用（无需传Context）
 *
 * // 存String
 * SharedPreferencesUtil.put("username", "demo_user");
 *
 * // 取String（带默认值）
 * String username = SharedPreferencesUtil.get("username", "");
 *
 * // 存Boolean
 * SharedPreferencesUtil.put("is_login", true);
 *
 * // 取Boolean（带默认值）
 * boolean isLogin = SharedPreferencesUtil.get("is_login", false);
 *
 * // 适用场景：字段少、存取频率低、与UI无强关联（如设置项、引导页标记等）
 *
 */
public class SharedPreferencesUtil {

    /** 默认SharedPreferences文件名 */
    private static final String DEFAULT_FILE_NAME = "sp_common";
    /** 静态SharedPreferences实例（仅初始化一次） */
    private static SharedPreferences sSharedPreferences;
    /** 静态全局Context引用（用于初始化校验） */
    @SuppressLint("StaticFieldLeak")
    private static Context sAppContext;


    /**
     * Throwing here also stops reflection from creating an instance, since the class holds only
     * static state.
     */
    private SharedPreferencesUtil() {
        // 私有构造，禁止实例化
        throw new UnsupportedOperationException("This class cannot be instantiated");
    }

    /**
     * 初始化工具类（必须在Application中调用，仅需一次）
     * @param appContext 全局Application Context（禁止传入Activity Context）
     */
    public static void init(@NonNull Context appContext) {
        // The annotation is not enforced at runtime, so a null argument is checked explicitly.
        if (appContext == null) {
            throw new IllegalArgumentException("appContext cannot be null!");
        }
        // 转换为全局Application Context，避免内存泄漏
        sAppContext = appContext.getApplicationContext();
        // 单例初始化SharedPreferences实例
        if (sSharedPreferences == null) {
            // Context.MODE_PRIVATE：私有模式，仅当前应用可访问
            sSharedPreferences = sAppContext.getSharedPreferences(DEFAULT_FILE_NAME, Context.MODE_PRIVATE);
        }
        // On a repeated init only the stored context is replaced; the preferences instance opened
        // by the first call is kept.
        Log.d("SharedPreferencesUtil", "SharedPreferencesUtil 初始化成功");
    }

    /**
     * 校验工具类是否初始化（内部使用）
     */
    private static void checkInit() {
        // Either field being null means init has not run; every caller catches this exception, so
        // a missing init shows only as an error log and the fallback result.
        if (sSharedPreferences == null || sAppContext == null) {
            throw new IllegalStateException("SharedPreferencesUtil not initialized! " +
                    "Please call SharedPreferencesUtil.init(context) in Application onCreate()");
        }
    }

    /**
     * 存入键值对（支持类型：String、int、boolean、float、long，其他类型转为String存储）
     * @param key 键名（非空）
     * @param value 键值
     */
    public static void put(@NonNull String key, Object value) {
        // A null value is skipped rather than stored, so put cannot delete a key; remove does
        // that.
        if (TextUtils.isEmpty(key) || value == null) {
            Log.w("SharedPreferencesUtil", "put failed: key is empty or value is null");
            return;
        }
        try {
            checkInit();
            SharedPreferences.Editor editor = sSharedPreferences.edit();
            // 根据value类型适配存储
            if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Integer) {
                // The boxed type decides the call, so put(key, 5) stores an int while put(key, 5L)
                // stores a long, and reading either back needs a default of the same type.
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else {
                // 兼容其他类型：转为String存储
                editor.putString(key, value.toString());
                // For example a Double 1.5 is saved as the string "1.5", so it can only be read
                // back with a String default.
                Log.w("SharedPreferencesUtil", "put value type not supported, convert to String: " + value.getClass().getName());
            }
            // 异步提交（避免阻塞UI线程）
            editor.apply();
        } catch (Exception e) {
            Log.e("SharedPreferencesUtil", "put data failed: key=" + key, e);
        }
    }

    /**
     * 取出键值对（带默认值，避免空指针）
     * @param key 键名（非空）
     * @param defaultValue 默认值（类型需与key对应，否则返回默认值）
     * @return 存储的值或默认值
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(@NonNull String key, @NonNull T defaultValue) {
        if (TextUtils.isEmpty(key)) {
            Log.w("SharedPreferencesUtil", "get failed: key is empty");
            return defaultValue;
        }
        try {
            checkInit();
            // 根据默认值类型适配取值
            if (defaultValue instanceof String) {
                // The default's class picks the getter; if the stored value has another type the
                // getter throws ClassCastException, which the catch turns into the default, so a
                // long stored under the key read with get(key, 0) yields 0.
                return (T) sSharedPreferences.getString(key, (String) defaultValue);
            } else if (defaultValue instanceof Integer) {
                return (T) Integer.valueOf(sSharedPreferences.getInt(key, (Integer) defaultValue));
            } else if (defaultValue instanceof Boolean) {
                return (T) Boolean.valueOf(sSharedPreferences.getBoolean(key, (Boolean) defaultValue));
            } else if (defaultValue instanceof Float) {
                return (T) Float.valueOf(sSharedPreferences.getFloat(key, (Float) defaultValue));
            } else if (defaultValue instanceof Long) {
                return (T) Long.valueOf(sSharedPreferences.getLong(key, (Long) defaultValue));
            } else {
                // Types outside the five supported ones, such as Double, are never read, even when
                // put stored them as strings.
                Log.w("SharedPreferencesUtil", "get failed: unsupported defaultValue type: " +
                        (defaultValue != null ? defaultValue.getClass().getName() : "null"));
                return defaultValue;
            }
        } catch (Exception e) {
            Log.e("SharedPreferencesUtil", "get data failed: key=" + key, e);
            return defaultValue;
        }
    }

    /**
     * 删除指定key的键值对
     * @param key 键名（非空）
     */
    public static void remove(@NonNull String key) {
        if (TextUtils.isEmpty(key)) {
            Log.w("SharedPreferencesUtil", "remove failed: key is empty");
            return;
        }
        try {
            checkInit();
            SharedPreferences.Editor editor = sSharedPreferences.edit();
            editor.remove(key);
            // apply means a read straight after remove already sees the key gone, even before the
            // disk write finishes.
            editor.apply();
        } catch (Exception e) {
            Log.e("SharedPreferencesUtil", "remove data failed: key=" + key, e);
        }
    }

    /**
     * 清空SharedPreferences所有数据（谨慎使用）
     */
    public static void clear() {
        try {
            checkInit();
            SharedPreferences.Editor editor = sSharedPreferences.edit();
            // Every key in the shared file is removed, including keys written by any other caller
            // of this class.
            editor.clear();
            editor.apply();
            Log.d("SharedPreferencesUtil", "clear all data success");
        } catch (Exception e) {
            Log.e("SharedPreferencesUtil", "clear all data failed", e);
        }
    }

    /**
     * 判断指定key是否存在
     * @param key 键名（非空）
     * @return true：存在；false：不存在或初始化失败
     */
    public static boolean contains(@NonNull String key) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        try {
            checkInit();
            // A key stored with any type counts, so contains can be true while get with a
            // mismatched default still returns the default.
            return sSharedPreferences.contains(key);
        } catch (Exception e) {
            Log.e("SharedPreferencesUtil", "check contains failed: key=" + key, e);
            return false;
        }
    }

    /**
     * 获取所有存储的键值对
     * @return Map集合（空Map为数据为空/初始化失败）
     */
    public static Map<String, ?> getAll() {
        try {
            checkInit();
            // The map comes straight from SharedPreferences and must only be read; on failure the
            // fallback is an immutable empty map.
            return sSharedPreferences.getAll();
        } catch (Exception e) {
            Log.e("SharedPreferencesUtil", "get all data failed", e);
            return Collections.emptyMap();
        }
    }
}
