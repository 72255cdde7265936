/*
 * Shows department rows in a dialog list: each row displays the item's groupName, hides its
 * divider only on the last row, and passes the tapped item to a single listener. Rows are inflated
 * in iCreateViewHolder and filled in iBindViewHolder from the base adapter's mDataList. Until
 * setOnItemClickListener is called, taps do nothing.
 */
package com.brarenia.xunjiestar.dialog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter
import com.brarenia.xunjiestar.adater.base.BaseViewHolder
import com.brarenia.xunjiestar.databinding.LayoutDialogDepartmentItemBinding
import com.brarenia.xunjiestar.module.allocation.model.DepartmentListInfo

class DepartmentDialogItemAdapter (context: Context) :
    BaseRecyclerViewAdapter<LayoutDialogDepartmentItemBinding, DepartmentListInfo, BaseViewHolder<LayoutDialogDepartmentItemBinding>>(
        context
    )  {

    /**
     * Holds at most one listener, and a later call replaces the earlier one.
     */
    private var onItemClickListener: ((DepartmentListInfo) -> Unit)? = null
    fun setOnItemClickListener(listener: (DepartmentListInfo) -> Unit) {
        this.onItemClickListener = listener
    }

    override fun iCreateViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<LayoutDialogDepartmentItemBinding> {
        return BaseViewHolder<LayoutDialogDepartmentItemBinding>(LayoutDialogDepartmentItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false))
    }

    override fun iBindViewHolder(
        holder: BaseViewHolder<LayoutDialogDepartmentItemBinding>?,
        position: Int
    ) {
        // A null holder ends binding early, leaving the row unfilled.
        val bean = (holder ?: return)
        val data = mDataList[position]
        bean.binding.run {
            root.tag = position
            tvDepartmentName.text = data.groupName
            // The divider is hidden only on the last row. With 3 items, position 2 has no divider
            // while 0 and 1 show it. Both branches set visibility because a recycled row keeps its
            // previous state.
            if (position == mDataList.size - 1) {
                viewDivider.visibility = View.GONE
            } else {
                viewDivider.visibility = View.VISIBLE
            }
            root.setOnClickListener {
                // The click reads the item at the position captured when the row was bound, so it
                // gets whatever mDataList holds at that index when tapped.
                onItemClickListener?.invoke(mDataList[position])
            }

        }
    }
}
