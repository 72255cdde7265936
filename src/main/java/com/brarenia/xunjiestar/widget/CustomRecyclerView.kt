package com.brarenia.xunjiestar.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CustomRecyclerView(
    context: Context, attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    /**
     * With wrap_content width this measures twice. The second pass fixes the width to the sum of
     * all item widths, whatever the parent allows.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // 如果宽度设置为 wrap_content 时，根据 item 宽度动态计算父容器宽度
        if (layoutParams.width == LayoutParams.WRAP_CONTENT) {
            // 获取所有 item 并计算宽度
            val totalWidth = calculateRecyclerViewWidth()

            // 将宽度应用到 RecyclerView
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(totalWidth, MeasureSpec.EXACTLY),
                heightMeasureSpec // 保持高度不变
            )
        }
    }

    // 动态计算 RecyclerView 的实际宽度
    private fun calculateRecyclerViewWidth(): Int {
        // Each measure creates and binds a fresh ViewHolder per item, so widths reflect the
        // bound data.
        var totalWidth = 0

        // 获取适配器
        val adapter = adapter
        val layoutManager = layoutManager

        // 确保 LayoutManager 是 LinearLayoutManager
        if (layoutManager is LinearLayoutManager) {
            // With no adapter or another layout manager the total stays 0, and the view is
            // measured 0 wide.
            val itemCount = adapter?.itemCount ?: 0
            // 遍历每个 item，计算它们的宽度
                for (i in 0 until itemCount) {
                    // 创建一个 ViewHolder 来测量每个 item 的宽度
                    val viewHolder = adapter?.createViewHolder(this, adapter.getItemViewType(i))
                    @Suppress("UNCHECKED_CAST")
                    viewHolder?.let { (adapter as RecyclerView.Adapter<ViewHolder>).bindViewHolder(it, i) }

                    // 对每个 itemView 进行测量
                    viewHolder?.itemView?.measure(
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    )

                    // 获取 item 的宽度并累加
                    val itemWidth = viewHolder?.itemView?.measuredWidth ?: 0
                    // E.g. items 80, 120 and 100 px wide give 300 px.
                    totalWidth += itemWidth
                }
        }

        return totalWidth
    }
}
