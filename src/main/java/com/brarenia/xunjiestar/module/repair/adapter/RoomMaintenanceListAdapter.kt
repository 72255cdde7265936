/*
 * Binds LostRecordItem rows into the room maintenance layout, showing only the room number.
 * createBinding inflates each row without attaching it to the parent, and bind copies roomNo into
 * the text view.
 */
package com.brarenia.xunjiestar.module.repair.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.brarenia.xunjiestar.adater.base.BaseBindingAdapter
import com.brarenia.xunjiestar.databinding.ItemRoomMaintenanceListBinding
import com.brarenia.xunjiestar.module.lost.model.LostRecordItem

class RoomMaintenanceListAdapter :
    BaseBindingAdapter<LostRecordItem, ItemRoomMaintenanceListBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemRoomMaintenanceListBinding {
        return ItemRoomMaintenanceListBinding.inflate(inflater, parent, false)
    }

    override fun bind(
        binding: ItemRoomMaintenanceListBinding,
        item: LostRecordItem,
        position: Int
    ) {
        // A null roomNo leaves the text view empty.
        binding.tvRoomNum.text = item.roomNo
    }

}
