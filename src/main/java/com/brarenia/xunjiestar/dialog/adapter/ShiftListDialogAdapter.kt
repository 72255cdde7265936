/*
 * Fills dialog rows with each ShiftInfo's name and time range, and reports a tapped row's item to
 * one listener set through setOnItemClickListener. Rows are inflated per view holder and refilled
 * from mDataList on every bind. If no listener is set, taps are ignored.
 */
package com.brarenia.xunjiestar.dialog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter
import com.brarenia.xunjiestar.adater.base.BaseViewHolder
import com.brarenia.xunjiestar.databinding.LayoutDialogShiftItemBinding
import com.brarenia.xunjiestar.module.allocation.model.ShiftInfo

class ShiftListDialogAdapter (context: Context) :
    BaseRecyclerViewAdapter<LayoutDialogShiftItemBinding, ShiftInfo, BaseViewHolder<LayoutDialogShiftItemBinding>>(
        context
    )  {

    private var onItemClickListener: ((ShiftInfo) -> Unit)? = null
    fun setOnItemClickListener(listener: (ShiftInfo) -> Unit) {
        this.onItemClickListener = listener
    }

    override fun iCreateViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<LayoutDialogShiftItemBinding> {
        return BaseViewHolder<LayoutDialogShiftItemBinding>(LayoutDialogShiftItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false))
    }

    override fun iBindViewHolder(
        holder: BaseViewHolder<LayoutDialogShiftItemBinding>?,
        position: Int
    ) {
        // A null holder returns without binding anything.
        val bean = (holder ?: return)
        val data = mDataList[position]
        bean.binding.run {
            tvShiftName.text = data.bcName
            tvTime.text = data.bcTimeBetween
            root.setOnClickListener {
                // Uses the position captured at bind time to pick the item passed to the listener.
                onItemClickListener?.invoke(mDataList[position])
            }

        }
    }


}
