/*
 * Watches every response for an auth failure. When one occurs, it runs the supplied callback and
 * hands the caller a response whose code is 403.
 */
package com.brarenia.xunjiestar.repository.interceptor

import java.io.IOException
import java.net.HttpURLConnection

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor
/**
 * @param onUnauthorized 失效方法要做的事
 */
    (private val onUnauthorized: () -> Unit) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Code 10020 is handled the same as 403. The callback runs synchronously before the
        // rebuilt response, which still carries the original body, is returned.
        if (response.code == 403 || response.code == 10020) {
            onUnauthorized.invoke()
            return response
                .newBuilder()
                .code(HttpURLConnection.HTTP_FORBIDDEN)
                .message("Forbidden - Auth Interceptor")
                .body(response.body)
                .build()
        }
        return response
    }
}
