/*
 * Shows each BuildingInfo of one employee as a single label that joins the building number and
 * floor number, and serves as the nested grid inside BuildingAllocationAdapter.
 */
package com.brarenia.xunjiestar.module.allocation.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.arouter.utils.TextUtils
import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter
import com.brarenia.xunjiestar.adater.base.BaseViewHolder
import com.brarenia.xunjiestar.databinding.BuildingAllocateInnerItemBinding
import com.brarenia.xunjiestar.module.allocation.model.BuildingInfo

/**
 * 楼栋分配适配类
 */
class BuildingAllocationInnerAdapter(context: Context) :
    BaseRecyclerViewAdapter<BuildingAllocateInnerItemBinding, BuildingInfo, BaseViewHolder<BuildingAllocateInnerItemBinding>>(context) {
    override fun iCreateViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<BuildingAllocateInnerItemBinding> {
        val itemBinding =
            BuildingAllocateInnerItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return BaseViewHolder(itemBinding)
    }

    override fun iBindViewHolder(
        holder: BaseViewHolder<BuildingAllocateInnerItemBinding>?,
        position: Int
    ) {
        val buildingInfo = mDataList[position]
        // Both fields must be non-empty. For buildingNo "3" and floorNo "5" the label reads
        // "3栋-5层", and if either field is empty the text view is left as it was.
        if (!TextUtils.isEmpty(buildingInfo.buildingNo) && !TextUtils.isEmpty(buildingInfo.floorNo)) {
            holder?.binding?.tvBuildingFloor?.text = buildingInfo.buildingNo + "栋-"
                .toString() + buildingInfo.floorNo + "层"
        }
    }
}
