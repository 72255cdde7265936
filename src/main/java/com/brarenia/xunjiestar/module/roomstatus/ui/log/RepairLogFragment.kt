/*
 * Shows a paged list of repair log entries for one room, filtered by a start and end date. The
 * room arrives as a parcelable argument, initialize sets up the date labels and the list, and
 * initData fetches the first page. Each fetch builds a request from the current pageNum and dates
 * and hands it to the view model. The observer either replaces the list or appends to it, then
 * ends the matching refresh or load-more animation. pageNum is the shared state: refresh and date
 * changes reset it to 1, and load-more raises it before fetching.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui.log

import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.commonlibrary.base.fragment.NewBaseFragment
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.FragmentRepairLogBinding
import com.brarenia.xunjiestar.dialog.DateFilterDialogFragment
import com.brarenia.xunjiestar.module.roomstatus.model.LogRepairReq
import com.brarenia.xunjiestar.module.roomstatus.ui.adapter.LogRepairAdapter
import com.brarenia.xunjiestar.module.roomstatus.ui.vm.RepairLogViewModel
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.response.RoomInfoResp
import com.brarenia.xunjiestar.utils.DateUtils
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.utils.business.TimeBusinessHelper
import com.brarenia.xunjiestar.widget.SpaceItemDecoration
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.lang.ref.WeakReference

class RepairLogFragment : NewBaseFragment<RepairLogViewModel, FragmentRepairLogBinding>(
    RepairLogViewModel::class.java
) {

    private lateinit var adapter: LogRepairAdapter
    private var roomInfo: RoomInfoResp? = null

    /**
     * The default range comes from DateUtils and is what the first fetch uses. Both dates are
     * nullable, and a null or empty end date stops start-date changes from reloading.
     */
    private var startDate: String? = DateUtils.getThreeMonthAgo()
    private var endDate: String? = DateUtils.getTodayDate2()
    /**
     * Read by loadData for the request and by the observer to choose between replacing and
     * appending, so it must be set before loadData is called.
     */
    private var pageNum = 1


    companion object {
        @JvmStatic
        fun newInstance(data: RoomInfoResp?): RepairLogFragment {
            val args = Bundle()
            val fragment = RepairLogFragment()
            // The key "roomInfo" must match the one read back in initialize.
            args.putParcelable("roomInfo", data)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initialize() {
        // The safe cast gives null when the argument is missing or has another type, and the
        // request's roomNo is then null.
        roomInfo = arguments?.getParcelable<Parcelable>("roomInfo") as? RoomInfoResp
        initDatePickers()
        initList()
    }

    override fun initObservers() {
        viewModel.repairData.observe(this) {
            val list = it.list
            // Page 1 replaces the rows; any later page is appended, so after two load-more calls
            // pageNum is 3 and that page's rows follow the earlier ones.
            if (pageNum == 1) {
                adapter.setItems(list)
                binding.refreshLayout.finishRefresh()
            } else {
                // Copies the current items so the adapter gets a new list holding the old rows
                // followed by the new page.
                val currentList = adapter.getItems().toMutableList()
                currentList.addAll(list)
                adapter.setItems(currentList)
                binding.refreshLayout.finishLoadMore()
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            pageNum = 1
            loadData()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            pageNum++
            loadData()
        }
    }

    override fun initData() {
        loadData()
    }

    fun loadData() {
        val logRepairReq = LogRepairReq()
        logRepairReq.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        logRepairReq.pageNum = pageNum
        // The page size stays fixed at 20 for every page, so only pageNum changes between
        // load-more requests.
        logRepairReq.pageSize = 20
        logRepairReq.roomNo = roomInfo?.roomInfo?.rmno
        logRepairReq.startTime = startDate
        logRepairReq.endTime = endDate
        logRepairReq.totalCount = 100
        viewModel.loadData(logRepairReq)
    }

    override fun getLayoutId(): Int = R.layout.fragment_repair_log

    override fun initEvents() {

    }

    private fun initDatePickers() {
        // 初始化开始时间和结束时间，使用TimeBusinessHelper
        TimeBusinessHelper.updateTimeText(
            WeakReference(binding.tvStartTime),
            "开始时间",
            startDate
        )
        TimeBusinessHelper.updateTimeText(
            WeakReference(binding.tvEndTime),
            "结束时间",
            endDate
        )

        // 设置开始时间点击事件
        binding.tvStartTime.setOnClickListener { view ->
            showDatePicker(startDate ?: "") { selectedDate ->
                startDate = selectedDate
                TimeBusinessHelper.updateTimeText(
                    WeakReference(binding.tvStartTime),
                    "开始时间",
                    selectedDate
                )
                // Changing the start date reloads from page 1 only when an end date is set and
                // the range passes the end date's check.
                if (!endDate.isNullOrEmpty() && TimeBusinessHelper.isValidDateRange(selectedDate, endDate)) {
                    // Reset before loading so the observer replaces the list instead of appending
                    // to it.
                    pageNum = 1
                    loadData()
                }
            }
            // Runs right after the picker is shown, not after a date is chosen.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // 设置结束时间点击事件
        binding.tvEndTime.setOnClickListener { view ->
            showDatePicker(endDate ?: "") { selectedDate ->
                if (TimeBusinessHelper.isValidDateRange(startDate, selectedDate)) {
                    endDate = selectedDate
                    TimeBusinessHelper.updateTimeText(
                        WeakReference(binding.tvEndTime),
                        "结束时间",
                        selectedDate
                    )
                    pageNum = 1
                    loadData()
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    // 显示日期选择器
    private fun showDatePicker(
        selectedDate: String,
        callback: (String) -> Unit
    ) {
        val fragmentManager = childFragmentManager
        // A new dialog is built on each click, and the current date is preset before it is shown.
        val dateFilterDialogFragment = DateFilterDialogFragment.newInstance(true)
        dateFilterDialogFragment.updateSelectDate(selectedDate)
        dateFilterDialogFragment.setDateSelectedCallback(object : DateFilterDialogFragment.DateSelectedCallback {
            override fun onDateSelected(date: String) {
                callback(date)
            }
        })
        // Shown through childFragmentManager, so the dialog belongs to this fragment rather than
        // the activity.
        dateFilterDialogFragment.show(fragmentManager, "DateFilterDialog")
    }


    private fun initList() {
        adapter = LogRepairAdapter()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(SpaceItemDecoration(Utils.dp2px(10), false))
            // The qualifier is needed because inside apply, a plain adapter would name the
            // RecyclerView's own property.
            adapter = this@RepairLogFragment.adapter
        }
        // A click opens the detail route, passing the room and the clicked item under the keys
        // "roomInfo" and "itemInfo".
        adapter.setOnItemClickListener { itemInfo, _ ->
            ARouter.getInstance()
                .build("/statistics/LogRepairDetailActivity")
                .withParcelable("roomInfo", roomInfo)
                .withParcelable("itemInfo", itemInfo)
                .navigation()
        }
    }

}
