/*
 * Lists floor options as a single row type whose label is styled by selection and aligned by a
 * side flag. The base adapter gets providers that map every item to TYPE_FLOOR and that type to
 * the floor layout. Its bindView does nothing, so all binding happens in onBindViewHolderExtended.
 * setSelectedPosition redraws the old and the new selected rows. setShowLeftOrRight only stores
 * the flag, so it reaches only rows bound after the call.
 */
package com.brarenia.xunjiestar.module.repair.adapter

import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.base.MultiTypeBaseListAdapter
import com.brarenia.xunjiestar.databinding.ItemRepairRoomFloorBinding
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.FloorOptionsItem

class RepairRoomFloorAdapter(diffCallback: DiffUtil.ItemCallback<FloorOptionsItem>) :
    MultiTypeBaseListAdapter<FloorOptionsItem, ViewDataBinding>(
        viewTypeProvider = { item, position ->
            TYPE_FLOOR
        },
        layoutProvider = { type ->
            when (type) {
                TYPE_FLOOR -> {
                    R.layout.item_repair_room_floor
                }
                else -> {
                    // TYPE_FLOOR is the only type the view type provider returns, so any other
                    // type is rejected here.
                    throw IllegalArgumentException("异常..... type: $type")
                }
            }
        },
        bindView = { binding, item, _ -> },
        diffCallback = diffCallback
    ) {
    companion object {
        const val TYPE_FLOOR = 0
    }

    private var showLeftOrRight = false

    // -1 means no row is selected.
    private var selectedPosition = -1
    fun setSelectedPosition(position: Int) {
        val previousPosition = selectedPosition
        selectedPosition = position
        // Both rows are refreshed so the old one loses its highlight and the new one gains it; on
        // the first call the previous position is -1.
        notifyItemChanged(previousPosition)
        notifyItemChanged(selectedPosition)
    }

    fun setShowLeftOrRight(showLeftOrRight: Boolean) {
        this.showLeftOrRight = showLeftOrRight
    }


    override fun onBindViewHolderExtended(
        holder: BaseViewHolder<ViewDataBinding>,
        item: FloorOptionsItem,
        position: Int
    ) {
        super.onBindViewHolderExtended(holder, item, position)
        val binding = holder.binding
        when (binding) {
            is ItemRepairRoomFloorBinding -> {
                // A null floor leaves the label's text and colors as they were, while the gravity
                // below is still applied.
                item.floor?.let { floor ->
                    binding.tvFloorName.text = floor.floor
                    // The selected row gets a filled background with border width 0; other rows
                    // get a white fill with a gray border of width 1f.
                    if (selectedPosition == position) {
                        binding.tvFloorName.setTextColor(Color.parseColor("#FFFFFF"))
                        binding.tvFloorName
                            .setFillColor(Color.parseColor("#3552E6"))
                            .setBorderWidth(0f)
                            .updateView()
                    } else {
                        binding.tvFloorName.setTextColor(Color.parseColor("#333333"))
                        binding.tvFloorName
                            .setFillColor(Color.parseColor("#FFFFFF"))
                            .setBorderColor(Color.parseColor("#CACACA"))
                            .setBorderWidth(1f)
                            .updateView()
                    }
                }
                // The cast throws unless the label's parent is a LinearLayout; the params are
                // assigned back so the changed gravity is applied to the view.
                val layoutParams = binding.tvFloorName.layoutParams as LinearLayout.LayoutParams
                if (showLeftOrRight) {
                    layoutParams.gravity = Gravity.END
                } else {
                    layoutParams.gravity = Gravity.START
                }
                binding.tvFloorName.layoutParams = layoutParams
            }
        }
    }
}
