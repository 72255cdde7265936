package com.brarenia.xunjiestar.module.allocation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.xunjiestar.adater.base.BaseBindingAdapter
import com.brarenia.xunjiestar.databinding.ItemPlanCleanSelectedBinding
import com.brarenia.xunjiestar.module.allocation.model.CleaningProjectModel

/**
 * Lists the chosen cleaning projects, each with a minus button. A tap does not call a listener.
 * Instead it posts the row's item to the "PLAN_CLEAN_MINUS" LiveEventBus channel, and whoever
 * observes that key with the CleaningProjectModel type handles the removal.
 */
class PlanCleanSelectedAdapter :
    BaseBindingAdapter<CleaningProjectModel, ItemPlanCleanSelectedBinding>() {
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemPlanCleanSelectedBinding {
        return ItemPlanCleanSelectedBinding.inflate(inflater, parent, false)
    }

    override fun bind(
        binding: ItemPlanCleanSelectedBinding,
        item: CleaningProjectModel,
        position: Int
    ) {
        binding.tvTitle.text = item.name
        binding.ivMinus.setOnClickListener {
            // The key and class must match the observer's subscription exactly, or the event is
            // never received and nothing is removed.
            LiveEventBus.get().with("PLAN_CLEAN_MINUS", CleaningProjectModel::class.java).postValue(item)
        }
    }
}
