/*
 * Lets the user pick a date or a date-time on a bottom sheet and reports the formatted text. The
 * mode comes from the isDateOnly argument set in newInstance. It decides both the picker's columns
 * and the pattern used to parse the preset value and to format the result. onViewCreated reads
 * selectDate when it builds the picker, so updateSelectDate must be called before the view is
 * created to take effect. OK calls the two-argument callback and then the single-argument one,
 * each only if set, and dismisses; cancel only dismisses.
 */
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
 * Bottom sheet for picking a day, or a day and a time. With isDateOnly the result is "yyyy-MM-dd"
 * and the type "date"; otherwise "yyyy-MM-dd HH:mm" and the type "dateTime". The picker spans
 * ten years either side of now.
 */
class DateTimePickerDialogFragment : BaseBottomSheetDialogFragment() {
    companion object {
        const val TYPE_DATE = "date"
        const val TYPE_DATE_TIME = "dateTime"

        @JvmStatic
        fun newInstance(isDateOnly: Boolean): DateTimePickerDialogFragment {
            val fragment = DateTimePickerDialogFragment()
            val bundle = Bundle()
            bundle.putBoolean("isDateOnly", isDateOnly)
            fragment.arguments = bundle
            return fragment
        }
    }

    fun interface DateSelectedCallback {
        fun onDateSelected(date: String)
    }

    private lateinit var binding: DialogFragmentDataFillterBinding
    private var typedCallback: ((String, String) -> Unit)? = null
    private var dateSelectedCallback: DateSelectedCallback? = null
    private var selectDate: String = ""

    /**
     * Read from the arguments on each access; without arguments it is false, which gives the
     * date-time mode.
     */
    private val isDateOnly: Boolean
        get() = arguments?.getBoolean("isDateOnly") ?: false

    /**
     * Parsing and formatting both use this pattern, so a preset must match the current mode. A
     * date-only value fails to parse in date-time mode, and the picker then opens on now. A
     * date-time value in date-only mode parses only its leading date and drops the time.
     */
    private val pattern: String
        get() = if (isDateOnly) "yyyy-MM-dd" else "yyyy-MM-dd HH:mm"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentDataFillterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.incTime.dateTimePicker.apply {
            setLayout(R.layout.layout_date_picker_globalization1)
            // 年、月、日(、时、分)
            setDisplayType(if (isDateOnly) intArrayOf(0, 1, 2) else intArrayOf(0, 1, 2, 3, 4))
            setTextColor(Color.parseColor("#cc333333"))
            setThemeColor(Color.parseColor("#333333"))
            showLabel(true)
            // The range is taken from the moment the view is built, ten years forward and back to
            // the millisecond, so it is not aligned to day boundaries.
            setMaxMillisecond(Calendar.getInstance().apply { add(Calendar.YEAR, 10) }.timeInMillis)
            setMinMillisecond(Calendar.getInstance().apply { add(Calendar.YEAR, -10) }.timeInMillis)
            // A parse failure is logged and treated like an empty preset, giving null.
            val def = try {
                if (selectDate.isEmpty()) null else SimpleDateFormat(pattern, Locale.getDefault()).parse(selectDate)?.time
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // With no preset, or a failed parse, the picker starts at now. A parsed preset is
            // passed on as is, without being clamped to the range.
            setDefaultMillisecond(def ?: System.currentTimeMillis())
        }
        binding.incTime.tvTimeOk.setOnClickListener {
            // selectDate keeps the formatted pick, so a view built again by this same instance
            // starts on the last choice.
            selectDate = SimpleDateFormat(pattern, Locale.getDefault()).format(binding.incTime.dateTimePicker.millisecond)
            LogUtil.d("selectDate:$selectDate")
            // The type string follows the same mode as the pattern, so a "date" value never
            // carries a time part.
            typedCallback?.invoke(if (isDateOnly) TYPE_DATE else TYPE_DATE_TIME, selectDate)
            dateSelectedCallback?.onDateSelected(selectDate)
            dismiss()
        }
        binding.incTime.tvTimeCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * null clears the preset, so the next view opens on now.
     */
    fun updateSelectDate(date: String?) {
        selectDate = date ?: ""
    }

    /** The callback receives the type ("date" or "dateTime") and the formatted value. */
    fun setDateSelectedCallback(callback: (type: String, date: String) -> Unit) {
        // Only one typed callback is kept; a typed callback and a DateSelectedCallback can both be
        // set, and both are called on OK.
        this.typedCallback = callback
    }

    fun setDateSelectedCallback(callback: DateSelectedCallback) {
        this.dateSelectedCallback = callback
    }
}
