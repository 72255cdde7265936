package com.brarenia.xunjiestar.module.update

/**
 *App检查更新请求参数
 * @param	platformType 平台类型 0=anndroid 1=ios
 * @param	version 版本
 */
data class AppUpdateReq(
    var platformType: String = "0",//平台类型 0=anndroid 1=ios
    var version: String = "1.24.1"
)
