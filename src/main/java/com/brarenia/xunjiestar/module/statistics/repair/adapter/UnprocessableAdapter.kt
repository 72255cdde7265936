/*
 * Binds RepairItem rows for the unprocessable-repairs statistics list; the repairStatus string
 * given to the constructor decides which date line and which status badge every row shows. bind
 * fills the location through buildRoomInfo and builds gray-label and black-value lines with
 * createColoredText for the project, the exception reason and the date. It then passes a string
 * and three color resource IDs to setStatus, which resolves them from the row's context and
 * applies them to tvStatus. repairStatus is a var read at bind time, so a change shows only on
 * rows bound after it.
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
import com.brarenia.xunjiestar.databinding.ItemRepairUnprocessableStatisticsBinding
import com.brarenia.xunjiestar.module.repair.model.RepairItem

/**
 * describe 不可处理适配器
 */
class UnprocessableAdapter(var repairStatus: String) :
    BaseBindingAdapter<RepairItem, ItemRepairUnprocessableStatisticsBinding>() {
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemRepairUnprocessableStatisticsBinding {
        return ItemRepairUnprocessableStatisticsBinding.inflate(inflater, parent, false)
    }

    override fun bind(
        binding: ItemRepairUnprocessableStatisticsBinding,
        item: RepairItem,
        position: Int
    ) {
        binding.apply {
            tvRoomNum.text = buildRoomInfo(item)
            // A null repairProjectName sets the project line's text to null instead of leaving old
            // text in place.
            tvWarrantyItems.text = item.repairProjectName?.let {
                createColoredText("维修项目:", it)
            }
            // The reason line is cleared when unableToProcessName is null.
            tvReason.text = item.unableToProcessName
                ?.let{
                createColoredText("异常原因:", it)
            }


            // "0" (to-repair badge) and "4" (unprocessable badge) set no date line. "2" shows
            // updateTime as the repair end with the to-check badge, and "3" shows updateTime as
            // the check time with the completed badge. Any other code, such as "1", leaves
            // tvStatus and tvWarrantyPeriod as previously bound.
            when (repairStatus) {
                "0" -> {
                    setStatus(
                        binding,
                        R.string.status_to_repair,
                        R.color.color_to_repair_text,
                        R.color.color_to_repair_border,
                        R.color.color_to_repair_fill
                    )
                }

                "2" -> {
                   // A null updateTime skips the assignment, so tvWarrantyPeriod keeps its earlier
                   // text; the same holds in the "3" branch.
                   item.updateTime
                       ?.let{
                           tvWarrantyPeriod.text = createColoredText("维修结束时间:", TimeUtil.formatDateTime(it))
                       }
                    setStatus(
                        binding,
                        R.string.status_to_check,
                        R.color.color_to_check_text,
                        R.color.color_to_check_border,
                        R.color.color_to_check_fill
                    )
                }

                "3" -> {
                    item.updateTime
                        ?. let{
                            tvWarrantyPeriod.text = createColoredText("检查时间:", TimeUtil.formatDateTime(it))
                        }
                    setStatus(
                        binding,
                        R.string.status_completed,
                        R.color.color_completed_text,
                        R.color.color_completed_border,
                        R.color.color_completed_fill
                    )
                }

                "4" -> {
                    setStatus(
                        binding,
                        R.string.status_unprocessable,
                        R.color.color_unprocessable_text,
                        R.color.color_unprocessable_border,
                        R.color.color_unprocessable_fill
                    )
                }
            }
        }
    }

    /**
     * There is no empty check here: a null or empty serviceRegion is not "1" and falls through to
     * the public-area format. Example: buildingNo 2, floorNo null and publicRegionName Hall give
     * "2栋-Hall " with a trailing space.
     */
    private fun buildRoomInfo(dataInfo: RepairItem): String {
        // service region "1" is a guest room, anything else a public area
        return if (dataInfo.serviceRegion == "1") {
            "${dataInfo.roomNo} (${dataInfo.roomTypeName})"
        } else {
            val stringBuilder = StringBuilder()
            // Building and floor are each appended only when non-null, and the floor part carries
            // its own leading hyphen.
            dataInfo.buildingNo?.let {
                stringBuilder.append(it).append("栋")
            }
            dataInfo.floorNo?.let {
                stringBuilder.append("-$it").append("层")
            }
            stringBuilder.append("-${dataInfo.publicRegionName} ")
            stringBuilder.toString()
        }
    }


    /**
     * Looks up the label and the text, border and fill colors from the row view's context. It then
     * sets the label and chains the three color setters, calling updateView only after all three
     * colors are set.
     */
    private fun setStatus(
        binding: ItemRepairUnprocessableStatisticsBinding,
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
     * Returns "prefix suffix" with the prefix gray and the separating space plus the suffix black.
     * Example: "异常原因:" (5 chars) with "X" gives 7 chars, gray over 0..5 and black over 5..7.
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
