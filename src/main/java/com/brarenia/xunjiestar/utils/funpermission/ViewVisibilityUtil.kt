package com.brarenia.xunjiestar.utils.funpermission

import android.view.View

/**
 * View可见性工具类
 * 统一设置View的显示和隐藏
 *
 * 使用示例：
 * ```kotlin
 * // 设置View可见或隐藏（默认使用GONE）
 * ViewVisibilityUtil.setVisibility(button, hasPermission)
 *
 * // 设置View可见或隐藏（使用INVISIBLE）
 * ViewVisibilityUtil.setVisibility(button, hasPermission, useGone = false)
 * ```
 */
object ViewVisibilityUtil {

    /**
     * 设置View可见或隐藏
     * @param view 目标View，可空，为空时直接返回
     * @param isVisible 是否可见
     * @param useGone 是否使用GONE（true）或INVISIBLE（false），默认true
     */
    fun setVisibility(view: View?, isVisible: Boolean, useGone: Boolean = true) {
        view?.let {
            // isVisible wins; useGone only picks GONE, which frees layout space, over INVISIBLE,
            // which keeps it.
            it.visibility = when {
                isVisible -> View.VISIBLE
                useGone -> View.GONE
                else -> View.INVISIBLE
            }
        }
    }
}
