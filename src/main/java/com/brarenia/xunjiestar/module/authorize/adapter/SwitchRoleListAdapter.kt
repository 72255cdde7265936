/*
 * Single-choice list of PermissRoleListResp items showing role name, hotel and end date beside a
 * checkbox. The chosen index lives in selectedPosition. A tap stores the row's index and rebinds
 * every row through notifyDataSetChanged, so only that row stays checked. It then reports the item
 * to the registered listener.
 */
package com.brarenia.xunjiestar.module.authorize.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter
import com.brarenia.xunjiestar.adater.base.BaseViewHolder
import com.brarenia.xunjiestar.databinding.DialogSwitchRoleItemBinding
import com.brarenia.xunjiestar.repository.response.PermissRoleListResp
import com.brarenia.xunjiestar.utils.TimeUtil

class SwitchRoleListAdapter(
    context: Context,
) : BaseRecyclerViewAdapter<DialogSwitchRoleItemBinding, PermissRoleListResp, BaseViewHolder<DialogSwitchRoleItemBinding>>(
    context
) {
    private var onItemSelectedListener: ((PermissRoleListResp) -> Unit)? = null
    /**
     * -1 means nothing is selected. Any other value is an index into mDataList that is not
     * adjusted when the list changes.
     */
    private var selectedPosition = -1

    override fun iCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<DialogSwitchRoleItemBinding> {
        val binding = DialogSwitchRoleItemBinding.inflate(
            LayoutInflater.from(mContext), parent, false
        )
        return BaseViewHolder(binding)
    }

    override fun iBindViewHolder(
        holder: BaseViewHolder<DialogSwitchRoleItemBinding>?,
        position: Int
    ) {
        val permissionPostResp = mDataList[position]
        holder?.binding?.apply {
            tvRoleName.text = permissionPostResp.roleName ?: ""
            tvAddress.text = permissionPostResp.hotelName ?: ""
            tvDate.text = "结束日期: ${TimeUtil.parseDateTimeToYmd(permissionPostResp.endTime)}"
            // Recomputed on each bind, which is how a new selection reaches every visible row
            // after notifyDataSetChanged.
            checkBox.isChecked = position == selectedPosition

            // 设置点击事件
            root.setOnClickListener {
                selectedPosition = position
                notifyDataSetChanged()
                onItemSelectedListener?.invoke(permissionPostResp)
            }

            checkBox.setOnClickListener {
                selectedPosition = position
                notifyDataSetChanged()
                onItemSelectedListener?.invoke(permissionPostResp)
                checkBox.isClickable = false
            }
        }
    }

    // 设置默认选中项
    fun setDefaultSelected(position: Int) {
        // Out-of-range positions are ignored: with three items, 3 or -1 leaves the current
        // selection unchanged. Unlike a tap, this never calls the listener.
        if (position >= 0 && position < mDataList.size) {
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    // 获取当前选中的项
    fun getSelectedRole(): PermissRoleListResp? {
        // Guards against a stale index: if the list shrank to two items after index 2 was
        // selected, this returns null while getSelectedIndex still reports 2.
        return if (selectedPosition != -1 && selectedPosition < mDataList.size) {
            mDataList[selectedPosition]
        } else {
            null
        }
    }

    // 获取当前选中的索引
    fun getSelectedIndex(): Int {
        return selectedPosition
    }

    // 设置选择监听器
    fun setOnItemSelectedListener(listener: (PermissRoleListResp) -> Unit) {
        this.onItemSelectedListener = listener
    }

    // 清除选择
    fun clearSelection() {
        selectedPosition = -1
        notifyDataSetChanged()
    }
}
