/*
 * Single-choice list of temporary reasons. Each row shows the reason's centered name, and its
 * background is gray when selected and white otherwise. The selected state lives on the
 * RoomTemporaryReasonListResp objects in mDataList, not in the adapter. A click clears every
 * item's flag, sets the tapped one, and only then hands the click to the base class.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter
import com.brarenia.xunjiestar.adater.base.BaseViewHolder
import com.brarenia.xunjiestar.databinding.ItemRoomReasonBinding
import com.brarenia.xunjiestar.repository.request.RoomTemporaryReasonListResp

class TemporaryReasonAdapter(context: Context) :
    BaseRecyclerViewAdapter<ItemRoomReasonBinding, RoomTemporaryReasonListResp, BaseViewHolder<ItemRoomReasonBinding>>(
        context
    ) {

    override fun iCreateViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<ItemRoomReasonBinding> {
        return BaseViewHolder(
            ItemRoomReasonBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false
            )
        )
    }

    override fun iBindViewHolder(holder: BaseViewHolder<ItemRoomReasonBinding>?, position: Int) {
        val item = mDataList[position]
        holder?.binding?.tvTitle?.apply {
            text = item.name
            gravity = Gravity.CENTER
        }
        // Color comes from the item's selected flag, so the data list alone decides which row is
        // highlighted.
        holder?.binding?.root?.setBackgroundColor(if (item.selected) Color.rgb(0xF5, 0xF5, 0xF5) else Color.WHITE)
    }


    override fun onItemClickListener(
        holder: BaseViewHolder<ItemRoomReasonBinding>?,
        view: View?,
        position: Int,
        item: RoomTemporaryReasonListResp
    ) {
        // All flags are cleared first so that at most one item stays selected after the click.
        mDataList.forEach {
            it.selected = false
        }
        item.selected = true
        // The base click handling runs after the flags are updated, so anything it notifies
        // already sees the new selection.
        super.onItemClickListener(holder, view, position, item)
        // A full refresh is needed because the row that was selected before may be anywhere in the
        // list and must be repainted too.
        notifyDataSetChanged()
    }

}
