package com.brarenia.xunjiestar.repository.response

/**
 * The app's response envelope {"code":..,"msg":..,"data":..}; success is code "00000"
 * (BaseObserver checks it).
 *
 * Covariant in T, so an observer of BaseResponse<X?> takes a BaseResponse<X>. data has the
 * caller's own type argument and is null until set, as with a Java bean. The fields are public
 * for Kotlin property access and the getters and setters serve the Java-style callers.
 */
open class BaseResponse<out T> {
    @JvmField
    var code: String = ""

    @JvmField
    var msg: String = ""

    @Suppress("UNCHECKED_CAST")
    @JvmField
    var data: @UnsafeVariance T = null as T

    fun getCode(): String = code

    fun setCode(code: String?) {
        this.code = code ?: ""
    }

    fun getMsg(): String = msg

    fun setMsg(msg: String?) {
        this.msg = msg ?: ""
    }

    fun getData(): T = data

    fun setData(data: @UnsafeVariance T) {
        this.data = data
    }
}
