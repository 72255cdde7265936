package com.brarenia.xunjiestar.module.repair.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.brarenia.xunjiestar.adater.base.BaseBindingAdapter
import com.brarenia.xunjiestar.databinding.ItemRepairDetailsBinding
import com.brarenia.xunjiestar.module.consumable.model.ConsumableItemModel

/**
 * Each consumable row shows catalog name, count and money, each trimmed of surrounding spaces
 * before display.
 */
class RepairDetailsConsumableAdapter : BaseBindingAdapter<ConsumableItemModel, ItemRepairDetailsBinding>() {
    override fun createBinding(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): ItemRepairDetailsBinding {
        return ItemRepairDetailsBinding.inflate(inflater, parent, false)
    }

    override fun bind(
        binding: ItemRepairDetailsBinding, item: ConsumableItemModel, position: Int
    ) {
        binding.tvLeftName.text = item.catalogName?.trim().orEmpty()
        binding.tvNum.text = item.num?.trim().orEmpty()
        // Money gets a ¥ prefix, e.g. " 12.5 " shows "¥12.5".
        binding.tvMoney.text = "¥" +  item.money?.trim().orEmpty()
    }
}
