/*
 * Holds one process-wide ApiService, created from the shared Retrofit client on first access.
 */
package com.brarenia.xunjiestar.repository.newhttp

import com.brarenia.commonlibrary.net.newhttp.RetrofitClient

object ServiceFactory {
    // 使用 Lazy 延迟初始化，确保并发安全
    val apiService: ApiService by lazy {
        RetrofitClient.getInstance().create(ApiService::class.java)
    }
}
