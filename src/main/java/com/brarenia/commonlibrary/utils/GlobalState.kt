/*
 * Holds a single process-wide mutable flag that any caller can read or set.
 */
package com.brarenia.commonlibrary.utils

object GlobalState {
    //全局控制退出登陆弹窗
    var isShowOutLoginDialog = false
}
