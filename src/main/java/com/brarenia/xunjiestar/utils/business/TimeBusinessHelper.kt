/*
 * Writes start and end time labels into TextViews and checks a chosen date range, showing a toast
 * for the first rule that fails. setupDefaultTime sends both dates through updateTime, which
 * writes "label: value" to the view and posts only non-empty times to LiveData. updateTimeText
 * instead writes "label:value" with the value part colored. Date comparisons are left to TimeUtil.
 */
package com.brarenia.xunjiestar.utils.business

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.brarenia.commonlibrary.utils.TimeUtil
import com.brarenia.xunjiestar.widget.JToast
import java.lang.ref.WeakReference

object TimeBusinessHelper {

    /**
     * 设置时间文本（直接更新TextView）
     */
    fun updateTimeText(viewRef: WeakReference<TextView>, label: String, time: String?) {
        val view = viewRef.get() ?: return

        // A null time is written as the text "null". The span starts just after the colon: with a
        // four-character label, the colon sits at index 4 and coloring runs from index 5 to the
        // end.
        val spannableString = SpannableString("$label:$time")

        // 设置从标签后一个字符到末尾的颜色为 #333333
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#333333")),
            label.length + 1, // 起始位置：label长度 + 1（跳过分隔符）
            spannableString.length, // 结束位置：字符串末尾
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        when (view) {
            is TextView -> {
                view.text = spannableString
            }
        }
    }

    /**
     * 更新指定 TextView 和 LiveData（updateTime方法）
     */
    fun updateTime(
        textViewRef: WeakReference<TextView>,
        liveData: MutableLiveData<String>?,
        label: String,
        time: String?,
        defaultText: String?
    ) {
        val view = textViewRef.get()
        // A null or empty time leaves the LiveData unchanged and shows defaultText instead.
        // postValue delivers the value to observers later, on the main thread.
        if (!time.isNullOrEmpty()) {
            liveData?.postValue(time)
            view?.text = "$label: $time"
        } else {
            view?.text = "$label: $defaultText"
        }


    }

    /**
     * 初始化默认时间
     */
    fun setupDefaultTime(
        startDate: String?,
        endDate: String?,
        startTextView: TextView,
        endTextView: TextView,
        startLiveData: MutableLiveData<String>? = null,
        endLiveData: MutableLiveData<String>? = null,
        defaultStartText: String? = null,
        defaultEndText: String? = null
    ) {
        // Null defaults fall back to the built-in prompt texts.
        val start = defaultStartText ?: "请选择开始时间"
        val end = defaultEndText ?: "请选择结束时间"

        // The views are wrapped in new weak references, so these calls rely on the caller still
        // holding the TextViews.
        updateTime(WeakReference(startTextView), startLiveData, "开始时间", startDate, start)
        updateTime(WeakReference(endTextView), endLiveData, "结束时间", endDate, end)
    }

    /**
     * 验证日期区间有效性
     */
    fun isValidDateRange(startDate: String?, endDate: String?): Boolean {
        // 验证开始时间是否选择
        if (startDate.isNullOrEmpty()) {
            JToast("请选择开始时间").show()
            return false
        }

        // 验证时间区间
        if (!endDate.isNullOrEmpty()) {

            // 结束时间需大于开始时间
            if (!TimeUtil.isEndDateGreaterThanStartDate(startDate, endDate)) {
                JToast("请调整日期，结束时间不能早于开始时间").show()
                return false
            }

            //是否大于三个月
            if (TimeUtil.isDateRangeOverThreeMonths(startDate, endDate)) {
                JToast("最多可查询3个月的数据").show()
                return false
            }

        }

        return true
    }


}
