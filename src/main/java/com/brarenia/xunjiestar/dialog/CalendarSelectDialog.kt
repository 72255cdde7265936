/*
 * Shows a bottom-sheet calendar where the user picks several dates and gets them back through a
 * callback on save. The caller passes preselected dates to the constructor and registers a
 * listener. The fragment keeps the picks in selectedDates, and each month change rebuilds a
 * 42-cell grid through generateCalendarDays and a fresh CalendarAdapter. Tapping a cell toggles
 * its CalendarDay in selectedDates and redraws the grid, while onBindViewHolder greys out days
 * outside the shown month or outside today through the last day of maxMonth. Reset empties the
 * picks, close drops them, and save passes on the picked dates in the order they were added.
 */
package com.brarenia.xunjiestar.dialog

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.LayoutDialogCarlenderBinding
import com.brarenia.xunjiestar.module.allocation.model.CalendarDay
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/**
 * The constructor list seeds the selection. setOnDateSelectedListener must be called before the
 * user taps save, or the picks go nowhere.
 */
class CalendarSelectDialog(
    private val preSelectedDates: List<LocalDate> = emptyList() // 默认空列表
) : BottomSheetDialogFragment() {

    private var _binding: LayoutDialogCarlenderBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Set in initCalendar before any month arrow can be tapped; the arrows then move it one month
     * at a time.
     */
    private lateinit var currentYearMonth: YearMonth
    /**
     * Kept so the cell-tap lambda can refresh whichever adapter is current; replaced on every
     * updateCalendar.
     */
    private var calendarAdapter: CalendarAdapter? = null

    // 时间节点
    private val today = LocalDate.now() // 当前日期（动态）
    private val minMonth = YearMonth.from(today.minusMonths(1)) // 最小月份：本月-1个月
    private val maxMonth = YearMonth.from(today.plusMonths(3)) // 最大月份：本月+3个月
    /**
     * Last selectable day is the final day of maxMonth. With today in month M, days from today
     * through the end of M+3 are tappable; minMonth only lets the user view M-1, whose days all
     * lie before today and are drawn grey.
     */
    private val maxSelectDate = maxMonth.atEndOfMonth()

    /**
     * Holds CalendarDay objects, but membership is always tested by date, so a preselected entry
     * and the grid cell for the same day count as one. Preselected dates outside
     * today..maxSelectDate stay here and are returned on save, but are never drawn as selected.
     */
    private val selectedDates = preSelectedDates.map {
        CalendarDay(it.dayOfMonth, it, isCurrentMonth = true, isSelected = true)
    }.toMutableList()

    init {
        Log.d(
            "CalendarRange",
            "最小月份：$minMonth，最大月份：$maxMonth，最大选中日期：$maxSelectDate"
        )
    }

    private var onDateSelectedListener: ((List<LocalDate>) -> Unit)? = null

    fun setOnDateSelectedListener(listener: (List<LocalDate>) -> Unit) {
        onDateSelectedListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // A sheet that the system restores has lost its list and listener, so it closes.
        if (savedInstanceState != null) dismiss()
        // A transparent background and zero padding leave only the sheet's own rounded drawable
        // visible.
        dialog.window?.let { window ->
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.decorView.setPadding(0, 0, 0, 0)
        }
        dialog.setOnShowListener {
            // The sheet container is only looked up once the dialog is shown. If the id is not
            // found, the sheet keeps its default look and behaviour.
            val bottomSheet =
                (it as BottomSheetDialog).findViewById<FrameLayout>(com.blankj.utilcode.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                bottomSheet.setBackgroundResource(R.drawable.shape_eeeee_r16_top)
                // Clipping to the background outline cuts the content to the rounded top corners.
                // Clearing the tint and elevation keeps the drawable's own colour and drops the
                // shadow.
                bottomSheet.clipToOutline = true
                bottomSheet.outlineProvider = ViewOutlineProvider.BACKGROUND
                bottomSheet.backgroundTintList = null
                bottomSheet.elevation = 0f
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // Dragging is off and the sheet opens fully expanded, so the user cannot swipe it
                // down or leave it half-open.
                behavior.isDraggable = false
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutDialogCarlenderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView only attaches listeners. initCalendar must follow because it sets
        // currentYearMonth, which the month arrows read.
        initView()
        initCalendar()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    private fun initView() {
        // Closing dismisses without calling the listener, so the caller's previous dates stay as
        // they were.
        binding.ivClose.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.tvReset.setOnClickListener {
            // Clears every pick, including preselected ones outside the range, then rebuilds the
            // grid so no cell stays highlighted.
            selectedDates.clear()
            updateCalendar()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.tvSave.setOnClickListener {
            // Dates come out in insertion order: preselected first, then taps in the order made.
            // Nothing sorts them.
            val selected = selectedDates.map { day -> day.date }
            onDateSelectedListener?.invoke(selected)
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.tvPrevMonth.setOnClickListener {
            val newMonth = currentYearMonth.minusMonths(1)
            // Moving is refused once minMonth is reached; updateTextStatus then greys the arrow
            // and turns off its clickability.
            if (newMonth >= minMonth) {
                currentYearMonth = newMonth
                updateCalendar()
                updateTextStatus()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.tvNextMonth.setOnClickListener {
            val newMonth = currentYearMonth.plusMonths(1)
            if (newMonth <= maxMonth) {
                currentYearMonth = newMonth
                updateCalendar()
                updateTextStatus()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun initCalendar() {
        // Opens on the month of the first preselected date, not the earliest one; with none, it
        // opens on today's month.
        currentYearMonth = if (preSelectedDates.isNotEmpty()) {
            YearMonth.from(preSelectedDates.first())
        } else {
            YearMonth.from(today)
        }

        // Seven columns, one per weekday, matching the Sunday-first layout built by
        // generateCalendarDays.
        binding.rvCalendar.layoutManager = GridLayoutManager(context, 7)
        binding.rvCalendar.setHasFixedSize(true)
        updateCalendar()
        updateTextStatus()
    }

    private fun updateCalendar() {
        val formatter = DateTimeFormatter.ofPattern("yyyy年MM月")
        binding.tvCurrentMonth.text = currentYearMonth.format(formatter)

        val days = generateCalendarDays(currentYearMonth)
        // A new adapter is built on each rebuild. Its lambda reads the calendarAdapter field, so
        // it notifies the adapter that is currently attached.
        calendarAdapter = CalendarAdapter(days) { clickedDay ->
            if (clickedDay.isSelected) {
                // Removal matches by date because the stored object may be the preselected
                // CalendarDay rather than this cell. The cell's flag is flipped directly so the
                // rebind shows the change without regenerating the grid.
                selectedDates.removeIf { it.date == clickedDay.date }
                clickedDay.isSelected = false
            } else {
                selectedDates.add(clickedDay)
                clickedDay.isSelected = true
            }
            calendarAdapter?.notifyDataSetChanged()
        }
        binding.rvCalendar.adapter = calendarAdapter
    }

    private fun generateCalendarDays(yearMonth: YearMonth): List<CalendarDay> {
        val days = mutableListOf<CalendarDay>()
        val firstDay = yearMonth.atDay(1)
        val lastDay = yearMonth.atEndOfMonth()

        // DayOfWeek runs from Monday=1 to Sunday=7, so % 7 maps Sunday to 0 and gives the number
        // of leading cells in a Sunday-first week. For a month starting on Wednesday this gives 3
        // leading cells, which after a 30-day month are days 28, 29 and 30.
        val firstDayOfWeek = firstDay.dayOfWeek.value % 7
        val previousMonth = yearMonth.minusMonths(1)
        val daysInPreviousMonth = previousMonth.atEndOfMonth().dayOfMonth

        for (i in firstDayOfWeek downTo 1) {
            val day = daysInPreviousMonth - i + 1
            val date = previousMonth.atDay(day)
            days.add(CalendarDay(day, date, false))
        }

        for (day in 1..lastDay.dayOfMonth) {
            val date = yearMonth.atDay(day)
            // A cell shows as selected only when its date is picked and lies within
            // today..maxSelectDate.
            val isSelected = selectedDates.any { it.date == date }
                    && date >= today
                    && date <= maxSelectDate
            days.add(
                CalendarDay(
                    day,
                    date,
                    isCurrentMonth = true,
                    isSelected = isSelected
                )
            )
        }

        // Pads to a fixed 6×7 grid. A 28-day month starting on Sunday needs 14 trailing days, and
        // a 31-day month starting on Saturday (6 leading) needs 5, so nextMonth.atDay never goes
        // past 14.
        val daysNeeded = 6 * 7 - days.size
        val nextMonth = yearMonth.plusMonths(1)
        for (day in 1..daysNeeded) {
            val date = nextMonth.atDay(day)
            days.add(CalendarDay(day, date, false))
        }

        return days
    }

    private fun updateTextStatus() {
        // Returns early when the fragment has no context, leaving the arrows unchanged.
        val context = context ?: return
        binding.tvPrevMonth.setTextColor(
            if (currentYearMonth == minMonth)
                ContextCompat.getColor(context, R.color.color_999999)
            else
                ContextCompat.getColor(context, R.color.color_386BF7)
        )
        // Turning off clickability at the bounds blocks the tap; the arrow listeners also check
        // the range themselves.
        binding.tvPrevMonth.isClickable = (currentYearMonth != minMonth)

        binding.tvNextMonth.setTextColor(
            if (currentYearMonth == maxMonth)
                ContextCompat.getColor(context, R.color.color_999999)
            else
                ContextCompat.getColor(context, R.color.color_386BF7)
        )
        binding.tvNextMonth.isClickable = (currentYearMonth != maxMonth)
    }

    /**
     * An inner class, so cells can read today and maxSelectDate from the fragment. The days list
     * is fixed for the adapter's life; only each cell's isSelected changes.
     */
    inner class CalendarAdapter(
        private val days: List<CalendarDay>,
        private val listener: (CalendarDay) -> Unit
    ) : RecyclerView.Adapter<CalendarAdapter.ViewHolder>() {

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvDay: TextView = itemView.findViewById(R.id.tv_day)

            init {
                itemView.setOnClickListener {
                    // Taps on a holder without a valid adapter position are ignored.
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        val clickedDay = days[position]
                        // Grey cells also have isClickable turned off in onBindViewHolder. This
                        // check also keeps days of neighbouring months out of the selection.
                        if (clickedDay.isCurrentMonth) {
                            listener(clickedDay)
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_calendar_day, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val day = days[position]
            holder.tvDay.text = day.day.toString()

            // 核心状态逻辑（基于动态时间）
            when {
                // Branch order matters: neighbouring-month cells are greyed first, then
                // out-of-range days of the shown month, and only the rest can be styled as
                // selected. Each branch sets both text colour and background, because recycled
                // holders keep the previous cell's look.
                !day.isCurrentMonth -> {
                    holder.tvDay.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.color_999999
                        )
                    )
                    holder.tvDay.background = null
                    holder.itemView.isClickable = false
                }

                day.date < today || day.date > maxSelectDate -> {
                    holder.tvDay.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.color_999999
                        )
                    )
                    holder.tvDay.background = null
                    holder.itemView.isClickable = false
                }

                else -> {
                    holder.tvDay.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.black
                        )
                    )
                    holder.itemView.isClickable = true

                    // Selected days get the highlight drawable, and their white text replaces the
                    // black set just above.
                    if (day.isSelected) {
                        holder.tvDay.background = ContextCompat.getDrawable(
                            holder.itemView.context,
                            R.drawable.bg_selected_day
                        )
                        holder.tvDay.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.white
                            )
                        )
                    } else {
                        holder.tvDay.background = null
                    }
                }
            }
        }

        override fun getItemCount(): Int = days.size
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both references are dropped once the view is gone. A later onCreateView inflates a fresh
        // binding, and onViewCreated builds a new adapter.
        _binding = null
        calendarAdapter = null
    }

    /**
     * This override and the lifecycle overrides below first run the normal handling, then report
     * the change to the analytics helper.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
