/*
 * Accepts a TLS hostname only when it equals, ignoring case, the host part of some entry in
 * allowedHost. An empty list defers to the platform's default verifier.
 */
package com.brarenia.xunjiestar.utils

import android.util.Log
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

class CustomHostnameVerifier constructor(
    /**
     *
     * 允许访问的ip
     */
    private val allowedHost: Array<String>
) : HostnameVerifier {
    override fun verify(hostname: String, session: SSLSession): Boolean {
        if (allowedHost.isEmpty()) return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session) //未配置时使用系统默认校验
        for (address in allowedHost) {
            Log.d("TAG", " https verify:$address    $hostname ")
            if (hostOf(address).equals(hostname, ignoreCase = true))  //遍历添加进来的允许列表，判断是否能够匹配上
                return true
        }
        return false
    }

    private fun hostOf(address: String): String {
        val authority = address.trim().substringAfter("://").substringBefore('/')
        return authority.substringBefore(':')
    }
}
