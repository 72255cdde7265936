/*
 * Sets item offsets for a grid RecyclerView in which header items break the grid into sections.
 * Each run of non-header items after a header is laid out as a fresh grid, starting at column 0
 * with no top gap on its first row. Headers get no offsets at all.
 */
package com.brarenia.xunjiestar.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 网格布局间隔
 * 适用于GridLayoutManager布局
 * @param spanCount 列数（每行显示的item数量）
 * @param horizontalSpacing 水平间距（px）
 * @param verticalSpacing 垂直间距（px）
 * @param isHeader 判断是否为头部项（头部项不设置间距）
 */
class NewGridSpacingItemDecoration(
    private val spanCount: Int,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
    private val isHeader: (position: Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)

        // 跳过头部项
        if (isHeader(position)) {
            return
        }

        // 计算当前item所在列（0-based），向前数到最近的头部项为止
        val gridPosition = (position - 1 downTo 0).takeWhile { !isHeader(it) }.count()
        val column = gridPosition % spanCount

        // 计算左右间距（中间位置左右各一半）
        outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount
        outRect.right = (column + 1) * horizontalSpacing / spanCount

        // 计算顶部间距（第一行不加顶部间距）
        if (gridPosition >= spanCount) {
            outRect.top = verticalSpacing
        }

    }
}
