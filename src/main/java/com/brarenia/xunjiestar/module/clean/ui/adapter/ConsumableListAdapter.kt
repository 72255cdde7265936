/*
 * Shows ConsumableInfo entries as rows with their itemName and itemNum text.
 * BaseRecyclerViewAdapter calls iCreateViewHolder to build a row and iBindViewHolder to fill it
 * from mDataList.
 */
package com.brarenia.xunjiestar.module.clean.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter
import com.brarenia.xunjiestar.adater.base.BaseViewHolder
import com.brarenia.xunjiestar.databinding.LayoutConsumableItemBinding
import com.brarenia.xunjiestar.module.clean.model.ConsumableInfo

class ConsumableListAdapter(private val context: Context) :
    BaseRecyclerViewAdapter<LayoutConsumableItemBinding, ConsumableInfo, BaseViewHolder<LayoutConsumableItemBinding>>(context) {
    override fun iCreateViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<LayoutConsumableItemBinding> {
        // attachToRoot is false, so the RecyclerView adds the row to parent itself.
        val binding = LayoutConsumableItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun iBindViewHolder(holder: BaseViewHolder<LayoutConsumableItemBinding>?, position: Int) {
        // position indexes mDataList directly, so it must be within the list's current size.
        val item = mDataList[position]
        holder?.binding?.consumableName?.text = item.itemName
        holder?.binding?.consumableNum?.text = item.itemNum
    }
}
