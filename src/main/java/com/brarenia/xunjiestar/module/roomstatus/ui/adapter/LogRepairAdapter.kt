/*
 * Binds repair-log entries, showing the repair project, the people involved and the report time.
 * It hides the abnormal-reason fields when there is no reason and styles a status badge from the
 * repair status.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brarenia.xunjiestar.adater.base.BaseBindingAdapter
import com.brarenia.xunjiestar.databinding.ItemLogRepairBinding
import com.brarenia.xunjiestar.module.roomstatus.model.LogRepairItemModel
import com.brarenia.xunjiestar.module.roomstatus.model.SSRoomRepairLogRepairStatus
import com.brarenia.xunjiestar.utils.RoomStatusUtils
import com.brarenia.xunjiestar.utils.Utils

/**
 * 维修记录 适配器
 */
class LogRepairAdapter : BaseBindingAdapter<LogRepairItemModel, ItemLogRepairBinding>() {



    override fun bind(binding: ItemLogRepairBinding, item: LogRepairItemModel, position: Int) {

        // Reuses the cleaning room-type name with "清洁" replaced by "维修". For a hypothetical "退房清洁"
        // the title would read "退房维修".
        binding.title.text = RoomStatusUtils.getRoomTypeName(item.roomPmsFpType).replace("清洁", "维修")
        binding.projectResult.text = item.repairProjectName
        binding.repairerResult.text = item.repairPersonName
        binding.reporterResult.text = item.bxPersonName
        binding.reportTimeResult.text = item.bxTime
        binding.abnormalReasonResult.text = item.unableToProcessName

        // isShow is true when there is no reason. In that case both the label and the value are
        // GONE.
        val isShow = item.unableToProcessName.isNullOrEmpty()
        binding.abnormalReasonResult.visibility = if (isShow) View.GONE else View.VISIBLE
        binding.abnormalReasonText.visibility = if (isShow) View.GONE else View.VISIBLE

        // Text, text colour, border and fill colours all come from the status object, so one
        // repairStatus code sets the whole badge style.
        val status = SSRoomRepairLogRepairStatus.from(item.repairStatus)
        binding.finishStatus.setText(status.getDescription())
            .setCusTextColor(status.titileColor)
            .setCornerRadius(Utils.dp2px(4).toFloat())
            .setBorderColor(status.borderColor)
            .setBorderWidth(Utils.dp2px(1).toFloat())
            .setFillColor(status.backgroundColor)
            .updateView()

    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemLogRepairBinding {
        return ItemLogRepairBinding.inflate(inflater, parent, false)
    }

}
