/*
 * Binds each RoomStats to one ItemRoomStatsBinding row, creating the binding for each view holder
 * and writing the four fields into its text views.
 */
package com.brarenia.xunjiestar.module.statistics.rooms.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brarenia.xunjiestar.adater.base.BaseBindingAdapter
import com.brarenia.xunjiestar.databinding.ItemRoomStatsBinding
import com.brarenia.xunjiestar.module.statistics.rooms.RoomStats

class RoomStatsAdapter : BaseBindingAdapter<RoomStats, ItemRoomStatsBinding>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewType: Int
    ): ItemRoomStatsBinding {
        // attachToRoot is false because RecyclerView adds the item view to its parent itself.
        return ItemRoomStatsBinding.inflate(layoutInflater, root, false)
    }

    override fun bind(vb: ItemRoomStatsBinding, itemData: RoomStats, position: Int) = with(vb) {
        dateText.text = itemData.date
        availableText.text = itemData.available
        // The Int counts are turned into strings because TextView.setText(Int) would read them as
        // string resource ids.
        reservedText.text = itemData.reserved.toString()
        occupiedText.text = itemData.occupied.toString()
    }
}
