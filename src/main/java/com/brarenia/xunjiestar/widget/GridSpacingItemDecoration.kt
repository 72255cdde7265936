/*
 * Sets item offsets for a sectioned grid. Header positions get no offset, and every other item is
 * placed by its index counted from the nearest header before it. Each item's left and right
 * offsets sum to horizontalSpacing minus horizontalSpacing / spanCount. This makes every gap
 * between neighbours equal horizontalSpacing.
 */
package com.brarenia.xunjiestar.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val spanCount: Int,            // 列数
    private val horizontalSpacing: Int,    // 横向总间距 (px)
    private val verticalSpacing: Int,      // 纵向行距 (px)
    private val isHeader: (position: Int) -> Boolean  // 标题判断函数
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || isHeader(position)) {
            outRect.set(0, 0, 0, 0)
            return
        }

        // 当前项在所属标题分组内的索引（向前数到最近的标题为止）
        var gridIndex = 0
        var i = position - 1
        // Walks back on every call, so the cost grows with the section's length. If no header
        // comes before the item, it counts from position 0.
        while (i >= 0 && !isHeader(i)) {
            gridIndex++
            i--
        }

        val column = gridIndex % spanCount      // 当前列
        val row = gridIndex / spanCount         // 当前行

        // 设置横向均分间距
        outRect.left = column * horizontalSpacing / spanCount
        // With 3 columns and 30px spacing, the left/right offsets are 0/20, 10/10 and 20/0, so
        // each gap is 30px.
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount

        // 第一行不设上间距
        if (row > 0) {
            // Applies within each section, so the first row after every header also gets no top
            // gap.
            outRect.top = verticalSpacing
        }
    }
}
