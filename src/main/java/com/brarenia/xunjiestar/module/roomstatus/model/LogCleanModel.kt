/*
 * Builds label-and-value rows for log display and reformats timestamp strings. Both row builders
 * make a horizontal LinearLayout from the app context, holding a grey label TextView and then a
 * value TextView. The red variant colours the value red and puts a yuan sign in front of it.
 * formatLogDate reparses a string into another pattern, and returns the input unchanged when
 * parsing fails.
 */
package com.brarenia.xunjiestar.module.roomstatus.model

import android.widget.LinearLayout
import android.widget.TextView
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.utils.Utils
import java.text.SimpleDateFormat

fun createLogData(title: String?, value: String?): LinearLayout{
    val lineLayout =  LinearLayout(Utils.getContext()).apply {
        orientation = LinearLayout.HORIZONTAL
        // Only bottom padding is set, so stacked rows are spaced apart by the dp_6 dimension.
        setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.dp_6))
    }

    val leftView = TextView(Utils.getContext()).apply {
        // The trailing space separates the label from the value. A null title renders as "null ".
        text = "$title "
        textSize = 14f
        setTextColor(resources.getColor(R.color.color_99333333, null))
    }
    lineLayout.addView(leftView)
    val rightView = TextView(Utils.getContext()).apply {
        text = value
        textSize = 14f
        setTextColor(resources.getColor(R.color.color_333333, null))
    }
    lineLayout.addView(rightView)

    return lineLayout
}

fun createLogRedData(title: String?, value: String?): LinearLayout{
    val lineLayout =  LinearLayout(Utils.getContext()).apply {
        orientation = LinearLayout.HORIZONTAL
        setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.dp_6))
    }

    val leftView = TextView(Utils.getContext()).apply {
        text = "$title "
        textSize = 14f
        setTextColor(resources.getColor(R.color.color_99333333, null))
    }
    lineLayout.addView(leftView)
    val rightView = TextView(Utils.getContext()).apply {
        // A null value shows as "¥ null", because the string template turns null into text.
        text = "¥ $value"
        textSize = 14f
        setTextColor(resources.getColor(R.color.color_F5222D, null))
    }
    lineLayout.addView(rightView)

    return lineLayout
}

/**
 * Both formats are built on each call with the default locale. With the default patterns, the 'T'
 * between the date and the time becomes a space.
 */
fun String?.formatLogDate(inputFormat: String = "yyyy-MM-dd'T'HH:mm:ss", outputPattern: String = "yyyy-MM-dd HH:mm:ss"): String? {
    val dateString = this
    // 定义输入的日期格式
    val inputDateFormat = SimpleDateFormat(inputFormat)

    // A null receiver, or a string that does not match inputFormat, makes parse throw. The catch
    // then falls through and returns the input unchanged.
    try {
        // 解析输入的时间字符串
        val date = inputDateFormat.parse(dateString) ?: return dateString // 如果 date 为 null，则返回原始字符串

        // 如果解析成功，格式化为输出格式
        return SimpleDateFormat(outputPattern).format(date)
    } catch (e: Exception) {
        println("Invalid date string")
    }
    return dateString
}
