/*
 * Shows employee schedule rows with the assignor's name and department, plus a delete icon that is
 * shown and active only in edit mode. updateEditMode changes the flag and rebinds every row, so
 * all icons switch together. setMaxVisibleItems only stores a cap that getItemCount reads, so the
 * owner must refresh the list afterwards for the cap to show. Delete taps go to the
 * OnInnerDeleteListener with the bound position and item.
 */
package com.brarenia.xunjiestar.module.allocation.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter
import com.brarenia.xunjiestar.adater.base.BaseViewHolder
import com.brarenia.xunjiestar.databinding.InnerItemEmployeeScheduleBinding
import com.brarenia.xunjiestar.module.allocation.model.EmployeeScheduleInfo

class EmployeeScheduleInnerAdapter(
    context: Context,
    private var isEditMode: Boolean,
    private val deleteListener: OnInnerDeleteListener
) : BaseRecyclerViewAdapter<
        InnerItemEmployeeScheduleBinding,
        EmployeeScheduleInfo,
        BaseViewHolder<InnerItemEmployeeScheduleBinding>
>(context) {
    private var isShowDelete = false

    // 控制显示数量
    private var maxVisibleItems = Integer.MAX_VALUE // 默认显示所有项

    // 设置最大可见项数
    fun setMaxVisibleItems(maxVisibleItems: Int) {
        // Nothing is refreshed here, so the new cap applies only after the next notify call on
        // this adapter.
        this.maxVisibleItems = maxVisibleItems
    }

    fun updateEditMode(isEdit: Boolean) {
        this.isEditMode = isEdit
        notifyDataSetChanged()
    }

    override fun iCreateViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<InnerItemEmployeeScheduleBinding> {
        return BaseViewHolder(
            InnerItemEmployeeScheduleBinding.inflate(
                LayoutInflater.from(parent?.context), parent, false
            )
        )
    }

    override fun iBindViewHolder(holder: BaseViewHolder<InnerItemEmployeeScheduleBinding>?, position: Int) {
        val innerItem = mDataList[position]
        holder?.binding?.tvName?.text = innerItem.assignorUserName
        holder?.binding?.tvDepartmentName?.text = innerItem.deptName

        holder?.binding?.ivDelete?.apply {
            // INVISIBLE keeps the icon's space, so rows keep the same layout when edit mode is
            // toggled.
            visibility = if (isEditMode) View.VISIBLE else View.INVISIBLE

            setOnClickListener {
                // The mode is checked again at tap time, so a listener from an earlier bind cannot
                // delete once edit mode is off.
                if (isEditMode) {
                    deleteListener.onDelete(position, innerItem)
                }
            }
        }

    }

    override fun getItemCount(): Int {
        // A cap of 3 with 5 items reports 3 rows, a cap of 10 with 5 items reports 5, and a cap of
        // 0 reports none.
        return when {
            maxVisibleItems == 0 -> 0
            maxVisibleItems >= mDataList.size -> mDataList.size
            else -> maxVisibleItems
        }
    }

    interface OnInnerDeleteListener {
        fun onDelete(innerPosition: Int, model: EmployeeScheduleInfo)
    }

}
