/*
 * Shows a paged list of repair orders for one repair status, filtered by service-region tab, a
 * start/end date range and a room or meeting-room keyword, and opens a detail screen when an item
 * is tapped. initialize reads the arguments and sets up the views, list, tabs and pickers, and
 * initData then starts the first load. A filter change usually calls resetReqParam (page back to
 * 1, list cleared) and then refreshData, which passes the current fields to
 * UnprocessableVM.loadOrderData. Results come back through orderDataLiveData and are appended to
 * repairItemList. The observer then posts to _isRefreshing, so the refresh and load-more
 * indicators close after a short delay.
 */
package com.brarenia.xunjiestar.module.statistics.repair.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.commonlibrary.base.fragment.NewBaseFragment
import com.brarenia.ui.cus.ClearableEditText
import com.brarenia.ui.model.StatisticsData
import com.brarenia.ui.model.StatisticsItem
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.decoration.SpacesItemDecoration
import com.brarenia.xunjiestar.databinding.FragmentRepairCompleteBinding
import com.brarenia.xunjiestar.dialog.DateFilterDialogFragment
import com.brarenia.xunjiestar.module.repair.model.RepairItem
import com.brarenia.xunjiestar.module.repair.model.RepairOrderParams
import com.brarenia.xunjiestar.module.statistics.repair.adapter.UnprocessableAdapter
import com.brarenia.xunjiestar.module.statistics.repair.vm.UnprocessableVM
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.utils.business.TimeBusinessHelper

import java.lang.ref.WeakReference

/**
 * 不可处理
 */
class UnprocessableFragment : NewBaseFragment<UnprocessableVM,FragmentRepairCompleteBinding>(UnprocessableVM::class.java){
    private lateinit var adapter: UnprocessableAdapter
    private var searchKeyword: String? = null // 搜索关键字，支持房间号和会议室编号
    private var timeState: String? = null
    private var repairStatus: String = "0"
    var startDate: String = "" //开始时间
    var endDate: String = ""  //结束时间
    private var serviceRegion:String = "0"//服务区域
    /**
     * Pages build up here across load-more calls, and only resetReqParam clears it. A new query
     * made without that reset would be appended after the old rows.
     */
    private val repairItemList = ArrayList<RepairItem>()
    var statistTabList = ArrayList<StatisticsItem>() //统计列表
    //延迟加载数据
    private val handler = Handler(Looper.getMainLooper())

    override fun getLayoutId(): Int {
      return R.layout.fragment_repair_complete
    }

    override fun initialize() {
        // Kotlin's toString on a null String gives the text "null", so these fields never stay
        // null even when a key is missing.
        repairStatus = arguments?.getString(ARG_TYPE).toString()
        timeState = arguments?.getString("timeState")
        startDate = arguments?.getString("startDate").toString()
        endDate = arguments?.getString("endDate").toString()

        binding.llTotalMoney.visibility = View.GONE
        binding.incSearch.tvRoomFilter.visibility = View.GONE
        binding.incSearch.edtRoomKeyword.hint = "例：1505/会议室"
        binding.incUnprocessable.clUnprocessable.visibility = View.GONE
        // Only status "3" keeps tvTime, aligned left. Every other status hides it.
        if (repairStatus == "3") {
            val param = binding.tvTime.layoutParams as? LinearLayout.LayoutParams
            param?.apply {
                gravity =android.view.Gravity.LEFT
            }
            binding.tvTime.layoutParams = param
        }else{
            binding.tvTime.visibility = View.GONE
        }

        binding.clTab.visibility = View.GONE
        //表头时间
        setupDefaultTime()
        setupRecyclerView()
        setupChips() // 设置所有 Chips
        setupDatePickers()
    }

    override fun initObservers() {
        viewModel._isRefreshing.observe(viewLifecycleOwner, Observer {isR->
            stopRefreshing(isR)
        })
        // Tab titles are updated only when the total is present, not empty and greater than zero.
        // A zero total keeps the previous titles. Indices match the region codes used in
        // setupChips: 0 is the total, 1 is rooms, 2 is public areas. toInt throws if the server
        // sends non-numeric text.
        viewModel.orderDataLiveData.observe(viewLifecycleOwner, Observer {dataList->
            dataList?.let {_->
                val countData = dataList.count
                if(countData != null && !countData.totalcount.isNullOrEmpty()){
                    //总数
                    val totalCount = countData.totalcount.toInt()
                    if (totalCount > 0) binding.statisticsComponent.updateItemTitle(0,totalCount.toString())
                    //公共区域
                    val publicCount = countData.publiccount.toInt()
                    if (totalCount > 0) binding.statisticsComponent.updateItemTitle(2,publicCount.toString())
                    //房间数
                    val roomCount = countData.roomCount.toInt()
                    if (totalCount > 0) binding.statisticsComponent.updateItemTitle(1,roomCount.toString())
                }

                // The whole accumulated list goes to the adapter, so after load-more it holds page
                // 1 plus page 2, not just the new page.
                repairItemList.addAll(dataList.list ?: emptyList())

                adapter.setItems(repairItemList) //设置数据

                // The layout is chosen from the adapter's full count, so an empty later page still
                // shows success while earlier rows exist.
                if (adapter.itemCount > 0) {
                    showSuccessLayout()
                } else {
                    showEmptyLayout()
                }
            }

            //结束刷新状态
            viewModel._isRefreshing.postValue(true)
        })
    }

    /**
     * All three callbacks restart the timer, so the load waits until typing pauses. Only
     * afterTextChanged stores the keyword, so the load uses the final text.
     */
    override fun initEvents() {
        // 监听房间号/会议室搜索框输入
        binding.incSearch.edtRoomKeyword.setTextChangeListener(object : ClearableEditText.TextChangeListener {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                resetDelayedLoadRunnable()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                resetDelayedLoadRunnable()
            }

            override fun afterTextChanged(s: Editable?) {
                searchKeyword = s?.toString()
                resetDelayedLoadRunnable()
            }
        })
    }

    override fun initData() {
        loadData()
    }

    /**
     * 初始化维修事项列表
     */
    private fun setupRecyclerView() {
        // The adapter receives the same status string that decides the time header above.
        adapter = UnprocessableAdapter(repairStatus)
        binding.incList.rvList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(SpacesItemDecoration(Utils.dp2px(1)))
            // The qualifier is needed because inside apply the bare name adapter would refer to
            // the RecyclerView's own property.
            adapter = this@UnprocessableFragment.adapter
        }

        // 设置点击事件
        adapter.setOnItemClickListener { item, position ->
            val paramData = RepairOrderParams().apply {
                // Text fields are trimmed before they are sent as the serializable roomInfo extra
                // of the detail route.
                roomNo = item.roomNo?.trim()
                roomTypeName = item.roomTypeName?.trim()
                roomPmsFpType = item.roomType?.trim()
                repairStatus = item.repairStatus?.trim()
                buildingNo = item.buildingNo?.trim()
                floorNo = item.floorNo?.trim()
                flowTaskId = item.flowTaskId
                id = item.id.toString()
            }
            // 跳转到统计详情页面
            ARouter.getInstance()
                .build("/repair/MaintenanceStatisticsDetailsActivity")
                .withInt("pageSource", 1)
                .withBoolean("isRepairStatisticsEnter",true)
                .withSerializable("roomInfo",paramData)
                .navigation()
        }
    }


    /**
     * 设置时间区间
     */
    private fun setupDefaultTime() {
        // 设置默认时间文本
        TimeBusinessHelper.setupDefaultTime(
            this.startDate,
            this.endDate,
            binding.incDateRangePicker.tvStartTime,
            binding.incDateRangePicker.tvEndTime,
            null,
            null,
            null,
            null
        )

    }

    /**
     * 设置 Chips（默认模式）
     */
    private fun setupChips() {
        // 使用默认的区域统计数据
        val defaultStatistics = StatisticsData.getDefaultAreaStatistics()
        statistTabList.addAll(defaultStatistics)
        // The tapped position maps to a region code. For example, position 1 gives "1", and any
        // position outside 0..2 gives an empty string. The page and list are then reset before the
        // reload.
        binding.statisticsComponent.setupItems(defaultStatistics) { position ->
            // 点击 item 时执行刷新逻辑
            val arry  =  arrayOf("0","1","2")
            serviceRegion = if(position in 0.. arry.lastIndex) arry[position] else ""
            resetReqParam()
            refreshData()
        }
        // Selecting tab 0 matches the initial serviceRegion of "0".
        binding.statisticsComponent.setItemSelected(0, true) // 默认选中第一个 item
    }

    /**
     * 选择日期
     */
    private fun setupDatePickers() {
        // 开始时间
        binding.incDateRangePicker.tvStartTime.setOnClickListener {
            // The new start date is stored and shown even when the range is invalid. It only
            // reloads when an end date exists and isValidDateRange accepts the pair.
            showDatePicker(startDate) { date ->
                startDate = date
                TimeBusinessHelper.updateTimeText(WeakReference(binding.incDateRangePicker.tvStartTime), "开始时间", date)
                //加载数据
                if (endDate.isNotEmpty() && TimeBusinessHelper.isValidDateRange(date, endDate)){
                    // This text sits inside clUnprocessable, which initialize hides, so it changes
                    // without being visible.
                    binding.incUnprocessable.tvUnprocessableTime.text = "${startDate}-$endDate" //公告显示的时间
                    resetReqParam()
                    loadData()
                }
            }
        }

        // 结束时间
        binding.incDateRangePicker.tvEndTime.setOnClickListener {
            // Unlike the start picker, a rejected end date is dropped entirely: the field, label
            // and list all stay unchanged.
            showDatePicker(endDate) { date ->
                // 验证日期范围
                if (TimeBusinessHelper.isValidDateRange(startDate, date))  {
                    endDate = date
                    binding.incUnprocessable.tvUnprocessableTime.text = "${startDate}-$endDate" //公告显示的时间
                    TimeBusinessHelper.updateTimeText(WeakReference(binding.incDateRangePicker.tvEndTime), "结束时间", date)
                    resetReqParam()
                    loadData()
                }
            }
        }

        // 刷新与加载更多
        binding.refreshLayout.setOnRefreshListener { refreshLayout->
            resetReqParam()
            refreshData()
        }

        // Load-more skips resetReqParam, so the list is not cleared and the observer appends the
        // next page.
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout->
            val currentPageNum = viewModel.pageNum.value ?: 1
            viewModel.pageNum.value = currentPageNum + 1
            refreshData()
        }
    }

    /**
     * 显示日期选择器
     */
    private fun showDatePicker(selectedDate: String, callback: (String) -> Unit) {
        // The picker opens on the currently stored date and returns the chosen string through the
        // callback.
        val dialogFragment = DateFilterDialogFragment.newInstance(true)
        dialogFragment.updateSelectDate(selectedDate)
        dialogFragment.setDateSelectedCallback(object : DateFilterDialogFragment.DateSelectedCallback {
            override fun onDateSelected(date: String) {
                callback(date)
            }
        })
        dialogFragment.show(parentFragmentManager, "DateFilterDialog")
    }

    /**
     * 加载数据
     */
    fun loadData() {
        refreshData()
    }

    //关闭刷新动画
    private fun stopRefreshing(isRefreshing: Boolean) {
        // The argument is ignored, and both indicators are closed after 500 ms, whichever gesture
        // started the request. Safe calls guard against a binding that is no longer available.
        binding?.refreshLayout?.postDelayed({
            binding?.apply {
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
            }
        }, 500)
    }

    /**
     * The page number is not passed here. It is read from viewModel.pageNum, which resetReqParam
     * and load-more set beforehand.
     */
    private fun refreshData() {
        viewModel.loadOrderData(repairStatus,serviceRegion,timeState,startDate,endDate,searchKeyword)
    }

    //重制请求参数
    private fun resetReqParam() {
        // Load-more is turned back on for a fresh query, and the old rows are dropped so the first
        // page replaces them.
        viewModel.pageNum.value = 1
        binding.refreshLayout.setEnableLoadMore(true)
        repairItemList.clear()
    }

    // Runnable：用于执行数据加载的逻辑
    private val delayedLoadRunnable = Runnable {
        // 执行加载数据的操作
        resetReqParam()
        refreshData()
    }

    // 设置定时器，2秒后执行加载逻辑
    private fun resetDelayedLoadRunnable() {
        // Removing before posting keeps at most one pending load. For example, typing "1505"
        // restarts the 2-second wait on each keystroke, so one request runs 2 seconds after the
        // last key.
        handler.removeCallbacks(delayedLoadRunnable)
        handler.postDelayed(delayedLoadRunnable, 2000)
    }

    // 在Fragment销毁时，移除延迟加载回调，避免内存泄漏
    override fun onDestroy() {
        super.onDestroy()
        // This drops a load still waiting from the search box so it cannot run after the fragment
        // is destroyed.
        handler.removeCallbacks(delayedLoadRunnable)
    }

    companion object {
        private const val ARG_TYPE = "repairStatus"
        /**
         * Every key is always written, with empty strings as defaults for the dates and timeState.
         * A null repairStatus is stored as null and becomes "null" in initialize.
         */
        fun newInstance(repairStatus: String?,timeState: String? = "",startDate: String = "",endDate: String = "") = UnprocessableFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TYPE,repairStatus)
                putString("startDate",startDate)
                putString("endDate",endDate)
                putString("timeState",timeState)
            }
        }
    }
}
