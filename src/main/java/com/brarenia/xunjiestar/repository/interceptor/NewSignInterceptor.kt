/*
 * Adds client, timestamp and sign headers to every outgoing request. The request body is read as
 * text: form fields, multipart parts or raw bytes, falling back to the platformType query
 * parameter. getSign parses that text as JSON, sorts the top-level keys in a TreeMap, appends
 * timestamp and secret, and MD5-hashes the result. One getTime value feeds both the header and the
 * hash, so the server can rebuild the same string.
 */
package com.brarenia.xunjiestar.repository.interceptor

import android.text.TextUtils

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.commonlibrary.utils.MD5

import java.io.IOException
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.TreeMap

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import okio.Buffer

class NewSignInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        var bodyStr = getBodyStr(oldRequest)
        // This covers a body that exists but reads as empty, such as an empty form, because
        // getBodyStr only falls back when the body is null.
        if (bodyStr.isEmpty()) {
            bodyStr = oldRequest.url.queryParameter("platformType") ?: ""
        }
        val time = getTime()
        val sign = getSign(bodyStr, time)
        val newRequest = oldRequest.newBuilder()
            .header("client", "android")
            .header("timestamp", time)
            .header("sign", sign)
            .build()
        return chain.proceed(newRequest)
    }

    /**
     * 有请求体时取请求体内容，否则取URL中的platformType参数
     */
    private fun getBodyStr(request: Request): String {
        return if (request.body != null) bodyToString(request) else request.url.queryParameter("platformType")
            ?: ""
    }

    /**
     * 特殊处理，Form表单，多图片等等请求
     */
    private fun bodyToString(request: Request): String {
        return try {
            val copy = request.newBuilder().build()
            val buffer = Buffer()
            val body = copy.body
            when (body) {
                is MultipartBody -> {
                    // Parts are joined with no separator and parsed as one string. A part over the
                    // size cap contributes nothing to it.
                    body.parts.joinToString("") { part ->
                        part.body?.let { getBodyFromPart(it) }.toString()
                    }
                }
                is FormBody -> {
                    val sb = StringBuilder()
                    for (i in 0 until body.size) {
                        sb.append(body.name(i))
                            .append("=")
                            .append(body.value(i))
                            .append("&")
                    }
                    // The trailing & is trimmed. An empty form yields an empty string, which then
                    // triggers the platformType fallback in intercept.
                    sb.toString().trimEnd('&')
                }
                else -> {
                    // Any other body, such as JSON, is written out and read back as UTF-8 text.
                    body?.writeTo(buffer)
                    buffer.readUtf8()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }

    private fun getBodyFromPart(body: RequestBody): String {
        return try {
            val buffer = Buffer()
            body.writeTo(buffer)
            val maxContentLength = 5 * 1024 * 1024 // 最大体积为5M
            val str = buffer.readUtf8()
            if (str.length > maxContentLength) "" else str
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }

    private fun getSign(bodyStr: String, timestamp: String): String {
        // An empty body gives an empty sign header rather than a hash of the timestamp and secret
        // alone.
        if (TextUtils.isEmpty(bodyStr)) return ""
        return try {
            if (bodyStr.length > 10 * 1024 * 1024) {
                LogUtil.e("请求体过大，跳过签名计算")
                return ""
            }
            val treeMap = TreeMap<Any, String>()
            // Text that parses to neither an array nor an object leaves the map empty, so only
            // timestamp and secret are hashed. Text that fails to parse throws, and the catch
            // returns an empty sign.
            val serverPart = JSON.parse(bodyStr)
            // For an array, keys from every object element merge into one map, and a later
            // duplicate overwrites an earlier one. Nested values keep their toString text, so
            // [{"a":1},{"a":2}] signs as a=2.
            if (serverPart is JSONArray) {
                serverPart.forEach {
                    if (it is JSONObject) {
                        it.entries.forEach { entry ->
                            treeMap[entry.key] = entry.value.toString()
                        }
                    }
                }

            } else if (serverPart is JSONObject) {
                serverPart.entries.forEach {
                    val key = it.key
                    val value = it.value
                    // In an object, nested objects and arrays contribute an empty value, so only
                    // the key is signed: {"a":{"x":1}} gives a=.
                    treeMap[key] = if (value.javaClass.name == "com.alibaba.fastjson.JSONObject" || value.javaClass.name == "com.alibaba.fastjson.JSONArray") ""
                    else "${it.value}"
                }
            }

            // For example, {"b":2,"a":"x"} gives a=x&b=2&timestamp=T&secret=..., which is then
            // hashed to a lowercase MD5 hex digest.
            val signSource = treeMap.entries.map { entry -> entry.key.toString() + "=" + entry.value }
                .joinToString("&").plus(
                    "${if (treeMap.size == 0) "" else "&"}timestamp=${timestamp}&secret=YOUR_SIGN_SECRET"
                )
            MD5.getStringMD5(signSource).lowercase()
        } catch (e: Exception) {
            ""
        }

    }

    private fun getTime(): String {
        // Device-local time at second precision with no zone offset in the string.
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
    }

}
