/*
 * Lists BottomSheetOption entries for a dialog. It gives BaseBindingAdapter a binding inflated
 * from ItemRoomOptionBinding and a bind step that shows only the option's title.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.adaptetr

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brarenia.xunjiestar.adater.base.BaseBindingAdapter
import com.brarenia.xunjiestar.databinding.ItemRoomOptionBinding
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.BottomSheetOption

class RoomOptionDialogAdapter : BaseBindingAdapter<BottomSheetOption, ItemRoomOptionBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemRoomOptionBinding {
        // attachToParent is false, so the RecyclerView adds the row view itself.
        return ItemRoomOptionBinding.inflate(inflater, parent, false)
    }

    override fun bind(binding: ItemRoomOptionBinding, item: BottomSheetOption, position: Int) {
        binding.tvRoomOption.text = item.title
    }
}
