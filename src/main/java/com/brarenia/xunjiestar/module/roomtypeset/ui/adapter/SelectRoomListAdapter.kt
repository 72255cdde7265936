/*
 * Shows a mixed list of floor headers and selectable room tiles built from FloorOptionsItem
 * entries: an entry with a floor becomes a header, and any other entry becomes a room tile.
 * Selection is not held in the list items but in globalSelectedRooms. Each room bind checks that
 * list by building and room number to choose the tile's background and text colour. Callers
 * replace the list through setSelectedRooms or setGlobalSelectedRooms, which redraws every row.
 * Taps go to onRoomClick, and getSelectedRooms reads the same list back against the current items.
 */
package com.brarenia.xunjiestar.module.roomtypeset.ui.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.base.MultiTypeBaseListAdapter
import com.brarenia.xunjiestar.databinding.ItemRoomFloorBinding
import com.brarenia.xunjiestar.databinding.ItemRoomSelectBinding
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.FloorOptionsItem
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.Room

/**
 * 选房列表适配器
 *
 * @constructor 创建选房适配器
 */
class SelectRoomListAdapter(
    diffCallback: DiffUtil.ItemCallback<FloorOptionsItem>,
    private val onRoomClick: (Room, Int) -> Unit,  // 使用函数类型替代接口

    private var globalSelectedRooms: List<Room> = emptyList()
) : MultiTypeBaseListAdapter<FloorOptionsItem, ViewDataBinding>(
    viewTypeProvider = { item, _ ->
        when {
            // A non-null floor wins even if room is also set; an entry with neither becomes a room
            // row whose bind sets nothing.
            item.floor != null -> TYPE_FLOOR
            else -> TYPE_ROOM
        }

    },
    layoutProvider = { viewType ->
        when (viewType) {
            TYPE_FLOOR -> R.layout.item_room_floor
            TYPE_ROOM -> R.layout.item_room_select
            else -> throw IllegalArgumentException("不支持的视图类型: $viewType")
        }
    },
    bindView = { binding, data, position ->
        when (binding) {
            is ItemRoomFloorBinding -> {
                data.floor?.let { floor ->
                    if (floor.floor.contains("层")) {
                        // Names that already contain 层 do not get a second one, so floor "3层" in
                        // building "A" and floor "3" in building "A" both read "3层/A栋".
                        binding.tvFloorName.text = floor.floor + "/" + floor.build + "栋"
                    } else {
                        binding.tvFloorName.text = floor.floor + "层" + "/" + floor.build + "栋"
                    }
                }
            }

            is ItemRoomSelectBinding -> {
                data.room?.let { room ->
                    binding.room = room
                    // 根据全局选中房间列表更新选中状态
                    val isSelected = globalSelectedRooms.any { 
                        // Matches by key rather than by object, so a different Room instance with
                        // the same building and rmno still shows as selected.
                        it.building == room.building && it.rmno == room.rmno 
                    }
                    binding.tvFloorName.setBackgroundResource(
                        if (isSelected) R.drawable.shape_main_filter_bt_bc_selected
                        else R.drawable.shape_fffff_r4_stroke_cacaca
                    )

                    // 设置文字颜色
                    binding.tvFloorName.setTextColor(if (isSelected) binding.root.context.resources.getColor(R.color.white) else binding.root.context.resources.getColor(R.color.color_333333))

                    // Copies the computed state onto the Room itself; this is the isSelected field
                    // that roomDiffCallback compares in areContentsTheSame.
                    room.isSelected = isSelected
                    binding.root.setOnClickListener {
                        // position is the one passed to bindView for this bind.
                        onRoomClick(room, position)
                    }
                }
            }
        }
    },
    diffCallback = diffCallback
) {

    companion object {
        /**
         * View types returned by viewTypeProvider; layoutProvider maps each one to its layout and
         * throws on any other value.
         */
        const val TYPE_FLOOR = 0
        const val TYPE_ROOM = 1
    }

    /**
     * 设置全局选中的房间列表
     *
     * @param rooms 全局选中的房间列表
     */
    fun setGlobalSelectedRooms(rooms: List<Room>) {
        globalSelectedRooms = rooms
        // Redraws every row because the selection lives outside the submitted items, so a DiffUtil
        // pass alone would not rebind tiles whose selection changed.
        notifyDataSetChanged()
    }

    /**
     * 内部调用 setGlobalSelectedRooms
     *
     * @param selectedRooms 选中的房间列表
     */
    fun setSelectedRooms(selectedRooms: List<Room>) {
        setGlobalSelectedRooms(selectedRooms)
    }

    /**
     * 获取已选房间列表
     *
     * @return 选中的房间列表
     */
    fun getSelectedRooms(): List<Room> {
        // Matches each room against globalSelectedRooms, so rows that have not been rebound still count.
        return currentList.mapNotNull { it.room }
            .filter { room -> globalSelectedRooms.any { it.building == room.building && it.rmno == room.rmno } }
    }

    fun interface OnRoomClickListener {
        fun onRoomClick(room: Room, position: Int)
    }
}
