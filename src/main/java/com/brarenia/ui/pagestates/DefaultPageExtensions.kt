/*
 * Shows a status page inside any ViewGroup by reusing or creating a child tagged
 * "defaultPageView", then hides every other direct child. showContentPage reverses this by hiding
 * the tagged view and showing the siblings again.
 */
package com.brarenia.ui.pagestates

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * 显示异常页面
 */
fun ViewGroup.showDefaultPage(status: DefaultPageStatus, onActionClick: (() -> Unit)? = null) {
    val defaultPageView = findViewWithTag<DefaultPageView>("defaultPageView") ?: DefaultPageView(context).apply {
        tag = "defaultPageView"
    }
    defaultPageView.setStatus(status, onActionClick)

    // A view found by its tag already has a parent, so only a newly created view gets attached
    // here, filling the whole group.
    if (defaultPageView.parent == null) {
        addView(defaultPageView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }
    defaultPageView.visibility = View.VISIBLE

    // 隐藏内容视图
    toggleContentVisibility(false)
}

/**
 * 显示正常页面
 */
fun ViewGroup.showContentPage() {
    // 隐藏异常页面
    findViewWithTag<DefaultPageView>("defaultPageView")?.visibility = View.GONE

    // 显示内容视图
    toggleContentVisibility(true)
}

/**
 * 切换内容视图的可见性
 */
fun ViewGroup.toggleContentVisibility(showContent: Boolean) {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        // The status view is skipped, so it stays visible while its siblings change.
        if (child.tag != "defaultPageView") {
            child.visibility = if (showContent) View.VISIBLE else View.GONE
        }
    }
}
