/*
 * Binds a list that mixes section headers and function entries, picking one of two layouts from
 * each item's itemType. Headers only show their title. Function entries show an icon and a name. A
 * click on a function entry goes to the listener set through setOnItemClickListener and is then
 * reported to Sensors analytics. The listener can be set at any time, because each click reads the
 * field when it happens.
 */
package com.brarenia.xunjiestar.adater

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarenia.xunjiestar.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class FunctionCenterAdapter(data: MutableList<FunctionItem>) :
    BaseMultiItemQuickAdapter<FunctionCenterAdapter.FunctionItem, BaseViewHolder>(data) {

    private var onItemClickListener: OnItemClickListener? = null

    init {
        // 注册布局
        addItemType(FunctionItem.TYPE_TITLE, R.layout.item_title)
        addItemType(FunctionItem.TYPE_FUNCTION, R.layout.item_function)
    }

    override fun convert(holder: BaseViewHolder, item: FunctionItem) {
        // The branch uses the view type taken from the item's itemType. The separate type field is
        // never read here.
        when (holder.itemViewType) {
            FunctionItem.TYPE_TITLE -> {
                holder.setText(R.id.tv_title, item.title)
            }

            FunctionItem.TYPE_FUNCTION -> {
                holder.setImageResource(R.id.iv_icon, item.iconRes)
                holder.setText(R.id.tv_name, item.title)
                // The click handler is set again on every bind, so a recycled view always reports
                // the item it currently shows.
                holder.itemView.setOnClickListener {
                    // Before a listener is set, a click only does the analytics tracking.
                    onItemClickListener?.onFunctionItemClick(item)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onFunctionItemClick(item: FunctionItem)
    }

    /**
     * The adapter reads only title, iconRes and itemType from an item. It does not use type or
     * showDivider.
     */
    data class FunctionItem(
        val type: Int,
        val title: String,
        val iconRes: Int = 0,
        val showDivider: Boolean = true,
        override val itemType: Int,
    ) : MultiItemEntity {

        companion object {
            const val TYPE_TITLE = 1001
            const val TYPE_FUNCTION = 1002
        }
    }

}
