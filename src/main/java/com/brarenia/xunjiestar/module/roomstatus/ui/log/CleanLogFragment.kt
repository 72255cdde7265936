/*
 * Shows a paged list of cleaning log entries for one room, filtered by a start and end date, and
 * opens a detail screen when an entry is tapped. The room comes in as a parcelable argument set by
 * newInstance. Each request is built in loadData from the current pageNum and date bounds and
 * passed to the view model. The view model's cleanData result replaces the list on page 1 and is
 * appended on later pages. Refresh, load-more and date picks all set pageNum first and then call
 * loadData.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui.log

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.commonlibrary.base.fragment.NewBaseFragment
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.FragmentCleanLogBinding
import com.brarenia.xunjiestar.dialog.DateFilterDialogFragment
import com.brarenia.xunjiestar.module.roomstatus.model.LogCleanReq
import com.brarenia.xunjiestar.module.roomstatus.ui.adapter.LogCleanAdapter
import com.brarenia.xunjiestar.module.roomstatus.ui.vm.CleanLogViewModel
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.response.RoomInfoResp
import com.brarenia.xunjiestar.utils.DateUtils
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.utils.business.TimeBusinessHelper
import com.brarenia.xunjiestar.widget.SpaceItemDecoration
import java.lang.ref.WeakReference

class CleanLogFragment :
    NewBaseFragment<CleanLogViewModel, FragmentCleanLogBinding>(CleanLogViewModel::class.java) {
    private lateinit var adapter: LogCleanAdapter
    private var roomInfo: RoomInfoResp? = null
    /**
     * Used unchanged as the request bounds; a null start date is shown to the picker as an empty
     * string.
     */
    var startDate: String? = DateUtils.getThreeMonthAgo()
    var endDate: String? = DateUtils.getTodayDate2()
    /**
     * Decides how the next result is applied: 1 replaces the list, and any higher value appends to
     * it.
     */
    private var pageNum = 1

    companion object {
        @JvmStatic
        fun newInstance(data: RoomInfoResp?): CleanLogFragment {
            return CleanLogFragment().apply {
                val bundle = Bundle()
                // This key must match the one read back in initialize.
                bundle.putParcelable("roomInfo", data)
                arguments = bundle
            }
        }
    }

    override fun initialize() {
       // If the argument is missing or has another type, roomInfo stays null and requests go out
       // with a null roomNo.
       roomInfo= arguments?.getParcelable<Parcelable>("roomInfo") as? RoomInfoResp
        initDatePickers()
        initList()
    }

    override fun initObservers() {
        viewModel.cleanData.observe(this, { info ->
            val list = info.list
            // The branch reads pageNum when the result arrives, not the page number the request
            // carried.
            if (pageNum == 1) {
                adapter.setItems(list)
                binding.refreshLayout.finishRefresh()
            } else {
                // Copies before appending, so 20 shown items plus 20 new ones give a new 40-item
                // list for setItems.
                val oldList = adapter.getItems().toMutableList()
                oldList.addAll(list)
                adapter.setItems(oldList)
                binding.refreshLayout.finishLoadMore()
            }
        })
        binding.refreshLayout.setOnRefreshListener {
            pageNum = 1
            loadData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The increment comes before loadData so the request carries the next page number.
            pageNum++
            loadData()
        }
    }

    override fun initData() {
        loadData()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_clean_log
    }

    override fun initEvents() {

    }

    override fun getBindingViewForMultiState(): View {
        return binding.refreshLayout
    }

    private fun initDatePickers() {
        TimeBusinessHelper.updateTimeText(WeakReference(binding.tvStartTime), "开始时间", startDate)
        TimeBusinessHelper.updateTimeText(WeakReference(binding.tvEndTime), "结束时间", endDate)

        binding.tvStartTime.setOnClickListener {
            showDatePicker(startDate ?: "") { selectedDate ->
                startDate = selectedDate
                // pageNum and the label change even when the reload below is skipped, so the next
                // refresh uses the new start date.
                pageNum = 1
                TimeBusinessHelper.updateTimeText(WeakReference(binding.tvStartTime), "开始时间", startDate)
                // A new start date only reloads when an end date exists, since the query needs
                // both bounds, and the range passes the end date's check.
                if (!endDate.isNullOrEmpty() && TimeBusinessHelper.isValidDateRange(selectedDate, endDate)) {
                    loadData()
                }
            }
        }

        binding.tvEndTime.setOnClickListener {
            showDatePicker(endDate ?: "") { selectedDate ->
                if (!TimeBusinessHelper.isValidDateRange(startDate, selectedDate)) return@showDatePicker
                endDate = selectedDate
                pageNum = 1
                TimeBusinessHelper.updateTimeText(WeakReference(binding.tvEndTime), "结束时间", endDate)
                loadData()
            }
        }
    }

    /**
     * Builds a fresh request from the current state on every call: the hotel number from
     * LocalRepositoryHelper, the room's rmno, pageNum, both dates and a fixed page size of 20.
     */
    internal fun loadData() {
        val data = LogCleanReq()
        val repositoryHelper = LocalRepositoryHelper.getInstance()
        data.hotelNo = repositoryHelper.hotelNo
        data.pageNum = pageNum
        data.pageSize = 20
        data.roomNo = roomInfo?.roomInfo?.rmno
        data.startTime = startDate
        data.endTime = endDate
        data.totalCount = 100
        viewModel.loadData(data)
    }

    /**
     * Passes selectedDate to the dialog as its preset value, shows the dialog on
     * childFragmentManager and forwards the picked date string to callback.
     */
    private fun showDatePicker(selectedDate: String, callback: (String) -> Unit) {
        val fragmentManager = childFragmentManager
        val dateResetDialog = DateFilterDialogFragment.newInstance(true).apply {
            updateSelectDate(selectedDate)
            setDateSelectedCallback(object : DateFilterDialogFragment.DateSelectedCallback {
                override fun onDateSelected(date: String) {
                    callback(date)
                }
            })
        }
        dateResetDialog.show(fragmentManager, "DateFilterDialog")
    }

    private fun initList() {
        adapter = LogCleanAdapter()
        val recycler = binding.recyclerView
        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.addItemDecoration(SpaceItemDecoration(Utils.dp2px(10), false))
        recycler.adapter = adapter
        // Opens the route with the tapped entry's flowTaskId and roomNo under the same names that
        // LogCleanDetailActivity's Autowired fields use.
        adapter.setOnItemClickListener { data, pos ->
            ARouter.getInstance().build("/statistics/LogCleanDetailActivity")
                .withString("flowTaskId", data.flowTaskId)
                .withString("roomNo", data.roomNo)
                .navigation()
        }
    }
}
