/*
 * Holds one process-wide Retrofit instance built from a base URL and caller-supplied OkHttp
 * interceptors. The JSON converter and the ResponseData call adapter are registered on it.
 * initialize must run before getInstance, which otherwise throws IllegalStateException; create
 * then yields service implementations.
 */
package com.brarenia.commonlibrary.net.newhttp

import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class RetrofitClient private constructor(
    private val baseUrl: String,
    private val interceptors: List<Interceptor>
) {

    /**
     * Seconds, applied alike to connect, read and write timeouts.
     */
    private val timeout = 30L

    private val retrofit: Retrofit

    companion object {
        @Volatile
        private var instance: RetrofitClient? = null

        /**
         * Double-checked locking on the volatile field means only the first call builds the
         * client. Later calls return it and ignore their own arguments.
         */
        fun initialize(baseUrl: String, interceptors: List<Interceptor>): RetrofitClient {
            return instance ?: synchronized(this) {
                instance ?: RetrofitClient(baseUrl, interceptors).also { instance = it }
            }
        }

        fun getInstance(): RetrofitClient {
            return instance ?: throw IllegalStateException("RetrofitClient must be initialized.")
        }
    }

    init {
        val okHttpBuilder = OkHttpClient.Builder()

        // 添加传入的拦截器
        interceptors.forEach { okHttpBuilder.addInterceptor(it) }

        okHttpBuilder.apply {
            // Keeps up to 5 idle connections, each for 5 minutes.
            connectionPool(ConnectionPool(5, 5, TimeUnit.MINUTES))
            retryOnConnectionFailure(true)
            connectTimeout(timeout, TimeUnit.SECONDS)
            readTimeout(timeout, TimeUnit.SECONDS)
            writeTimeout(timeout, TimeUnit.SECONDS)
        }

        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(CustomizeGsonConverterFactory.create())
            .addCallAdapterFactory(ResponseDataCallAdapterFactory())
            .client(okHttpBuilder.build())
            .build()
    }

    // 泛型方法，用于创建任何服务
    fun <T> create(service: Class<T>): T {
        return retrofit.create(service)
    }
}
