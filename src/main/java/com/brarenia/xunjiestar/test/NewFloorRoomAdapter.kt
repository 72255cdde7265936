/*
 * Binds a mixed list of floor headers and rooms through the base list adapter. Each item's
 * subclass picks a view type, and the view type picks a layout. The binding is then cast by its
 * generated class so the floor or room variable can be set. The caller supplies the item
 * comparison.
 */
package com.brarenia.xunjiestar.test

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.base.MultiTypeBaseListAdapter
import com.brarenia.xunjiestar.databinding.ItemFloorBinding
import com.brarenia.xunjiestar.databinding.ItemRoomBinding

class NewFloorRoomAdapter(
    diffCallback: DiffUtil.ItemCallback<FloorItem>
) : MultiTypeBaseListAdapter<FloorItem, ViewDataBinding>(
    viewTypeProvider = { item, _ ->
        when (item) {
            is FloorItem.Floor -> TYPE_FLOOR
            is FloorItem.Room -> TYPE_ROOM
        }
    },
    layoutResIdProvider = { viewType  ->
        when (viewType) {
            // Only the two types returned by viewTypeProvider can reach this; any other value
            // fails fast instead of inflating a wrong layout.
            TYPE_FLOOR -> R.layout.item_floor
            TYPE_ROOM -> R.layout.item_room
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    },
    bindingFunction = { binding, item, position ->
        // When binding, we need to cast the ViewDataBinding to its specific type
        // to access the data property.
        when (binding) {
            is ItemFloorBinding -> binding.floor = item as FloorItem.Floor
            is ItemRoomBinding -> binding.room = item as FloorItem.Room
        }
        if (position == 1) {
            // Only adapter position 1 gets the accent background, and every other row clears it
            // with resource 0. Because rows are recycled, a row reused from position 1 would
            // otherwise keep the accent colour.
            binding.root.setBackgroundResource(R.color.colorAccent)
        } else {
            binding.root.setBackgroundResource(0)
        }
    },
    diffCallback = diffCallback
) {
    companion object {
        const val TYPE_FLOOR = 0
        /**
         * TYPE_ROOM is private while TYPE_FLOOR is public, so outside code such as the grid span
         * lookup can only test for floors.
         */
        private const val TYPE_ROOM = 1
    }
}
