/*
 * Binds one entry of a re-inspection status timeline, where each item is either a cleaning step or
 * a repair step. isClean picks which enum on the item supplies the status text, the two field
 * labels and the resource set for the line color, icon and title color. The time and both names
 * come from the item itself in either case. Both branches set the same views, so a row recycled
 * from the other kind is fully overwritten.
 */
package com.brarenia.xunjiestar.module.statistics.doublecheck.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brarenia.xunjiestar.adater.base.BaseBindingAdapter
import com.brarenia.xunjiestar.databinding.ItemDoubleCheckStatusBinding
import com.brarenia.xunjiestar.module.statistics.doublecheck.model.SecondStaDetailListItemModel
import com.brarenia.xunjiestar.utils.DateUtils
import com.brarenia.xunjiestar.utils.Utils

class DoubleCheckStaDetailListAdapter :
    BaseBindingAdapter<SecondStaDetailListItemModel, ItemDoubleCheckStatusBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemDoubleCheckStatusBinding {
        return ItemDoubleCheckStatusBinding.inflate(inflater, parent, false)
    }

    override fun bind(
        binding: ItemDoubleCheckStatusBinding,
        item: SecondStaDetailListItemModel,
        position: Int
    ) {
        if (item.isClean) {
            binding.statusText.text = item.cleanEnum.statusText
            binding.timeText.text = DateUtils.formatDateTime(item.time, DateUtils.DTF_MMDDHHMM)
            // The clean enum decides whether the left-hand name shows; its text is still assigned
            // even when it is hidden.
            binding.tvCleaner.visibility = if (item.cleanEnum.needLeftValue) View.VISIBLE else View.GONE
            binding.tvCleanerLabel.text = item.cleanEnum.leftTitle
            binding.tvCheckerLabel.text = item.cleanEnum.rightTitle
            binding.tvCleaner.text = item.cleanName
            binding.tvChecker.text = item.checkName
            // The enum's resourceEnum fields go through Utils lookups to get the actual color and
            // drawable, so changing the enum changes the row's look.
            binding.line.setBackgroundColor(Utils.getColorId(item.cleanEnum.resourceEnum.themeColor))
            binding.checkIcon.setImageDrawable(Utils.getDrawableId(item.cleanEnum.resourceEnum.iconImageName))
            binding.statusText.setTextColor(Utils.getColorId(item.cleanEnum.resourceEnum.titleColor))

        } else {
            binding.statusText.text = item.repairEnum.statusText
            binding.timeText.text = DateUtils.formatDateTime(item.time, DateUtils.DTF_MMDDHHMM)
            binding.tvCleanerLabel.text =  item.repairEnum.leftTitle
            binding.tvCheckerLabel.text =  item.repairEnum.rightTitle
            // Repair rows always show the left-hand name, since a clean row may have hidden it;
            // that name is still cleanName, shown under the repair enum's leftTitle.
            binding.tvCleaner.visibility = View.VISIBLE
            binding.tvCleaner.text = item.cleanName
            binding.tvChecker.text =  item.checkName
            binding.line.setBackgroundColor(Utils.getColorId(item.repairEnum.resourceEnum.themeColor))
            binding.checkIcon.setImageDrawable(Utils.getDrawableId(item.repairEnum.resourceEnum.iconImageName))
            binding.statusText.setTextColor(Utils.getColorId(item.repairEnum.resourceEnum.titleColor))
        }
    }

}
