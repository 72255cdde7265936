/*
 * Shows each employee's building allocation in a list and lets the user change one employee's
 * floors through a dialog. initData loads the list with the current keyword, and the list observer
 * pushes each result into the adapter. An edit click opens BuildingFloorDialog; saving there
 * builds a request and calls allocateBuilding. The allocateSuccess observer then closes the dialog
 * and reloads. Typing in the keyword box delays the reload through the shared handler, and
 * onDestroy cancels any load still waiting.
 */
package com.brarenia.xunjiestar.module.allocation.ui.activity

import android.os.Handler
import android.os.Looper
import android.text.Editable
import androidx.recyclerview.widget.LinearLayoutManager
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.ui.cus.ClearableEditText
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.LayoutBuildingAllocateBinding
import com.brarenia.xunjiestar.dialog.BuildingFloorDialog
import com.brarenia.xunjiestar.module.allocation.model.BuildingAllocateReq
import com.brarenia.xunjiestar.module.allocation.model.BuildingAllocationListResp
import com.brarenia.xunjiestar.module.allocation.model.BuildingInfo
import com.brarenia.xunjiestar.module.allocation.ui.adapter.BuildingAllocationAdapter
import com.brarenia.xunjiestar.module.allocation.ui.adapter.OnEditClickListener
import com.brarenia.xunjiestar.module.allocation.vm.BuildingAllocationVM
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.widget.JToast

/**
 * <pre>
 * desc   :楼层分配页面
</pre> *
 */
class BuildingAllocateActivity :
    NewBaseActivity<BuildingAllocationVM, LayoutBuildingAllocateBinding>(
        BuildingAllocationVM::class.java
    ) {
    private lateinit var adapter:BuildingAllocationAdapter
    private var buildingFloorDialog:BuildingFloorDialog? = null
    /**
     * The initial load, the reload after a save and the delayed search all use this keyword, so
     * each reload reflects the latest typed text.
     */
    private var searchKey: String? =""
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The lambda reads searchKey when it runs, not when it is created, so a delayed run uses the
     * text typed last.
     */
    private var delayedLoadRunnable = Runnable { viewModel.getDataList(searchKey.toString()) }
    override fun getLayoutId(): Int = R.layout.layout_building_allocate

    override fun initialize() {
        initView()
    }

    private fun initView() {
        binding.titleContent.tvHeaderTitle.text = Utils.getStringId(R.string.building_allocation)
        binding.titleContent.ivBack.setOnClickListener { finish() }
        // The list observer calls refreshDataList on this adapter, so it must be assigned before
        // the first list result arrives.
        adapter = BuildingAllocationAdapter(this).apply {
            setOnEditClickListener(object : OnEditClickListener {
                override fun onEditClick(
                    item: BuildingAllocationListResp,
                    position: Int
                ) {
                   showBuildingFloorDialog(item)
                }

            })
        }
        binding.rvBuildingAllocation.apply {
            layoutManager = LinearLayoutManager(this@BuildingAllocateActivity)
            // The qualified this is needed because inside apply a bare adapter means the
            // RecyclerView's own property.
            adapter = this@BuildingAllocateActivity.adapter
        }
    }

    override fun initObservers() {
        viewModel.getBuildingAllocationList().observe(this) { list ->
            list?.let { adapter.refreshDataList(it) }
        }
        viewModel.allocateSuccess.observe(this) { _ ->
            JToast.show("楼层分配成功")
            // The dialog is only dismissed if one was created; the reload that follows lets the
            // edited row show its saved floors.
            buildingFloorDialog?.dismiss()
            viewModel.getDataList(searchKey.toString())
        }
    }

    override fun initEvents() {
        // All three callbacks restart the same timer, so only the last change in a burst of typing
        // triggers a load.
        binding.edtRoomKeyword.setTextChangeListener(object : ClearableEditText.TextChangeListener {
            override fun afterTextChanged(s: Editable?) {
                searchKey = s?.toString()
                resetDelayedLoadRunnable()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
               resetDelayedLoadRunnable()
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                resetDelayedLoadRunnable()
            }

        })
    }


    override fun initData() {
        viewModel.getDataList(searchKey.toString())
    }

    fun showBuildingFloorDialog(selectedItem: BuildingAllocationListResp) {
        // 检查DialogFragment是否已经显示
        if (buildingFloorDialog?.isAdded() == true) {
            return
        }

        // 创建并显示BuildingFloorDialog
        buildingFloorDialog = BuildingFloorDialog(selectedItem.buildingList).apply {
            setOnSaveSelectedListener(object : BuildingFloorDialog.OnSaveSelectedListener {
                override fun onSaveSelected(allSelected: List<BuildingInfo>) {
                   saveAllocation(selectedItem, allSelected)
                }
            })
        }
        buildingFloorDialog?.show(supportFragmentManager, "BuildingFloorDialog")
    }
    fun saveAllocation(
        selectedItem: BuildingAllocationListResp,
        allSelected: List<BuildingInfo>
    ) {
        // Hotel and creating user come from the locally stored session, the employee and
        // department from the row, and floorList from the dialog's selection.
        val buildingAllocateReq = BuildingAllocateReq()
        buildingAllocateReq.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        buildingAllocateReq.employeeName = selectedItem.employeeName
        buildingAllocateReq.employeeNum = selectedItem.employeeNum
        buildingAllocateReq.deptName = selectedItem.deptName
        buildingAllocateReq.deptCode = selectedItem.deptCode
        buildingAllocateReq.floorList = allSelected
        buildingAllocateReq.pho = selectedItem.employeePho
        buildingAllocateReq.createUser = LocalRepositoryHelper.getInstance().employeeNum
        buildingAllocateReq.createUserName = LocalRepositoryHelper.getInstance().employeeName

        // Success is reported through allocateSuccess, which initObservers handles.
        viewModel.allocateBuilding(buildingAllocateReq)
    }

    /**
     * Example: changes at 0 s, 1 s and 1.5 s each cancel the pending run, so a single load fires
     * at 3.5 s.
     */
    private fun resetDelayedLoadRunnable() {
        // 每次事件触发均移除待取消的任务
        handler.removeCallbacks(delayedLoadRunnable)
        // 再添加到队列
        handler.postDelayed(delayedLoadRunnable, 2000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A load still waiting would otherwise call the view model after the activity is
        // destroyed.
        handler.removeCallbacks(delayedLoadRunnable)
    }
}
