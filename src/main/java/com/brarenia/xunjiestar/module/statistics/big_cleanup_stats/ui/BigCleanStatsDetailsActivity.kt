/*
 * Reads the room, status, time status and period from the route, asks the view model for that
 * room's big-cleanup details and shows the answer as two rows, the first and the second task.
 * Pull-to-refresh sends the same request again. The adapter's expand callback hands the row view
 * and its new state to ToggleAnimationUtil together with the activity's lifecycle.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.ui

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.ActivityNewCleaningStatisticsDetailsBinding
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.adaptetr.BigCleanStatsDetailsAdapter
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.CleaningTask
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.vm.BigCleanStatsDetailsVM
import com.brarenia.xunjiestar.utils.ToggleAnimationUtil

/**
 * The big-cleanup records of one room for the period of the statistics screen: its first and
 * second cleaning task, each with assignee, cleaner and inspection details that fold open.
 * It shares its layout (title, period, list) with the cleaner statistics details screen.
 */
@Route(path = "/statistics/BigCleanStatsDetailsActivity")
class BigCleanStatsDetailsActivity :
    NewBaseActivity<BigCleanStatsDetailsVM, ActivityNewCleaningStatisticsDetailsBinding>(
        BigCleanStatsDetailsVM::class.java
    ) {

    /**
     * Set by ARouter injection from the "roomNo" extra and sent with every request.
     */
    @Autowired
    @JvmField
    var roomNo: String? = null

    @Autowired
    @JvmField
    var roomTypeName: String? = null

    /**
     * Sent with the room and the period to buildRequestParams.
     */
    @Autowired
    @JvmField
    var bigCleanStatus: String? = null

    /**
     * Kept as text: "2" shows the period line, and the value is also sent in the request.
     */
    @Autowired
    @JvmField
    var timeStatus: String? = null

    /**
     * The statistics screen sends a real date only for time status "2" and "" otherwise; a null
     * shows as an empty value after the label.
     */
    @Autowired
    @JvmField
    var startDate: String? = null

    @Autowired
    @JvmField
    var endDate: String? = null

    private lateinit var adapter: BigCleanStatsDetailsAdapter

    override fun getLayoutId(): Int = R.layout.activity_new_cleaning_statistics_details

    override fun initialize() {
        setHeaderTitle("大清详情")
        adapter = BigCleanStatsDetailsAdapter(object : DiffUtil.ItemCallback<CleaningTask>() {
            // A task keeps its row by id and is bound again when equals finds any change.
            override fun areItemsTheSame(oldItem: CleaningTask, newItem: CleaningTask) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: CleaningTask, newItem: CleaningTask) =
                oldItem == newItem
        }) { view, isExpanded ->
            ToggleAnimationUtil.handleToggle(view, isExpanded, lifecycle)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // One request returns the whole record, so there is no further page to load.
        binding.refreshLayout.setEnableLoadMore(false)
        // The period line shows only for a custom range (time status "2").
        if (timeStatus == "2") {
            binding.tvStartTime.text = "开始时间:" + (startDate ?: "")
            binding.tvEndTime.text = "结束时间:" + (endDate ?: "")
        } else {
            binding.tvStartTime.visibility = android.view.View.GONE
            binding.tvEndTime.visibility = android.view.View.GONE
        }
    }

    override fun initObservers() {
        // Each answer stops the refresh spinner and replaces the list with exactly two rows, first
        // task then second.
        viewModel.bigCleaningStatsDetails.observe(this) { details ->
            binding.refreshLayout.finishRefresh()
            adapter.submitList(listOf(details.first, details.second))
        }
    }

    override fun initData() {
        loadData()
    }

    override fun initEvents() {
        // Refresh rebuilds the request from the same injected values, so it reloads the same room
        // and period.
        binding.refreshLayout.setOnRefreshListener { loadData() }
    }

    private fun loadData() {
        viewModel.loadData(
            viewModel.buildRequestParams(roomNo, timeStatus, bigCleanStatus, startDate, endDate)
        )
    }
}
