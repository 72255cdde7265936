/*
 * Shows a full-width dialog at the bottom of the screen where the user picks a year and month,
 * then reports the choice as a "yyyy-MM" string. The allowed range runs from the first day of the
 * month five months back to the last millisecond of the current month. onCreate inflates the
 * binding first, then sets up the window, the picker and the buttons. selectDate becomes the
 * picker's default only if updateSelectDate runs before the first show, because onCreate runs once
 * per instance. The OK button overwrites selectDate and passes it to the callback before
 * dismissing.
 */
package com.brarenia.xunjiestar.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.DialogFragmentDataFillterBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class YearMonthPickerDialog(context: Context) : Dialog(context, R.style.BottomDialogTheme) {
    private lateinit var binding: DialogFragmentDataFillterBinding
    private var dateSelectedCallback: DateSelectedCallback? = null
    /**
     * Empty means no default month; otherwise it is expected in "yyyy-MM" form, the same form the
     * OK handler writes back.
     */
    private var selectDate: String = ""

    interface DateSelectedCallback {
        fun onDateSelected(date: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before setupDateTimePicker and setupListeners read it, or
        // the lateinit property throws.
        binding = DialogFragmentDataFillterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 设置Dialog属性
        setupWindow()

        // 设置时间选择器
        setupDateTimePicker()

        // 设置事件监听
        setupListeners()
    }

    private fun setupWindow() {
        // If there is no window, nothing is applied; otherwise the transparent background, full
        // width, wrapped height and bottom gravity make the dialog sit as a sheet along the bottom
        // edge.
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.BottomDialogAnimation)
        }
    }

    private fun setupDateTimePicker() {
        binding.incTime.dateTimePicker.apply {
            // 设置布局（可选）：使用自定义布局文件
            setLayout(R.layout.layout_date_picker_globalization1)

            // 设置显示类型：只显示年和月
            setDisplayType(intArrayOf(0, 1))

            // 设置文本颜色（可选）：自定义文本颜色
            setTextColor(Color.parseColor("#cc333333"))
            // 设置主题颜色（可选）：自定义按钮颜色
            setThemeColor(Color.parseColor("#333333"))

            // 设置是否显示单位（可选）
            showLabel(true)

            // 自定义最小最大时间范围
            val maxTimestamp = getTodayMaxTimestamp()
            // In March, for example, the minimum is the first of October of the previous year and
            // the maximum is March 31 at 23:59:59.999, which gives six selectable months.
            val minTimestamp = getHalfYearAgoTimestamp()
            setMaxMillisecond(maxTimestamp)
            setMinMillisecond(minTimestamp)

            // 设置默认选择的时间（可选）
            if (selectDate.isNotEmpty()) {
                // Only a non-empty value is applied; an unparseable value leaves the picker's own
                // default in place.
                setDateTimePickerDefaultDate(selectDate)
            }
        }
    }

    private fun setDateTimePickerDefaultDate(dateString: String) {
        // Parsing "yyyy-MM" gives midnight on the first day of that month in the default time
        // zone, and the picker then uses that as its default.
        val sdf = SimpleDateFormat("yyyy-MM", Locale.getDefault())
        try {
            val date = sdf.parse(dateString)
            date?.let {
                val defMillisecond = it.time
                binding.incTime.dateTimePicker.setDefaultMillisecond(defMillisecond)
            }
        } catch (e: Exception) {
            // A ParseException lands here and is only printed, so a bad string never crashes the
            // dialog.
            e.printStackTrace()
        }
    }

    private fun setupListeners() {
        // OK 按钮点击事件
        binding.incTime.tvTimeOk.setOnClickListener { view ->
            val dateTimePicker = binding.incTime.dateTimePicker
            // The picker's millisecond value is read in the default time zone, the same zone used
            // for the range bounds.
            val calendar = Calendar.getInstance().apply {
                timeInMillis = dateTimePicker.millisecond
            }

            val year = calendar.get(Calendar.YEAR)
            // Calendar.MONTH counts from 0, so January reads 0 and becomes 1, which the next line
            // pads to "01".
            val month = calendar.get(Calendar.MONTH) + 1

            selectDate = "${year}-${String.format("%02d", month)}"
            LogUtil.d("selectDate:$selectDate")
            // The callback fires before dismiss; with no callback set, the choice is only kept in
            // selectDate.
            dateSelectedCallback?.onDateSelected(selectDate)
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Cancel 按钮点击事件
        binding.incTime.tvTimeCancel.setOnClickListener { view ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * This has no effect on the picker once onCreate has already run for this instance.
     */
    fun updateSelectDate(data: String) {
        selectDate = data
    }

    fun setDateSelectedCallback(callback: DateSelectedCallback) {
        this.dateSelectedCallback = callback
    }

    /**
     * 获取当月最后一天的最大时间戳，精确到23:59:59.999
     */
    private fun getTodayMaxTimestamp(): Long {
        val calendar = Calendar.getInstance()

        // 设置日期为当月的最后一天
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))

        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)

        return calendar.timeInMillis
    }

    /**
     * 获取5个月前当月第一天0:00:00的时间戳（连同当月共半年）
     */
    private fun getHalfYearAgoTimestamp(): Long {
        val calendar = Calendar.getInstance()

        // 设置时间为5个月前的当月第一天的0:00:00
        calendar.add(Calendar.MONTH, -5)
        calendar.set(Calendar.DAY_OF_MONTH, 1) // 设置日期为当月的第一天
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        return calendar.timeInMillis
    }
}
