package com.brarenia.xunjiestar.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brarenia.commonlibrary.base.dialog.BaseBottomSheetDialogFragment
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.DialogFragmentDataFillterBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Bottom sheet for picking one day, reported as "yyyy-MM-dd". Each opening picks one end of a
 * period; the caller keeps the start and end dates.
 *
 * Limits: with isMaxDateLimit on, the latest day is today (yesterday after setMaxDateYesterday(true));
 * with isMinDateLimit on, the earliest day is today. Without a limit the picker spans ten years
 * either side of today.
 */
class DateFilterDialogFragment : BaseBottomSheetDialogFragment() {
    companion object {
        private const val DATE_PATTERN = "yyyy-MM-dd"
        private const val SPAN_YEARS = 10

        @JvmStatic
        @JvmOverloads
        fun newInstance(
            isSingleSelect: Boolean = true,
            allowSelectFutureDates: Boolean = false
        ): DateFilterDialogFragment {
            val fragment = DateFilterDialogFragment()
            val bundle = Bundle()
            bundle.putBoolean("isSingleSelect", isSingleSelect)
            fragment.arguments = bundle
            // Future days are open only when the caller asks for them.
            fragment.isMaxDateLimit = !allowSelectFutureDates
            return fragment
        }
    }

    fun interface DateSelectedCallback {
        fun onDateSelected(date: String)
    }

    private lateinit var binding: DialogFragmentDataFillterBinding
    private var dateSelectedCallback: DateSelectedCallback? = null

    /** "yyyy-MM-dd"; when empty the picker opens on today. Read each time the view is built. */
    private var selectDate: String = ""

    var isMaxDateLimit: Boolean = true
    var isMinDateLimit: Boolean = false
    private var maxDateYesterday: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentDataFillterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDateTimePicker()
        binding.incTime.tvTimeOk.setOnClickListener {
            val sdf = SimpleDateFormat(DATE_PATTERN, Locale.getDefault())
            selectDate = sdf.format(binding.incTime.dateTimePicker.millisecond)
            LogUtil.d("selectDate:$selectDate")
            dateSelectedCallback?.onDateSelected(selectDate)
            dismiss()
        }
        binding.incTime.tvTimeCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun setupDateTimePicker() {
        binding.incTime.dateTimePicker.apply {
            setLayout(R.layout.layout_date_picker_globalization1)
            // 年、月、日
            setDisplayType(intArrayOf(0, 1, 2))
            setTextColor(Color.parseColor("#cc333333"))
            setThemeColor(Color.parseColor("#333333"))
            showLabel(true)

            val max = if (isMaxDateLimit) {
                dayEnd(if (maxDateYesterday) -1 else 0)
            } else {
                Calendar.getInstance().apply { add(Calendar.YEAR, SPAN_YEARS) }.timeInMillis
            }
            val min = if (isMinDateLimit) {
                dayStart(0)
            } else {
                Calendar.getInstance().apply { add(Calendar.YEAR, -SPAN_YEARS) }.timeInMillis
            }
            setMaxMillisecond(max)
            setMinMillisecond(min)

            val def = parseDate(selectDate)
            setDefaultMillisecond(def ?: System.currentTimeMillis().coerceIn(min, max))
        }
    }

    private fun parseDate(date: String): Long? {
        if (date.isEmpty()) return null
        return try {
            SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).parse(date)?.time
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun dayStart(offsetDays: Int): Long = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, offsetDays)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    private fun dayEnd(offsetDays: Int): Long = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, offsetDays)
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }.timeInMillis

    fun updateSelectDate(date: String?) {
        selectDate = date ?: ""
    }

    fun setDateSelectedCallback(callback: DateSelectedCallback) {
        this.dateSelectedCallback = callback
    }

    /** With true, the latest day that can be picked is yesterday (needs isMaxDateLimit on). */
    fun setMaxDateYesterday(yesterday: Boolean) {
        maxDateYesterday = yesterday
    }
}
