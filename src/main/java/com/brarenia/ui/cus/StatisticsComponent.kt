/*
 * Lays out a horizontal row of tappable items built from a list of StatisticsItem, with text and
 * fill colors that depend on whether an item is selected. setupItems must run before
 * updateItemTitle or updateItemCount, because both read the list it stores. A tap restyles the
 * previously selected child and the new one, then calls the caller's callback, then reports the
 * click for analytics. The selection is tracked only by child index, and item margins are applied
 * after layout.
 */
package com.brarenia.ui.cus

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.brarenia.comui.R
import com.brarenia.ui.model.StatisticsItem
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class StatisticsComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * These resource colors are fallbacks that initAttributes overrides when the XML sets the
     * matching attribute.
     */
    private var selectedTextColor = ContextCompat.getColor(context, R.color.default_selected_text_color)
    private var unselectedTextColor = ContextCompat.getColor(context, R.color.default_unselected_text_color)
    private var borderColor: Int = 0
    private var borderWidth: Float = 0f
    private var cornerRadius: Float = 4f
    private var selectedFillColor = ContextCompat.getColor(context, R.color.default_selected_fill_color)
    private var unselectedFillColor = ContextCompat.getColor(context, R.color.default_unselected_fill_color)
    /**
     * This value is in pixels, because getDimensionPixelSize returns pixels and overwrites it.
     */
    private var itemMargin = 10  // 默认值10
    /**
     * -1 means no item is selected.
     */
    private var selectedItemIndex = -1
    /**
     * Calling updateItemTitle or updateItemCount before setupItems throws, because this field is
     * still uninitialised.
     */
    private lateinit var items: List<StatisticsItem>

    init {
        orientation = HORIZONTAL
        // Each child has weight 1, so each takes a quarter of the width: with two items, half of
        // the row stays empty.
        weightSum = 4f  // 设置为4个item
        initAttributes(attrs, defStyleAttr)
    }

    private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // Every read below falls back to the field's current value, so attributes that are not set
        // keep the defaults above.
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.StatisticsComponent, defStyleAttr, 0)

        selectedTextColor = typedArray.getColor(
            R.styleable.StatisticsComponent_scSelectedTextColor, selectedTextColor
        )
        unselectedTextColor = typedArray.getColor(
            R.styleable.StatisticsComponent_scUnselectedTextColor, unselectedTextColor
        )
        borderColor = typedArray.getColor(R.styleable.StatisticsComponent_scBorderColor, borderColor)
        borderWidth = typedArray.getDimension(R.styleable.StatisticsComponent_scBorderWidth, borderWidth)
        cornerRadius = typedArray.getDimension(R.styleable.StatisticsComponent_scCornerRadius, cornerRadius)
        selectedFillColor = typedArray.getColor(
            R.styleable.StatisticsComponent_scSelectedFillColor, selectedFillColor
        )
        unselectedFillColor = typedArray.getColor(
            R.styleable.StatisticsComponent_scUnselectedFillColor, unselectedFillColor
        )
        itemMargin = typedArray.getDimensionPixelSize(
            R.styleable.StatisticsComponent_scItemMargin, itemMargin
        )
        typedArray.recycle()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (changed) {
            // Posting defers the margin change until the current layout pass ends; reassigning
            // layoutParams then requests a new layout.
            post { updateItemMargins() }
        }
    }

    private fun updateItemMargins() {
        for (i in 0 until childCount) {
            val itemView = getChildAt(i)
            itemView?.apply {
                val params = layoutParams as MarginLayoutParams?
                if (params != null) {
                    params.leftMargin = itemMargin
                    params.topMargin = itemMargin
                    params.rightMargin = itemMargin
                    params.bottomMargin = itemMargin
                    layoutParams = params
                }
            }
        }
    }

    /**
     * Only the text color, fill color and corner radius change with selection; the layout must
     * contain both the title and container ids.
     */
    private fun updateItemView(itemView: View, isSelected: Boolean) {
        val textView = itemView.findViewById<TextView>(R.id.title)
        val layout = itemView.findViewById<CustomConstraintLayout>(R.id.container)

        if (isSelected) {
            // 选中状态
            textView.setTextColor(selectedTextColor)
            layout.setFillColor(selectedFillColor)
                .setCornerRadius(cornerRadius)
                .updateView()
        } else {
            // 未选中状态
            textView.setTextColor(unselectedTextColor)
            layout.setFillColor(unselectedFillColor)
                .setCornerRadius(cornerRadius)
                .updateView()
        }
    }

    /**
     * Rebuilds every child and clears the selection, so no item is highlighted until a tap or a
     * call to setItemSelected.
     */
    fun setupItems(items: List<StatisticsItem>, onItemSelected: (Int) -> Unit) {
        this.items = items

        removeAllViews()
        selectedItemIndex = -1

        items.forEachIndexed { index, item ->
            val itemView = createItemView(item)
            setItemClickListener(itemView, index, onItemSelected)
            addView(itemView)
        }
    }

    private fun createItemView(item: StatisticsItem): View {
        // Inflating against this parent without attaching it gives the view parent-based params,
        // which are replaced on the next line.
        val itemLayout = LayoutInflater.from(context).inflate(R.layout.item_statistics, this, false)

        // 使用权重布局参数
        itemLayout.layoutParams = LayoutParams(
            0, LayoutParams.WRAP_CONTENT, 1f
        )

        // Runs on the first global layout of the tree, then removes itself, and edits the margins
        // in place without requesting a new layout.
        itemLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                itemLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                updateItemMargins(itemLayout)
            }
        })

        val textView = itemLayout.findViewById<TextView>(R.id.title)
        // For example, title "A" with count "3" shows "A (3)", while a null or empty count shows
        // just "A".
        textView.text = if (item.count.isNullOrEmpty()) {
            item.title
        } else {
            "${item.title} (${item.count})"
        }
        
        return itemLayout
    }

    private fun setItemClickListener(itemLayout: View, index: Int, onItemSelected: (Int) -> Unit) {
        // The restyle runs before the callback, so the callback already sees the new
        // selectedItemIndex.
        itemLayout.setOnClickListener { view ->
            setItemSelected(index, true)
            onItemSelected(index)
            // 神策埋点
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private fun updateItemMargins(itemView: View) {
        val params = itemView.layoutParams as MarginLayoutParams
        params.leftMargin = itemMargin
        params.topMargin = itemMargin
        params.rightMargin = itemMargin
        params.bottomMargin = itemMargin
    }

    /**
     * For example, with item 1 selected, calling (2, true) shows child 1 as unselected and child 2
     * as selected. If the index has no child, the index is still stored but nothing is styled.
     * With false, the index argument is ignored and every item is shown as unselected.
     */
    fun setItemSelected(index: Int, selected: Boolean) {
        if (selected) {
            // 取消之前选中的状态
            if (selectedItemIndex != -1) {
                getChildAt(selectedItemIndex)?.let { previousView ->
                    updateItemView(previousView, false)
                }
            }

            // 选中新的项
            selectedItemIndex = index
            getChildAt(index)?.let { currentView ->
                updateItemView(currentView, true)
            }
        } else {
            // 取消选中状态
            selectedItemIndex = -1
            updateAllViews()
        }
    }
    
    private fun updateAllViews() {
        for (i in 0 until childCount) {
            val itemView = getChildAt(i)
            val isSelected = selectedItemIndex == i
            updateItemView(itemView, isSelected)
        }
    }

    /**
     * The new text goes in parentheses after the stored title, exactly as updateItemCount does.
     * The stored items list is not changed, so calling setupItems again brings back the original
     * counts.
     */
    fun updateItemTitle(index: Int, newTitle: String) {
        // 验证索引范围
        if (index < 0 || index >= items.size) return
        
        getChildAt(index)?.findViewById<TextView>(R.id.title)?.apply {
            // 如果新标题为空，则只显示原始标题
            text = if (newTitle.isEmpty()) {
                "${items[index].title}"
            } else {
                "${items[index].title} ($newTitle)"
            }
        }
    }

    fun updateItemCount(index: Int, count: String) {
        // 验证索引范围
        if (index < 0 || index >= items.size) return

        // For example, item title "B" with count "7" shows "B (7)", and an empty count shows "B".
        getChildAt(index)?.findViewById<TextView>(R.id.title)?.apply {
            val item = items[index]
            // 如果count为空，则只显示原始标题
            text = if (count.isEmpty()) {
                item.title
            } else {
                "${item.title} ($count)"
            }
        }
    }
}
