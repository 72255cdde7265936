/*
 * Lets a list diff Departments: a department keeps its row while its id is unchanged, and the row
 * is bound again only when equals reports a change.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.adaptetr

import androidx.recyclerview.widget.DiffUtil
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.Department

/** Departments are the same item when their ids match. */
class DepartmentDiffCallback : DiffUtil.ItemCallback<Department>() {
    override fun areItemsTheSame(oldItem: Department, newItem: Department) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Department, newItem: Department) = oldItem == newItem
}
