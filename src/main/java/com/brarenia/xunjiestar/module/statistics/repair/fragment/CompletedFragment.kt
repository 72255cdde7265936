/*
 * Shows a paged, filterable list of repair orders whose status is fixed at "3", along with a total
 * amount and a count of orders that could not be processed. Every filter goes through
 * resetReqParam and then refreshData, which hands the current filter fields to the view model. The
 * filters are the service region chip, the month tab or custom date range, and the room keyword.
 * The orderDataLiveData observer appends each returned page to repairItemList and redraws the
 * adapter from it. Load-more raises pageNum without clearing the list, so pages accumulate until
 * the next reset. Each response posts a refreshing flag whose observer stops both spinners 500 ms
 * later.
 */
package com.brarenia.xunjiestar.module.statistics.repair.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.commonlibrary.base.fragment.NewBaseFragment
import com.brarenia.commonlibrary.utils.TimeUtil
import com.brarenia.ui.cus.ClearableEditText
import com.brarenia.ui.model.StatisticsData
import com.brarenia.ui.model.StatisticsItem
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.decoration.SpacesItemDecoration
import com.brarenia.xunjiestar.databinding.FragmentRepairCompleteBinding
import com.brarenia.xunjiestar.dialog.DateFilterDialogFragment
import com.brarenia.xunjiestar.module.repair.model.RepairItem
import com.brarenia.xunjiestar.module.repair.model.RepairOrderParams
import com.brarenia.xunjiestar.module.statistics.repair.adapter.CompletedAndUnprocessableAdapter
import com.brarenia.xunjiestar.module.statistics.repair.vm.CompletedAndUnprocessableVM
import com.brarenia.xunjiestar.utils.ToggleAnimationUtil
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.utils.business.TimeBusinessHelper
import com.brarenia.xunjiestar.widget.noshake.noShake
import java.lang.ref.WeakReference

class CompletedFragment : NewBaseFragment<CompletedAndUnprocessableVM, FragmentRepairCompleteBinding>(
    CompletedAndUnprocessableVM::class.java
) {
    companion object {
        private const val ARG_TYPE = "arg_type"

        /**
         * Puts type into the arguments Bundle so it survives fragment recreation; initialize reads
         * it back.
         */
        fun newInstance(type: Int):CompletedFragment{
            return CompletedFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_TYPE,type)
                }
            }
        }
    }

    private lateinit var adapter:CompletedAndUnprocessableAdapter

    /**
     * Null until the first text change, then passed to the view model as typed, so clearing the
     * field sends an empty string rather than null.
     */
    private var searchKeyword:String? = null
    /**
     * Stays 0 until a tab is chosen: 1 means this month, 2 last month, 3 a custom range. It is
     * sent to loadOrderData and, as text, to the unprocessable screen.
     */
    private var timeState = 0

    private var type = 0

    /**
     * Never reassigned here, so every request and the unprocessable screen receive "3".
     */
    private var repairStatus = "3"

    /**
     * Tracks whether clSelectTime is expanded; selectCustomTab checks it so the toggle animation
     * runs only when the panel is collapsed.
     */
    private var isExpanded = false

    /**
     * Empty until a date picker sets them; the custom tab requests data only when both are
     * non-empty.
     */
    internal var startDate = ""
    internal var endDate = ""

    /**
     * Bound to the main looper so the debounced reload touches binding and adapter on the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    // Debounced reload after the search keyword changes
    private val delayedLoadRunnable = Runnable {
        // Resetting first makes a new search start at page 1 with an empty list.
        resetReqParam()
        refreshData()
    }

    /**
     * Region code from the selected chip: index 0, 1 or 2 maps to "0", "1" or "2", and any other
     * index gives "".
     */
    private var serviceRegion = "0"
    /**
     * Holds all pages loaded since the last reset and is handed whole to adapter.setItems after
     * each response.
     */
    private val repairItemList = ArrayList<RepairItem>()

    var statistTabList: ArrayList<StatisticsItem> = ArrayList()
    override fun getLayoutId(): Int {
        return R.layout.fragment_repair_complete
    }

    override fun initData() {

    }

    override fun initialize() {
        // Both missing arguments and a missing key give 3.
        type = arguments?.getInt(ARG_TYPE,3) ?: 3
        binding.tabView.setTabs(listOf("本月", "上月", "自定义"))
        binding.incSearch.tvRoomFilter.visibility = View.GONE
        binding.incSearch.edtRoomKeyword.hint = "例：1505/会议室"
        binding.incDateRangePicker.tvTimeMsg.text = "检查时间范围"
        // Shown at start; the data observer hides it unless the unprocessable count is positive.
        binding.incUnprocessable.clUnprocessable.visibility = View.VISIBLE

        setupDefaultTime()
        setupRecyclerView()
        setupChips()
    }

    private fun setupRecyclerView() {
        // Needs type, so it must run after type is read from the arguments.
        adapter = CompletedAndUnprocessableAdapter(type)
        binding.incList.rvList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(SpacesItemDecoration(Utils.dp2px(1)))
            adapter = this@CompletedFragment.adapter
        }
        // Trims each text field and converts id with toString before routing to the details screen
        // with these parameters.
        adapter.setOnItemClickListener { item, _ ->
            val params = RepairOrderParams().apply {
                this.roomNo = item.roomNo?.trim()
                this.roomTypeName = item.roomTypeName?.trim()
                this.roomPmsFpType = item.roomType?.trim()
                this.repairStatus = item.repairStatus?.trim()
                this.buildingNo = item.buildingNo?.trim()
                this.floorNo = item.floorNo?.trim()
                this.flowTaskId = item.flowTaskId
                this.id = item.id.toString()
            }
            ARouter.getInstance().build("/repair/MaintenanceStatisticsDetailsActivity")
                .withInt("pageSource",1)
                .withBoolean("isRepairStatisticsEnter",true)
                .withSerializable("roomInfo",params)
                .navigation()
        }
    }

    private fun setupDefaultTime(){
        // Kotlin passes the String values, not the fields, so only the two TextViews can change
        // here; startDate and endDate stay empty until a picker sets them.
        TimeBusinessHelper.setupDefaultTime(
            startDate,
            endDate,
            binding.incDateRangePicker.tvStartTime,
            binding.incDateRangePicker.tvEndTime,
            null,
            null,
            null,
            null
        )
    }

    private fun setupChips(){
        val defaultAreaStatistics = StatisticsData.getDefaultAreaStatistics()
        statistTabList.addAll(defaultAreaStatistics)
        // Picking a chip sets the region, clears paging and the list, then reloads.
        binding.statisticsComponent.setupItems(defaultAreaStatistics) { index ->
            serviceRegion = arrayOf("0","1","2").getOrNull(index) ?: ""
            resetReqParam()
            refreshData()
        }

        binding.statisticsComponent.setItemSelected(0,true)
    }

    private fun setupTabSelection() {
        binding.tabView.setOnTabSelectedListener {
            when (it) {
                // Tab 0 sets timeState 1 with the current month's text; tab 1 sets 2 with the
                // previous month's.
                0 -> selectTab(1, TimeUtil.getCurrentMonth())
                1 -> selectTab(2, TimeUtil.getPreviousMonth())
                2 -> selectCustomTab()
            }
        }
    }

    private fun selectTab(state: Int, time: String) {
        timeState = state
        binding.incUnprocessable.tvUnprocessableTime.text = time
        // Passing false collapses the custom range panel and shows the month text in tvTime.
        updateTimeDisplay(time, false)
        resetReqParam()
        refreshData()
    }

    private fun updateTimeDisplay(time: String, expanded: Boolean) {
        isExpanded = expanded
        binding.tvTime.apply {
            text = time
            visibility = if (expanded) View.GONE else View.VISIBLE
        }
        ToggleAnimationUtil.handleToggle(binding.clSelectTime, isExpanded, lifecycle)
    }


    private fun selectCustomTab() {
        timeState = 3
        binding.tvTime.visibility = View.GONE
        if (!isExpanded) {
            isExpanded = true
            ToggleAnimationUtil.handleToggle(binding.clSelectTime, isExpanded, lifecycle)
        }

        // With no complete range nothing is requested; the list, the total and the unprocessable
        // panel are cleared locally instead.
        if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
            resetReqParam()
            loadData()
        } else {
            repairItemList.clear()
            binding.tvTotalMoney.text = "0"
            binding.incUnprocessable.clUnprocessable.visibility = View.GONE
            adapter.setItems(repairItemList)
        }
    }
    private fun setupDatePickers() {
        binding.incDateRangePicker.tvStartTime.setOnClickListener {
            showDatePicker(startDate) { selectedDate ->
                startDate = selectedDate
                TimeBusinessHelper.updateTimeText(
                    WeakReference(binding.incDateRangePicker.tvStartTime),"开始时间",selectedDate
                )

                // A new start date reloads only if an end date already exists and the range is valid.
                if (endDate.isNotEmpty() && TimeBusinessHelper.isValidDateRange(selectedDate, endDate)) {
                    binding.incUnprocessable.tvUnprocessableTime.text =
                        "${startDate}-${endDate}"
                    resetReqParam()
                    loadData()
                }
            }
        }

        binding.incDateRangePicker.tvEndTime.setOnClickListener {
            showDatePicker(endDate) { selectedDate ->
                if (TimeBusinessHelper.isValidDateRange(startDate,selectedDate)){
                    endDate = selectedDate
                    binding.incUnprocessable.tvUnprocessableTime.text =
                        "${startDate}-${endDate}"
                    TimeBusinessHelper.updateTimeText(
                        WeakReference(binding.incDateRangePicker.tvEndTime),"结束时间",selectedDate
                    )
                    resetReqParam()
                    loadData()
                }
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            resetReqParam()
            refreshData()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            //加载更多
            viewModel.pageNum.value = (viewModel.pageNum.value ?: 1) + 1
            refreshData()
        }
    }

    private fun showDatePicker(selectedDate: String, callback: (String) -> Unit) {
        DateFilterDialogFragment.newInstance(true).apply {
            // Preselects the current value, which may be empty, and forwards the chosen date
            // string to callback.
            updateSelectDate(selectedDate)
            setDateSelectedCallback(object : DateFilterDialogFragment.DateSelectedCallback {
                override fun onDateSelected(date: String) {
                    callback(date)
                }

            })
        }.show(parentFragmentManager, "DateFilterDialog")
    }

    override fun initObservers() {
        viewModel._isRefreshing.observe(viewLifecycleOwner) {
            stopRefreshing(it)
        }

        viewModel.orderDataLiveData.observe(viewLifecycleOwner) {
            it?.let {
                repairItemList.apply {
                    // Appends rather than replaces; resetReqParam is what empties the list before
                    // a fresh query.
                    addAll(it.page?.list ?: emptyList())
                }
                if (!it.totalMoney.isNullOrEmpty()){
                    binding.tvTotalMoney.text = it.totalMoney
                }else{
                    binding.tvTotalMoney.text = "0"
                }
                val unableToProcessCount = it.unableToProcessCount
                // The count arrives as a string. For example, "2" shows "无法处理 共2条" and "0" or null
                // hides the panel.
                if (!unableToProcessCount.isNullOrEmpty() && unableToProcessCount.toInt() > 0){
                    binding.incUnprocessable.tvUnprocessableCount.text = "无法处理 共${unableToProcessCount}条"
                    binding.incUnprocessable.clUnprocessable.visibility = View.VISIBLE
                }else{
                    binding.incUnprocessable.clUnprocessable.visibility = View.GONE
                }
                adapter.setItems(repairItemList)
                // The empty layout appears when the accumulated list, not just this page, has no
                // items.
                if (adapter.itemCount > 0){
                    showSuccessLayout()
                }else{
                    showEmptyLayout()
                }
            }

            // Posted after every emission, including null, so the spinners always stop once the
            // view model delivers a result.
            viewModel._isRefreshing.postValue(true)
        }
    }

    override fun initEvents() {
        setupTabSelection()
        setupDatePickers()

        // All three callbacks restart the debounce, so the reload fires 2 seconds after the last
        // keystroke.
        binding.incSearch.edtRoomKeyword.setTextChangeListener(object: ClearableEditText.TextChangeListener{
            override fun afterTextChanged(s: Editable?) {
                searchKeyword = s?.toString()
                resetDelayedLoadRunnable()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                resetDelayedLoadRunnable()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                resetDelayedLoadRunnable()
            }

        })

        binding.incUnprocessable.clUnprocessable.noShake {
            // Passes the same status, time state and dates so the unprocessable screen can apply
            // the current filter.
            ARouter.getInstance().build("/statistics/UnprocessableStatisticsActivity")
                .withString("repairStatus", repairStatus)
                .withString("timeState", timeState.toString())
                .withString("startDate", startDate)
                .withString("endDate", endDate)
                .navigation()
        }

    }

    /**
     * Public entry point that delegates to refreshData without resetting paging.
     */
    fun loadData() {
        refreshData()
    }

    internal fun stopRefreshing(isRefreshing: Boolean) {
        // Whatever the flag's value, waits 500 ms and then finishes both refresh and load-more,
        // whichever is running.
        binding?.refreshLayout?.postDelayed({
            binding?.run {
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
            }
        }, 500)
    }

    private fun refreshData() {
        // Sends the page number indirectly through viewModel.pageNum, which callers set before
        // this call.
        viewModel.loadOrderData(repairStatus, serviceRegion, timeState, startDate, endDate, searchKeyword)
    }

    internal fun resetReqParam(){
        // Back to page 1 with load-more re-enabled and the list emptied, ready for a new query.
        viewModel.pageNum.value = 1
        binding.refreshLayout.setEnableLoadMore(true)
        repairItemList.clear()
    }

    private fun resetDelayedLoadRunnable(){
        // Removing before posting keeps at most one pending reload.
        handler.removeCallbacks(delayedLoadRunnable)
        handler.postDelayed(delayedLoadRunnable,2000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending search reload so it cannot run after the fragment is destroyed.
        handler.removeCallbacks(delayedLoadRunnable)
    }


}
