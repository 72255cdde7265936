/*
 * Adapter over a list of Floor items that picks views through position helpers instead of a
 * flattened list. getItemViewType asks isPositionFloor, and onCreateViewHolder inflates item_floor
 * or item_room into a plain View. Binding then sets TextViews found by id. getItemCount decides
 * which positions RecyclerView asks about, so the helpers are reached only for positions below it.
 */
package com.brarenia.xunjiestar.test

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brarenia.xunjiestar.R

class MultiLevelAdapter(private val floors: List<FloorItem.Floor>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_FLOOR = 0
        const val TYPE_ROOM = 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (isPositionFloor(position)) TYPE_FLOOR else TYPE_ROOM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_FLOOR -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_floor, parent, false)
                FloorViewHolder(view)
            }
            TYPE_ROOM -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_room, parent, false)
                RoomViewHolder(view)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A Floor holder is bound with floors[getFloorIndex(position)]. For a list of 3 floors
        // that is floors[2] at every position. For an empty list the index is -1, which List.get
        // rejects with IndexOutOfBoundsException.
        when (holder) {
            is FloorViewHolder -> holder.bind(floors[getFloorIndex(position)])
        }
    }

    private fun getFloorIndex(position: Int): Int {
        // 目前始终返回最后一个楼层的索引
       return  floors.size-1
    }

    private fun getRoomIndex(position: Int): Int {
        // 目前始终返回0
      return 0
    }

    private fun isPositionFloor(position: Int): Boolean {
        // 目前所有项都视为Room
       return false
    }

    override fun getItemCount(): Int {
        // 目前没有任何项
      return 0
    }

    // 实现FloorViewHolder和RoomViewHolder
    class FloorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The TextView is looked up on every bind rather than cached in the holder. item_floor
         * must contain tvFloorName, and item_room must contain tvRoomNumber and tvRoomStatus.
         */
        fun bind(floor: FloorItem.Floor) {
            // 绑定数据到ViewHolder
            itemView.findViewById<TextView>(R.id.tvFloorName).text = floor.floorName
        }
    }

    class RoomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(room: FloorItem.Room) {
            // 绑定数据到ViewHolder
            itemView.findViewById<TextView>(R.id.tvRoomNumber).text = room.roomNumber
            itemView.findViewById<TextView>(R.id.tvRoomStatus).text = room.status
        }
    }
}
