/*
 * A generic RecyclerView ListAdapter shows several item layouts, chosen by caller-supplied
 * lambdas, and binds them with data binding. The adapter keeps its own working list. Each mutation
 * method edits that list and then submits a fresh snapshot, so DiffUtil compares it with the
 * previous snapshot. Item and child click handlers are stored first and attached on every bind,
 * and the row position is read when the click happens. Exceptions from the providers, from binding
 * and from mutations are printed, not rethrown.
 */
package com.brarenia.xunjiestar.adater.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brarenia.commonlibrary.utils.LogUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * onCreateViewHolder receives only the view type, so layoutProvider must map every type that
 * viewTypeProvider returns to a layout whose binding class is B.
 */
open class MultiTypeBaseListAdapter<T : Any, B : ViewDataBinding>(
    private val viewTypeProvider: (item: T, position: Int) -> Int,
    private val layoutProvider: (viewType: Int) -> Int,
    private val bindView: (binding: B, item: T, position: Int) -> Unit,
    diffCallback: DiffUtil.ItemCallback<T>
) :
    ListAdapter<T, MultiTypeBaseListAdapter.BaseViewHolder<B>>(diffCallback) {
    private var itemClickListener: ((T, Int) -> Unit)? = null
    /**
     * Keyed by view id, so registering the same id again replaces the earlier listener.
     */
    private val childClickListeners = mutableMapOf<Int, (T, Int) -> Unit>() // 存储子view的点击事件监听器
    /**
     * Only the mutation methods below keep this list in step with the submitted list; a direct
     * submitList call from outside leaves it stale.
     */
    private val mutableList: MutableList<T> = mutableListOf()

    override fun getItemViewType(position: Int): Int {
        return try {
            viewTypeProvider(getItem(position), position)
        } catch (e: Exception) {
            // The fallback type -1 is then passed to layoutProvider in onCreateViewHolder.
            e.printStackTrace(); -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<B> {
        return try {
            val layoutRes = layoutProvider(viewType)
            val inflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil.inflate<B>(inflater, layoutRes, parent, false)
            BaseViewHolder(binding)
        } catch (e: Exception) {
            e.printStackTrace()
            val inflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater, android.R.layout.simple_list_item_1, parent, false
            )
            BaseViewHolder(binding as B)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<B>, position: Int) {
        val item = getItem(position)
        if (item != null ) {
            // 为整个item设置点击监听器
            holder.binding.root.setOnClickListener {
                try {
                    // The position is read at click time, so clicks after inserts or removals
                    // report the current index; NO_POSITION means the holder is being removed.
                    val currentPosition = holder.adapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        // itemClickListener is read when the click happens, so a listener set
                        // later applies to rows that are already bound.
                        itemClickListener?.invoke(item, currentPosition)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // 为按钮添加点击埋点
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // 为指定子view设置点击事件
            childClickListeners.forEach { (id, listener) ->
                holder.binding.root.findViewById<View>(id)?.setOnClickListener {
                    try {
                        val currentPosition = holder.adapterPosition
                        if (currentPosition != RecyclerView.NO_POSITION) {
                            listener(item, currentPosition)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // 为按钮添加点击埋点
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
            // 绑定其他数据到View
            try {
                bindView(holder.binding, item, position)
                // The extension hook runs only if bindView did not throw.
                onBindViewHolderExtended(holder, item, position)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            LogUtil.d("Warning: Attempting to bind a null item at position $position")
        }
    }

    /**
     * 供重写的方法，在onBindViewHolder完成后调用
     */
    open fun onBindViewHolderExtended(holder: BaseViewHolder<B>, item: T, position: Int) {
        // 空实现，子类可以重写
    }

    class BaseViewHolder<B : ViewDataBinding>(val binding: B) :
        RecyclerView.ViewHolder(binding.root)

    fun setOnItemClickListener(listener: (T, Int) -> Unit) {
        this.itemClickListener = listener
    }

    fun setOnChildClickListener(viewId: Int, listener: (T, Int) -> Unit) {
        // The listener is attached during binding, so only rows bound after this call get it.
        childClickListeners[viewId] = listener
    }


    //数据集变动相关方法
    // 在事件中添加数据

    fun addItem(item: T) {
        try {
            mutableList.add(item)
            // A copy is needed because ListAdapter ignores a second submit of the same list
            // instance.
            submitList(mutableList.toList())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 用于在事件中批量添加数据
    fun addItems(items: List<T>) {
        try {
            mutableList.addAll(items)
            submitList(mutableList.toList())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // 在事件中更新指定位置的数据
    fun updateItemAt(position: Int, updateAction: (T) -> Unit) {
        try {
            if (position in mutableList.indices) {
                // The item is changed in place, and the last snapshot holds the same object, so
                // DiffUtil would see no difference; notifyItemChanged forces the rebind.
                updateAction(mutableList[position])
                notifyItemChanged(position)
            } else {
                LogUtil.d("Invalid position: $position")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // 在事件中删除指定的数据

    fun removeItem(item: T) {
        try {
            // Removes the first equal element; if none matches, the unchanged list is still
            // submitted.
            mutableList.remove(item)
            submitList(mutableList.toList())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // 在事件中删除指定位置的数据

    fun removeItemAt(position: Int) {
        try {
            if (position in mutableList.indices) {
                mutableList.removeAt(position)
                submitList(mutableList.toList()) {
                    if (position < itemCount) {
                        // bindView receives the position at bind time, so rows after the removed
                        // one are rebound. Example: 5 items, remove index 1 → itemCount 4 → rows
                        // 1..3 (count 3) are rebound.
                        notifyItemRangeChanged(position, itemCount - position)
                    }
                }
            } else {
                LogUtil.d("Invalid position: $position")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // 在事件中刷新项目
    fun refreshItem(item: T) {
        try {
            // indexOf matches by equals, so an equal but newer instance replaces the stored one;
            // notifyItemChanged rebinds the row even if the diff finds the contents the same.
            val index = mutableList.indexOf(item)
            if (index >= 0) {
                mutableList[index] = item
                submitList(mutableList.toList()) {
                    notifyItemChanged(index)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // 在事件中清空数据

    fun clearItems() {
        try {
            mutableList.clear()
            submitList(mutableList.toList())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateList(newList: List<T>) {
        try {
            mutableList.clear() // 清除旧数据
            mutableList.addAll(newList) // 添加新数据
            // DiffUtil compares newList with the previously submitted snapshot.
            submitList(newList) // 通知数据更新
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
