/*
 * Generic RecyclerView adapter that owns a mutable item list, creates rows through the subclass's
 * createBinding and fills them through bind. On each bind a row also gets a whole-row click
 * handler and handlers on the registered child ids, and every click is passed to
 * SensorsDataAutoTrackHelper. Listeners and ids are read at bind time, so rows bound before they
 * are set change only when rebound. Single edits notify one insert or removal, while setItems runs
 * a DiffUtil pass.
 */
package com.brarenia.xunjiestar.adater.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 通用的 ViewBinding RecyclerView 适配器
 */
abstract class BaseBindingAdapter<T : Any, VB : ViewBinding>(
    private var items: MutableList<T> = mutableListOf()
) : RecyclerView.Adapter<BaseBindingAdapter<T, VB>.BaseViewHolder>() {

    // 点击回调
    private var onItemClickListener: ((item: T, position: Int) -> Unit)? = null
    // 子view点击回调
    private var onChildClickListener: ((item: T, position: Int,viewID:Int) -> Unit)? = null
    //内部创建VB 和 view相关的逻辑
    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): VB
    //bind数据
    abstract fun bind(binding: VB, item: T, position: Int)
    // 要响应点击事件的其他 View id 列表
    private val childClickViewIds = mutableListOf<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = createBinding(inflater, parent, viewType)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, position)
    }

    override fun getItemCount(): Int = items.size

    // ------------------ 通用数据操作 ------------------

    fun addItem(item: T) {
        items.add(item)
        // The new item is last, so its index after the add is size - 1.
        notifyItemInserted(items.size - 1)
    }

    fun addItemAt(position: Int, item: T) {
        // Accepts size as a position, which appends. Other out-of-range positions are ignored:
        // with 3 items, 3 inserts at the end and 4 does nothing.
        if (position in 0..items.size) {
            items.add(position, item)
            notifyItemInserted(position)
        }
    }

    fun removeItem(item: T) {
        // Only the first item equal to the argument is removed, and when nothing matches, the list
        // and views stay unchanged.
        val index = items.indexOf(item)
        if (index != -1) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun removeItemAt(position: Int) {
        if (position in items.indices) {
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Returns the backing list itself, typed read-only, so it reflects later edits.
     */
    fun getItems(): List<T> = items

    fun setItems(newItems: List<T>) {
        // The callback holds the live items list, so the diff must be calculated before clear()
        // empties it. Updates are dispatched only after the refill, so RecyclerView reads the new
        // data. Items match by equals, so an edited item counts as a removal plus an insert.
        val diffCallback = DiffCallback(this.items, newItems)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        this.items.clear()
        this.items.addAll(newItems)
        diffResult.dispatchUpdatesTo(this)
    }

    // ------------------ 点击事件设置 ------------------

    fun setOnItemClickListener(listener: ((item: T, position: Int) -> Unit)?) {
        this.onItemClickListener = listener
    }

    fun setOnChildClickListener(listener: ((item: T, position: Int,viewID:Int) -> Unit)?) {
        this.onChildClickListener = listener
    }

    /**
     * 添加需要单独响应点击的子 View（除整个 item 外），不传参数时清空已添加的 id
     * 例如：addChildClickViewIds(R.id.btn_like, R.id.iv_avatar)
     */
    fun addChildClickViewIds(vararg viewIds: Int) {
        // Ids build up across calls and duplicates are kept, while a call with no ids clears them.
        if (viewIds.isNotEmpty()) {
            childClickViewIds.addAll(viewIds.toList())
        } else {
            childClickViewIds.clear()
        }
    }

    // ------------------ ViewHolder ------------------

    inner class BaseViewHolder(private val binding: VB) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set again on each bind and capture the item of this bind; the position is read at click time.
         */
        fun bind(item: T, position: Int) {
            // ① 绑定数据到 View
            this@BaseBindingAdapter.bind(binding, item, position)

            // ② 设置整个 item 的点击
            onItemClickListener?.let { listener ->
                binding.root.setOnClickListener {
                    // The position is read at click time, so a row shifted by later edits reports
                    // its current index. With NO_POSITION the callback is skipped, but the click
                    // is still tracked.
                    val currentPosition = adapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) listener(item, currentPosition)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)

                }
            }

            // ③ 设置其他子 View 的点击（如按钮、图标）
            // 这里需要子类 binding 有对应的 id，所以通常在子类中预留 ID，并添加到 childClickViewIds
            for (viewId in childClickViewIds) {
                // Ids not found in this row are skipped. A child click reaches
                // onChildClickListener only if it is set when the click happens, and it passes the
                // clicked view's id.
                binding.root.findViewById<View>(viewId)?.setOnClickListener {
                    // 触发子项点击回调
                    val currentPosition = adapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) onChildClickListener?.invoke(item, currentPosition,it.id)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }
    }

    // ------------------ DiffUtil 实现 ------------------

    private class DiffCallback<T : Any>(
        private val oldList: List<T>,
        private val newList: List<T>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size
        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // 用 equals 判断是否为同一项
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
