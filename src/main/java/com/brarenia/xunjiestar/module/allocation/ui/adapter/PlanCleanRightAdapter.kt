package com.brarenia.xunjiestar.module.allocation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.base.BaseBindingAdapter
import com.brarenia.xunjiestar.databinding.ItemPlanCleanRightBinding
import com.brarenia.xunjiestar.module.allocation.model.CleaningProjectListRespItem
import com.brarenia.xunjiestar.utils.Utils

/**
 * Right-hand list of cleaning project items drawn as chips. Selected items get white text on a
 * filled blue shape, and the others get grey text on an outlined shape. There is no click handling
 * here, so the owner must set isSelected on the items and refresh the adapter for a change to
 * show.
 */
class PlanCleanRightAdapter :
    BaseBindingAdapter<CleaningProjectListRespItem, ItemPlanCleanRightBinding>() {
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemPlanCleanRightBinding {
        return ItemPlanCleanRightBinding.inflate(inflater, parent, false)
    }

    override fun bind(
        binding: ItemPlanCleanRightBinding,
        item: CleaningProjectListRespItem,
        position: Int
    ) {
        binding.tvTitle.text = item.name
        binding.tvTitle.setTextColor(Utils.getColorId(if (item.isSelected) R.color.white else R.color.font_gray_CC333333))
        // The background is replaced on every bind, so a recycled chip never keeps the previous
        // item's selected shape.
        binding.tvTitle.background = Utils.getDrawableId(if (item.isSelected) R.drawable.shape_ff1677ff_r4 else R.drawable.shape_fffff_r4_stroke_33333333)
    }
}
