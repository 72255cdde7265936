/*
 * Lets a RecyclerView wrap its content inside a scrolling parent. With an exact width it keeps the
 * parent's size unless the height is unspecified. Otherwise it measures each attached child at the
 * full width with unbounded height and sums their heights.
 */
package com.brarenia.ui.recycler

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.min

class NestedScrollingRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthSpec)
        val widthSize = MeasureSpec.getSize(widthSpec)
        val heightMode = MeasureSpec.getMode(heightSpec)
        val heightSize = MeasureSpec.getSize(heightSpec)

        // 1) 已经是精确宽度：高度有限制时直接使用父容器给定的尺寸，否则按内容测量
        if (widthMode == MeasureSpec.EXACTLY) {
            if (heightMode == MeasureSpec.UNSPECIFIED) super.onMeasure(widthSpec, heightSpec)
            else setMeasuredDimension(widthSize, heightSize)
            return
        }

        // 2) 逐个子 View 累加高度
        val childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)

        var totalHeight = 0
        // With no children there is nothing to sum, so the default measuring decides the size.
        if (childCount == 0) {
            super.onMeasure(widthSpec, heightSpec)
            return
        }
        // Only views currently attached are counted. For example, children of 100, 200 and 150
        // give 450; under AT_MOST 400 the height becomes 400.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.measure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY), childHeightSpec)
            totalHeight += child.measuredHeight
        }

        // 3) 若父给了上界，则不超过上界；无限制时撑满内容
        when (heightMode) {
            MeasureSpec.AT_MOST -> setMeasuredDimension(widthSize, min(totalHeight, heightSize))
            MeasureSpec.UNSPECIFIED -> setMeasuredDimension(widthSize, totalHeight)
            MeasureSpec.EXACTLY -> setMeasuredDimension(widthSize, heightSize)
        }
    }
}
