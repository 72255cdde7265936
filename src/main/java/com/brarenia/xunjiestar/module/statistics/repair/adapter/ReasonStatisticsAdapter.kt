/*
 * Binds CauseStatisticsItem rows for the repair-cause statistics list. It maps region name,
 * project name, order count and share into four text views, and createBinding inflates the item
 * layout without attaching it to the parent.
 */
package com.brarenia.xunjiestar.module.statistics.repair.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.brarenia.xunjiestar.adater.base.BaseBindingAdapter
import com.brarenia.xunjiestar.databinding.ItemRepairStatisticsBinding
import com.brarenia.xunjiestar.module.statistics.repair.model.CauseStatisticsItem

/**
 * describe ReasonStatisticsAdapter
 */
class ReasonStatisticsAdapter :
    BaseBindingAdapter<CauseStatisticsItem, ItemRepairStatisticsBinding>() {
    override fun bind(
        binding: ItemRepairStatisticsBinding,
        item: CauseStatisticsItem,
        position: Int
    ) {
        binding.apply {
            tvArea.text = item.serviceRegionName
            tvReason.text = item.repairProjectName
            // num is converted with toString, while zb is shown exactly as the item stores it.
            tvOrderCount.text = item.num.toString()
            tvOrderPercent.text = item.zb
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    )=  ItemRepairStatisticsBinding.inflate(inflater, parent, false)
}
