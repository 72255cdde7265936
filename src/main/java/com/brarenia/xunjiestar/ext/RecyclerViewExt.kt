/*
 * Adds a solid-color divider decoration to a RecyclerView and returns the same view so calls can
 * chain. getItemOffsets reserves a gap next to each row, and onDraw paints exactly those gaps.
 * Both methods must therefore test the same conditions, or lines would be drawn over rows or gaps
 * left empty.
 */
package com.brarenia.xunjiestar.ext

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brarenia.xunjiestar.utils.Utils

/**
 * Draws a [sizeDp] line of [color] between the rows of a vertical list, plus one above the first
 * row with [showFirst] and one below the last with [showLast].
 */
fun RecyclerView.divider(color: Int, sizeDp: Int, showFirst: Boolean = false, showLast: Boolean = false): RecyclerView {
    val size = Utils.dp2px(sizeDp)
    val paint = Paint().apply { this.color = color }
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val pos = parent.getChildAdapterPosition(view)
            // Rows being removed or not yet laid out have no adapter position and get neither a
            // gap nor a line.
            if (pos == RecyclerView.NO_POSITION) return
            if (showFirst && pos == 0) outRect.top = size
            // Every row but the last gets a bottom gap; for example, with 5 items rows 0 to 3 get
            // one, and row 4 only when showLast is set.
            if (pos < state.itemCount - 1 || showLast) outRect.bottom = size
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                val pos = parent.getChildAdapterPosition(child)
                if (pos == RecyclerView.NO_POSITION) continue
                val l = parent.paddingLeft.toFloat()
                // Lines span the list's width inside its horizontal padding rather than the
                // child's own bounds.
                val r = (parent.width - parent.paddingRight).toFloat()
                if (showFirst && pos == 0) c.drawRect(l, (child.top - size).toFloat(), r, child.top.toFloat(), paint)
                if (pos < state.itemCount - 1 || showLast) {
                    c.drawRect(l, child.bottom.toFloat(), r, (child.bottom + size).toFloat(), paint)
                }
            }
        }
    })
    return this
}
