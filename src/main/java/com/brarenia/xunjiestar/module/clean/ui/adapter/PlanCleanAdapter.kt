/*
 * Renders CleaningProjectModel items as rows that show only the item's name. BaseBindingAdapter
 * calls createBinding to inflate each row and bind to fill it.
 */
package com.brarenia.xunjiestar.module.clean.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.brarenia.xunjiestar.adater.base.BaseBindingAdapter
import com.brarenia.xunjiestar.databinding.ItemPlanCleanBinding
import com.brarenia.xunjiestar.module.allocation.model.CleaningProjectModel

class PlanCleanAdapter : BaseBindingAdapter<CleaningProjectModel, ItemPlanCleanBinding>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemPlanCleanBinding {
        // Passing false leaves the row unattached, so the list adds it to parent.
        return ItemPlanCleanBinding.inflate(inflater, parent, false)
    }

    override fun bind(binding: ItemPlanCleanBinding, item: CleaningProjectModel, position: Int) {
        binding.tvTitle.text = item.name
    }
}
