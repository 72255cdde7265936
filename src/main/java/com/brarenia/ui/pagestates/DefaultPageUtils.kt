package com.brarenia.ui.pagestates

import android.view.ViewGroup

/**
 * These are static entry points for Java callers. They delegate to the ViewGroup extensions, so
 * the overlay is found again and reused through its tag.
 */
object DefaultPageUtils {

    /**
     * 用来显示默认页面的函数
     * @param viewGroup ViewGroup 需要显示默认视图的ViewGroup
     * @param status DefaultPageStatus 默认视图的状态
     * @param retry (() -> Unit)? 用于处理默认视图上的点击事件
     */
    @JvmStatic
    fun showDefaultPage(viewGroup: ViewGroup, status: DefaultPageStatus, retry: (() -> Unit)? = null) {
        viewGroup.showDefaultPage(status, retry)
    }

    /**
     * 用来显示内容页面的函数
     * @param viewGroup ViewGroup 需要隐藏默认视图的ViewGroup
     */
    @JvmStatic
    fun showContentPage(viewGroup: ViewGroup) {
        viewGroup.showContentPage()
    }
}
