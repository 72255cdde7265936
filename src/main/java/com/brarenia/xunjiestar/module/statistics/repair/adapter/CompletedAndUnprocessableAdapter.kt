/*
 * Binds RepairItem rows for the repair statistics lists; the constructor's type chooses which date
 * line and which status badge each row shows. For each row, bind builds the location line with
 * buildRoomInfo. It builds gray-label and black-value lines with createColoredText, then passes
 * the resource IDs for one of four states to setStatus. setStatus resolves them against the row's
 * context and applies them to the status view. type is a public var read at bind time, so changing
 * it affects only rows bound afterwards.
 */
package com.brarenia.xunjiestar.module.statistics.repair.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.brarenia.commonlibrary.utils.TimeUtil
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.base.BaseBindingAdapter
import com.brarenia.xunjiestar.databinding.ItemMaintenanceStatisticsBinding
import com.brarenia.xunjiestar.module.repair.model.RepairItem

/**
 * describe maintenanceStatistics适配器
 */
class CompletedAndUnprocessableAdapter(var type: Int) :
    BaseBindingAdapter<RepairItem, ItemMaintenanceStatisticsBinding>() {
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemMaintenanceStatisticsBinding {
        return ItemMaintenanceStatisticsBinding.inflate(inflater, parent, false)
    }

    override fun bind(
        binding: ItemMaintenanceStatisticsBinding,
        item: RepairItem,
        position: Int
    ) {
        binding.apply {
            // An empty or missing serviceRegion yields an empty location line rather than a
            // partial address.
            tvRoomNum.text = buildRoomInfo(item)
            // When repairProjectName is null the let returns null, so the project line's text is
            // set to null instead of keeping the text from an earlier row.
            tvWarrantyItems.text = item.repairProjectName?.let {
                createColoredText("维修项目:", it)
            }

            // type 0 shows checkTime with the completed badge, 1 and 2 show createTime with the
            // unprocessable and to-repair badges, and 3 shows createTime under the repair-end
            // label with the to-check badge. Any other value leaves tvWarrantyPeriod and tvStatus
            // untouched.
            when (type) {
                0 -> {
                    // If the chosen timestamp is null, tvWarrantyPeriod is not assigned, so it
                    // keeps whatever the binding last displayed.
                    item.checkTime?.let {
                        tvWarrantyPeriod.text =
                            createColoredText("检查时间:", TimeUtil.formatDateTime(it))
                    }
                    setStatus(
                        binding,
                        R.string.status_completed,
                        R.color.color_completed_text,
                        R.color.color_completed_border,
                        R.color.color_completed_fill
                    )
                }

                1 -> {
                    item.createTime?.let {
                        tvWarrantyPeriod.text =
                            createColoredText("报修时间:", TimeUtil.formatDateTime(it))
                    }
                    setStatus(
                        binding,
                        R.string.status_unprocessable,
                        R.color.color_unprocessable_text,
                        R.color.color_unprocessable_border,
                        R.color.color_unprocessable_fill
                    )
                }

                2 -> {
                    item.createTime?.let {
                        tvWarrantyPeriod.text =
                            createColoredText("报修时间:", TimeUtil.formatDateTime(it))
                    }
                    setStatus(
                        binding,
                        R.string.status_to_repair,
                        R.color.color_to_repair_text,
                        R.color.color_to_repair_border,
                        R.color.color_to_repair_fill
                    )
                }

                3 -> {
                    item.createTime?.let {
                        tvWarrantyPeriod.text =
                            createColoredText("维修结束时间:", TimeUtil.formatDateTime(it))
                    }
                    setStatus(
                        binding,
                        R.string.status_to_check,
                        R.color.color_to_check_text,
                        R.color.color_to_check_border,
                        R.color.color_to_check_fill
                    )
                }
            }

        }
    }

    /**
     * Builds the location text: the guest-room branch gives the room number followed by the room
     * type in parentheses, and any other non-empty region gives a hyphen-joined building, floor
     * and public area. Example: buildingNo 3, floorNo 5 and publicRegionName Lobby give
     * "3栋-5层-Lobby " with a trailing space; with buildingNo null the result starts with "-5层".
     */
    private fun buildRoomInfo(dataInfo: RepairItem): String {
        return if (dataInfo.serviceRegion.isNullOrEmpty()) {
            ""
        } else {
            // service region "1" is a guest room, anything else a public area
            if (dataInfo.serviceRegion == "1") {
                "${dataInfo.roomNo} (${dataInfo.roomTypeName})"
            } else {
                val stringBuilder = StringBuilder()
                dataInfo.buildingNo?.let {
                    stringBuilder.append(it).append("栋")
                }
                dataInfo.floorNo?.let {
                    stringBuilder.append("-$it").append("层")
                }
                // The public-area part is appended in every case, even when building and floor are
                // both absent.
                stringBuilder.append("-${dataInfo.publicRegionName} ")
                stringBuilder.toString()
            }
        }
    }

    /**
     * Resolves the label string and the text, border and fill colors from the row view's own
     * context. It sets the label, then chains the three color setters on tvStatus and calls
     * updateView last.
     */
    private fun setStatus(
        binding: ItemMaintenanceStatisticsBinding,
        statusResId: Int,
        textColorResId: Int,
        borderColorResId: Int,
        fillColorResId: Int
    ) {
        val status = binding.root.context.getString(statusResId)
        val textColor = ContextCompat.getColor(binding.root.context, textColorResId)
        val borderColor = ContextCompat.getColor(binding.root.context, borderColorResId)
        val fillColor = ContextCompat.getColor(binding.root.context, fillColorResId)
        binding.tvStatus.apply {
            text = status
            setCusTextColor(textColor)
                .setBorderColor(borderColor)
                .setFillColor(fillColor)
                .updateView()
        }
    }

    /**
     * Joins prefix and suffix with one space, coloring the prefix gray and everything after it,
     * the space included, black. Example: prefix "维修项目:" (5 chars) and suffix "A" give a 7-char
     * string, gray over 0..5 and black over 5..7.
     */
    private fun createColoredText(prefix: String, suffix: String): SpannableString {
        val text = "$prefix $suffix"
        val spannableString = SpannableString(text)

        spannableString.setSpan(
            ForegroundColorSpan(Color.GRAY),
            0,
            prefix.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.BLACK),
            prefix.length,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }


}
