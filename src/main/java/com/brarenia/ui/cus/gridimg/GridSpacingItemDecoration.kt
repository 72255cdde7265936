/*
 * Spaces grid items evenly by handing RecyclerView per-item offsets computed from the item's row
 * and column. Each column gets a share of the column spacing so that neighbouring gaps add up to
 * the full spacing; with includeEdge the outer edges get it too.
 */
package com.brarenia.ui.cus.gridimg

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 网格间隔：按列数均分列间距，行间距按行设置
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,        // 列数
    private val rowSpacing: Int,       // 行间距
    private val columnSpacing: Int,    // 列间距
    private val includeEdge: Boolean   // 是否包含边缘间距
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view) // 获取当前 item 的位置
        // Row and column come from the adapter position, so the grid must be filled row by row
        // with one span per item.
        val column = position % spanCount                   // 获取列索引
        val row = position / spanCount                      // 获取行索引

        if (includeEdge) {
            // 设置左右边距，确保首尾边距相等
            outRect.left = columnSpacing - column * columnSpacing / spanCount
            // With spanCount 3 and columnSpacing 8 the left/right offsets are 8/2, 6/5 and 3/8, so
            // each inner gap sums to 8 and both edges get 8.
            outRect.right = (column + 1) * columnSpacing / spanCount
        } else {
            // 设置左右边距
            outRect.left = column * columnSpacing / spanCount
            // The same three columns give 0/6, 2/3 and 5/0, so the outer edges get none.
            outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount
        }

        if (includeEdge) {
            // 设置上下边距，确保首尾边距相等
            outRect.top = if (row == 0) rowSpacing else 0
            // Only the first row adds top space; every row adds bottom space, giving equal gaps.
            outRect.bottom = rowSpacing
        } else {
            // 设置上下边距
            outRect.top = if (row > 0) rowSpacing else 0
            // Later rows take their gap on top, so the first row's top and the last row's bottom
            // stay flush.
            outRect.bottom = 0
        }
    }
}
