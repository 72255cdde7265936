/*
 * Binds RepairItem rows for a check list in one of two modes set by type: 0 for items awaiting
 * check and 1 for completed checks. The location label is built from the raw region fields. Each
 * mode then sets the status tag and time label and restyles the project tag, and mode 1 also
 * restyles the root container. Project visibility is set last for both modes. setStatus resolves
 * resource ids for the status tag, and createColoredText produces grey-prefix, black-value text.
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
 * type 0 means awaiting check and 1 means completed. Other values skip both branches, so only the
 * location, the cleared time and the project text are set.
 */
class RepairOrderCheckListAdapter(var type: Int = 0) :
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

        // Region "1" gives the room number followed by "(type)", each part added only when
        // non-null; "302" and "Suite" give "302(Suite)". Region "2" joins building, floor and area
        // as given, so "3", "2" and "Lobby" give "3-2-Lobby". A null, empty or other region leaves
        // the label blank.
        val stringBuilder = StringBuilder()
        item.serviceRegion?.let { serviceRegion ->

             if (serviceRegion.isNotEmpty()){
                 if (item.serviceRegion == "1") {
                     item.roomNo?.let { rNum ->
                         stringBuilder.append(rNum)
                     }
                     item.roomTypeName?.let { roomTypeName ->
                         stringBuilder.append("($roomTypeName)")
                     }
                 } else if (item.serviceRegion == "2") {
                     item.buildingNo?.let { bNum ->
                         stringBuilder.append(bNum)
                     }
                     item.floorNo?.let { fNum ->
                         stringBuilder.append("-${fNum}")
                     }
                     item.publicRegionName?.let { rName ->
                         stringBuilder.append("-${rName}")
                     }

                 }

                 
             }
        }
        binding.tvRoomNum.text = stringBuilder

        // Cleared before the mode branches, so a null or unformattable updateTime leaves the time
        // empty.
        binding.tvWarrantyPeriod.text = ""
        when (type) {
            // Mode 0 uses the to-check text color with the to-repair border and fill. Its time
            // comes from updateTime formatted by formatDateTimeV2 and is labelled 维修结束时间.
            0 -> {  // 待检查

                val status = R.string.status_to_check
                val textColor = R.color.color_to_check_text
                val borderColor = R.color.color_to_repair_border
                val fillColor = R.color.color_to_repair_fill

                setStatus(binding, status, textColor, borderColor, fillColor)

                item.updateTime?.let { updateTime ->
                    val repairTime = TimeUtil.formatDateTimeV2(updateTime)
                    if (!repairTime.isNullOrEmpty()) {
                        val repairTimeSpannable = createColoredText("维修结束时间:", repairTime)
                        binding.tvWarrantyPeriod.text = repairTimeSpannable

                    }

                }

                // These setters take color ints, not resource ids. A border color of 0 is a fully
                // transparent ARGB value, and the text and fill colors are parsed from hex.
                binding.tvWarrantyItems
                    .setCusTextColor(Color.parseColor("#FFFFFF"))
                    .setBorderColor(0)
                    .setFillColor(Color.parseColor("#3552E7"))
                    .updateView()


            }

            // Mode 1 uses the completed colors. The project tag gets black text, a fill of 0 and a
            // border width of 0f. The time comes from updateTime through formatDateTime, not V2,
            // and is labelled 检查时间.
            1 -> {   // status_completed    检查已完成
                val status = R.string.status_completed
                val textColor = R.color.color_completed_text
                val borderColor = R.color.color_completed_border
                val fillColor = R.color.color_completed_fill
                setStatus(binding, status, textColor, borderColor, fillColor)
                binding.tvWarrantyItems
                    .setCusTextColor(Color.BLACK)
                    .setFillColor(0)
                    .setBorderWidth(0f)
                    .updateView()
                // The root container gets a 1f border and a white fill in this mode, using color
                // ints parsed or taken from Color.
                binding.clRoot
                    .setBorderColor(Color.parseColor("#D9D9D9"))
                    .setFillColor(Color.WHITE)
                    .setBorderWidth(1f)
                    .updateView()

                item.updateTime?.let { updateTime ->
                    val repairTime = TimeUtil.formatDateTime(updateTime)
                    if (!repairTime.isNullOrEmpty()) {
                        val repairTimeSpannable = createColoredText("检查时间:", repairTime)
                        binding.tvWarrantyPeriod.text = repairTimeSpannable
                    }
                }
            }

        }

        // Visibility depends only on repairProjectName, not on the mode, and is set in both
        // branches so a reused row is hidden again when the name is null.
        item.repairProjectName?.let {
            binding.tvWarrantyItems.visibility = View.VISIBLE
            binding.tvWarrantyItems.text = it
        } ?: run {
            binding.tvWarrantyItems.visibility = View.GONE
        }
    }

    /**
     * All four arguments are resource ids resolved against the row's context; they are applied to
     * tvStatus through chained setters ending with updateView.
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
     * The result is prefix, one space, then suffix, with grey over the prefix characters and black
     * over the rest; for example, "ab" and "cd" give "ab cd" with grey over 0..2.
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
