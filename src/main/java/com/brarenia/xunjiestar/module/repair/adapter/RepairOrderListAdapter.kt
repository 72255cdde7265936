/*
 * Binds repair orders into list rows: each RepairItem becomes a location line, a labeled time, an
 * optional project name and a colored status badge. The constructor's type picks the timestamp to
 * show: 0 the creation time, 1 the repair end time, 2 the update time, and any other value leaves
 * the time view empty. bind builds all the text. createColoredText makes the label gray and the
 * value black. setStatus turns resource ids into a string and colors through the row's context.
 * Because type is a public var, changing it affects only rows bound after the change.
 */
package com.brarenia.xunjiestar.module.repair.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.brarenia.commonlibrary.utils.TimeUtil
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.base.BaseBindingAdapter
import com.brarenia.xunjiestar.databinding.ItemRepairListBinding
import com.brarenia.xunjiestar.module.repair.model.RepairItem

class RepairOrderListAdapter(var type: Int = 0) :
    BaseBindingAdapter<RepairItem, ItemRepairListBinding>() {
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemRepairListBinding {
        return ItemRepairListBinding.inflate(inflater, parent, false)
    }

    override fun bind(
        binding: ItemRepairListBinding,
        item: RepairItem,
        position: Int
    ) {
        // Location text depends on serviceRegion. "1" gives the room number plus the room type in
        // parentheses, e.g. "302" and "Suite" give "302(Suite)". "2" joins building, floor and
        // public region with dashes, e.g. "A-3-Lobby". A null, empty or other region gives an
        // empty string. Missing parts are skipped rather than replaced, so a null building with
        // floor "3" gives "-3".
        val displayText = buildString {
            when (item.serviceRegion) {
                null, "" -> {
                }

                "1" -> {
                    item.roomNo?.let { append(it) }
                    item.roomTypeName?.let { append("($it)") }
                }

                "2" -> {
                    item.buildingNo?.let { append(it) }
                    item.floorNo?.let { append("-$it") }
                    item.publicRegionName?.let { append("-$it") }
                }
            }
        }
        binding.tvRoomNum.text = displayText
        // Each branch yields null when its timestamp is null or TimeUtil formats it to null or
        // empty, so a label is never shown without a value.
        val formattedTime: CharSequence? = when (type) {
            0 -> item.createTime?.let {
                val time = TimeUtil.formatDateTime(it)
                if (time.isNullOrEmpty()) {
                    null
                } else {
                    createColoredText("报修时间 :", time)
                }
            }

            1 -> item.repairEndTime?.let {
                val time = TimeUtil.formatDateTime(it)
                if (time.isNullOrEmpty()) {
                    null
                } else {
                    createColoredText("维修结束时间 :", time)
                }
            }

            2 -> item.updateTime?.let {
                val time = TimeUtil.formatDateTime(it)
                if (time.isNullOrEmpty()) {
                    null
                } else {
                    createColoredText("检查时间：", time)
                }
            }

            else -> null
        }
        // The text is always written. Without a built time the view is cleared.
        binding.tvWarrantyPeriod.text = formattedTime
        // Visibility is set in both branches so a view hidden for one item is not left hidden for
        // the next one bound to the same binding; an empty project name still shows the view, just
        // blank.
        if (item.repairProjectName != null) {
            binding.tvWarrantyItems.text = item.repairProjectName
            binding.tvWarrantyItems.visibility = View.VISIBLE
        } else {
            binding.tvWarrantyItems.visibility = View.GONE
        }

        // Status codes map to a label and three colors: "3" completed, "0" and "1" to repair, "2"
        // and "4" to check, anything else unknown. Every code but "3" uses the to-repair colors. A
        // null status hides the badge instead.
        item.repairStatus?.let { status ->
            val (statusResId, textColorResId, strokeColorResId, seriesColorResId) = when (status) {
                "3" -> Quadruple(
                    R.string.status_completed,
                    R.color.color_completed_text,
                    R.color.color_completed_border,
                    R.color.color_completed_fill
                )

                "0", "1" -> Quadruple(
                    R.string.status_to_repair,
                    R.color.color_to_repair_text,
                    R.color.color_to_repair_border,
                    R.color.color_to_repair_fill
                )

                "2", "4" -> Quadruple(
                    R.string.status_to_check,
                    R.color.color_to_repair_text,
                    R.color.color_to_repair_border,
                    R.color.color_to_repair_fill
                )

                else -> Quadruple(
                    R.string.unknown_msg,
                    R.color.color_to_repair_text,
                    R.color.color_to_repair_border,
                    R.color.color_to_repair_fill
                )
            }
            if (status == "3") {
                setStatus(binding, statusResId, textColorResId, strokeColorResId, seriesColorResId)
            } else {
                setStatus(
                    binding,
                    statusResId,
                    textColorResId,
                    strokeColorResId,
                    seriesColorResId
                )
            }
        } ?: run {
            binding.tvStatus.visibility = View.GONE
        }
    }

    /**
     * Resolves the string and the three color ints from the binding's context, shows the badge,
     * then chains the custom view's setters; updateView ends the chain after all three colors are
     * set.
     */
    private fun setStatus(
        binding: ItemRepairListBinding,
        statusResId: Int,
        textColorResId: Int,
        strokeColorResId: Int,
        seriesColorResId: Int
    ) {
        val context = binding.root.context
        val statusText = context.getString(statusResId)
        val statusColor = ContextCompat.getColor(context, textColorResId)
        val borderColor = ContextCompat.getColor(context, strokeColorResId)
        val fillColor = ContextCompat.getColor(context, seriesColorResId)
        binding.tvStatus.text = statusText
        binding.tvStatus.visibility = View.VISIBLE
        binding.tvStatus
            .setCusTextColor(statusColor)
            .setBorderColor(borderColor)
            .setFillColor(fillColor)
            .updateView()
    }

    /**
     * Holds four values so the status when-expression can be destructured into its four resource
     * ids in one declaration.
     */
    data class Quadruple<A, B, C, D>(
        val first: A,
        val second: B,
        val third: C,
        val fourth: D
    )

    /**
     * Label and value are joined by one space, e.g. prefix "A :" and suffix "10:00" give "A :
     * 10:00" (length 9), with gray over [0, 3) and black over [3, 9), so the separating space
     * falls in the black span.
     */
    private fun createColoredText(prefix: String, suffix: String): SpannableString {
        val fullText = "$prefix $suffix"
        val spannableString = SpannableString(fullText)
        spannableString.setSpan(
            ForegroundColorSpan(Color.GRAY),
            0, prefix.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.BLACK),
            prefix.length, fullText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }
}
