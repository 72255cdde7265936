/*
 * Binds each HotelRoomRecord to a history-supplement row. The row shows the room number with a
 * bracketed cleaning-type label, the creator's name, a fill count whose sign and colors depend on
 * whether it is above zero, and three label/value lines. Each of those lines has its label and its
 * value colored differently, and a null remarks, fillDate or assignorUserName sets that view's
 * text to null. createBinding inflates the row and bind fills it, while the private helpers supply
 * the label, the colors and the spans.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.adaptetr

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import com.brarenia.ui.cus.CustomTextView
import com.brarenia.xunjiestar.adater.base.BaseBindingAdapter
import com.brarenia.xunjiestar.databinding.ItemStatisticsHistorySupplementBinding
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.HotelRoomRecord

class HistorySupplementAdapter : BaseBindingAdapter<HotelRoomRecord, ItemStatisticsHistorySupplementBinding>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemStatisticsHistorySupplementBinding {
        return ItemStatisticsHistorySupplementBinding.inflate(inflater, parent, false)
    }

    override fun bind(binding: ItemStatisticsHistorySupplementBinding, item: HotelRoomRecord, position: Int) {
        // 设置房号和房间类型
        val roomTypeMessage = getRoomTypeMessage(item.countType)
        // A null or unknown countType gives an empty label, so roomNo "101" with type "9" shows
        // "101【】".
        val roomNumAndType = "${item.roomNo.orEmpty()}【$roomTypeMessage】"
        binding.tvRoomNum.text = roomNumAndType

        // 设置名字
        binding.tvName.text = item.createUserName.orEmpty()

        // 设置补录数量和颜色
        if (item.fillNum > 0) {
            // Only counts above zero get a "+": 3 shows "补录+ 3", while 0 and -2 show "补录 0" and
            // "补录 -2".
            binding.tvFillNum.text = "补录+ ${item.fillNum}"
        } else {
            binding.tvFillNum.text = "补录 ${item.fillNum}"
        }
        // The colors use the same split, so only counts above zero get the green pair and zero
        // joins the negatives.
        setFillNumColors(binding.tvFillNum, item.fillNum)

        // 设置调整原因
        binding.tvReasonAdjustment.text = item.remarks?.let { createColoredText("调整原因：$it") }

        // 设置补录时间
        binding.tvSupplementaryRegistrationTime.text = item.fillDate?.let { createColoredText("补录时间：$it") }

        // 设置清扫员信息
        binding.tvCleaner.text = item.assignorUserName?.let { createColoredText("清扫人：$it") }
    }

    /**
     * 根据房间PMS类型返回文本描述
     */
    private fun getRoomTypeMessage(roomPmsFpType: String?): String {
        return when (roomPmsFpType) {
            "1" -> "空房清洁"
            "2" -> "住客房清洁"
            "3" -> "退房清洁"
            "4" -> "大清"
            "5" -> "钟点"
            else -> ""
        }
    }

    /**
     * 设置补录数量的颜色
     */
    private fun setFillNumColors(tvFillNum: CustomTextView, fillNum: Int) {
        val (textColor, borderColor) = if (fillNum > 0) {
            // 正数：绿色
            Pair(Color.parseColor("#52C41A"), Color.parseColor("#ADE98F"))
        } else {
            // 零或负数：红色
            Pair(Color.parseColor("#FF5534"), Color.parseColor("#FDB3B3"))
        }

        // The first color of the pair goes to setFillColor and the second to setBorderColor; no
        // text color is set here.
        tvFillNum.setFillColor(textColor)
            .setBorderColor(borderColor)
            .updateView()
    }

    /**
     * 创建带冒号后颜色分段的 SpannableString
     */
    private fun createColoredText(text: String): SpannableString {
        val spannable = SpannableString(text)

        // 前半部分灰色 (66333333)
        val colonIndex = text.indexOf('：')
        // Only a full-width '：' matches, so text with an ASCII ':' gets no spans. For a
        // six-character text with '：' at index 4, indices 0–3 get the lighter color, the colon
        // itself gets no span, and index 5 gets the dark one.
        if (colonIndex != -1) {
            // 冒号前使用更浅的颜色
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#66333333")),
                0,
                colonIndex,
                0
            )

            // 冒号后使用深色
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#333333")),
                colonIndex + 1,
                text.length,
                0
            )
        }

        return spannable
    }
}
