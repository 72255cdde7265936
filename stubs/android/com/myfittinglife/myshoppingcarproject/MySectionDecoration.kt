// Stand-in for MySectionDecoration (from a shopping-cart demo project), which no registry here serves: a
// RecyclerView decoration that draws a section header above the first row of each section and keeps the
// current section's header stuck to the top. titles[position] is the section of the row at position; the
// list is read on every draw, so in-place changes to it show on the next layout.
package com.myfittinglife.myshoppingcarproject

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MySectionDecoration(context: Context, private val titles: MutableList<String?>) : RecyclerView.ItemDecoration() {
    private val metrics = context.resources.displayMetrics
    private val headerHeight = (32 * metrics.density).toInt()
    private val textLeft = 16 * metrics.density
    private val background = Paint().apply { color = 0xFFF5F5F5.toInt() }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFF333333.toInt()
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, metrics)
    }

    private fun title(position: Int): String? = titles.getOrNull(position)?.takeIf { it.isNotBlank() }

    private fun startsSection(position: Int): Boolean =
        title(position) != null && (position == 0 || title(position) != title(position - 1))

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && startsSection(position)) outRect.top = headerHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position != RecyclerView.NO_POSITION && startsSection(position)) {
                drawHeader(c, parent, child.top - headerHeight, title(position)!!)
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val first = parent.getChildAt(0) ?: return
        val position = parent.getChildAdapterPosition(first)
        if (position == RecyclerView.NO_POSITION) return
        val title = title(position) ?: return
        var top = parent.paddingTop
        // The next section's header pushes the stuck one up as it arrives.
        if (title(position + 1) != title && first.bottom < top + headerHeight) top = first.bottom - headerHeight
        drawHeader(c, parent, top, title)
    }

    private fun drawHeader(c: Canvas, parent: RecyclerView, top: Int, title: String) {
        val bottom = top + headerHeight
        c.drawRect(parent.paddingLeft.toFloat(), top.toFloat(), (parent.width - parent.paddingRight).toFloat(), bottom.toFloat(), background)
        val baseline = (top + bottom) / 2f - (text.ascent() + text.descent()) / 2f
        c.drawText(title, parent.paddingLeft + textLeft, baseline, text)
    }
}
