/*
 * Shows one tab of repair work orders as a refreshable list, with the tab chosen by the status
 * argument passed through newInstance. initialize maps that status to a repairStatus code and an
 * adapter mode, then attaches the adapter to the list. The view model's loadOrderData gets the
 * code and the picked month on pull-to-refresh, on every resume after the first, and on month
 * selection. Results arrive through orderDataLiveData, and each emission of _isRefreshing closes
 * the spinner. Tapping a row routes its fields to a details screen.
 */
package com.brarenia.xunjiestar.module.order.repair

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.commonlibrary.base.fragment.NewBaseFragment
import com.brarenia.commonlibrary.utils.TimeUtil
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.decoration.SpacesItemDecoration
import com.brarenia.xunjiestar.databinding.FragmentRepairWorkOrderBinding
import com.brarenia.xunjiestar.dialog.YearMonthPickerDialog
import com.brarenia.xunjiestar.module.order.vm.RepairWorkOrderToDoVM
import com.brarenia.xunjiestar.module.repair.adapter.RepairOrderListAdapter
import com.brarenia.xunjiestar.module.repair.model.RepairOrderParams
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.widget.noshake.noShake

class RepairWorkOrderToDoFragment :
    NewBaseFragment<RepairWorkOrderToDoVM, FragmentRepairWorkOrderBinding>(RepairWorkOrderToDoVM::class.java) {

    /**
     * Stays false until the first onResume; from then on every onResume calls loadData.
     */
    private var isInit = false
    private var status: String? = null
    private lateinit var adapter: RepairOrderListAdapter
    private lateinit var yearMonthPickerDialog: YearMonthPickerDialog
    /**
     * Stays empty until a month is picked in the dialog, even though the completed tab's label
     * starts with the current month.
     */
    private var selectTime = "";

    companion object {
        private const val ARG_STATUS = "status"

        const val STATUS_WAITING_REPAIR = "waitingRepair"
        const val STATUS_WAITING_INSPECTION = "waitingInspection"
        const val STATUS_COMPLETED = "completed"

        fun newInstance(status: String): RepairWorkOrderToDoFragment {
            val fragment = RepairWorkOrderToDoFragment()
            val args = Bundle().apply {
                putString(ARG_STATUS, status)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Code sent to loadOrderData: "0" for waiting repair, "2" for waiting inspection, "3" for
     * completed.
     */
    private var repairStatus = "0"

    override fun initData() {

    }

    override fun initialize() {
        status = arguments?.getString(ARG_STATUS)
        // The status argument must be one of the three constants, because only these branches
        // assign the lateinit adapter that setupRecyclerView reads.
        when (status) {
            STATUS_WAITING_REPAIR -> {
                repairStatus = "0"
                // Adapter mode and request code differ: for example, waiting inspection uses mode
                // 1 but sends "2".
                adapter = RepairOrderListAdapter(0)
                binding.tvSelectTime.visibility = View.GONE
            }

            STATUS_WAITING_INSPECTION -> {
                adapter = RepairOrderListAdapter(1)
                repairStatus = "2"
                binding.tvSelectTime.visibility = View.GONE
            }

            STATUS_COMPLETED -> {
                adapter = RepairOrderListAdapter(2)
                // The month label is shown only on the completed tab, so only there can the month
                // filter change.
                binding.tvSelectTime.text =TimeUtil.getCurrentMonth()
                repairStatus = "3"
                binding.tvSelectTime.visibility = View.VISIBLE
            }
        }
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.apply {
            list.layoutManager = LinearLayoutManager(list.context)
            list.addItemDecoration(SpacesItemDecoration(Utils.dp2px(1)))
            list.adapter = adapter
            // Load-more is off, so each request replaces the whole list rather than appending a
            // page.
            refreshLayout.setEnableLoadMore(false)
        }
    }

    override fun initObservers() {
        viewModel._isRefreshing.observe(viewLifecycleOwner) { isRefreshing ->
            stopRefreshing(isRefreshing)
        }
        viewModel.orderDataLiveData.observe(viewLifecycleOwner) { repairOrderInfo ->
            repairOrderInfo?.let { info ->
                info.list?.let { adapter.setItems(it) }
                // itemCount is read after setItems; if info.list is null, the old items stay and
                // decide between the success and empty layouts.
                if (adapter.itemCount > 0) {
                    showSuccessLayout()
                } else {
                    showEmptyLayout()
                }
            }
        }
    }

    override fun initEvents() {
        binding.apply {
            // 设置刷新监听器
            refreshLayout.setOnRefreshListener {
                // A pull resets the page to 1, requests data and marks refreshing.
                viewModel.pageNum.postValue(1)
                loadData()
                viewModel._isRefreshing.postValue(true)
            }

            tvSelectTime.noShake { showDatePicker() }

        }
        adapter.setOnItemClickListener { item, position ->

            val repairOrderParams= RepairOrderParams()
            // Text fields are trimmed before being sent on, id becomes a String, and flowTaskId
            // passes through unchanged.
            repairOrderParams.roomNo=item.roomNo?.trim()
            repairOrderParams.roomTypeName=item.roomTypeName?.trim()
            repairOrderParams.roomPmsFpType=item?.roomType?.trim()
            repairOrderParams.repairStatus=item?.repairStatus?.trim()
            repairOrderParams.buildingNo=item.buildingNo?.trim()
            repairOrderParams.floorNo=item.floorNo?.trim()
            repairOrderParams.flowTaskId=item.flowTaskId
            repairOrderParams.id=item.id.toString()

            // The target screen receives the packed room info under "roomInfo" and a fixed
            // pageSource of 1.
            ARouter.getInstance().build("/repair/MaintenanceStatisticsDetailsActivity")
                .withInt("pageSource",  1)
                .withSerializable("roomInfo", repairOrderParams)
                .navigation()
        }
    }

    override fun onResume() {
        super.onResume()
        // 首次显示时不重复加载
        if (!isInit) {
            isInit = true
        } else {
            loadData()
        }
    }

     fun loadData() {
        viewModel.loadOrderData(repairStatus, selectTime)
    }

    // 结束刷新
    internal fun stopRefreshing(isRefreshing: Boolean) {
        // The flag is not checked: any emission, true or false, finishes refresh and load-more 500
        // ms later.
        binding?.refreshLayout?.postDelayed({
            binding?.apply {
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
            }
        }, 500)
    }

    // 显示日期选择器
    private fun showDatePicker() {
        // The dialog and its callback are created once; later calls reuse the same instance.
        if(!::yearMonthPickerDialog.isInitialized){
            yearMonthPickerDialog = YearMonthPickerDialog(requireContext())
            // 设置回调
            yearMonthPickerDialog.setDateSelectedCallback(object : YearMonthPickerDialog.DateSelectedCallback {
                override fun onDateSelected(date: String) {
                    binding.tvSelectTime.text = date
                    // Storing the month makes later refreshes and resumes keep filtering by it.
                    selectTime = date
                    viewModel.loadOrderData(repairStatus, date)
                }
            })
        }
        // Preselects the stored month each time before showing.
        yearMonthPickerDialog.updateSelectDate(selectTime)
        yearMonthPickerDialog.show()
    }

    override fun getLayoutId(): Int = R.layout.fragment_repair_work_order
}
