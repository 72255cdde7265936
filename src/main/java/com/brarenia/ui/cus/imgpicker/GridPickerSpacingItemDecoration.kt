/*
 * Adds row and column gaps around grid items, splitting each column gap between the neighbouring
 * cells so that all cells keep an equal width.
 */
package com.brarenia.ui.cus.imgpicker

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GridPickerSpacingItemDecoration(
    var spanCount: Int,
    var rowSpacing: Int,
    var columnSpacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)  // item position
        val column = position % spanCount  // item column

        // With spanCount 3 and columnSpacing 30, edge mode gives left/right offsets of 30/10,
        // 20/20 and 10/30 for columns 0 to 2, so both outer edges and every inner gap are 30, and
        // every row gets a top gap. Otherwise the offsets are 0/20, 10/10 and 20/0, the edges stay
        // at 0, and only rows after the first get a top gap.
        if (includeEdge) {
            outRect.left = columnSpacing - column * columnSpacing / spanCount
            outRect.right = (column + 1) * columnSpacing / spanCount
            outRect.top = rowSpacing
        } else {
            outRect.left = columnSpacing * column / spanCount
            outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount
            if (position >= spanCount) {
                outRect.top = rowSpacing
            }
        }
    }

    /**
     * Helper method to update the spanCount, rowSpacing, and columnSpacing.
     */
    fun updateSpacing(spanCount: Int, rowSpacing: Int, columnSpacing: Int) {
        // New values apply the next time offsets are computed; nothing here asks for a relayout.
        this.spanCount = spanCount
        this.rowSpacing = rowSpacing
        this.columnSpacing = columnSpacing
    }
}
