/*
 * Binds cleaning-log entries into rows, mapping the numeric room type, clean status and check
 * status codes to display text.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brarenia.xunjiestar.adater.base.BaseBindingAdapter
import com.brarenia.xunjiestar.databinding.ItemLogCleanBinding
import com.brarenia.xunjiestar.module.roomstatus.model.CleanStatus
import com.brarenia.xunjiestar.module.roomstatus.model.LogCleanItemModel
import com.brarenia.xunjiestar.utils.RoomStatusUtils
import com.lxj.ext.formatDateString

/**
 * 清洁记录 适配器
 */
class LogCleanAdapter : BaseBindingAdapter<LogCleanItemModel, ItemLogCleanBinding>() {



    override fun bind(binding: ItemLogCleanBinding, item: LogCleanItemModel, position: Int) {
        // The room label comes from countType through RoomStatusUtils, not from a room name field.
        binding.roomInfo.text = RoomStatusUtils.getRoomTypeName(item.countType)
        binding.cleanCheckResult.text = item.assignorUserName
        binding.checkDate.text = item.checkPerson
        // A null createTime leaves the time text null.
        binding.checkTime.text = item.createTime?.formatDateString()
        binding.cleanStatusResult.text = CleanStatus.from(item.cleanStatus).titleDescription
        // checkStatus is turned into a string so it can pass through getCheckResult's string
        // codes.
        binding.checkStatusResult.text = getCheckResult(item.checkStatus.toString())

    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemLogCleanBinding {
        return ItemLogCleanBinding.inflate(inflater, parent, false)


    }

    /**
     * Maps check status codes to labels after trimming, so " 1" still matches "1". Code 4, and any
     * other unlisted value, gives an empty string.
     */
    fun getCheckResult(checkStatus: String): String {
        return when (checkStatus.trim()) {
            "0" -> "待检查" // 待检查
            "1" -> "检查通过" // 检查通过
            "2" -> "检查不通过" // 检查不通过
            "3" -> "终止检查" // 终止检查
            "5" -> "系统凌晨4点定时任务完结" // 系统凌晨4点定时任务完结
            else -> ""
        }

    }
}
