/*
 * Lists shift groups, with each row showing the shift name, a simplified time span, a head count
 * and a nested vertical list of the shift's employees in its own EmployeeScheduleInnerAdapter. Two
 * pieces of adapter state shape every bind: the edit-mode flag, handed to each inner adapter when
 * it is built, and a per-position expanded flag that sets how many inner items may show. Deletes
 * raised in an inner list are forwarded to the constructor's listener with the outer row position
 * added. Tapping the expand view flips the flag and rebinds the row.
 */
package com.brarenia.xunjiestar.module.allocation.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter
import com.brarenia.xunjiestar.adater.base.BaseViewHolder
import com.brarenia.xunjiestar.databinding.ItemEmployeeScheduleBinding
import com.brarenia.xunjiestar.module.allocation.model.EmployeeScheduleInfo
import com.brarenia.xunjiestar.module.allocation.model.MergedEmployeeScheduleResp
import com.brarenia.xunjiestar.utils.TimeUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 员工排班适配器
 */
class EmployeeScheduleAdapter(
    private val context: Context,
    private val deleteListener: OnEmployeeDeleteListener
) : BaseRecyclerViewAdapter<ItemEmployeeScheduleBinding,
        MergedEmployeeScheduleResp, BaseViewHolder<ItemEmployeeScheduleBinding>>(context) {
    private var isEditMode = false  // 编辑模式状态
    /**
     * Keyed by adapter position rather than by item, so a stored state belongs to whatever row
     * sits at that index after the list changes.
     */
    private val isExpandedMap = mutableMapOf<Int, Boolean>()


    // 切换模式
    fun setEditMode(isEdit: Boolean) {
        isEditMode = isEdit
        // A full rebind is needed because edit mode reaches rows only through the inner adapters
        // created in iBindViewHolder.
        notifyDataSetChanged()
    }

    override fun getDataList(): List<MergedEmployeeScheduleResp> {
        return mDataList
    }

    // 定义删除监听器
    interface OnEmployeeDeleteListener {
        fun onDelete(
            outerPosition: Int,
            innerPosition: Int,
            model: EmployeeScheduleInfo
        )
    }


    override fun iCreateViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<ItemEmployeeScheduleBinding> {
        val itemBinding =
            ItemEmployeeScheduleBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return BaseViewHolder(itemBinding)
    }


    override fun iBindViewHolder(
        holder: BaseViewHolder<ItemEmployeeScheduleBinding>?,
        position: Int
    ) {
        val item = mDataList[position]

        // 设置外层数据
        holder?.binding?.banciName?.text = item.cleanBcName
        holder?.binding?.tvBcTime?.text = TimeUtil.simplifyTimeStr(item.bcTimeBetween)
        if (item.itemList.isNotEmpty()) {
            // For three employees the count reads "共3人". An empty list clears the text so that a
            // recycled row shows no old count.
            holder?.binding?.tvNum?.text = "共" + item.itemList.size + "人"
        } else {
            holder?.binding?.tvNum?.text = ""
        }

        // 定义内部适配器的删除监听器
        val innerDeleteListener = object : EmployeeScheduleInnerAdapter.OnInnerDeleteListener {
            override fun onDelete(
                innerPosition: Int,
                model: EmployeeScheduleInfo
            ) {
                // position is the value captured when this row was bound, so the callback reports
                // the outer index as of that bind.
                deleteListener.onDelete(position, innerPosition, model)
            }
        }

        // 初始化内层适配器
        val innerAdapter =
            EmployeeScheduleInnerAdapter(context, isEditMode, innerDeleteListener)
        holder?.binding?.rvEmployee?.let {
            it.layoutManager = LinearLayoutManager(it.context)
        }
        holder?.binding?.rvEmployee?.adapter = innerAdapter

        // 获取当前项的展开状态，默认为true
        val isExpanded = isExpandedMap.getOrPut(position) { true }
        innerAdapter.refreshDataList(item.itemList)
        // 根据展开状态更新适配器
        updateInnerAdapterState(innerAdapter, isExpanded, holder)

        // 处理展开/收起按钮显示
        holder?.binding?.tvExpand?.visibility =
            if (item.itemList.isEmpty()) View.GONE else View.VISIBLE

        // 展开/收起按钮点击事件
        holder?.binding?.tvExpand?.setOnClickListener {
            // 切换展开状态
            val newState = !isExpanded
            isExpandedMap[position] = newState

            // 刷新内层适配器
            innerAdapter.refreshDataList(item.itemList)
            // 更新UI状态
            updateInnerAdapterState(innerAdapter, newState, holder)

            // 刷新当前项
            notifyItemChanged(position)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }


    // 更新内层适配器状态及UI
    private fun updateInnerAdapterState(
        adapter: EmployeeScheduleInnerAdapter,
        isExpanded: Boolean,
        holder: BaseViewHolder<ItemEmployeeScheduleBinding>?
    ) {
        // Collapsing keeps the inner data list and changes only the cap handed to
        // setMaxVisibleItems, 0 when collapsed and Int.MAX_VALUE when expanded, together with the
        // button label.
        if (isExpanded) {
            // 展开状态 - 显示所有数据
            adapter.setMaxVisibleItems(Int.MAX_VALUE)
            holder?.binding?.tvExpand?.text = "收起"
        } else {
            // 收起状态 - 显示空集合
            adapter.setMaxVisibleItems(0)
            holder?.binding?.tvExpand?.text = "展开"
        }
    }

}
