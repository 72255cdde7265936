/*
 * Shows a list of repair inspection work orders for one status, and opens a detail screen when a
 * row is tapped. newInstance stores the status, and initialize turns it into type "0" or "1". That
 * type sets the adapter mode, the argument passed to viewModel.loadOrderData and the detail route.
 * loadData asks the view model for data; the orderDataLiveData observer fills the adapter, picks
 * the success or empty layout and posts to _isRefreshing, which stops the refresh indicators. Data
 * loads in initData and again on every resume after the first.
 */
package com.brarenia.xunjiestar.module.check.ui.fragment

import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.commonlibrary.base.fragment.NewBaseFragment
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.decoration.SpacesItemDecoration
import com.brarenia.xunjiestar.databinding.FragmentRepairWorkOrderBinding
import com.brarenia.xunjiestar.module.check.vm.HomeRepairInspectionVM
import com.brarenia.xunjiestar.module.repair.adapter.RepairOrderCheckListAdapter
import com.brarenia.xunjiestar.module.repair.model.RepairOrderParams
import com.brarenia.xunjiestar.utils.Utils

class RepairCheckToDoFragment :
    NewBaseFragment<HomeRepairInspectionVM, FragmentRepairWorkOrderBinding>(
        HomeRepairInspectionVM::class.java
    ) {

    companion object {
        private const val ARG_STATUS = "status"

        const val STATUS_WAITING_INSPECTION = "waitingInspection"
        const val STATUS_COMPLETED = "completed"

        /**
         * 创建新实例
         * @param status 状态参数（取值：STATUS_WAITING_INSPECTION 或 STATUS_COMPLETED）
         * @return 新的 RepairCheckToDoFragment 实例
         */
        fun newInstance(status: String): RepairCheckToDoFragment {
            // The status is put in the arguments Bundle, which Android restores when it recreates
            // the fragment; initialize reads it back under ARG_STATUS.
            val fragment = RepairCheckToDoFragment()
            val args = Bundle().apply {
                putString(ARG_STATUS, status) // 将状态参数放入Bundle
            }
            fragment.arguments = args // 设置参数
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.fragment_repair_work_order

    private var status: String? = null

    private lateinit var adapter: RepairOrderCheckListAdapter

    //类型 0.待验房，1.已验房
    private var type = "0"

    /**
     * Set on the first onResume without loading, because initData already loads then; every later
     * resume reloads the list.
     */
    private var isInit = false

    override fun initialize() {
        status = arguments?.getString(ARG_STATUS)
        // Any status other than the two constants, or none at all, leaves type at "0", so the list
        // acts as waiting-inspection.
        if (status == STATUS_WAITING_INSPECTION) {
            type = "0"
            binding.tvSelectTime.isGone = true
        } else if (status == STATUS_COMPLETED) {
            type = "1"
            binding.tvSelectTime.isVisible = true
        }
        // type.toInt() gives the adapter 0 or 1, matching the meaning of type.
        adapter = RepairOrderCheckListAdapter(type.toInt())
        binding.tvSelectTime.isGone = true
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.list.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpacesItemDecoration(Utils.dp2px(1)))
            adapter = this@RepairCheckToDoFragment.adapter
        }
    }

    override fun initObservers() {
        viewModel._isRefreshing.observe(viewLifecycleOwner) { stopRefreshing(it) }
        viewModel.orderDataLiveData.observe(viewLifecycleOwner) {
            it?.let {
                // Posting here goes through the _isRefreshing observer, so the refresh and
                // load-more indicators are finished whenever data arrives.
                viewModel._isRefreshing.postValue(true)
                // A null list leaves the previous items in place, so the empty layout shows only
                // if the adapter already held none.
                it.list?.let { it1 -> adapter.setItems(it1) }
                if (adapter.itemCount > 0) {
                    showSuccessLayout()
                } else {
                    showEmptyLayout()
                }
            }
        }
    }

    override fun initEvents() {
        binding.refreshLayout.setOnRefreshListener {
            viewModel.pageNum.postValue(1)
            loadData()
        }
        adapter.setOnItemClickListener { workOrder, position ->
            val roomInfo = RepairOrderParams().apply {
                roomNo = workOrder.roomNo?.trim()
                roomTypeName = workOrder.roomTypeName?.trim()
                roomPmsFpType = workOrder.roomType?.trim()
                repairStatus = workOrder.repairStatus?.trim()
                buildingNo = workOrder.buildingNo?.trim()
                floorNo = workOrder.floorNo?.trim()
                flowTaskId = workOrder.flowTaskId
                // id is passed as its string form.
                id = workOrder.id.toString()
            }
            // Type "1" (completed) opens the statistics detail screen and otherwise the check
            // detail screen; both get pageSource 1 and roomInfo as a Serializable.
            val path = if (type == "1") {
                "/repair/MaintenanceStatisticsDetailsActivity"
            } else {
                "/repair/RepairCheckDetailsActivity"
            }
            ARouter.getInstance()
                .build(path)
                .withInt("pageSource", 1)
                .withSerializable("roomInfo", roomInfo)
                .navigation()
        }
    }


    override fun initData() = loadData()

    override fun onResume() {
        super.onResume()
        if (isInit) {
            loadData()
            return
        } else {
            isInit = true
        }
    }

    fun loadData() {
        viewModel.loadOrderData(type)
    }

    /**
     * The Boolean is never read: any value posted to _isRefreshing finishes both indicators 500 ms
     * later. The delayed action calls withBinding again rather than reusing the outer binding.
     */
    private fun stopRefreshing(it: Boolean) {
        withBinding { b ->
            b.refreshLayout.postDelayed({
                withBinding { inner ->
                    inner.refreshLayout.finishRefresh()
                    inner.refreshLayout.finishLoadMore()
                }
            }, 500)
        }
    }
}
