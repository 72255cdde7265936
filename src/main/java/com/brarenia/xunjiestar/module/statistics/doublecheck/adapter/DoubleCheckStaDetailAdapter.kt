/*
 * Fills one room's re-inspection detail row: the room label, the check date, the start-to-end time
 * span, and two pass/fail badges for the clean check and the repair check. createBinding inflates
 * the row without attaching it, and the list attaches it later. bind sets each view it touches on
 * every call, so a recycled row does not keep the previous item's values. A status of "0" counts
 * as pass and any other value as fail.
 */
package com.brarenia.xunjiestar.module.statistics.doublecheck.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brarenia.xunjiestar.adater.base.BaseBindingAdapter
import com.brarenia.xunjiestar.databinding.ItemDoubleCheckDetailBinding
import com.brarenia.xunjiestar.module.statistics.doublecheck.model.SecondStaDetailLisDataItem
import com.brarenia.xunjiestar.utils.DateUtils
import com.brarenia.xunjiestar.utils.Utils

class DoubleCheckStaDetailAdapter :
    BaseBindingAdapter<SecondStaDetailLisDataItem, ItemDoubleCheckDetailBinding>() {
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemDoubleCheckDetailBinding {
        return ItemDoubleCheckDetailBinding.inflate(inflater, parent, false)
    }

    override fun bind(
        binding: ItemDoubleCheckDetailBinding,
        item: SecondStaDetailLisDataItem,
        position: Int
    ) {
        // For example, roomNo 8201 with a room type name gives "客房-8201(大床房)"; a null part would
        // print as the text null in the concatenation.
        binding.roomInfo.text = "客房-" + item.roomNo + "(" + item.roomTypeName + ")"
        // INVISIBLE rather than GONE keeps the status views' space in the layout.
        binding.roomStatus.visibility = View.INVISIBLE
        binding.roomStatusText.visibility = View.INVISIBLE
        // The date comes only from checkStartTime, so a check that runs past midnight still shows
        // its start date.
        binding.checkDate.text = DateUtils.formatDateTime(item.checkStartTime, DateUtils.DTF_YYYYMMDD)
        binding.checkTime.text =
            DateUtils.formatDateTime(
                item.checkStartTime,
                DateUtils.DTF_HHMM
            ) + " 至 " + DateUtils.formatDateTime(
                item.checkEndTime,
                DateUtils.DTF_HHMM
            )
        binding.tvDetail.visibility = View.VISIBLE

        // Pass and fail each get their own text, fill and border colors, and text and border share
        // one color; the 1 dp border and 4 dp corners are converted to pixels, and updateView ends
        // the chain.
        binding.cleanCheckResult.setText(if (item.cleanCheckStatus == "0")  "通过"  else "不通过")
            .setCusTextColor(if (item.cleanCheckStatus == "0") Color.parseColor("#B7EB8F") else Color.parseColor("#FFA39E"))
            .setFillColor(if (item.cleanCheckStatus == "0") Color.parseColor("#F6FFED") else Color.parseColor("#FFF1F0"))
            .setBorderColor(if (item.cleanCheckStatus == "0") Color.parseColor("#B7EB8F") else Color.parseColor("#FFA39E"))
            .setBorderWidth(Utils.dp2px(1).toFloat())
            .setCornerRadius(Utils.dp2px(4).toFloat())
            .updateView()

        // Same styling as the clean badge, but driven by repairCheckStatus, so the two badges can
        // differ within one row.
        binding.repairCheckResult.setText(if (item.repairCheckStatus == "0") "通过" else  "不通过" )
            .setCusTextColor(if (item.repairCheckStatus == "0") Color.parseColor("#B7EB8F") else Color.parseColor("#FFA39E"))
            .setFillColor(if (item.repairCheckStatus == "0") Color.parseColor("#F6FFED") else Color.parseColor("#FFF1F0"))
            .setBorderColor(if (item.repairCheckStatus == "0")  Color.parseColor("#B7EB8F") else Color.parseColor("#FFA39E"))
            .setBorderWidth(Utils.dp2px(1).toFloat())
            .setCornerRadius(Utils.dp2px(4).toFloat())
            .updateView()
    }
}
