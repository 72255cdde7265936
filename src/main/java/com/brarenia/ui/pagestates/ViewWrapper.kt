/*
 * A frame container that detaches a view from its current parent, adds it as a full-size child and
 * remembers it for getWrappedView.
 */
package com.brarenia.ui.pagestates

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * 用于包裹视图View的容器
 */
class ViewWrapper @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // 存储绑定的原始视图
    private var originalView: View? = getChildAt(0)

    /**
     * The view does not keep its old index or layout params; it always fills this container.
     * Calling wrap again adds another child, and only the latest view is remembered.
     */
    fun wrap(view: View) : ViewWrapper{
        // 1. 将原有视图从父视图中移除
        (view.parent as? ViewGroup)?.removeView(view)

        // 2. 将原有视图添加到当前容器中
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        // 3. 保存原始视图引用
        originalView = view
        return this
    }

    // 提供获取绑定视图的方式
    fun getWrappedView(): View? {
        return originalView
    }
}
