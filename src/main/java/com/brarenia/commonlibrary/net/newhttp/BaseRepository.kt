/*
 * Runs suspend API calls on the IO dispatcher and turns each ResponseData envelope or exception
 * into callback calls. The two request overloads work the same way. Only the code "00000" counts
 * as success. Any other code passes the server's own code and msg to onFailure. Exceptions other
 * than cancellation go to handleException, which maps the exception type to a user-facing message.
 */
package com.brarenia.commonlibrary.net.newhttp

import com.brarenia.commonlibrary.utils.LogUtil
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

open class BaseRepository {

    suspend fun <T> request(
        call: suspend () -> ResponseData<T>,
        callback: ApiCallback<T>?
    ) = withContext(Dispatchers.IO) {
        try {
            val response = call()
            if (response.code == "00000") {
                val data = response.data
                // Gson can leave data null even when T is non-null. A success code with no data is
                // therefore reported as failure code "-2" instead of reaching onSuccess.
                if (data != null) {
                    callback?.onSuccess(data)
                } else {
                    callback?.onFailure("-2", "暂无数据")
                }
            } else {
                callback?.onFailure(response.code, response.msg)
            }
        } catch (e: CancellationException) {
            // This is caught before the general Exception branch so that coroutine cancellation
            // propagates instead of being reported as a failure.
            throw e
        } catch (e: Exception) {
            // Every other exception, HTTP errors included, reaches the callback as code "-1". Callbacks
            // run on the IO dispatcher, not the caller's thread.
            handleException(e, callback)
        }
    }

    suspend fun request(
        call: suspend () -> ResponseData<*>,
        callback: AnyApiCallback?
    ) = withContext(Dispatchers.IO) {
        try {
            // 在 IO 线程中执行网络请求
            val response = call()
            if (response.code == "00000") {

                val data = response.data

                // Unlike the typed overload, null data on success is replaced by a fixed message
                // string and still goes to onSuccess. Receivers must therefore accept a String
                // here.
                callback?.onSuccess(data ?: "暂无数据")
            } else {
                // 失败逻辑
                callback?.onFailure(response.code, response.msg)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleException(e, callback)
        }
    }

    /**
     * The callback is Any? so both interfaces share this method; a null callback, or one of
     * neither type, gets nothing. SocketTimeoutException and UnknownHostException are IOException
     * subclasses, so their branches must stay above the IOException branch.
     */
    private fun handleException(e: Throwable, callback: Any?) {
        // 处理具体的异常类型，例如网络错误、超时等
        val errorMessage = when (e) {
            is HttpException -> {
                // Only HTTP 403 logs and returns the expired-login message; every other status
                // shares one server-error message.
                if(e.code() == 403) {
                    // 记录异常日志
                    LogUtil.e("Login token expired ...")
                    "登录凭证已过期，请重新登录"
                } else {
                    "服务器错误，请稍后再试"
                }
            }
            is SocketTimeoutException -> "请求超时，请检查网络连接"
            is UnknownHostException -> "网络未连接，请检查您的网络"
            is IOException -> "网络异常，请稍后再试"
            else -> e.message ?: "未知错误"
        }

        // 根据回调的类型执行相应的错误处理逻辑
        when (callback) {
            is ApiCallback<*> -> callback.onFailure("-1", errorMessage) // 处理带有 ApiCallback 的回调
            is AnyApiCallback -> callback.onFailure("-1", errorMessage) // 处理带有 AnyApiCallback 的回调
        }
    }
}
