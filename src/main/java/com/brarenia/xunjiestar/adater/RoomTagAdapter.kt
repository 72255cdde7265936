/*
 * Shows room-status tags as selectable buttons, each labelled name(num) with an optional status
 * icon, and caps the rows shown at maxVisibleItems. A click goes through handleItemClick, which
 * updates the selected flags in mDataList, redraws rows, writes the adapter's source onto the
 * model and posts it on the "UPDATE_ROOM_SELECT_ROOM_TYPE" LiveEventBus channel. The "全部" item
 * excludes the others: choosing it clears every other selection, and choosing any other item
 * clears it.
 */
package com.brarenia.xunjiestar.adater

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter
import com.brarenia.xunjiestar.adater.base.BaseViewHolder
import com.brarenia.xunjiestar.constant.StaSourceEnum
import com.brarenia.xunjiestar.databinding.ItemButtonRoomTypeBinding
import com.brarenia.xunjiestar.model.RoomTagModel
import com.brarenia.xunjiestar.utils.RoomStatusUtils
import com.lxj.ext.isGone
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import kotlin.math.min

class RoomTagAdapter(context: Context?, private val source: String) : BaseRecyclerViewAdapter<ItemButtonRoomTypeBinding,
        RoomTagModel, BaseViewHolder<ItemButtonRoomTypeBinding>>(context) {
    private var maxVisibleItems = 6 // 设置最大可见数量

    /**
     * getItemCount reads this value each time it is called, so the new cap shows on the next
     * layout refresh.
     */
    fun setMaxVisibleItems(maxVisibleItems: Int) {
        this.maxVisibleItems = maxVisibleItems
    }

    override fun iCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemButtonRoomTypeBinding> =
        BaseViewHolder(ItemButtonRoomTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false))


    override fun iBindViewHolder(holder: BaseViewHolder<ItemButtonRoomTypeBinding>, position: Int) {
        val model = mDataList[position]

        holder.binding.buttonText.text = String.format("%s(%s)", model.name, model.num)
        model.eum?.let {
            // The "OO_S" and "5_S" statuses are drawn with the icons for "OO" and "5"; any other
            // status is passed to getStaColor unchanged.
            if (it.status == "OO_S") {
                holder.binding.buttonIcon.setImageDrawable(
                    RoomStatusUtils.getStaColor(
                        "OO", true, StaSourceEnum.TAG
                    )
                )
            } else if (it.status == "5_S") {
                holder.binding.buttonIcon.setImageDrawable(
                    RoomStatusUtils.getStaColor(
                        "5", true, StaSourceEnum.TAG
                    )
                )
            } else {
                holder.binding.buttonIcon.setImageDrawable(
                    RoomStatusUtils.getStaColor(
                        it.status, true, StaSourceEnum.TAG
                    )
                )
            }

        }
        holder.binding.buttonIcon.visibility = if (model.type == 0) View.VISIBLE else View.GONE
        // With the icon gone (any type other than 0) the content is centered in llRoot; with the
        // icon shown it is only centered vertically.
        holder.binding.buttonIcon.isGone.let {
            if(it){
                holder.binding.llRoot.gravity = Gravity.CENTER
            }else{
                holder.binding.llRoot.gravity = Gravity.CENTER_VERTICAL
            }
        }
        // Type -1 hides the row's content, but the row still counts toward getItemCount.
        holder.binding.root.visibility = if (model.type == -1) View.GONE else View.VISIBLE
        holder.itemView.isSelected = model.selected
        holder.itemView.setOnClickListener {
            handleItemClick(model, position)
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
    }

    override fun getItemCount(): Int {
        // Example: 10 tags with the default cap of 6 give 6 rows, so tags past index 5 are never
        // bound.
        return min(mDataList.size.toDouble(), maxVisibleItems.toDouble()).toInt()
    }

    private fun handleItemClick(model: RoomTagModel, position: Int) {
        val selectedNonAllItems = mDataList.filter { it.selected && it.name != "全部" }

        // 如果只有一个非"全部"项被选中，则不允许取消选中
        if (selectedNonAllItems.size == 1 && model.selected) {
            return
        }

        when (model.name) {
            "全部" -> {
                // 如果点击的是"全部"，取消其他项的选中状态
                mDataList.forEach { it.selected = false }
                model.selected = true
                notifyDataSetChanged()
            }
            else -> {
                // 如果点击的不是"全部"，取消"全部"的选中状态
                val allModel = mDataList.find { it.name == "全部" }
                allModel?.selected = false
                model.selected = !model.selected // 切换选中状态
                // When a "全部" item exists it has just been deselected, so the whole list is
                // refreshed to redraw it; without one only the clicked row is redrawn.
                allModel?.let {
                    if(it.selected) notifyItemChanged(position)else{
                        notifyDataSetChanged()
                    }
                }?:notifyItemChanged(position)
            }
        }
        // The source is written onto the model before posting, which lets listeners tell which
        // adapter sent the event.
        model.source = source
        LiveEventBus.get().with("UPDATE_ROOM_SELECT_ROOM_TYPE", RoomTagModel::class.java)
            .postValue(model)
    }


}
