/*
 * Shows each RoomGoldModel as a list row through BaseBindingAdapter's createBinding and bind
 * hooks: the image comes from item.img, the title from item.eum.displayName, and the background
 * from the select flag.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.base.BaseBindingAdapter
import com.brarenia.xunjiestar.databinding.ItemRoomStatusGoldAreaBinding
import com.brarenia.xunjiestar.module.roomstatus.model.RoomGoldModel
import com.brarenia.xunjiestar.utils.Utils

class RoomGoldAdapter : BaseBindingAdapter<RoomGoldModel, ItemRoomStatusGoldAreaBinding>() {
    override fun bind(binding: ItemRoomStatusGoldAreaBinding, item: RoomGoldModel, position: Int) {
        binding.ivImg.setImageDrawable(Utils.getDrawableId(item.img))
        binding.tvTitle.text = item.eum.displayName
        // The row's background drawable is chosen from item.select at bind time only. Changing
        // select on the model has no visible effect until this row is bound again.
        binding.llRoomStatusGoldArea.background = Utils.getDrawableId(if(item.select) R.drawable.shape_ffe9f6ff_r6 else R.drawable.shape_ffffffff_r6)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = ItemRoomStatusGoldAreaBinding.inflate(inflater, parent, false)

}
