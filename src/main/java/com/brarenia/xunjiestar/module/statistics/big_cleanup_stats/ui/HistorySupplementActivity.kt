/*
 * Shows a list of HotelRoomRecord entries for a date range and lets the user narrow it by keyword.
 * Tab positions 0–3 apply a preset range from TimeUtil, and position 4 expands a panel where start
 * and end dates are picked in dialogs and cached under the key "HistorySupplementTime". Each query
 * goes through HistorySupplementVM, and both of its LiveData lists feed updateData, which switches
 * between the success and empty layouts. startData, endData and timeStatus are shared by every
 * path: they start from ARouter extras, then from the cache, and are updated by tabs and pickers.
 * Typing restarts a 2-second handler delay before a keyword search runs.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.utils.TimeUtil
import com.brarenia.ui.cus.ClearableEditText
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.decoration.SpacesItemDecoration
import com.brarenia.xunjiestar.app.BlxApp
import com.brarenia.xunjiestar.databinding.ActivityHistorySupplementBinding
import com.brarenia.xunjiestar.dialog.DateFilterDialogFragment
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.adaptetr.HistorySupplementAdapter
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.HotelRoomRecord
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.vm.HistorySupplementVM
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.utils.business.TimeBusinessHelper
import java.lang.ref.WeakReference

class HistorySupplementActivity : NewBaseActivity<HistorySupplementVM, ActivityHistorySupplementBinding>(HistorySupplementVM::class.java) {
    override fun getLayoutId(): Int {
        return R.layout.activity_history_supplement
    }

    //查询关键词
    private var searchKeyword: String? = null

    //列表
    private lateinit var adapter : HistorySupplementAdapter

    /**
     * Loading, empty and success states are drawn over the refresh layout, so the list area is
     * replaced while the header and tabs stay visible.
     */
    override fun getBindingViewForMultiState(): View {
        return binding.refreshLayout
    }
    /**
     * Filled by ARouter injection from route extras when present. Empty or null values are later
     * replaced from the date cache in setupDefaultTime.
     */
    @Autowired
    @JvmField
    var startData: String? = ""
    @Autowired
    @JvmField
    var endData: String? = ""
    /**
     * Selected tab index. It is also passed into the request parameters, so it must change before
     * any load.
     */
    @Autowired
    @JvmField
    var timeStatus: Int = 0
//    输入完免单久没下一步操作 请求查询接口
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A single list is reused for every result set; updateData clears it before refilling it.
     */
    private  var recordList: ArrayList<HotelRoomRecord> = ArrayList()
    override fun initialize() {
        binding.incSearch.edtRoomKeyword.hint = "例：1503/张三 "
        setupHeader()
        // The adapter has to exist before the tabs are wired, because a tab selection can reach
        // adapter.setItems through setupDefaultList.
        setupRecyclerView()
        setupTabView()
        setupDefaultTime()
    }
    private fun setupHeader() {
        setHeaderTitle(resources.getString(R.string.history_supplement_title))
        binding.tvTime.text = TimeUtil.currentMonth
        binding.incSearch.tvRoomFilter.visibility = View.GONE


    }

    private fun setupRecyclerView() {
        adapter = HistorySupplementAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(SpacesItemDecoration(Utils.dp2px(1)))
        binding.recyclerView.adapter = adapter
        // Only pull-to-refresh is enabled; the whole result set arrives in one response.
        binding.refreshLayout.setEnableLoadMore(false)
    }

    private fun setupTabView() {
        val dates = resources.getStringArray(R.array.date_options)
        binding.tabView.setTabs(dates.asList())
        binding.tabView.setOnTabSelectedListener { position -> handleTabSelection(position) }
        // Restores the tab given by timeStatus, which is 0 unless an extra supplied another index.
        binding.tabView.selectTab(timeStatus)

    }

    /**
     * Every text callback restarts the same delay, so a burst of keystrokes produces one search 2
     * s after the last change.
     */
    private fun setupSearchListener() {
        binding.incSearch.edtRoomKeyword.setTextChangeListener(object :
            ClearableEditText.TextChangeListener {
            override fun afterTextChanged(s: Editable?) {
                searchKeyword = s?.toString()
                clearUpdate()
            }
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                clearUpdate()
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                clearUpdate()
            }
        })
    }
    //刷新监听
    private fun setupRefreshListener() {
        binding.refreshLayout.setOnRefreshListener {
            // Refresh reloads by date range only and ignores any typed keyword.
            loadData()
            // The spinner stops after 1.5 s whether or not the response has arrived.
            binding.refreshLayout.finishRefresh(1500)
        }
    }
    override fun initObservers() {
        // Both sources write to the same list, so whichever LiveData emits last decides what is
        // shown.
        viewModel.hotelRoomRecordList.observe(this) {resource -> updateData(resource) }
        viewModel.searchHotelRoomRecordList.observe(this) {resource -> updateData(resource) }

    }
    internal fun updateData(cleanRoomRecord: List<HotelRoomRecord>?) {
        recordList.clear()
        // A null result is treated as empty and leads to the empty layout.
        cleanRoomRecord?.let { recordList.addAll(it) }
        adapter.setItems(recordList)
        if (recordList.isNotEmpty()) {
            showSuccessLayout()
        } else {
            showEmptyLayout()
        }
    }

    override fun initData() {
        loadData()

    }
    private fun loadData() {
        showLoadLayout()
        // Parameters come from the current tab index and dates, so callers must update those
        // fields before calling.
        val params = viewModel.buildPersonnelRequestParams(timeStatus, startData, endData)
        viewModel.getReplenishCleaningRecord(params)
    }
    //Tab选择
    internal fun handleTabSelection(position: Int) {
        // Assigned before setDateRange because setDateRange triggers loadData, which reads
        // timeStatus.
        timeStatus = position
        setDateRange(position)
    }

    //时间候选
    private fun setDateRange(position: Int) {
        // Any position outside 0–4 is ignored and nothing loads.
        when (position) {
            0 -> {
                // A single date becomes a one-day range, because the second parameter of
                // setDateRange defaults to the first.
                setTabDateRange(TimeUtil.currentDate)
            }

            1 -> {
                setTabDateRange(TimeUtil.yesterdayDate)
            }

            2 -> {
                setTabDateRange(TimeUtil.getFirstDayOfMonth(), TimeUtil.getLastDayOfMonth())
            }

            3 -> {
                setTabDateRange(
                    TimeUtil.getFirstDayOfPreviousMonth(),
                    TimeUtil.getLastDayOfPreviousMonth()
                )
            }

            4 -> {
                toggleCustomDateSelection()
            }
        }
    }

    internal fun handleDateSelection(type: String, dateStr: String) {
        // Any type other than "start" or "end" is silently ignored.
        when (type) {
            "start" -> updateStartDate(dateStr)
            "end" -> updateEndDate(dateStr)
        }
    }

    override fun initEvents() {
        // Replaces the listener set in setupTabView with an identical one.
        binding.tabView.setOnTabSelectedListener { position -> handleTabSelection(position) }
        binding.tvStartTime.setOnClickListener{
            // A null value becomes "" so the non-null assertion below cannot throw.
            if (startData.isNullOrEmpty()) startData = ""
            showDatePicker(startData!!) { selectedDate ->
                handleDateSelection("start", selectedDate)
            }
        }

        binding.tvEndTime.setOnClickListener{
            if (endData.isNullOrEmpty()) endData = ""
            showDatePicker(endData!!) { selectedDate ->
                handleDateSelection("end", selectedDate)
            }
        }
        setupRefreshListener()
        setupSearchListener()


    }


    private fun setTabDateRange(date: String) {
        setDateRange(date)
    }

    private fun setTabDateRange(startDate: String, endDate: String) {
        setDateRange(startDate, endDate)
    }
    //开始日期选择
    private fun updateStartDate(selectedDate: String) {
        startData = selectedDate
        // The new start date is stored and shown even when the range check below rejects it; it is
        // only not cached or loaded.
        TimeBusinessHelper.updateTimeText(WeakReference(binding.tvStartTime), "开始时间", selectedDate)
        if (!TimeBusinessHelper.isValidDateRange(selectedDate, endData)) return
        saveTime()
        // 如果结束时间已选择，触发数据加载
        if (!endData.isNullOrEmpty()) {
            loadData()
        }
    }

    private fun updateEndDate(selectedDate: String) {
        // Unlike the start date, a rejected end date is discarded entirely: the field, the text
        // and the cache stay unchanged.
        if (TimeBusinessHelper.isValidDateRange(startData, selectedDate)) {
            endData = selectedDate
            TimeBusinessHelper.updateTimeText(WeakReference(binding.tvEndTime), "结束时间", selectedDate)
            saveTime()
            loadData()
        }
    }

    private fun saveTime() {
        // Uses the same key that setupDefaultTime reads, so the next visit reopens with this
        // range.
        BlxApp.timeSelectCacheManager.saveTime("HistorySupplementTime",startData,endData)
    }

    /**
     * Entering custom mode hides the preset range text and clears the old results. It reloads only
     * when both cached or injected dates are already known.
     */
    private fun setupDefaultList() {
        binding.tvTime.visibility = View.GONE
        recordList.clear()
        adapter.setItems(recordList)
        if (!startData.isNullOrEmpty() && !endData.isNullOrEmpty()){
            loadData()
        }
    }


    /**
     * The range text is shown as "start 至 end". Passing expanded=false collapses the custom panel
     * whenever a preset tab is chosen.
     */
    private fun setDateRange(startDate: String, endDate: String = startDate) {
        updateTimeDisplay("$startDate 至 $endDate",false)
        loadData( )
    }

    /**
     * Tracks whether the custom-date panel is open. updateTimeDisplay resets it when a preset tab
     * is chosen.
     */
    private var isExpanded = false
    private var toggleAnimator: ValueAnimator? = null
    private fun toggleCustomDateSelection() {
        // Choosing tab 4 again while the panel is open does nothing, including no reload.
        if (!isExpanded) {
            isExpanded = true
            setupDefaultList()
            handleToggle(binding.clSelectTime, isExpanded)
        }
    }


    private fun showDatePicker(
        selectedDate: String,
        callback: (String) -> Unit
    ) {
        DateFilterDialogFragment.newInstance(true).apply {
            // Pre-selects the current value; this is "" when no date has been chosen yet.
            updateSelectDate(selectedDate)
            setDateSelectedCallback(object : DateFilterDialogFragment.DateSelectedCallback {
                override fun onDateSelected(dateStr: String) {
                    callback(dateStr)
                }

            })
            show(supportFragmentManager, "DateFilterDialog")
        }
    }
    /**
     * Dates from route extras take priority; cached values fill only the fields that are empty.
     */
    private fun setupDefaultTime() {
        val timeSelect = BlxApp.timeSelectCacheManager.getTimeSelect("HistorySupplementTime", null)
        val  startTime = timeSelect?.startTime
        val  endTime = timeSelect?.endTime
        if (startData.isNullOrEmpty()) {
            startData = startTime
        }
        if (endData.isNullOrEmpty()) {
            endData = endTime
        }
        TimeBusinessHelper.setupDefaultTime(
            startData,
            endData,
            binding.tvStartTime,
            binding.tvEndTime,
            null,
            null,
            null,
            null
        )
    }

    private fun updateTimeDisplay(time: String, expanded: Boolean) {
        isExpanded = expanded
        binding.tvTime.text = time
        // The range text and the custom panel are never shown together.
        binding.tvTime.visibility =  if (isExpanded) View.GONE else View.VISIBLE
        handleToggle(binding.clSelectTime, expanded)
    }
    private fun handleToggle(view: View, isExpanded: Boolean) {
        val weakView = WeakReference(view)
        weakView.get()?.let { checkedView ->
            toggleAnimator?.cancel()
            // Measuring unspecified gives the panel's natural content height, which is the target
            // for both directions. Example: a 120 px panel animates 0→120 when expanding and 120→0
            // when collapsing.
            checkedView.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            val targetHeight = checkedView.measuredHeight
            val startHeight = if (isExpanded) 0 else targetHeight
            val endHeight = if (isExpanded) targetHeight else 0

            if (isExpanded) {
                checkedView.visibility = View.VISIBLE
                // Starting at zero height keeps the panel from flashing at full size before the
                // first animation frame.
                checkedView.layoutParams.height = 0
            }

            val animator = ValueAnimator.ofInt(startHeight, endHeight).apply {
                duration = 300
                addUpdateListener { valueAnimator ->
                    val height = valueAnimator.animatedValue as Int
                    // The final frame leaves a fixed pixel height in the layout params, not
                    // wrap_content.
                    checkedView.layoutParams.height = height
                    checkedView.requestLayout()
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        // Hides the panel only after a collapse, so it takes no layout space once
                        // it reaches zero height.
                        if (!isExpanded) checkedView.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}

                })
            }

            // Kept so the next toggle and onDestroy cancel it.
            toggleAnimator = animator
            animator.start()
        }
    }



    /**
     * One shared instance, so removeCallbacks can match and drop the pending post.
     */
    private val delayedLoadRunnable = Runnable { searchResultByKeyWord() }

    override fun onDestroy() {
        // Drops any pending search and running animation so neither fires against a destroyed
        // activity.
        handler.removeCallbacks(delayedLoadRunnable)
        toggleAnimator?.cancel()
        super.onDestroy()
    }

    private fun clearUpdate() {
        handler.removeCallbacks(delayedLoadRunnable)
        // The 2000 ms delay restarts on every call, so only the last call runs.
        handler.postDelayed(delayedLoadRunnable, 2000)
    }

    private fun searchResultByKeyWord() {
        // A blank keyword falls back to the date-range load. A non-empty keyword is sent without
        // the dates.
        if (!searchKeyword.isNullOrEmpty()) {
            viewModel.searchRecords(searchKeyword.toString())
        } else {
            loadData()
        }
    }
}
