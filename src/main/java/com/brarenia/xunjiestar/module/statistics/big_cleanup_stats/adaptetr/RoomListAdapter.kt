/*
 * Builds a two-type list of FloorOptionsItem: an item with a non-null floor becomes a floor
 * header, and any other item becomes a room row. Three lambdas passed to MultiTypeBaseListAdapter
 * pick the view type, map it to a layout and fill the binding. The DiffUtil callback comes from
 * the caller and is passed through unchanged.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.adaptetr

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.base.MultiTypeBaseListAdapter
import com.brarenia.xunjiestar.databinding.ItemRoomFloorBinding
import com.brarenia.xunjiestar.databinding.ItemRoomSelectBinding
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.FloorOptionsItem

class RoomListAdapter (diffCallback: DiffUtil.ItemCallback<FloorOptionsItem>) :
    MultiTypeBaseListAdapter<FloorOptionsItem, ViewDataBinding>(

        { item, position ->
            if (item.floor != null) TYPE_FLOOR else TYPE_ROOM
        },
        { type ->
            when (type) {
                // Any type other than 0 or 1 throws, so the type lambda above must only return
                // these two constants.
                TYPE_FLOOR -> R.layout.item_room_floor
                TYPE_ROOM -> R.layout.item_room_select
                else -> throw IllegalArgumentException("异常..... type: $type")
            }
        },
        { binding, item, position ->
            val floorItem = item.floor
            val roomItem = item.room
            when (binding) {
                is ItemRoomFloorBinding -> {
                    if (floorItem != null) {
                        // "层" is added only when the floor text lacks it: floor "3" with build "A"
                        // shows "3层/A栋", and floor "3层" shows the same text.
                        if (floorItem.floor.contains("层")) {
                            binding.tvFloorName.text = floorItem.floor + "/" + floorItem.build + "栋"
                        } else {
                            binding.tvFloorName.text = floorItem.floor + "层/" + floorItem.build + "栋"
                        }
                    }
                }

                is ItemRoomSelectBinding -> {
                    // Room rows are filled through the layout's data-binding variable and not by
                    // setting views here.
                    binding.room = roomItem
                }
                else -> {}
            }
        },
        diffCallback
    ) {
    companion object {
        const val TYPE_FLOOR = 0
        private const val TYPE_ROOM = 1
    }
}
