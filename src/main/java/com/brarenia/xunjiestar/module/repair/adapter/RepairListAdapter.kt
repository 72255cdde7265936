/*
 * Binds RepairItem rows showing a room label, the creation time with a grey prefix, the project
 * name and a status tag. bind chooses string and color resource ids for the status. setStatus
 * resolves those ids against the row's context and applies them to tvStatus through its chained
 * setters, ending with updateView. createColoredText builds the two-color text used for the time
 * line.
 */
package com.brarenia.xunjiestar.module.repair.adapter

import android.annotation.SuppressLint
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

/**
 * roomType comes from the constructor, not from the item, so every row of one adapter shows the
 * same room text.
 */
class RepairListAdapter(val roomType: String) :
    BaseBindingAdapter<RepairItem, ItemRepairListBinding>() {

    override fun createBinding(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): ItemRepairListBinding {
        return ItemRepairListBinding.inflate(inflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun bind(
        binding: ItemRepairListBinding,
        item: RepairItem,
        position: Int
    ) {

        //  房间号
        roomType?.let {
            binding.tvRoomNum.text = "$it"
        }


        // Shown as "报修时间 : <time>" with the prefix in grey; the text is cleared when formatting
        // yields null or empty.
        binding.tvWarrantyPeriod.text = ""
        item.createTime?.let { createTime ->
            val repairTime = TimeUtil.formatDateTime(createTime)
            if (!repairTime.isNullOrEmpty()) {
                val repairTimeSpannable = createColoredText("报修时间 :", repairTime)
                binding.tvWarrantyPeriod.text = repairTimeSpannable
            }
        }

        item.repairProjectName?.let {
            binding.tvWarrantyItems.text = it
            binding.tvWarrantyItems.visibility = View.VISIBLE
        } ?: run {
            binding.tvWarrantyItems.visibility = View.GONE
        }


        // Mapping: "0" and "1" show to-repair, "2" shows to-check, and anything else shows
        // unknown. All branches use the same three to-repair colors, so only the text differs. The
        // four vals are declared without values, so any new branch must assign all four or the
        // code won't compile.
        item.repairStatus?.let { status ->
            // 根据 status 设置文字和颜色
            val textId: Int
            val textColor: Int
            val borderColor: Int
            val fillColor: Int

            when (status) {
                "1" -> {
                    textId = R.string.status_to_repair
                    textColor = R.color.color_to_repair_text
                    borderColor = R.color.color_to_repair_border
                    fillColor = R.color.color_to_repair_fill
                }
                "2" -> {
                    textId = R.string.status_to_check
                    textColor = R.color.color_to_repair_text
                    borderColor = R.color.color_to_repair_border
                    fillColor = R.color.color_to_repair_fill
                }
                "0" -> {
                    textId = R.string.status_to_repair
                    textColor = R.color.color_to_repair_text
                    borderColor = R.color.color_to_repair_border
                    fillColor = R.color.color_to_repair_fill
                }

                else -> {
                    textId = R.string.unknown_msg
                    textColor = R.color.color_to_repair_text
                    borderColor = R.color.color_to_repair_border
                    fillColor = R.color.color_to_repair_fill
                }
            }

            // The tag is made visible in this branch and hidden in the null branch, so a reused
            // row always gets the right visibility.
            binding.tvStatus.visibility = View.VISIBLE
            setStatus(binding, textId, textColor, borderColor, fillColor)
        } ?: run {
            // 如果 status 为空，隐藏 tvStatus
            binding.tvStatus.visibility = View.GONE
        }
    }

    /**
     * All four arguments are resource ids, not color ints; getString and ContextCompat.getColor
     * resolve them, so passing a raw color int would fail the resource lookup.
     */
    private fun setStatus(
        binding: ItemRepairListBinding,
        textResId: Int,
        colorResId: Int,
        borderResId: Int,
        fillResId: Int
    ) {
        val text = binding.root.context.getString(textResId)
        val textColor = ContextCompat.getColor(binding.root.context, colorResId)
        val borderColor = ContextCompat.getColor(binding.root.context, borderResId)
        val fillColor = ContextCompat.getColor(binding.root.context, fillResId)

        binding.tvStatus.text = text
        binding.tvStatus
            .setCusTextColor(textColor)
            .setBorderColor(borderColor)
            .setFillColor(fillColor)
            .updateView()
    }
    /**
     * The result is prefix, one space, then suffix. Grey covers [0, prefix.length) and black
     * covers the rest, including the space. For example, prefix "ab" and suffix "cd" give "ab cd",
     * with grey over 0..2 and black over 2..5.
     */
    private fun createColoredText(prefix: String, suffix: String): SpannableString {
        val fullText = "$prefix $suffix"
        val spannable = SpannableString(fullText)
        val prefixLength = prefix.length
        // 设置前缀颜色为灰色
        spannable.setSpan(
            ForegroundColorSpan(Color.GRAY),
            0,
            prefixLength,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置描述颜色为黑色
        spannable.setSpan(
            ForegroundColorSpan(Color.BLACK),
            prefixLength,
            fullText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }
}
