/*
 * Shows on-job statistics as either a single-day list or a date-range list, switched by a
 * four-entry tab bar and by a custom start/end date picker. Tab 0 loads one day through
 * getOnJobStatistics; tabs 1 and 2 load a range through getMonthOnJobStatistics; tab 3 opens a
 * panel where two pickers edit the view model's startDateSelected and endDateSelected LiveData.
 * Once a custom range is valid, equal dates load the day list and different dates load the range
 * list. Results come back through two LiveData observers, each feeding its own adapter. Item
 * clicks open detail screens, passing along the label kept in dayTime or monthTime.
 */
package com.brarenia.xunjiestar.module.statistics.onjob.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.commonlibrary.base.fragment.NewBaseFragment
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.app.BlxApp
import com.brarenia.xunjiestar.databinding.FragmentOnJobStatisticsBinding
import com.brarenia.xunjiestar.dialog.DateFilterDialogFragment
import com.brarenia.xunjiestar.module.statistics.onjob.adapter.OnJobDayStatisticsAdapter
import com.brarenia.xunjiestar.module.statistics.onjob.adapter.OnJobStatisticsAdapter
import com.brarenia.xunjiestar.module.statistics.onjob.model.OnJobMonthStatisticsResp
import com.brarenia.xunjiestar.module.statistics.onjob.model.OnJobStatisticsResp
import com.brarenia.xunjiestar.module.statistics.onjob.vm.OnJobStatisticsVM
import com.brarenia.xunjiestar.utils.BusniessUtil
import com.brarenia.xunjiestar.utils.ToggleAnimationUtil
import com.brarenia.xunjiestar.utils.business.TimeBusinessHelper
import com.brarenia.xunjiestar.widget.noshake.NoShakeListener

import java.lang.ref.WeakReference

/**
 * @classDescription ：在岗统计
 */
@SuppressLint("NotifyDataSetChanged")
class OnJobStatisticsFragment :
    NewBaseFragment<OnJobStatisticsVM, FragmentOnJobStatisticsBinding>(OnJobStatisticsVM::class.java) {
    /**
     * Adapter for the range list inside clMonth, fed by onJobMonthLiveData; stays null until
     * initListView runs, and switchMenuLoadData and switchMenuLoadMonthData dereference it with
     * !!.
     */
    private var adapter: OnJobStatisticsAdapter? = null
    /**
     * Adapter for the single-day list rvYesterdayList, fed by onJobLiveData.
     */
    private var dayAdapter: OnJobDayStatisticsAdapter? = null
    /**
     * When true, tab 3 is already open, so selecting it again neither reloads nor clears the
     * lists.
     */
    private var isExpanded = false // 是否展开
    /**
     * Status derived from the tab index (0..3 becomes 1..4). It is passed to
     * BusniessUtil.getDateByStatus and to adapter.setTime.
     */
    private var currentTime: Int = 1
    /**
     * Tab index, forwarded unchanged as the "isThisMonth" extra when a range item is clicked.
     */
    private var currentPosition: Int = 0
    /**
     * Created once on first use and reused by every later showDatePicker call.
     */
    private var dialogFragment: DateFilterDialogFragment? = null

    /**
     * Label sent as "tvTime" to the range detail screen. It is "start 至 end" for a custom range,
     * or the getDateByStatus text for tabs 1 and 2.
     */
    var monthTime: String? = ""
    /**
     * Label sent as "tvTime" to the day detail screen. It holds the single date being shown.
     */
    var dayTime: String? = ""

    override fun getLayoutId() = R.layout.fragment_on_job_statistics

    /**
     * Views, adapters and listeners are set up before the cached dates are written into the time
     * views and the view model.
     */
    override fun initialize() {
        initView()
        setupDefaultTime()
    }


    override fun initData() {

    }

    override fun initEvents() {

    }

    override fun initObservers() {
        // The resize is posted so viewLine has been laid out before its screen position is read.
        // The day list then gets all the space below viewLine. Example: screen height 2000,
        // viewLine top at 600 and height 2 gives a list height of 1398.
        viewModel.onJobLiveData.observe(viewLifecycleOwner) {
            safePost {
                binding.rvYesterdayList.run {
                    val layoutParams = binding.rvYesterdayList.layoutParams
                    // 把剩余高度全部给到rvYesterdayList
                    layoutParams.height =
                        calculateControlBottomToScreenBottom(binding.viewLine)
                    binding.rvYesterdayList.layoutParams = layoutParams
                }
            }
            dayAdapter?.refreshDataList(it)
        }
        // Range results replace the whole range list.
        viewModel.onJobMonthLiveData.observe(viewLifecycleOwner) {
            this.adapter?.refreshDataList(it)
        }
    }

    private fun initView() {
        initListView()
        initDateMenu()
        setupTimeListener()
    }

    private fun initListView() {
        binding.rvYesterdayList.layoutManager = LinearLayoutManager(activity)
        dayAdapter= OnJobDayStatisticsAdapter(requireActivity())
        // Items are cast to OnJobStatisticsResp. The day detail gets the employee name and number,
        // the current dayTime and onlineDuration.
        dayAdapter!!.setItemClickListener { holder, view, position, item ->
            ARouter.getInstance()
                .build("/statistics/DayOnJobDetailActivity")
                .withString("employeeName", (item as OnJobStatisticsResp).employeeName)
                .withString("tvTime", dayTime)
                .withString("employeeNum", item.employeeNum)
                .withInt("totalOnLine", item.onlineDuration)
                .navigation()
        }
        binding.rvYesterdayList.adapter = dayAdapter

        binding.rvMonthStatisticsList.layoutManager = LinearLayoutManager(activity)
        this.adapter = OnJobStatisticsAdapter(requireActivity())
        // Items are cast to OnJobMonthStatisticsResp. assignorUserName and assignorUser become the
        // employee name and number, and allTime becomes totalOnLine.
        this.adapter!!.setItemClickListener { holder, view, position, item ->
            ARouter.getInstance()
                .build("/statistics/MonthOnJobDetailActivity")
                .withString(
                    "employeeName",
                    (item as OnJobMonthStatisticsResp).assignorUserName
                )
                .withString("employeeNum", item.assignorUser)
                .withString("tvTime", monthTime)
                .withInt("totalOnLine", item.allTime)
                .withInt("isThisMonth", currentPosition)
                .navigation()
        }
        binding.rvMonthStatisticsList.adapter = this.adapter
    }

    private fun initDateMenu() {
        val dateOptions: List<String> =
            resources.getStringArray(R.array.on_job_date_options).toList()
        val tabView = binding.tabView
        // The order of the string array decides which index handleTabSelection receives.
        tabView.setTabs(dateOptions)

        binding.tabView
            .setOnTabSelectedListener { index ->
                index?.let {
                    handleTabSelection(it)
                }
            }
    }

    private fun setupDefaultTime() {
        // Restores the range last saved by saveTime under the same key. If nothing is cached, both
        // times are passed on as null.
        val logEntity = BlxApp.timeSelectCacheManager.getTimeSelect(
            "OnJobStatisticsTime",
            null
        )

        val startTime = logEntity?.startTime
        val endTime = logEntity?.endTime

        TimeBusinessHelper.setupDefaultTime(
            startTime,
            endTime,
            binding.tvStartTime,
            binding.tvEndTime,
            viewModel.startDateSelected,
            viewModel.endDateSelected,
            null,
            null
        )
    }

    private fun setupTimeListener() {
        binding.tvStartTime.setOnClickListener(object : NoShakeListener() {
            override fun onSingleClick(view: View) {
                // The current start date is passed to the picker as its preselected day.
                val date = viewModel.startDateSelected.value.toString()
                val targetDate = if (date.isEmpty()) "" else date
                showDatePicker(targetDate) { startTime ->
                    viewModel.startDateSelected.value = startTime
                    TimeBusinessHelper.updateTimeText(
                        WeakReference(binding.tvStartTime),
                        "开始时间",
                        startTime
                    )

                    // A query runs only once an end date exists and the range passes the end date's
                    // check; otherwise the pick only updates the text and the LiveData.
                    viewModel.endDateSelected.value.toString()
                        .isNotEmpty()
                        .let {
                            if (it && TimeBusinessHelper.isValidDateRange(startTime, viewModel.endDateSelected.value)) {
                                saveTime()
                                monthTime = "${viewModel.startDateSelected.value} 至 ${viewModel.endDateSelected.value}"
                                // Equal start and end dates mean a single day, shown in
                                // scrollView. Any other valid range goes to clMonth.
                                if (viewModel.startDateSelected.value == viewModel.endDateSelected.value) {
                                    dayTime = viewModel.startDateSelected.value
                                    binding.scrollView.visibility = View.VISIBLE
                                    binding.clMonth.visibility = View.GONE
                                    // 4 is the same status that tab 3 maps to in
                                    // handleTabSelection.
                                    viewModel.getOnJobStatistics(4)
                                } else {
                                    binding.scrollView.visibility = View.GONE
                                    binding.clMonth.visibility = View.VISIBLE
                                    viewModel.getMonthOnJobStatistics(4, "")
                                }
                            }
                        }
                }
            }
        })

        binding.tvEndTime.setOnClickListener(object : NoShakeListener() {
            override fun onSingleClick(view: View) {
                val date = viewModel.endDateSelected.value.toString()
                val targetDate = if (date.isEmpty()) "" else date
                showDatePicker(targetDate) { endTime ->
                    val isValid = TimeBusinessHelper.isValidDateRange(
                        viewModel.startDateSelected.value,
                        endTime
                    )
                    // An end date that fails the range check is dropped. The LiveData, the text,
                    // the cache and the lists all stay as they were.
                    if (isValid) {
                        viewModel.endDateSelected.value = endTime

                        // Runs after endDateSelected is updated, so both the cache and the range
                        // adapter get the new end date.
                        saveTime()
                        TimeBusinessHelper.updateTimeText(
                            WeakReference(binding.tvEndTime),
                            "结束时间",
                            endTime
                        )

                        monthTime =
                            "${viewModel.startDateSelected.value} 至 ${viewModel.endDateSelected.value}"
                        if (viewModel.startDateSelected.value == viewModel.endDateSelected.value) {
                            dayTime = viewModel.startDateSelected.value
                            binding.scrollView.visibility = View.VISIBLE
                            binding.clMonth.visibility = View.GONE
                            viewModel.getOnJobStatistics(4)
                        } else {
                            binding.scrollView.visibility = View.GONE
                            binding.clMonth.visibility = View.VISIBLE
                            viewModel.getMonthOnJobStatistics(4, "")
                        }
                    }
                }
            }
        })
    }

    private fun showDatePicker(
        selectedDate: String,
        dateSelectedCallback: DateFilterDialogFragment.DateSelectedCallback
    ) {
        // Each call reapplies the max-date limit, the preselected date and the callback. This
        // replaces the previous callback, so only the caller that opened the dialog most recently
        // receives the pick.
        if (dialogFragment == null) {
            dialogFragment =
                DateFilterDialogFragment.newInstance(
                    isSingleSelect = true
                )
        }
        dialogFragment!!.setMaxDateYesterday(true)
        dialogFragment!!.updateSelectDate(selectedDate)
        dialogFragment!!.setDateSelectedCallback(object :
            DateFilterDialogFragment.DateSelectedCallback {
            override fun onDateSelected(date: String) {
                dateSelectedCallback.onDateSelected(date)
            }
        })
        dialogFragment!!.show(parentFragmentManager, "DateFilterDialog")
    }

    /**
     * Updates currentPosition and currentTime first, because the loaders below read them.
     */
    private fun handleTabSelection(position: Int) {
        currentPosition = position
        when (position) {
            0 -> {
                currentTime = 1
            }

            1 -> {
                currentTime = 2
            }

            2 -> {
                currentTime = 3
            }

            3 -> currentTime = 4
        }
        // Tab 0 collapses the custom panel, clears monthTime and shows the single-day list for the
        // date of status 1.
        if (position == 0) {
            isExpanded = false // 设置初始展开状态
            monthTime = ""
            ToggleAnimationUtil.handleToggle(binding.clSelectTime, isExpanded, lifecycle)
            binding.scrollView.visibility = View.VISIBLE
            binding.clMonth.visibility = View.GONE
            binding.clSelectTime.visibility = View.GONE
            switchMenuLoadData()
        } else {
            // Only tab 3 (index above 2) shows the custom panel, and it loads only when the panel
            // was collapsed.
            if (position > 2) {
                binding.clSelectTime.visibility = View.VISIBLE
                if (!isExpanded) {
                    isExpanded = true // 设置展开状态
                    ToggleAnimationUtil.handleToggle(binding.clSelectTime, isExpanded, lifecycle)
                    adapter?.setTime(3)
                    adapter?.setDateTime(
                        viewModel.startDateSelected.value,
                        viewModel.endDateSelected.value
                    )
                    // Both lists are emptied and tvTime is hidden before loading. If no full range
                    // is set yet, loadCusTimeData returns early and the lists stay empty.
                    setupDefaultList()
                    loadCusTimeData()
                }
            } else {
                // Tabs 1 and 2 collapse the panel and show the range list. The timeStatus passed
                // below equals currentTime (2 or 3).
                isExpanded = false // 设置初始展开状态
                binding.scrollView.visibility = View.GONE
                binding.clMonth.visibility = View.VISIBLE
                binding.clSelectTime.visibility = View.GONE
                if (position == 1) {
                    switchMenuLoadMonthData(2)
                } else {
                    switchMenuLoadMonthData(3)
                }
            }
        }
    }

    /**
     * Uses the same day/range branching as the picker listeners, but applies it to the stored
     * LiveData values. It does nothing if either date is null or empty.
     */
    private fun loadCusTimeData() {
        var startTime = viewModel.startDateSelected.value
        var endTime = viewModel.endDateSelected.value
        if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty()) {
            return
        }
        monthTime = "$startTime 至 $endTime"
        if (startTime == endTime) {
            dayTime = startTime
            binding.scrollView.visibility = View.VISIBLE
            binding.clMonth.visibility = View.GONE
            viewModel.getOnJobStatistics(4)
        } else {
            binding.scrollView.visibility = View.GONE
            binding.clMonth.visibility = View.VISIBLE
            viewModel.getMonthOnJobStatistics(4, "")
        }
    }

    /**
     * Keeps the range adapter and the cached range in step with the view model's two dates.
     * setupDefaultTime reads the same cache key.
     */
    internal fun saveTime() {
        adapter?.setDateTime(viewModel.startDateSelected.value, viewModel.endDateSelected.value)
        BlxApp.timeSelectCacheManager.saveTime(
            "OnJobStatisticsTime",
            viewModel.startDateSelected.value,
            viewModel.endDateSelected.value
        )
    }

    /**
     * dayTime and the label both come from getDateByStatus(currentTime). The request itself is
     * made with status 1.
     */
    private fun switchMenuLoadData() {
        binding.tvTime.text = BusniessUtil.getDateByStatus(currentTime)
        dayTime = BusniessUtil.getDateByStatus(currentTime)
        binding.tvTime.isVisible = true
        adapter!!.setTime(currentTime)
        viewModel.getOnJobStatistics(1)
    }

    /**
     * The range list is cleared before the request. The request is sent only if getDateByStatus
     * returns non-null; the label and monthTime are set either way.
     */
    private fun switchMenuLoadMonthData(timeStatus: Int) {
        binding.tvTime.text = BusniessUtil.getDateByStatus(currentTime)
        monthTime = BusniessUtil.getDateByStatus(currentTime)
        binding.tvTime.isVisible = true
        adapter!!.setTime(currentTime)
        adapter?.refreshDataList(ArrayList())
        BusniessUtil.getDateByStatus(currentTime)?.let {
            viewModel.getMonthOnJobStatistics(timeStatus, it)
        }
    }

    /**
     * Used when entering the custom tab so that results from an earlier tab are not shown.
     */
    private fun setupDefaultList() {
        binding.tvTime.isVisible = false
        adapter?.refreshDataList(ArrayList())
        dayAdapter?.refreshDataList(ArrayList())
    }

    /**
     * 计算某个视图底部到屏幕底部的距离。
     *
     * @param view 要计算距离的视图。
     * @return 视图底部到屏幕底部的距离（以像素为单位）。
     */
    fun calculateControlBottomToScreenBottom(view: View): Int {
        // 创建一个 DisplayMetrics 对象，用于获取屏幕的度量信息。
        val displayMetrics = DisplayMetrics()

        // 使用 WindowManager 获取当前屏幕的度量信息
        (view.context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)

        // 获取屏幕的高度
        val screenHeight = displayMetrics.heightPixels

        // 获取视图在屏幕上的位置
        val viewLocation = IntArray(2)
        // Element 1 is the view's top y on the screen. Adding its height gives its bottom, and the
        // result is negative if that bottom lies below heightPixels.
        view.getLocationOnScreen(viewLocation)

        // 计算视图底部位置
        val viewBottom = viewLocation[1] + view.height

        // 计算视图底部距离屏幕底部的距离
        return screenHeight - viewBottom
    }

    /**
     * Looks up the platform's navigation_bar_height dimension and returns its pixel size, or 0 if
     * the identifier is not found.
     */
    private fun getNavigationBarHeight(context: Context): Int {
        val resources: Resources = context.resources
        val resourceId: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }

}
