/*
 * Renders RepairDataItem rows with a location label, one timestamp, a project name, an assignor
 * name, a back icon and a status tag. The location label is built from serviceRegion and the
 * location fields. The constructor field type decides which timestamp is shown. The status tag's
 * text and background come from repairStatus. Every bound view is set on each bind call, either to
 * a value or to an empty or hidden state, so nothing carries over from the item previously shown
 * in a recycled row.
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

import com.brarenia.commonlibrary.utils.TimeUtil
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.base.BaseBindingAdapter
import com.brarenia.xunjiestar.databinding.NewRepairOrderListItemBinding
import com.brarenia.xunjiestar.module.repair.model.RepairDataItem

/**
 * type picks the timestamp for the row: 0 uses createTime, 1 uses repairEndTime and 2 uses
 * updateTime. Any other value leaves the time text empty. It is a var, so a change only shows in
 * rows bound after it.
 */
class NewRepairOrderListAdapter(var type: Int = 0) :
    BaseBindingAdapter<RepairDataItem, NewRepairOrderListItemBinding>() {

    override fun createBinding(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): NewRepairOrderListItemBinding {
        return NewRepairOrderListItemBinding.inflate(inflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun bind(binding: NewRepairOrderListItemBinding, item: RepairDataItem, position: Int) {

        // The label stays empty, and tvRoomNum shows nothing, when serviceRegion is null or empty
        // or is neither "1" nor "2".
        val stringBuilder = StringBuilder()
        item.serviceRegion?.let { serviceRegion ->

            if (serviceRegion.isNotEmpty()) {
                if (item.serviceRegion == "1") {
                    // For region "1" the room number is followed by the room type in parentheses;
                    // roomNo "302" with roomTypeName "Suite" gives "302(Suite)".
                    stringBuilder.append(item.roomNo)
                    stringBuilder.append("(").append(item.roomTypeName).append(")")
                } else if (item.serviceRegion == "2") {

                    // For region "2" the parts are joined with "-", and 栋 or 层 is added only when
                    // it is missing. Building uses endsWith and floor uses contains. For example,
                    // buildingNo "3", floorNo "2" and publicRegionName "Lobby" give "3栋-2层-Lobby",
                    // while "3栋" and "2层" are kept as they are.
                    item.buildingNo?.let { bNum ->
                        val bNumStr = if (!bNum.endsWith("栋")) {
                            "$bNum"+"栋"
                        } else bNum
                        stringBuilder.append(bNumStr)
                    }

                    item.floorNo?.let { fNum ->
                        val floorNum = if (!fNum.contains("层")) {
                            "$fNum"+"层"
                        } else fNum
                        stringBuilder.append("-${floorNum}")
                    }

                    item.publicRegionName?.let { rName ->
                        stringBuilder.append("-${rName}")
                    }

                }


            }
        }
        binding.tvRoomNum.text = stringBuilder


        // The time is cleared first, so a null time, or one whose formatted result is null or
        // empty, shows nothing instead of the previous row's time.
        binding.tvWarrantyPeriodTime.text = ""
        when (type) {
            0 -> {
                item.createTime?.let { bTime ->
                    val createTime = TimeUtil.formatDateTime(bTime)
                    if (!createTime.isNullOrEmpty()) {
                        binding.tvWarrantyPeriodTime.text = createTime
                    }
                }

            }
            1 -> {
                item.repairEndTime?.let { bTime ->
                    val repairEndTime = TimeUtil.formatDateTime(bTime)
                    if (!repairEndTime.isNullOrEmpty()) {
                        binding.tvWarrantyPeriodTime.text = repairEndTime
                    }

                }
            }
            2 -> {
                item.updateTime?.let { bTime ->
                    val updateTime = TimeUtil.formatDateTime(bTime)
                    if (!updateTime.isNullOrEmpty()) {
                        binding.tvWarrantyPeriodTime.text = updateTime
                    }

                }
            }
        }

        // Visibility is set in both branches, so a row reused for an item with no project name
        // hides the field again.
        item.repairProjectName?.let {
            binding.tvWarrantyItems.visibility = View.VISIBLE
            binding.tvWarrantyItems.text = it
        } ?: run {
            binding.tvWarrantyItems.visibility = View.GONE
        }

        binding.tvRepairName.text = item.assignorUserName


        // The back icon is shown only when repairCheckSta is 1 or 2; every other value, including
        // null, hides it.
        if (item.repairCheckSta == 1 || item.repairCheckSta == 2) {
            binding.ivBack.visibility = View.VISIBLE
        } else {
            binding.ivBack.visibility = View.GONE
        }


        // Status mapping: "0" and "1" show to-repair, "2" and "4" show to-check, "3" shows
        // completed, and any other value shows the unknown text. Only "3" gets the green
        // background. All other values, including unknown ones, get orange. A null status hides
        // the tag.
        item.repairStatus?.let { status ->
            binding.tvStatus.visibility = View.VISIBLE
            // 根据 status 设置文字和颜色
            val textId = when (status) {
                "1" -> R.string.status_to_repair
                "2" -> R.string.status_to_check
                "4" -> R.string.status_to_check
                "3" -> R.string.status_completed
                "0" -> R.string.status_to_repair
                else -> R.string.unknown_msg
            }


            if (status == "3") {
                binding.tvStatus.setBackgroundResource(R.drawable.status_tag_background_green)
                binding.tvStatus.setText(textId)
            } else {
                binding.tvStatus.setBackgroundResource(R.drawable.status_tag_background_orange)
                binding.tvStatus.setText(textId)
            }

        } ?: run {
            binding.tvStatus.visibility = View.GONE
        }
    }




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
