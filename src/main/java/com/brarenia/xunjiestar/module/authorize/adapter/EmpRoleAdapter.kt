/*
 * Lists employees in a RecyclerView, one row per EmployeeInfoDto in the inherited mDataList. The
 * base adapter's hooks inflate a row binding and then fill it from the item at the bound position.
 * Selection is held in each item's selected flag, not in the adapter.
 */
package com.brarenia.xunjiestar.module.authorize.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter
import com.brarenia.xunjiestar.adater.base.BaseViewHolder
import com.brarenia.xunjiestar.databinding.LayoutItemBuildAuInfoBinding
import com.brarenia.xunjiestar.module.authorize.model.EmployeeInfoDto

class EmpRoleAdapter(context: Context) :
    BaseRecyclerViewAdapter<LayoutItemBuildAuInfoBinding, EmployeeInfoDto, BaseViewHolder<LayoutItemBuildAuInfoBinding>>(
        context
    ) {

    override fun iCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<LayoutItemBuildAuInfoBinding> {
        val view = LayoutItemBuildAuInfoBinding.inflate(
            LayoutInflater.from(mContext),
            parent,
            false
        )
        return BaseViewHolder(view)
    }

    override fun iBindViewHolder(
        holder: BaseViewHolder<LayoutItemBuildAuInfoBinding>?,
        position: Int
    ) {
        val employeeInfoDto = mDataList[position]
        holder?.binding?.apply {
            tvName.text = employeeInfoDto.employeeName + " - "+ employeeInfoDto.postName
            // Set on every bind, so a recycled row never keeps the previous employee's selection.
            cbSelected.isSelected = employeeInfoDto.selected
        }
    }

}
