/*
 * Binds each RoomDetail to one item_big_cleanup_statistics row through three lambdas given to
 * MultiTypeBaseListAdapter with the caller's diff callback; the first lambda returns 0 for every
 * item and the second always gives the same layout.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.adaptetr

import androidx.recyclerview.widget.DiffUtil

import com.brarenia.commonlibrary.utils.TimeUtil
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.base.MultiTypeBaseListAdapter
import com.brarenia.xunjiestar.databinding.ItemBigCleanupStatisticsBinding
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.RoomDetail

class BigCleanupStatisticsAdapter(diffCallback: DiffUtil.ItemCallback<RoomDetail>) :
    MultiTypeBaseListAdapter<RoomDetail, ItemBigCleanupStatisticsBinding>(
        { _, _ -> 0 },
        { R.layout.item_big_cleanup_statistics },
        { binding, item, _ ->
            binding.tvName.text = item.employeeName.orEmpty()
            binding.tvRoomNumber.text = item.rmno.orEmpty()
            binding.tvTime.text = item.cleanDateTime?.let { TimeUtil.formatMonthAndDay(it) } ?: ""
            // updateCleanStatus runs only when bigCleanStatus is non-null; when it is null,
            // tvState is not touched on this bind.
            item.bigCleanStatus?.let { status ->
                updateCleanStatus(binding, status)
            }
        }, diffCallback
    ) {
}
