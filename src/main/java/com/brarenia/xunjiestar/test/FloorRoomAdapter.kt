/*
 * Shows a flat list that mixes floor headings and rooms in one RecyclerView. getItemViewType maps
 * each item's subtype to a view type, and onCreateViewHolder inflates the matching data-binding
 * layout. onBindViewHolder then hands the item to its holder, which sets it as that layout's
 * variable. The list is held as given, and the adapter has no method to change it.
 */
package com.brarenia.xunjiestar.test

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.ItemFloorBinding
import com.brarenia.xunjiestar.databinding.ItemRoomBinding

class FloorRoomAdapter(private val items: List<FloorItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_FLOOR = 0
        private const val TYPE_ROOM = 1
    }

    override fun getItemViewType(position: Int): Int {
        // The when over the sealed type is exhaustive, so a new FloorItem subtype will not compile
        // here until it is given a view type.
        return when (items[position]) {
            is FloorItem.Floor -> TYPE_FLOOR
            is FloorItem.Room -> TYPE_ROOM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_FLOOR -> {
                val binding = DataBindingUtil.inflate<ItemFloorBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_floor,
                    parent,
                    false
                )
                FloorViewHolder(binding)
            }
            TYPE_ROOM -> {
                val binding = DataBindingUtil.inflate<ItemRoomBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_room,
                    parent,
                    false
                )
                RoomViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on getItemViewType having chosen the holder from the same position. If
        // items changed between the two calls without notifying the adapter, a cast throws
        // ClassCastException.
        when (holder) {
            is FloorViewHolder -> holder.bind(items[position] as FloorItem.Floor)
            is RoomViewHolder -> holder.bind(items[position] as FloorItem.Room)
        }
    }

    override fun getItemCount(): Int = items.size

    class FloorViewHolder(private val binding: ItemFloorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(floor: FloorItem.Floor) {
            binding.floor = floor
        }
    }

    class RoomViewHolder(private val binding: ItemRoomBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(room: FloorItem.Room) {
            binding.room = room
        }
    }
}
