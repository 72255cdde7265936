package com.brarenia.commonlibrary.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import java.io.Serializable
import java.lang.ref.WeakReference

/**
 * 通用 Intent 跳转工具类
 * 支持传递基本数据、Parcelable 和 Serializable 类型的数据，具备上下文弱引用机制防止内存泄漏
 */
class IntentNavigator private constructor(
    context: Context,
    private val path: String // 目标 Activity 或组件的完整路径
) {

    // 使用弱引用防止上下文导致的内存泄漏
    private val contextRef: WeakReference<Context> =
        WeakReference(context.applicationContext ?: context)

    // 存储跳转时需要传递的数据
    private val bundle = Bundle()

    /**
     * The constructor is private, so instances come only from with().
     */
    companion object {
        private const val TAG = "IntentNavigator" // 日志 TAG

        /**
         * 创建导航实例（通过类名路径）
         * @param context 上下文
         * @param path 目标页面的完整类名
         */
        fun with(context: Context, path: String): IntentNavigator {
            return IntentNavigator(context, path)
        }

        /**
         * 创建导航实例（通过 Activity Class）
         * @param context 上下文
         * @param clazz 目标页面对应的 Activity Class
         */
        fun <T> with(context: Context, clazz: Class<T>): IntentNavigator {
            // clazz.name is the fully qualified class name that setClassName() expects.
            return IntentNavigator(context, clazz.name)
        }
    }

    /**
     * 添加字符串类型参数
     * @param key 参数键名
     * @param value 字符串值
     */
    fun withString(key: String, value: String): IntentNavigator {
        bundle.putString(key, value)
        return this
    }

    /**
     * 添加整型参数
     * @param key 参数键名
     * @param value 整型值
     */
    fun withInt(key: String, value: Int): IntentNavigator {
        bundle.putInt(key, value)
        return this
    }

    /**
     * 添加 Parcelable 类型参数
     * @param key 参数键名
     * @param value 实现了 Parcelable 接口的对象
     */
    fun withParcelable(key: String, value: Parcelable): IntentNavigator {
        bundle.putParcelable(key, value)
        return this
    }

    /**
     * 添加 Parcelable 类型列表
     * @param key 参数键名
     * @param value Parcelable 对象列表
     */
    fun <T : Parcelable> withMutableParcelableList(key: String, value: List<T>): IntentNavigator {
        bundle.putParcelableArrayList(key, value.toMutableList() as ArrayList<T>?)
        return this
    }

    /**
     * 添加 Serializable 类型列表
     * @param key 参数键名
     * @param value Serializable 对象列表
     */
    fun <T : Serializable> withMutableList(key: String, value: List<T>): IntentNavigator {
        bundle.putSerializable(key, value.toMutableList() as Serializable?)
        return this
    }

    /**
     * 检查 Bundle 数据大小，防止 Intent 数据量过大导致传输失败
     */
    private fun checkBundleSize() {
        // This counts characters of the bundle's string form, not bytes, and only logs a warning.
        // The limit is 1,048,576 characters, so 2,097,152 is logged as 2048 KB.
        val size = bundle.toString().length
        if (size > 1024 * 1024) {
            LogUtil.w("Bundle 数据量较大 (${size / 1024} KB)，建议使用文件存储避免 Intent 传输失败！")
        }
    }

    /**
     * 执行跳转操作
     * @param launcher ActivityResultLauncher，用于接收跳转结果
     */
    fun navigate(launcher: ActivityResultLauncher<Intent>) {
        // The context is held weakly; if it has been collected, navigation is skipped with only a
        // warning.
        val context = contextRef.get()
        if (context == null) {
            LogUtil.w("跳转失败：上下文已被回收")
            return
        }

        try {
            // 构建 Intent
            val intent = Intent().apply {
                // The package comes from the context, so path must name a component in this app's
                // package.
                setClassName(context, path)
                putExtras(bundle)
            }

            // 验证目标 Activity 是否存在
            if (intent.resolveActivity(context.packageManager) != null) {
                LogUtil.d("即将跳转到：$path")
                launcher.launch(intent)
            } else {
                LogUtil.e("跳转失败：未找到对应的 Activity ($path)")
            }
        } catch (e: ActivityNotFoundException) {
            LogUtil.e("跳转失败：ActivityNotFoundException，目标路径无效 -> $path")
        } catch (e: Exception) {
            LogUtil.e("跳转失败：发生异常 -> ${e.localizedMessage}")
        } finally {
            // putExtras() copied the entries into the intent. Clearing here means each navigate()
            // uses the extras only once, whether it succeeded or failed; a second call sends none.
            bundle.clear()
        }
    }

}
