/*
 * Shows repair-cause statistics for a chosen time range: tabs pick this month, last month or a
 * custom range, and area chips filter the loaded rows on the device. A tab change, a date pick or
 * a pull-to-refresh calls resetReqParam and then refreshData, which asks ReasonStatisticsVM for
 * data. The dataLiveData observer writes the three area counts into the chips, appends the rows to
 * dataList and hands the adapter either the full list or the rows for the selected area. Load-more
 * raises the view model's pageNum without clearing dataList, so each new page is added to the
 * list.
 */
package com.brarenia.xunjiestar.module.statistics.repair.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.brarenia.commonlibrary.base.fragment.NewBaseFragment
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.commonlibrary.utils.TimeUtil
import com.brarenia.ui.model.StatisticsData
import com.brarenia.ui.model.StatisticsItem
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.FragmentRepairStatisticsBinding
import com.brarenia.xunjiestar.dialog.DateFilterDialogFragment
import com.brarenia.xunjiestar.ext.divider
import com.brarenia.xunjiestar.module.statistics.repair.adapter.ReasonStatisticsAdapter
import com.brarenia.xunjiestar.module.statistics.repair.model.CauseStatisticsItem
import com.brarenia.xunjiestar.module.statistics.repair.vm.ReasonStatisticsVM
import com.brarenia.xunjiestar.utils.ToggleAnimationUtil
import com.brarenia.xunjiestar.utils.business.TimeBusinessHelper
import java.lang.ref.WeakReference

class ReasonStatisticsFragment : NewBaseFragment<ReasonStatisticsVM, FragmentRepairStatisticsBinding>(ReasonStatisticsVM::class.java) {

    // 展开状态
    private var isExpanded = false

    //刷新统计数量标志
    private var isUpdateCount = false

    //时间范围类型：1本月 2上月 3自定义
    private var timeState = 0;

    /**
     * Filled with the default area statistics in setupChips.
     */
    var statistTabList: ArrayList<StatisticsItem> = ArrayList();

    //报修区域：0全部
    private var serviceRegion = "0";

    /**
     * Empty until a date is picked in the custom range; refreshData sends it with every request,
     * whatever the time range type.
     */
    var startDate: String = ""


    var endDate: String = ""


    //列表项数据
    val dataList = ArrayList<CauseStatisticsItem>();
    // 数据适配器
    lateinit var adapter: ReasonStatisticsAdapter

    override fun initialize() {

        // 2. 预定义标签
        val tabList = listOf("本月","上月","自定义")
        binding.tabView.setTabs(tabList)
        // startDate and endDate are still empty at this point.
        setupDefaultTime();


        adapter = ReasonStatisticsAdapter();
        // 3. 初始化RecyclerView
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.divider(Color.LTGRAY,1,false,false)
        binding.rvList.adapter = adapter
        binding.incDateRangePicker.tvTimeMsg.text = "报修时间范围"
        // 4. 绑定列表数据

        adapter.setItems(dataList)
        setupChips();

    }


    //设置区域筛选项及选中监听
    private fun setupChips() {
        val defaultAreaStatistics = StatisticsData.getDefaultAreaStatistics()
        statistTabList.addAll(defaultAreaStatistics)
        binding.statisticsComponent.setupItems(defaultAreaStatistics) { position ->
            serviceRegion = arrayOf("0","1","2").getOrElse(position) { "" }
            // Chip 0 means all areas, so the list is shown without filtering.
            if(position==0){
               adapter.setItems(dataList)
            }else{
                // 按报修区域筛选列表
                val filterData = dataList.filter { it.serviceRegion == serviceRegion }
                adapter.setItems(filterData)
            }

        }
        // Starts with the "all" chip selected, which matches the initial serviceRegion "0".
        binding.statisticsComponent.setItemSelected(0,true)

    }


    // 5. 设置Tab选择监听
    private fun setupTabSelection() {
        binding.tabView.setOnTabSelectedListener { index ->
            when (index) {
                // Tab index 0 sets timeState 1 and tab index 1 sets timeState 2, matching the
                // codes noted on timeState.
                0 -> selectTab(1,TimeUtil.getCurrentMonth())
                1 -> selectTab(2,TimeUtil.getPreviousMonth())
                2 -> selectCustomTab()
            }
        }
    }

    // 6. 统一处理Tab选中逻辑
    private fun selectTab(dateSelectType:Int,text: String) {
        timeState = dateSelectType; // 1本月 2上月
        isUpdateCount = true
        // Passing false closes the custom-range panel and shows the month text again.
        updateTimeDisplay(text, false)
        // Must run before refreshData so the observer appends the new first page to an empty list,
        // not to the old rows.
        resetReqParam()
        refreshData()
    }


    // 设置默认时间
    private fun setupDefaultTime() {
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

    // 7. 更新时间显示
    @SuppressLint("SetTextI18n")
    private fun updateTimeDisplay(text: String, isDateRangeMode: Boolean) {
        // isExpanded records whether clSelectTime is open; handleToggle animates toward this new
        // state.
        isExpanded = isDateRangeMode
        binding.tvTime.text = text
        isUpdateCount = true
        // 控制时间文本显隐
        binding.tvTime.visibility = if (isDateRangeMode) View.GONE else View.VISIBLE
        ToggleAnimationUtil.handleToggle(binding.clSelectTime, isExpanded,lifecycle,)


    }


    // 8. 处理自定义日期模式
    @SuppressLint("SetTextI18n")
    private fun selectCustomTab() {
        timeState = 3
        binding.tvTime.visibility = View.GONE
        // Toggles only when the panel is closed, so tapping the custom tab again does not close
        // it.
        if(!isExpanded){
            isExpanded =  true
            ToggleAnimationUtil.handleToggle(binding.clSelectTime, isExpanded,lifecycle,)
        }
            // 当起止时间都已选择时刷新数据
                    if (startDate.isNotEmpty() && endDate.isNotEmpty() ) {
                        // Both dates are already set, so the saved range is queried again.
                        resetReqParam()
                        refreshData()
                    } else {
                        // With no complete range, the chip counts and the list are cleared so the
                        // previous month's figures do not stay on screen.
                        binding.statisticsComponent.updateItemTitle(0, "")
                        binding.statisticsComponent.updateItemTitle(1, "")
                        binding.statisticsComponent.updateItemTitle(2, "")
                        dataList.clear()
                        adapter.setItems(dataList)
                    }
    }

    private fun setupDatePickers() {
        // 开始时间选择
        binding.incDateRangePicker.tvStartTime.setOnClickListener {
            showDatePicker(startDate) { date ->
                startDate = date
                TimeBusinessHelper.updateTimeText(
                    WeakReference(binding.incDateRangePicker.tvStartTime),
                    "开始时间",
                    date
                )
                // 结束时间已选择时刷新数据
                if (endDate.isNotEmpty() && TimeBusinessHelper.isValidDateRange(date, endDate)) {
                    resetReqParam()
                    loadData()
                }
            }
        }
        // 结束时间选择
        binding.incDateRangePicker.tvEndTime.setOnClickListener {

            showDatePicker(endDate) { date ->
                if (TimeBusinessHelper.isValidDateRange(startDate, date)) {
                    // Unlike the start date, the end date is saved only when it forms a valid
                    // range with the current start date.
                    endDate = date
                   TimeBusinessHelper.updateTimeText(
                        WeakReference(binding.incDateRangePicker.tvEndTime),
                        "结束时间",
                        date
                    )
                    resetReqParam()
                    refreshData()
                }
            }
        }
    }

    // 通用日期选择器
    private fun showDatePicker(selectedDate: String, callback: (String) -> Unit) {
        DateFilterDialogFragment.newInstance(true).apply {
            // Opens the dialog on the date already chosen for this field.
            updateSelectDate(selectedDate)
            setDateSelectedCallback(object : DateFilterDialogFragment.DateSelectedCallback {
                override fun onDateSelected(date: String) {
                    callback(date)
                }
            })
        }.show(parentFragmentManager, "DateFilterDialog")
    }


    override fun initObservers() {

        viewModel.dataLiveData.observe(this) { it ->
           it?.let {
               LogUtil.d("数据集合:"  + it.list.size);
                   // Titles 0, 1 and 2 show the total, room and public counts from the response.
                   binding.statisticsComponent.updateItemTitle(0, it.count.totalCount)
                   binding.statisticsComponent.updateItemTitle(1, it.count.roomCount)
                   binding.statisticsComponent.updateItemTitle(2, it.count.publicCount)
                   isUpdateCount = false
               // Appends rather than replaces; a fresh query depends on resetReqParam having
               // cleared the list first.
               dataList.addAll(it.list);
               // resetReqParam turns load-more off until the new query's first page is here.
               binding.refreshLayout.setEnableLoadMore(true)
               // Applies the current area chip again, so new pages follow the active filter.
               if(serviceRegion=="0"){
                   adapter.setItems(dataList)
               }else{
                   // 按报修区域筛选列表
                   val filterData = dataList.filter { it.serviceRegion == serviceRegion }
                   adapter.setItems(filterData)
               }
           }
        }
    }

    override fun initEvents() {
        // 设置Tab选择事件监听
        setupTabSelection()

        // 时间区间选择
        setupDatePickers()

        // 设置下拉刷新时的行为
        binding.refreshLayout.setOnRefreshListener {
            resetReqParam()
            refreshData()
            // Ends the refresh animation after 500 ms, whether or not the request has returned.
            stopRefreshing()  // 延迟停止刷新动画
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // A null page counts as 1, so the first load-more asks for page 2. dataList is kept,
            // so the observer adds the page below the existing rows.
            viewModel.pageNum.value = (viewModel.pageNum.value ?: 1) + 1
            refreshData()
            stopRefreshing()
        }

    }



    fun loadData() {
        refreshData()
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        // The area argument is always "0". Area filtering happens only on the device, in
        // setupChips and in the observer.
        viewModel.repairReasonCount("0",timeState,startDate,endDate);
    }

    /**
     * 重置请求参数
     */
    fun resetReqParam() {
        viewModel.pageNum.value = 1
        // Turned off until the observer receives the first page, so load-more cannot ask for page
        // 2 before page 1 arrives.
        binding.refreshLayout.setEnableLoadMore(false)
        dataList.clear()
    }

    /**
     * 停止刷新/加载
     */
    private fun stopRefreshing() {
        // Safe calls on binding, and the view is touched again only after the delay.
        binding?.refreshLayout?.postDelayed({
            binding?.refreshLayout?.finishRefresh()
            binding?.refreshLayout?.finishLoadMore()
        }, 500)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_repair_statistics
    }

    override fun initData() {

    }

}
