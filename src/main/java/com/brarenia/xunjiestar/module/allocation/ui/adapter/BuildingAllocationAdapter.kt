/*
 * Binds one row per employee in a building allocation list, showing the employee's name, a label
 * built from the last four phone digits, and a nested four-column grid of that employee's
 * buildings. Each bind feeds the grid from a fresh BuildingAllocationInnerAdapter. An edit
 * listener, set at construction or later through setOnEditClickListener, receives the row's item
 * and position when the expand view is tapped and the stored role passes
 * RolePermissionChecker.isCanEditBuildingRole.
 */
package com.brarenia.xunjiestar.module.allocation.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter
import com.brarenia.xunjiestar.adater.base.BaseViewHolder
import com.brarenia.xunjiestar.databinding.LayoutBuildingAllocateItemBinding
import com.brarenia.xunjiestar.module.allocation.model.BuildingAllocationListResp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.utils.funpermission.RolePermissionChecker
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class BuildingAllocationAdapter(private val context: Context,
                                private var onEditClickListener: OnEditClickListener? = null) :
    BaseRecyclerViewAdapter<LayoutBuildingAllocateItemBinding, BuildingAllocationListResp, BaseViewHolder<LayoutBuildingAllocateItemBinding>>(context) {

    // 设置点击事件监听器
    fun setOnEditClickListener(listener: OnEditClickListener) {
        this.onEditClickListener = listener
    }

    override fun iCreateViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<LayoutBuildingAllocateItemBinding> {
        val itemBinding =
            LayoutBuildingAllocateItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return BaseViewHolder(itemBinding)
    }

    override fun iBindViewHolder(
        holder: BaseViewHolder<LayoutBuildingAllocateItemBinding>?,
        position: Int
    ) {
        val item = mDataList[position]
        holder?.binding?.employeeName?.text = item.employeeName
        val phone = item.employeePho
        // The length check alone already rules out empty values. For "13812345678", substring(7)
        // gives "5678", while "123" or null falls back to the placeholder text.
        val num = if (!phone.isNullOrEmpty() && phone.length >= 4) {
            // 截取手机号后4位并拼接
            phone.substring(phone.length - 4)
        } else {
            // 手机号不足4位或为空时的默认处理
            "未知"
        }
        holder?.binding?.tvNum?.text = "手机后4位:$num"
        // 内部 RecyclerView 适配器
        val innerAdapter = BuildingAllocationInnerAdapter(context)
        holder?.binding?.rvEmployee?.layoutManager = GridLayoutManager(context, 4)
        holder?.binding?.rvEmployee?.adapter = innerAdapter
        // 初始化数据
        innerAdapter.refreshDataList(item.buildingList)
        // 绑定编辑点击事件 - 检查角色权限
        holder?.binding?.tvExpand?.setOnClickListener {
            // 获取当前用户角色并检查权限
            val roleCode = LocalRepositoryHelper.getInstance().getRoleCode()
            // The role code is read when the view is tapped, not when the row is bound. The click
            // reaches the analytics helper whether or not the check passes, and a null listener
            // makes a permitted tap do nothing.
            if (RolePermissionChecker.isCanEditBuildingRole(roleCode)) {
                // 有权限才执行编辑操作
                onEditClickListener?.onEditClick(item, position)
            }
            // 无权限时点击无操作
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
