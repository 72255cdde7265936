/*
 * List adapter for cleaning-task statistics rows. It uses a single view type (0), one layout, and
 * the given DiffUtil callback. Its bind lambda fills each row by calling the binding extension
 * functions from BigCleanStatsDetailsAdapterKt in a fixed order.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.adaptetr

import androidx.recyclerview.widget.DiffUtil

import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.base.MultiTypeBaseListAdapter
import com.brarenia.xunjiestar.databinding.ItemBigCleanStatsDetailsBinding
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.CleaningTask
import com.brarenia.xunjiestar.widget.anima.OnViewToggleListener

class BigCleanStatsDetailsAdapter (
    diffCallback: DiffUtil.ItemCallback<CleaningTask>,
    private val onViewToggleListener: OnViewToggleListener?
) :
    MultiTypeBaseListAdapter<CleaningTask, ItemBigCleanStatsDetailsBinding>(
        { _, _ -> 0 }, // 设置默认的 ViewType
        { R.layout.item_big_clean_stats_details },
        { binding, item, position ->
            binding.tvTitle.text = item.title
            // The position is passed so that only the first row shows the room number and room
            // type block.
            binding.setRoomInfo(item, position)
            binding.setAssigneeInfo(item)
            binding.setCleanerInfo(item)
            binding.setInspectInfo(item)
            // The listener is forwarded so the caller is told when a row's detail section is
            // toggled open or closed.
            binding.setExpandInfo(item, onViewToggleListener)
        },
        diffCallback
    )
