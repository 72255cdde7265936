/*
 * Shows one title row per PostRoleDto from the inherited mDataList, displaying only its roleName,
 * with no click handling or selection state.
 */
package com.brarenia.xunjiestar.module.authorize.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter
import com.brarenia.xunjiestar.adater.base.BaseViewHolder
import com.brarenia.xunjiestar.databinding.ItemRoomReasonBinding
import com.brarenia.xunjiestar.module.authorize.model.PostRoleDto

class RoleInitAdapter(context: Context) :
    BaseRecyclerViewAdapter<ItemRoomReasonBinding, PostRoleDto, BaseViewHolder<ItemRoomReasonBinding>>(
        context
    ) {

    override fun iCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemRoomReasonBinding> {
        // The row is inflated with parent for its layout parameters but not attached, because the
        // RecyclerView attaches item views itself.
        val binding = ItemRoomReasonBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return BaseViewHolder(binding)
    }

    override fun iBindViewHolder(holder: BaseViewHolder<ItemRoomReasonBinding>?, position: Int) {
        val roleName = mDataList[position]
        // The binding is null only when holder is null, and then nothing is set.
        val binding = holder?.binding
        binding?.tvTitle?.text = roleName.roleName
    }
}
