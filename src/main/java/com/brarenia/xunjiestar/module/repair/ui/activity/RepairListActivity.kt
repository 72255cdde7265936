/*
 * Shows the repair items already reported for one room in a pull-to-refresh list. The room arrives
 * as the injected roomInfo, and its room number is passed to viewModel.loadReportedRepair. The
 * repairItemList result then replaces the adapter's items and chooses the success or empty layout.
 * Loading runs on pull-to-refresh and on every resume after the first. Tapping an item writes its
 * ids into roomInfo and opens the detail page, while the add button opens the new-order page with
 * the same roomInfo.
 */
package com.brarenia.xunjiestar.module.repair.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.decoration.SpacesItemDecoration
import com.brarenia.xunjiestar.databinding.ActivityRepairListBinding
import com.brarenia.xunjiestar.module.repair.adapter.RepairListAdapter
import com.brarenia.xunjiestar.module.repair.model.RepairItem
import com.brarenia.xunjiestar.module.repair.model.RepairOrderParams
import com.brarenia.xunjiestar.module.repair.vm.RepairListActivityVM
import com.brarenia.xunjiestar.utils.AnalyticsManager
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.widget.noshake.noShake

class RepairListActivity :
    NewBaseActivity<RepairListActivityVM, ActivityRepairListBinding>(RepairListActivityVM::class.java) {
    @JvmField
    var roomInfo: RepairOrderParams? = null

    @JvmField
    var pageSource = 0

    private lateinit var adapter: RepairListAdapter
    /**
     * Stays false until the first onResume, so only later resumes (for example, returning from the
     * add or detail page) reload the list.
     */
    private var isInit = false

    override fun getLayoutId(): Int = R.layout.activity_repair_list

    override fun getBindingViewForMultiState(): View = binding!!.refreshLayout


    override fun initialize() {
        setHeaderTitle("已经报修项")
        setupRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        if (isInit) {
            initData()
        } else {
            isInit = true
        }
    }


    /**
     * The header text joins the room number with the type name in brackets, so roomNo "101" and
     * roomTypeName "Suite" give "101(Suite)". Null parts are left out, and a null roomInfo gives
     * "".
     */
    private fun setupRecyclerView() {
        var roomInfoText = ""
        roomInfo?.let {
            roomInfoText = StringBuilder().apply {
                it.roomNo?.let { append(it) }
                it.roomTypeName?.let { append("(").append(it).append(")") }
            }.toString()
        }

        with(binding!!) {

            adapter = RepairListAdapter(roomInfoText)

            incList.rvList.apply {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(SpacesItemDecoration(Utils.dp2px(1)))
                // The qualifier is required because, inside apply, a bare adapter would resolve to
                // the RecyclerView's own property.
                adapter = this@RepairListActivity.adapter
            }

            // Only pull-to-refresh is offered, so finishLoadMore later has nothing visible to
            // stop.
            refreshLayout.setEnableLoadMore(false)
        }
    }

    override fun initObservers() {
        // Observe repair item list data
        viewModel.repairItemList.observe(this) { repairItems ->
            updateData(repairItems)
        }

        // Observe refreshing state to stop refresh animation
        viewModel._isRefreshing.observe(this) { isRefreshing ->
            stopRefreshing(isRefreshing)
        }
    }

    /**
     * One list is reused and cleared on every update, so null or empty data always ends in the
     * empty layout.
     */
    private val recordList: ArrayList<RepairItem> = ArrayList<RepairItem>()

    private fun updateData(data: List<RepairItem>?) {
        recordList.clear()

        if (!data.isNullOrEmpty()) {
            recordList.addAll(data)
        }

        adapter.setItems(recordList)

        if (recordList.isNotEmpty()) {
            showSuccessLayout()
        } else {
            showEmptyLayout()
        }
    }

    override fun initEvents() {
        binding!!.ivNewWorkOrder.noShake {
            ARouter.getInstance().build("/repair/RoomAddMaintenanceActivity")
                .withSerializable("roomInfo", roomInfo).navigation()

            AnalyticsManager.trackRepairEntryClick()
        }

        viewModel.repairItemList.observe(this) {

        }

        binding!!.refreshLayout.setOnRefreshListener {
            // Resets the page number to 1, then reloads.
            viewModel.pageNum.postValue(1)
            initData()
        }

        adapter.setOnItemClickListener { item, position ->

            roomInfo?.flowTaskId = item.flowTaskId
            roomInfo?.id = item.id.toString()
            roomInfo?.repairStatus = item.repairStatus
            ARouter.getInstance().build("/repair/MaintenanceStatisticsDetailsActivity")
                .withInt("pageSource", pageSource)
                .withSerializable("roomInfo", roomInfo).navigation()
        }
    }

    /**
     * Stop refreshing and load more animations
     */
    private fun stopRefreshing(isRefreshing: Boolean) {
        // Both animations finish 500 ms after each _isRefreshing emission. The binding is checked
        // again inside the callback because the view may be gone by then.
        binding?.refreshLayout?.postDelayed({
            binding?.refreshLayout?.finishRefresh()
            binding?.refreshLayout?.finishLoadMore()
        }, 500)
    }

    override fun initData() {
        // Nothing loads when roomInfo or its roomNo is null, and the list keeps its current
        // contents.
        roomInfo?.roomNo?.let { viewModel.loadReportedRepair(it) }
    }
}
