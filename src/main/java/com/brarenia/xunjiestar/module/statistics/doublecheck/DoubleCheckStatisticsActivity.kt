/*
 * Shows double-check totals and per-checker rows for a period held in three fields, timeStatus,
 * startDate and endDate, which loadData and the row click both read. Tab selection, the two date
 * pickers and pull-to-refresh change or reuse that state and call loadData; initData starts no
 * load of its own. Each statisticsData emission is rebuilt into a totals row plus the checker rows
 * and diffed into the adapter. A checker row turns the same state into a SecondStaDetailReq for
 * the detail screen.
 */
package com.brarenia.xunjiestar.module.statistics.doublecheck

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.ActivityDoubleCheckStatisticsBinding
import com.brarenia.xunjiestar.dialog.DateFilterDialogFragment
import com.brarenia.xunjiestar.module.statistics.doublecheck.adapter.DoubleCheckStaAdapter
import com.brarenia.xunjiestar.module.statistics.doublecheck.model.SecondStaDetailReq
import com.brarenia.xunjiestar.module.statistics.doublecheck.model.SecondStatisticsEmployeeData
import com.brarenia.xunjiestar.module.statistics.doublecheck.vm.DoubleCheckStatisticsViewModel
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.utils.business.TimeBusinessHelper
import com.brarenia.xunjiestar.widget.noshake.noShake
import java.lang.ref.WeakReference

/**
 * 二次复核统计: one totals row followed by a row per checker, for the period chosen in the tabs
 * (今日, 昨日, 本月, 上月, 自定义 are time statuses 0..4). A checker row opens that checker's
 * details for the same period.
 */
@Route(path = "/statistics/DoubleCheckStatisticsActivity")
class DoubleCheckStatisticsActivity :
    NewBaseActivity<DoubleCheckStatisticsViewModel, ActivityDoubleCheckStatisticsBinding>(
        DoubleCheckStatisticsViewModel::class.java
    ) {

    private lateinit var adapter: DoubleCheckStaAdapter

    /**
     * The selected tab position, used directly as the time status; 4 is the custom range.
     */
    private var timeStatus: Int = 0
    /**
     * Empty until picked and not cleared when another tab is chosen; loadData always sends both
     * dates, while the detail request carries them only when timeStatus is 4.
     */
    private var startDate: String = ""
    private var endDate: String = ""

    override fun getLayoutId(): Int = R.layout.activity_double_check_statistics

    override fun initialize() {
        setHeaderTitle("二次复核统计")
        // Rows match on isHead plus checkEmployeeNum, so the totals row is never diffed against a
        // checker row and each checker keeps its identity across reloads; contents are compared
        // with equals.
        adapter = DoubleCheckStaAdapter(object : DiffUtil.ItemCallback<SecondStatisticsEmployeeData>() {
            override fun areItemsTheSame(
                oldItem: SecondStatisticsEmployeeData,
                newItem: SecondStatisticsEmployeeData
            ) = oldItem.isHead == newItem.isHead && oldItem.checkEmployeeNum == newItem.checkEmployeeNum

            override fun areContentsTheSame(
                oldItem: SecondStatisticsEmployeeData,
                newItem: SecondStatisticsEmployeeData
            ) = oldItem == newItem
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setEnableLoadMore(false)
        // Runs while startDate and endDate are both still empty.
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
    }

    override fun initObservers() {
        viewModel.statisticsData.observe(this) { data ->
            binding.refreshLayout.finishRefresh()
            // The totals row comes first, then one row per checker.
            val list = mutableListOf<SecondStatisticsEmployeeData>()
            // Built from the all* totals; its other fields keep their constructor defaults.
            list.add(
                SecondStatisticsEmployeeData(
                    isHead = true,
                    checkCount = data.allCheckCount,
                    hgCount = data.allHgCount,
                    hgRatio = data.allHgRatio,
                    notHgCount = data.allNotHgCount,
                    notHgRatio = data.allNotHgRatio
                )
            )
            list.addAll(data.employeeDataList)
            // A new list on every emission lets the adapter diff it against the one submitted
            // before.
            adapter.submitList(list)
        }
    }

    override fun initData() {
    }

    override fun initEvents() {
        // Tab positions become time statuses, so the order of date_options must match that
        // numbering.
        binding.tabView.setTabs(resources.getStringArray(R.array.date_options).toList())
        binding.tabView.setOnTabSelectedListener { position ->
            timeStatus = position
            // The date row shows only for 自定义, which loads once both dates are chosen.
            if (position == 4) {
                binding.clSelectTime.visibility = View.VISIBLE
                // Without both dates, the custom tab shows the date row but leaves the previous
                // list on screen.
                if (startDate.isNotEmpty() && endDate.isNotEmpty()) loadData()
            } else {
                binding.clSelectTime.visibility = View.GONE
                loadData()
            }
        }
        binding.tabView.selectTab(0)

        // Refresh resends the current state unchanged, including a custom tab whose dates are
        // still empty.
        binding.refreshLayout.setOnRefreshListener { loadData() }

        binding.tvStartTime.noShake {
            // The start date is stored and shown even when it makes the range invalid; the list
            // reloads only once an end date exists and isValidDateRange accepts the pair.
            showDatePicker(startDate) { date ->
                startDate = date
                TimeBusinessHelper.updateTimeText(WeakReference(binding.tvStartTime), "开始时间", date)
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

        adapter.setOnItemClickListener { item, _ ->
            // The totals row opens nothing.
            if (item.isHead) return@setOnItemClickListener
            // hotelNo is read at click time; the dates are blanked for every tab but the custom
            // one, so a leftover custom range never travels with a preset period.
            val req = SecondStaDetailReq(
                employeeNum = item.checkEmployeeNum,
                hotelNo = LocalRepositoryHelper.getInstance().hotelNo,
                timeStatus = timeStatus.toString(),
                startDate = if (timeStatus == 4) startDate else "",
                endDate = if (timeStatus == 4) endDate else ""
            )
            // The detail screen receives the request as the "data" parcelable and the checker's
            // name under checkEmployeeName.
            ARouter.getInstance()
                .build("/statistics/DoubleCheckDetailActivity")
                .withParcelable("data", req)
                .withString("checkEmployeeName", item.checkEmployeeName)
                .navigation()
        }
    }

    private fun loadData() {
        viewModel.loadData(timeStatus, startDate, endDate)
    }

    /**
     * Opens a new single-select dialog each time, preselects the current value (empty when none
     * has been picked yet) and hands the chosen date string to callback.
     */
    private fun showDatePicker(selectedDate: String, callback: DateFilterDialogFragment.DateSelectedCallback) {
        val dialogFragment = DateFilterDialogFragment.newInstance(isSingleSelect = true)
        dialogFragment.updateSelectDate(selectedDate)
        dialogFragment.setDateSelectedCallback(callback)
        dialogFragment.show(supportFragmentManager, "DateFilterDialog")
    }
}
