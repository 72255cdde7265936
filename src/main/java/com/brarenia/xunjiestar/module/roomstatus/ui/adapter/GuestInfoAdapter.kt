/*
 * Lists guest name, mobile and ID number rows, showing at most maxVisibleItems entries from the
 * base adapter's mDataList.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter
import com.brarenia.xunjiestar.adater.base.BaseViewHolder
import com.brarenia.xunjiestar.databinding.LayoutGuestInfoItemBinding
import com.brarenia.xunjiestar.module.roomstatus.model.GuestInfoModel

class GuestInfoAdapter(context: Context) : BaseRecyclerViewAdapter<LayoutGuestInfoItemBinding, GuestInfoModel, BaseViewHolder<LayoutGuestInfoItemBinding>>(context) {
    /**
     * Defaults to 1, so only the first guest is shown until setMaxVisibleItems is called.
     */
    private var maxVisibleItems = 1
    
    /**
     * Has no notify call, so the new limit shows only after the adapter's data is next refreshed.
     */
    fun setMaxVisibleItems(maxVisibleItems: Int) {
        this.maxVisibleItems = maxVisibleItems
    }
    
    override fun iCreateViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<LayoutGuestInfoItemBinding> {
        val binding = LayoutGuestInfoItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun iBindViewHolder(holder: BaseViewHolder<LayoutGuestInfoItemBinding>, position: Int) {
        val model = mDataList[position]
        if (position == 0) {
            // INVISIBLE, unlike GONE, keeps view1's space, so the first row lines up with the
            // others.
            holder.binding.view1.visibility = View.INVISIBLE
        } else {
            holder.binding.view1.visibility = View.VISIBLE
        }
        holder.binding.name.text = model.bkName
        holder.binding.phone.text = model.bkMobile
        holder.binding.idCard.text = model.cardNum
    }

    override fun getItemCount(): Int {
        // Example: 5 guests with a limit of 2 gives 2 rows, and an empty list gives 0.
        return minOf(mDataList.size, maxVisibleItems)
    }
}
