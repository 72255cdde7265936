/*
 * Shows one employee's per-day statistics for a period fixed by the currentTime extra. The four
 * @Autowired fields are filled from the intent extras by ARouter injection. initialize builds the
 * list and writes the start and end labels from the period string. initData and pull-to-refresh
 * both go through loadData, which asks NewCleaningStatisticsVM for currentTime and employeeCode.
 * Each statisticsDetailResp emission stops the refresh spinner and replaces the rows.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.CleaningStatisticsRoomFenpeiCleanedAdapter
import com.brarenia.xunjiestar.databinding.ActivityNewCleaningStatisticsDetailsBinding
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.vm.NewCleaningStatisticsVM
import com.brarenia.xunjiestar.utils.BusniessUtil

/**
 * One cleaner's cleaning statistics: a row per day of the period (assigned and completed
 * counts), for the time status the caller passes (0 today, 1 yesterday, 2 this month, 3 last
 * month).
 */
@Route(path = "/statistics/NewCleaningStatisticsDetailsActivity")
class NewCleaningStatisticsDetailsActivity :
    NewBaseActivity<NewCleaningStatisticsVM, ActivityNewCleaningStatisticsDetailsBinding>(
        NewCleaningStatisticsVM::class.java
    ) {

    /**
     * Passed both to BusniessUtil.getDateByStatus for the labels and to getStatisticsDetail for
     * the rows, so the labels and the data describe the same period; it stays 0 when the extra is
     * absent.
     */
    @Autowired
    @JvmField
    var currentTime: Int = 0

    @Autowired
    @JvmField
    var timeStatus: Int = 0

    @Autowired
    @JvmField
    var employeeName: String? = null

    /**
     * Passed to the adapter and to every request; a null code is sent as an empty string.
     */
    @Autowired
    @JvmField
    var employeeCode: String? = null

    /**
     * Created in initialize; the observer and the refresh listener both use it, so it must be
     * assigned before either fires.
     */
    private lateinit var adapter: CleaningStatisticsRoomFenpeiCleanedAdapter

    override fun getLayoutId(): Int = R.layout.activity_new_cleaning_statistics_details

    override fun initialize() {
        setHeaderTitle(employeeName ?: "")
        adapter = CleaningStatisticsRoomFenpeiCleanedAdapter(this)
        adapter.setEmpNum(employeeCode)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Only pull-to-refresh is offered, since loadData takes no page and fetches the whole list
        // at once.
        binding.refreshLayout.setEnableLoadMore(false)

        // A single day shows as both start and end; a range reads "start 至 end".
        val period = BusniessUtil.getDateByStatus(currentTime)
        // trim removes the spaces around 至, so "A 至 B" gives start "A" and end "B".
        val dates = period.split("至")
        binding.tvStartTime.text = "开始时间:" + dates[0].trim()
        binding.tvEndTime.text = "结束时间:" + dates.getOrElse(1) { dates[0] }.trim()
    }

    override fun initObservers() {
        viewModel.statisticsDetailResp.observe(this) { resp ->
            binding.refreshLayout.finishRefresh()
            // A null response or a null dateList empties the list instead of keeping the previous
            // rows.
            adapter.refreshDataList(resp?.dateList ?: emptyList())
        }
    }

    override fun initData() {
        loadData()
    }

    override fun initEvents() {
        // Refresh repeats the same request; the period labels set in initialize are not
        // recomputed.
        binding.refreshLayout.setOnRefreshListener { loadData() }
    }

    private fun loadData() {
        viewModel.getStatisticsDetail(currentTime, employeeCode ?: "")
    }
}
