/*
 * Loads the rooms with their big-cleanup counts for the chosen period, then filters them locally
 * by chip. A tab change, a refresh or a date pick calls loadData, which builds the request from
 * timeStatus, startDate and endDate. Two observers split the answer: the counts go to the four
 * chips, and the room list is copied into the view model's allList and filtered again with the
 * current bigCleanStatus, whose result reaches the adapter through showRoomDetailsList. Opening a
 * room passes its number, type, state and the period to the details screen, with dates sent only
 * for the custom range.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.ui

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.ui.model.StatisticsData
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.ActivityBigCleanupStatisticsBinding
import com.brarenia.xunjiestar.dialog.DateFilterDialogFragment
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.adaptetr.BigCleanupStatisticsAdapter
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.RoomDetail
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.vm.BigCleanupStatisticsVM
import com.brarenia.xunjiestar.utils.business.TimeBusinessHelper
import com.brarenia.xunjiestar.widget.noshake.noShake
import java.lang.ref.WeakReference

/**
 * 大清统计: the rooms of the hotel with their big-cleanup state for the period chosen in the
 * tabs (本月, 上月, 自定义 are time statuses 0..2). The chips filter the loaded rooms by state
 * locally; a room opens its big-cleanup records for the same period.
 */
@Route(path = "/statistics/BigCleanupStatisticsActivity")
class BigCleanupStatisticsActivity :
    NewBaseActivity<BigCleanupStatisticsVM, ActivityBigCleanupStatisticsBinding>(
        BigCleanupStatisticsVM::class.java
    ) {

    private lateinit var adapter: BigCleanupStatisticsAdapter

    /**
     * The selected tab position, 0, 1 or 2; sent in the request and, as text, to the details
     * screen.
     */
    private var timeStatus: Int = 0
    /**
     * Empty until picked; a start pick is always stored, an end pick only when the range is valid.
     */
    private var startDate: String = ""
    private var endDate: String = ""

    /** The state the chips filter by: "" for all, else "2" 已大清, "0" 待大清, "1" 大清中. */
    private var bigCleanStatus: String = ""
    /**
     * Indexed by chip position: chip 0 all, 1 done, 2 pending, 3 in progress, the same order the
     * counts are set in initObservers; chip 2 gives "0".
     */
    private val chipStatus = arrayOf("", "2", "0", "1")

    override fun getLayoutId(): Int = R.layout.activity_big_cleanup_statistics

    override fun initialize() {
        setHeaderTitle("大清统计")
        // Rooms are identified by building and room number together; any change found by equals
        // binds the row again.
        adapter = BigCleanupStatisticsAdapter(object : DiffUtil.ItemCallback<RoomDetail>() {
            override fun areItemsTheSame(oldItem: RoomDetail, newItem: RoomDetail) =
                oldItem.building == newItem.building && oldItem.rmno == newItem.rmno

            override fun areContentsTheSame(oldItem: RoomDetail, newItem: RoomDetail) =
                oldItem == newItem
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setEnableLoadMore(false)
        binding.tvTimeMsg.text = "大清时间范围"
        TimeBusinessHelper.setupDefaultTime(
            startDate,
            endDate,
            binding.tvStartTime,
            binding.tvEndTime,
            null,
            null,
            null,
            null
        )
        binding.statisticsComponent.setupItems(StatisticsData.getDefaultData()) { index ->
            bigCleanStatus = chipStatus.getOrElse(index) { "" }
            viewModel.searchDataByStatus(bigCleanStatus)
        }
        // Marks the all chip at start, matching the initial bigCleanStatus "".
        binding.statisticsComponent.setItemSelected(0, true)
    }

    override fun initObservers() {
        viewModel.roomCleaningStatisticsData.observe(this) { data ->
            binding.refreshLayout.finishRefresh()
            // A null answer only stops the refresh; the chip counts keep their old values.
            if (data == null) return@observe
            binding.statisticsComponent.updateItemCount(0, data.allCount)
            binding.statisticsComponent.updateItemCount(1, data.cleanUpCount)
            binding.statisticsComponent.updateItemCount(2, data.noCleanCount)
            binding.statisticsComponent.updateItemCount(3, data.cleaningCount)
        }
        viewModel.roomDetailsList.observe(this) { list ->
            viewModel.allList.clear()
            viewModel.allList.addAll(list)
            viewModel.searchDataByStatus(bigCleanStatus)
        }
        viewModel.showRoomDetailsList.observe(this) { list ->
            adapter.submitList(list.toList())
        }
    }

    /**
     * No load here; loads start from the tab listener, refresh and the date pickers.
     */
    override fun initData() {
    }

    override fun initEvents() {
        binding.tabView.setTabs(listOf("本月", "上月", "自定义"))
        binding.tabView.setOnTabSelectedListener { position ->
            timeStatus = position
            // The date row shows only for 自定义, which loads once both dates are chosen.
            if (position == 2) {
                binding.clSelectTime.visibility = View.VISIBLE
                if (startDate.isNotEmpty() && endDate.isNotEmpty()) loadData()
            } else {
                binding.clSelectTime.visibility = View.GONE
                loadData()
            }
        }
        // Selected after the listener is set, so a listener called for this selection loads the 本月
        // data.
        binding.tabView.selectTab(0)

        binding.refreshLayout.setOnRefreshListener { loadData() }

        binding.tvStartTime.noShake {
            showDatePicker(startDate) { date ->
                startDate = date
                TimeBusinessHelper.updateTimeText(WeakReference(binding.tvStartTime), "开始时间", date)
                // A start pick reloads only once an end date exists and the range is valid;
                // otherwise the date is kept and shown until an end date is picked.
                if (endDate.isNotEmpty() && TimeBusinessHelper.isValidDateRange(date, endDate)) loadData()
            }
        }
        binding.tvEndTime.noShake {
            showDatePicker(endDate) { date ->
                if (TimeBusinessHelper.isValidDateRange(startDate, date)) {
                    endDate = date
                    TimeBusinessHelper.updateTimeText(WeakReference(binding.tvEndTime), "结束时间", date)
                    loadData()
                }
            }
        }

        // For tabs 0 and 1 the details screen gets empty dates and hides its period line, since it
        // shows that line only for time status "2".
        adapter.setOnItemClickListener { item, _ ->
            ARouter.getInstance()
                .build("/statistics/BigCleanStatsDetailsActivity")
                .withString("roomNo", item.rmno)
                .withString("roomTypeName", item.rmtypeName)
                .withString("bigCleanStatus", item.bigCleanStatus)
                .withString("timeStatus", timeStatus.toString())
                .withString("startDate", if (timeStatus == 2) startDate else "")
                .withString("endDate", if (timeStatus == 2) endDate else "")
                .navigation()
        }
    }

    private fun loadData() {
        // The view model clears this flag when the request ends.
        viewModel.isLoadingLayout().postValue(true)
        viewModel.loadData(viewModel.buildRequestParams(timeStatus, startDate, endDate))
    }

    private fun showDatePicker(selectedDate: String, callback: DateFilterDialogFragment.DateSelectedCallback) {
        // Opens in single-date mode on the current value; the callback gets the picked date
        // string.
        val dialogFragment = DateFilterDialogFragment.newInstance(isSingleSelect = true)
        dialogFragment.updateSelectDate(selectedDate)
        dialogFragment.setDateSelectedCallback(callback)
        dialogFragment.show(supportFragmentManager, "DateFilterDialog")
    }
}
