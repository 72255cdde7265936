/*
 * Binds each repair-log detail node in the same way as the cleaning detail rows: it rebuilds the
 * content views and styles the icon, line and title from checkNode. It also shows tvDetail only
 * when the node asks for a button.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brarenia.xunjiestar.adater.base.BaseBindingAdapter
import com.brarenia.xunjiestar.databinding.ItemLogRepairDetailBinding
import com.brarenia.xunjiestar.module.roomstatus.model.LogRepairDetailItemModel
import com.brarenia.xunjiestar.utils.Utils

/**
 * 维修记录详情 适配器
 */
class LogRepairDetailAdapter : BaseBindingAdapter<LogRepairDetailItemModel, ItemLogRepairDetailBinding>() {



    override fun bind(binding: ItemLogRepairDetailBinding, item: LogRepairDetailItemModel, position: Int) {
        // Clearing first stops recycled rows from keeping the previous item's child views.
        binding.llContent.removeAllViews()
        item.getCheckNodeData().forEach {
            binding.llContent.addView(it)
        }
        // All styling here is read from checkNode, so changing a node's look means changing that
        // object, not this adapter.
        binding.checkIcon.setImageResource(item.checkNode.iconImageName)
        binding.viewLine.setBackgroundColor(
            Utils.getColorId(
                item.checkNode.themeColor
            )
        )
        binding.statusText.text = item.checkNode.titleDescription
        binding.statusText.setTextColor(
            Utils.getColorId(
                item.checkNode.titleColor
            )
        )
        // GONE rather than INVISIBLE, so rows without a button take no space for tvDetail.
        binding.tvDetail.visibility = if (item.checkNode.showButton) View.VISIBLE else View.GONE
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemLogRepairDetailBinding {
        return ItemLogRepairDetailBinding.inflate(inflater, parent, false)


    }

    
}
