/*
 * Fills one item_cleaning_statistics_details_horizontal row per StatisticsDetailClean, writing the
 * room type name and six counts as text. Every item returns TYPE_CONTENT from the first lambda, so
 * the list has a single kind of row.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.adaptetr

import androidx.recyclerview.widget.DiffUtil

import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.base.MultiTypeBaseListAdapter
import com.brarenia.xunjiestar.databinding.ItemCleaningStatisticsDetailsHorizontalBinding
import com.brarenia.xunjiestar.repository.response.StatisticsDetailClean

class ClearStatisticsAdapter(diffCallback: DiffUtil.ItemCallback<StatisticsDetailClean>) :
    MultiTypeBaseListAdapter<StatisticsDetailClean, ItemCleaningStatisticsDetailsHorizontalBinding>(
        { _, _ -> TYPE_CONTENT },
        { R.layout.item_cleaning_statistics_details_horizontal },
        { binding, item, _ ->

            binding.tvEmployeeName.text = item.roomTypeName
            // Each view shows one count via toString. Which view gets which field is fixed only by
            // these lines, so moving a column in the layout means editing the matching line here.
            binding.tvDistributionNum.text = item.checkOutCleanCount.toString()
            binding.tvRoomEmpty.text = item.emptyCleanCount.toString()
            binding.tvCompletedNum.text = item.liveInCleanCount.toString()
            binding.tvMidpointNum.text = item.hourCleanCount.toString()
            binding.tvBigCleanNum.text = item.bigCleanCount.toString()

            binding.tvCompletionRate.text = item.allCleanCount.toString()


        }, diffCallback
    ) {
    companion object {
        /**
         * Returned for every item, whatever its position or contents.
         */
        const val TYPE_CONTENT = 1

    }
}
