package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.adaptetr

import androidx.recyclerview.widget.DiffUtil
import com.brarenia.xunjiestar.repository.response.CleanEmployeeFeiPeiResponse

/**
 * Employees are the same item when their ids match; a row shows the name and the position, so
 * the contents are the same when those match.
 */
class NewPersonnelDiffCallback : DiffUtil.ItemCallback<CleanEmployeeFeiPeiResponse>() {
    override fun areItemsTheSame(oldItem: CleanEmployeeFeiPeiResponse, newItem: CleanEmployeeFeiPeiResponse) =
        oldItem.id == newItem.id && oldItem.assignorUser == newItem.assignorUser

    override fun areContentsTheSame(oldItem: CleanEmployeeFeiPeiResponse, newItem: CleanEmployeeFeiPeiResponse) =
        oldItem.assignorUserName == newItem.assignorUserName &&
            oldItem.assignorUserPosition == newItem.assignorUserPosition
}
