/*
 * Lets a list diff Personnel: a person keeps their row while the id is unchanged, and the row is
 * bound again only when equals reports a change.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.adaptetr

import androidx.recyclerview.widget.DiffUtil
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.Personnel

/** People are the same item when their ids match. */
class PersonnelDiffCallback : DiffUtil.ItemCallback<Personnel>() {
    override fun areItemsTheSame(oldItem: Personnel, newItem: Personnel) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Personnel, newItem: Personnel) = oldItem == newItem
}
