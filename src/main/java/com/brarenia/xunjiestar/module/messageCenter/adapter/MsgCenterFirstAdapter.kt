/*
 * Binds each ThirdMsgGroup in the inherited dataList to one list row, showing its icon, system
 * name, subtitle, time and an unread badge. iCreateViewHolder inflates the row binding, and
 * iBindViewHolder fills that binding from the item at the given position.
 */
package com.brarenia.xunjiestar.module.messageCenter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter
import com.brarenia.xunjiestar.adater.base.BaseViewHolder
import com.brarenia.xunjiestar.databinding.ItemOfMsgCenterFirstBinding
import com.brarenia.xunjiestar.module.messageCenter.model.ThirdMsgGroup

class MsgCenterFirstAdapter(context: Context) : BaseRecyclerViewAdapter<ItemOfMsgCenterFirstBinding, ThirdMsgGroup, BaseViewHolder<ItemOfMsgCenterFirstBinding>>(context){
    override fun iCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemOfMsgCenterFirstBinding> {
        val binding = ItemOfMsgCenterFirstBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun iBindViewHolder(holder: BaseViewHolder<ItemOfMsgCenterFirstBinding>, position: Int) {
        val item = this.dataList[position]
        // If the icon fails to load or is missing, the placeholder avatar is shown instead.
        Glide.with(this.mContext).load(item.outerSysIcon).error(R.drawable.ic_avatar_placeholder).into(holder.binding.ivImg)
        holder.binding.tvTitle.text = item.outerSysName
        holder.binding.tvMsg.text = item.subTitle
        holder.binding.tvTime.text = item.createTime
        // The elvis operator binds before the comparison, so a null count is treated as 0 and
        // hides the badge, while a count of 3 shows the text "3". Both branches set visibility
        // because a recycled row keeps whatever state it had last.
        if (item.counts?:0 > 0) {
            holder.binding.tvRedTop.visibility = View.VISIBLE
            holder.binding.tvRedTop.text = item.counts.toString()
        } else {
            holder.binding.tvRedTop.visibility = View.GONE
        }
    }
}
