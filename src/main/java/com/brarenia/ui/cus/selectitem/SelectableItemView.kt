/*
 * Shows a list of SelectableItem titles as a grid of tappable cells and tracks which ones are
 * selected, in either single-select or multi-select mode. Each item's selected state lives in its
 * own isSelected flag, and the view keeps the selectedItems list alongside those flags. The
 * adapter's view holders read the shared config, items and mode fields every time they bind. A tap
 * changes the flags, refreshes the whole list and then calls onItemSelected. setConfig rebuilds
 * the column count and spacing decoration, while setItems, updateItems and resetSelection replace
 * or clear the data and then refresh.
 */
package com.brarenia.ui.cus.selectitem

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brarenia.comui.R
import java.lang.ref.WeakReference

class SelectableItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    // 默认配置
    private var defaultConfig = SelectableItemViewConfig().apply { ensureDefaults(context) }
    /**
     * Shared by the constructor, setConfig and every bind, so changing it only shows up after the
     * adapter is notified.
     */
    private var config: SelectableItemViewConfig = defaultConfig // 初始化为默认配置
    private var items: List<SelectableItem> = emptyList()
    /**
     * Updated by taps and cleared by the data methods, but getSelectedItems reads the items'
     * isSelected flags rather than this list.
     */
    private val selectedItems = mutableListOf<SelectableItem>()
    private var multiSelect: Boolean = false
    var isUnselectable: Boolean = false
    /**
     * Assigned by setItems only when a non-null callback is passed, replaced by
     * setOnItemSelectedListener, and set to null by releaseResources.
     */
    private var onItemSelected: ((SelectableItem) -> Unit)? = null

    // 用于适配器的内部类
    private val adapter: SelectableAdapter = SelectableAdapter()

    init {
        // The span count and the spacing decoration both come from the default config here, and
        // setConfig replaces both later.
        layoutManager = GridLayoutManager(context, config.columnCount)
        setAdapter(this.adapter) // 设置适配器
        addItemDecoration(
            GridSpacingItemDecoration(
                config.columnCount, config.itemSpacing, config.rowSpacing
            )
        )
    }

    /**
     * 设置自定义配置参数。
     * @param config 自定义配置。
     */
    fun setConfig(config: SelectableItemViewConfig? = null) {
        this.config = config ?: defaultConfig // 使用传入的配置，如果为空则恢复默认配置
        this.config.ensureDefaults(context) // 确保配置的有效性

        // 更新布局管理器和间隔
        (layoutManager as? GridLayoutManager)?.spanCount = this.config.columnCount
        // 移除旧的间隔装饰，避免间距叠加
        for (i in itemDecorationCount - 1 downTo 0) {
            // Walking from the last index down means that removing one decoration does not shift
            // the indices still to be checked.
            if (getItemDecorationAt(i) is GridSpacingItemDecoration) removeItemDecorationAt(i)
        }
        addItemDecoration(
            GridSpacingItemDecoration(
                this.config.columnCount, this.config.itemSpacing, this.config.rowSpacing
            )
        )
        // Every bound cell takes its colours, backgrounds, icon and padding from config, so all
        // rows must be bound again.
        adapter.notifyDataSetChanged() // 强制刷新适配器
    }

    /**
     * 设置用于显示的项目列表。
     * @param items 项目列表。
     * @param multiSelect 是否允许多选。
     * @param isUnselectable 是否可以取消所有选择。
     * @param onItemSelected 回调函数，传递当前选中的项。
     */
    fun setItems(
        items: List<SelectableItem>,
        multiSelect: Boolean = false,
        isUnselectable: Boolean = false,
        onItemSelected: ((SelectableItem) -> Unit)? = null
    ) {
        this.items = items
        this.multiSelect = multiSelect
        this.isUnselectable = isUnselectable
        // Passing null keeps the current callback, so a listener set through
        // setOnItemSelectedListener survives a later setItems call.
        if (onItemSelected != null) this.onItemSelected = onItemSelected
        // Only the list is cleared, and the items' isSelected flags are left unchanged, so items
        // that arrive already flagged still render as selected.
        selectedItems.clear() // 清空选择项
        adapter.notifyDataSetChanged() // 更新适配器数据
    }

    /**
     * 更新数据源内容。
     * @param items 新的数据源。
     */
    fun updateItems(items: List<SelectableItem>) {
        selectedItems.clear() // 清空已选中项
        this.items = items // 更新数据源
        adapter.notifyDataSetChanged() // 通知适配器刷新数据
    }

    /**
     * 获取选中的项。
     * @return 当前选中的项列表。
     */
    fun getSelectedItems(): List<SelectableItem> = items.filter { it.isSelected }

    /**
     * 设置特定索引的项为选中状态。
     * @param index 索引。
     */
    fun setSelectedItem(index: Int) {
        // Indices outside the list are ignored. Other items are not cleared and selectedItems is
        // not updated, even in single-select mode.
        if (index !in items.indices) {
            return
        }
        items[index].isSelected = true
        adapter.notifyDataSetChanged()
    }

    /**
     * 重置为无选中状态。
     */
    fun resetSelection() {
        items.forEach { it.isSelected = false } // 清空选中状态
        selectedItems.clear() // 清空已选中项
        adapter.notifyDataSetChanged() // 通知适配器刷新视图
    }

    fun releaseResources() {
        // 释放配置中的资源，确保不再引用界面上下文
        config.selectedBg?.callback = null  // 清除背景 Drawable 的回调
        config.unselectedBg?.callback = null
        config.drawableStart?.callback = null

        onItemSelected = null  // 如果有上下文或视图引用，释放它
        // With an empty list, getItemCount returns 0 and the grid shows nothing until setItems is
        // called again.
        items = emptyList()
        selectedItems.clear()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Released only once the host activity is finishing (or the context is no activity), so a
        // view that a pager or list detaches and attaches again keeps its items and callback.
        if ((context as? Activity)?.isFinishing != false) releaseResources()  // 在视图分离窗口时清理资源
    }

    /**
     * 设置监听活动状态的项目选中回调。
     * @param activity 活动的引用。
     * @param listener 回调函数。
     */
    fun setOnItemSelectedListener(activity: Activity, listener: (SelectableItem) -> Unit) {
        val activityRef = WeakReference(activity)
        // The wrapper holds the activity only weakly; once the activity has been collected, taps
        // no longer reach the listener.
        onItemSelected = { item ->
            if (activityRef.get() != null) {
                listener(item)
            }
        }
    }

    // RecyclerView 的适配器类
    private inner class SelectableAdapter :
        RecyclerView.Adapter<SelectableAdapter.SelectableViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableViewHolder {
            // attachToRoot is false because the RecyclerView adds the view itself, while the
            // parent still supplies its layout params.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_selectable, parent, false)
            return SelectableViewHolder(view)
        }

        override fun onBindViewHolder(holder: SelectableViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount(): Int = items.size

        // ViewHolder 类用于绑定项目数据
        inner class SelectableViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            private val textView: TextView = view.findViewById(R.id.textView)
            /**
             * The root of item_selectable must be a LinearLayout, because this cast throws for any
             * other view type.
             */
            private val rootView: LinearLayout = view as LinearLayout

            fun bind(item: SelectableItem) {
                textView.text = item.title
                textView.setTextColor(if (item.isSelected) config.selectedTextColor else config.unselectedTextColor)
                rootView.background = if (item.isSelected) config.selectedBg else config.unselectedBg

                // 选择并调整 drawableStart
                val drawable = item.drawableStart ?: config.drawableStart?.let {
                    // A new instance from constantState is mutated so that tinting it for one row
                    // leaves the shared config drawable and the other rows untouched; if there is
                    // no constant state, the original drawable is used.
                    it.constantState?.newDrawable(textView.resources)?.mutate() ?: it
                }
                // Items without their own icon get a copy of the config icon, and its tint follows
                // the state of the item being bound.
                drawable?.setColorFilter(
                    if (item.isSelected) config.selectedTextColor else config.unselectedTextColor, PorterDuff.Mode.SRC_IN
                )
                val adjustedDrawable = resizeDrawableToTextSize(drawable, textView)
                textView.setCompoundDrawablesRelative(
                    adjustedDrawable, null, null, null
                )

                // 设置 drawablePadding
                textView.compoundDrawablePadding = config.drawablePadding

                // The listener is set again on every bind and captures the item being bound now,
                // so a recycled holder acts on its current item.
                rootView.setOnClickListener {
                    if (multiSelect) {
                        // In multi-select mode, each tap flips only this item and adds it to or
                        // removes it from selectedItems.
                        item.isSelected = !item.isSelected
                        if (item.isSelected) {
                            selectedItems.add(item)
                        } else {
                            selectedItems.remove(item)
                        }
                        adapter.notifyDataSetChanged()
                        onItemSelected?.invoke(item)
                    } else {
                        // In single-select mode, every flagged item is cleared first, so exactly
                        // one item stays selected.
                        if (!item.isSelected) {
                            items.forEach { if (it.isSelected) selectedItems.remove(it); it.isSelected = false }
                            item.isSelected = true
                            selectedItems.apply { clear(); add(item) }
                            adapter.notifyDataSetChanged()
                            onItemSelected?.invoke(item)
                        } else if (isUnselectable) {
                            items.forEach { if (it.isSelected) selectedItems.remove(it); it.isSelected = false }
                            selectedItems.clear()
                            adapter.notifyDataSetChanged()
                            // The callback gets the item that was just deselected, so a listener
                            // must check item.isSelected to tell a selection from a deselection.
                            onItemSelected?.invoke(item)
                        }
                    }
                }
            }

            // 调整 Drawable 大小以匹配文本高度
            fun resizeDrawableToTextSize(drawable: Drawable?, textView: TextView): Drawable? {
                return drawable?.apply {
                    // textSize is in pixels, so a 42px text gives the icon 42×42 bounds, which
                    // makes the icon as tall as the text.
                    val size = textView.textSize.toInt()
                    setBounds(0, 0, size, size)
                }
            }
        }
    }

    // 网格间隔装饰类
    class GridSpacingItemDecoration(
        private val spanCount: Int, private val itemSpacing: Int, private val rowSpacing: Int
    ) : RecyclerView.ItemDecoration() {
        /**
         * Splits itemSpacing across the columns so that each cell gets the same total inset; for
         * example, with spanCount 3 and itemSpacing 30, columns 0, 1 and 2 get left/right insets
         * of 0/20, 10/10 and 20/0, which leaves a gap of 30 between neighbours and none at the
         * outer edges.
         */
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            val column = position % spanCount
            outRect.left = itemSpacing * column / spanCount
            outRect.right = itemSpacing - (column + 1) * itemSpacing / spanCount
            // Only cells after the first row get a top offset, so the first row sits flush with
            // the top edge.
            if (position >= spanCount) outRect.top = rowSpacing
        }
    }
}
