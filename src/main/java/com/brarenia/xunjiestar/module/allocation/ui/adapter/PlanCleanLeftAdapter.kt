/*
 * Left-hand category list for cleaning projects, with each row showing a name and a count badge.
 * The selected row gets a visible marker, blue text and a white background, and the other rows use
 * grey. setSelectedItem moves the selection by marking the item whose id matches and clearing the
 * flag on the rest, then rebinds all rows, since any row's look may have changed.
 */
package com.brarenia.xunjiestar.module.allocation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.base.BaseBindingAdapter
import com.brarenia.xunjiestar.databinding.ItemComFirstBinding
import com.brarenia.xunjiestar.module.allocation.model.CleaningProjectListResp
import com.brarenia.xunjiestar.utils.Utils

class PlanCleanLeftAdapter : BaseBindingAdapter<CleaningProjectListResp, ItemComFirstBinding>() {
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemComFirstBinding {
        return ItemComFirstBinding.inflate(inflater, parent, false)
    }

    override fun bind(
        binding: ItemComFirstBinding,
        item: CleaningProjectListResp,
        position: Int
    ) {
        binding.tvTitle.text = item.name
        binding.ivBumen.visibility =  if (item.isSelected) View.VISIBLE else View.INVISIBLE
        binding.tvTitle.setTextColor(Utils.getColorId(if (item.isSelected) R.color.color_1677FF else R.color.color_333333))
        binding.root.setBackgroundColor(Utils.getColorId(if (item.isSelected) R.color.white else R.color.color_FFF6F7F7))
        binding.tvNum.text = item.count.toString()
        // A count of 0 or less hides the badge but keeps its space, so the titles stay aligned.
        binding.tvNum.visibility = if (item.count > 0) View.VISIBLE else View.INVISIBLE
    }


    /**
     * Items are matched by id rather than by reference, so a different object carrying the same id
     * still selects the matching row.
     */
    fun setSelectedItem(data: CleaningProjectListResp?) {
        for (i in getItems()) {
            i.isSelected = i.id == data?.id
        }
        notifyDataSetChanged()
    }
}
