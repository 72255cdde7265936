/*
 * Plain data class describing one platform's app version entry.
 */
package com.brarenia.commonlibrary.net.newhttp

data class VersionInfo(
    val platformName: String,
    val platformType: Int,
    val version: String,
    val versionDesc: String,
    val deleteFlag: Int,
    val createTime: String
)
