/*
 * Extension functions that fill one cleaning-task statistics row. Most label/value lines go
 * through createColorfulText, which colors the label and colon gray and the value black. Missing
 * names show as "--". Rows whose id is not positive hide the assignee and expand sections. The
 * expanded/collapsed state is stored on the CleaningTask, so a recycled view shows the right state
 * when it is bound again.
 */
@file:JvmName("BigCleanStatsDetailsAdapterKt")

package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.adaptetr

import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.brarenia.commonlibrary.utils.TimeUtil
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.ItemBigCleanStatsDetailsBinding
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.CleaningTask
import com.brarenia.xunjiestar.widget.anima.OnViewToggleListener
import com.brarenia.xunjiestar.widget.noshake.noShake

/**
 * Position 0 shows the room block and later positions hide it, so the room number and type appear
 * once, at the top of the list.
 */
fun ItemBigCleanStatsDetailsBinding.setRoomInfo(item: CleaningTask, position: Int){
    if (position > 0) {
        clRoomInfo.visibility = View.GONE
    } else {
        clRoomInfo.visibility = View.VISIBLE
        tvRoomNumber.text = root.context.createColorfulText("房间号: ${getItemText(item.roomNo)}")
        tvRoomType.text = root.context.createColorfulText("房型: ${getItemText(item.roomTypeName)}")
    }

}

fun ItemBigCleanStatsDetailsBinding.setAssigneeInfo(item: CleaningTask){
    // Assignee name and time are shown only for tasks with a positive id; otherwise both views are
    // hidden.
    if (item.id > 0) {
        tvAssigneePerson.text =
            root.context.createColorfulText("分配人: ${getItemText(item.createUserName)}")
        tvAssigneeTime.text =
            root.context.createColorfulText("分配时间: ${TimeUtil.formatToDate(item.createTime)}")
        tvAssigneeTime.visibility = View.VISIBLE
        tvAssigneePerson.visibility = View.VISIBLE
    }else{
        tvAssigneeTime.visibility = View.GONE
        tvAssigneePerson.visibility = View.GONE
    }
}

fun ItemBigCleanStatsDetailsBinding.setCleanerInfo(item: CleaningTask){
    if (item.id > 0) {
        tvCleanerPerson.text =
            root.context.createColorfulText("清扫人: ${getItemText(item.firstCleanCompletedUserName)}")

        // A null or empty start time gives "--" for both the cleaning date and the start-time part
        // of the time range.
        val cleaningDate =
            if (item.cleanStartTime.isNullOrEmpty()) {
                "--"
            } else {
                TimeUtil.formatToDate(
                    item.cleanStartTime
                )
            }

        tvCleaningDate.text =
            root.context.createColorfulText("清扫日期: $cleaningDate")

        val cleaningStartTime =
            if (item.cleanStartTime.isNullOrEmpty()) {
                "--"
            } else {
                TimeUtil.extractTimeFromDate(item.cleanStartTime)
            }

        val cleaningEndTime =
            if (item.cleanEndTime.isNullOrEmpty()) {
                "--"
            } else {
                TimeUtil.extractTimeFromDate(item.cleanEndTime)
            }

        // This line is shown as plain text with the full-width colon "：", with no colors.
        val cleaningTime = "清扫时间：" + cleaningStartTime +
                " 至 " + cleaningEndTime

        tvCleaningTime.text = SpannableString(cleaningTime)

        // The duration needs both timestamps; if either is missing the line reads "--". Otherwise
        // the TimeUtil result is turned into a string and placed before "分钟".
        val cleaningConsumptionTime =
            if (item.cleanStartTime.isNullOrEmpty() || item.cleanEndTime.isNullOrEmpty()) {
                "--"
            } else {
                TimeUtil.calculateTimeDurationInMinutes(
                    item.cleanStartTime,
                    item.cleanEndTime
                ).toString()
            }

        tvCleaningConsumptionTime.text =
            root.context.createColorfulText("清扫耗时: $cleaningConsumptionTime 分钟")

    }
}

fun ItemBigCleanStatsDetailsBinding.setInspectInfo(item: CleaningTask){

    if (item.id > 0) {
        tvInspectedPerson.text =
            root.context.createColorfulText("检查人: ${getItemText(item.checkUserName)}")

        // Unlike the other lines, which use formatToDate, the inspection time is formatted with
        // formatDateTime, and a missing value shows "--".
        if (item.checkTime.isNullOrEmpty()){
            tvInspectedTime.text = root.context.createColorfulText("检查时间: --")
        }else{
            tvInspectedTime.text =
                root.context.createColorfulText("检查时间: ${TimeUtil.formatDateTime(item.checkTime)}")
        }

    }
}

fun ItemBigCleanStatsDetailsBinding.setExpandInfo(item: CleaningTask,
                                                  onViewToggleListener: OnViewToggleListener?){
    if (item.id > 0) {
        // Visibility and label are reset from item.isExpanded on every bind, so a recycled view
        // never keeps another row's state.
        clExpandZoomInfo.visibility = if (item.isExpanded) View.VISIBLE else View.GONE
        tvExpandZoom.text = if (item.isExpanded) "收起" else "展开"

        // The click handler flips the flag on the item and updates the label, but it does not
        // change clExpandZoomInfo's visibility itself. The listener receives that view and the new
        // state; with a null listener, only the text changes until the next bind.
        tvExpandZoom.noShake {
            item.isExpanded = !item.isExpanded
            tvExpandZoom.text = if (item.isExpanded) "收起" else "展开"
            onViewToggleListener?.onToggle(clExpandZoomInfo, item.isExpanded)
        }

        tvExpandZoom.visibility = View.VISIBLE
        veLine.visibility = View.VISIBLE
        veLine1.visibility = View.VISIBLE
    } else {
        veLine.visibility = View.GONE
        veLine1.visibility = View.GONE
        clExpandZoomInfo.visibility = View.GONE
        tvExpandZoom.visibility = View.GONE
    }
}


/**
 * Only null becomes "--"; an empty string is passed through as empty.
 */
private fun getItemText(text: String?): String = text ?: "--"


/**
 * Splits on the ASCII ":" only. Text without it, such as the full-width "：" line, comes back as an
 * uncolored SpannableString.
 */
fun Context.createColorfulText(
    text: String
): SpannableString {
    // Any exception thrown while building the spans falls back to the plain, uncolored text.
    return try {
        val colonIndex = text.split(":")

        // 检查分割后是否符合预期
        if (colonIndex.size < 2) {
            // 找不到合适的冒号
            return SpannableString(text)
        }

        // 提取冒号前后的文本
        val beforeColon = colonIndex[0] // 冒号前的部分
        // Parts after the first are joined back with ":", so a value such as "12:05" keeps its
        // colon. For example, "检查时间: 12:05" splits into "检查时间", " 12" and "05", and the value
        // becomes " 12:05".
        val afterColon = colonIndex.slice(1..colonIndex.size - 1).joinToString(":") // 冒号后的部分

        // 创建 SpannableString 并应用颜色
        val spannable = SpannableString("$beforeColon: $afterColon")

        // With a two-character label such as "房型", gray covers indices 0 to 2 for the label and 2
        // to 3 for the colon, and black covers index 3 to the end.
        val colonGrayColor = ContextCompat.getColor(this, R.color.colorGray)
        val afterColonColor =
            ContextCompat.getColor(this, R.color.colorBlack)

        // 应用颜色到冒号前的部分
        spannable.setSpan(
            ForegroundColorSpan(colonGrayColor),
            0,
            beforeColon.length,
            0
        )

        // 应用颜色到冒号
        spannable.setSpan(
            ForegroundColorSpan(colonGrayColor),
            beforeColon.length,
            beforeColon.length + 1,
            0
        )

        // 应用颜色到冒号后的部分
        spannable.setSpan(
            ForegroundColorSpan(afterColonColor),
            beforeColon.length + 1,
            spannable.length,
            0
        )

        // The SpannableString is the try block's last expression, so it becomes the function's
        // return value.
        spannable
    } catch (e: Exception) {
        SpannableString(text)  // 出错时返回未修改的字符串
    }
}
