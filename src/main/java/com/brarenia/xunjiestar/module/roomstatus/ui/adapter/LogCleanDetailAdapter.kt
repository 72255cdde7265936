/*
 * Binds each cleaning-log detail node: it rebuilds the row's content views from the item and
 * styles the icon, line and status title from its checkNode.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brarenia.xunjiestar.adater.base.BaseBindingAdapter
import com.brarenia.xunjiestar.databinding.ItemLogCleanDetailBinding
import com.brarenia.xunjiestar.module.roomstatus.model.LogCleanDetailItemModel
import com.brarenia.xunjiestar.utils.Utils

/**
 * 清洁记录详情 适配器
 */
class LogCleanDetailAdapter : BaseBindingAdapter<LogCleanDetailItemModel, ItemLogCleanDetailBinding>() {



    override fun bind(binding: ItemLogCleanDetailBinding, item: LogCleanDetailItemModel, position: Int) {
        // Rows are recycled, so old child views are removed first. Without this, a rebound row
        // would keep the previous item's views and add new ones after them.
        binding.llContent.removeAllViews()
        item.getCheckNodeData().forEach {
            binding.llContent.addView(it)
        }
        // Icon, line colour and title all come from checkNode, so a node's look is set entirely by
        // that object.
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

    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemLogCleanDetailBinding {
        return ItemLogCleanDetailBinding.inflate(inflater, parent, false)
    }

}
