/*
 * Shows the cleaning rooms already allocated for one shift and lets the user select rooms, then
 * reassign them to another employee or withdraw them. Button clicks and search actions call
 * request methods on the view model. Replies come back through LiveData observers, which rebuild
 * mdata, refresh the adapter, show toasts and query again. currentBc carries the chosen shift code
 * into every query and starts empty. Room selection lives in the selected flags of the items in
 * mdata. adjust and fliterAndAdjust read the chosen employee from empsDialog, so they only find
 * one after showDialog has built it.
 */
package com.brarenia.xunjiestar.module.allocation.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.brarenia.commonlibrary.base.fragment.NewBaseFragment
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.commonlibrary.widget.toast.ToastUtil
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.FragmentCheaningAdjustmentBinding
import com.brarenia.xunjiestar.dialog.ShiftListDialog
import com.brarenia.xunjiestar.module.allocation.model.ShiftInfo
import com.brarenia.xunjiestar.module.allocation.ui.adapter.CleanAllocationListAdapter
import com.brarenia.xunjiestar.module.allocation.vm.CleaningAdjustmentVM
import com.brarenia.xunjiestar.repository.response.CleanAllocationResp
import com.brarenia.xunjiestar.repository.response.CleanEmployeeFeiPeiResponse
import com.brarenia.xunjiestar.utils.AnalyticsManager
import com.brarenia.xunjiestar.widget.EmpsDialog
import com.brarenia.xunjiestar.widget.JDialog
import com.brarenia.xunjiestar.widget.JToast

class CleaningAdjustmentFragment :
    NewBaseFragment<CleaningAdjustmentVM, FragmentCheaningAdjustmentBinding>(
        CleaningAdjustmentVM::class.java
    ) {

    /**
     * Assigned in initClassRoomsList; the list observer and onDestroy use it, so it must be set
     * before either runs.
     */
    private lateinit var listAdapter: CleanAllocationListAdapter


    /**
     * Employee captured when a reassignment is sent; the adjustSuccess observer reads its
     * assignorUserName for the success toast.
     */
    private var selectEmp: CleanEmployeeFeiPeiResponse? = null
    /**
     * The most recently built employee dialog, null until the allocate button is first used;
     * adjust and fliterAndAdjust take the chosen employee from its data.
     */
    private var empsDialog: EmpsDialog? = null
    /**
     * The same list instance is handed to the adapter, so clearing and refilling it and then
     * calling notifyDataSetChanged redraws the list. The selected flags on its room items are the
     * selection state.
     */
    var mdata: ArrayList<CleanAllocationResp> = ArrayList()

    companion object {
        val TAG: String = CleaningAdjustmentFragment::class.java.simpleName
        @JvmStatic
        fun newInstance(tag: String): CleaningAdjustmentFragment {
            val allocation = CleaningAdjustmentFragment()
            val args = Bundle().apply {

            }
            allocation.arguments = args
            return allocation
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initData()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_cheaning_adjustment
    }

    override fun initialize() {
        initView()
    }


    override fun initObservers() {
        initLividata()
    }

    override fun initEvents() {
        AnalyticsManager.reportCleanDistributeAllocatedPageView()
    }


    override fun initData() {
        getEmpData()
    }

    /**
     * Reloads rooms on every resume, using the current shift code and no search text.
     */
    override fun onResume() {
        super.onResume()
        getRoomData()
    }

    /**
     * Shift code sent with every query; empty until a shift is picked in showShiftDialog.
     */
    private var currentBc = ""

    private fun getEmpData() {
        viewModel.getCleanSchedulingEmps(currentBc)
    }

    private var shiftBottomSheetDialog: ShiftListDialog? = null


    private fun initLividata() {
        // 监听数据变化

        viewModel.departmentShiftListLiveData.observe(viewLifecycleOwner) { shifts ->
            showShiftDialog(shifts)

        }

        // Replaces the list contents and totals fpCount over all groups, counting null as 0;
        // groups with 3, null and 5 show "(8间)".
        viewModel.cleanAllocationLiveData.observe(viewLifecycleOwner) { data ->
            mdata.clear()
            mdata.addAll(data)
            listAdapter.notifyDataSetChanged()
            var count = 0

            for (resp in mdata) {
                count += resp.fpCount ?: 0
            }
            binding.tvTotalNum.text= String.format("(%d间)", count)

        }


        // hideLoading pairs with the showLoading in adjust and fliterAndAdjust. Code "10000" means
        // some rooms are still being cleaned and msg lists them in brackets. Any other code is
        // taken as success: it shows a toast with the new employee's name and reloads.
        viewModel.adjustSuccess.observe(viewLifecycleOwner, Observer { response ->

            hideLoading()
            if (response != null) {
                if (response.code == "10000") {
                    val errorMsg = response.msg
                    showFliterRoomDialog(errorMsg)
                } else {
                    val selectUser = selectEmp?.assignorUserName

                    JToast("改派成功", String.format("工单执行人已变更为%s。", selectUser)).show()
                    getRoomData()
                }

            }
        })

        LiveEventBus.get().with("UPDATE_ADJUST_ROOM_SELECT_EVENT")
            .observe(viewLifecycleOwner) {
            }



        // message 0 means every selected room was withdrawn; otherwise a partial toast shows
        // successCount. Both paths reload the list and post CANCLE_SUCCESS with a null value.
        viewModel.adjustRemoveLiveData.observe(viewLifecycleOwner) { response ->
            if (response != null && response.message == 0) {
                JToast("撤回成功",String.format("成功撤回%d个房间", response.successCount)).show()
            } else {
                JToast("部分房间无法撤回",
                    String.format("成功撤回%d个房间，返工房间无法撤回", response?.successCount)
                )
                    .show()
            }
            getRoomData()
            LiveEventBus.get().with("CANCLE_SUCCESS").postValue(null)
        }
    }



    fun getRoomData() {
        viewModel.getCleanAllcationData(currentBc, null)
    }


    /**
     * Stops at the first selected room; null room lists and null items are skipped, so an empty
     * mdata gives false.
     */
    private fun isAnySelected(): Boolean {
        for (resp in mdata) {
            resp.cleanAllocationInfos?.let { infoList ->
                for (info in infoList) {
                    if (info?.selected == true) return true
                }
            }
        }
        return false
    }


    /**
     * Uses the first '[' and the first ']'. For "...[101,102]..." the result is "101,102" and the
     * list is ["101","102"]; a trailing comma gives no empty entry. Without a valid bracket pair
     * no dialog appears and the reassignment simply ends.
     */
    private fun showFliterRoomDialog(errorMsg: String) {
        // 使用indexOf和substring从errorMsg中提取roomLists内容
        val startIndex = errorMsg.indexOf("[")
        val endIndex = errorMsg.indexOf("]")

        // 检查是否找到了有效的索引位置
        if (startIndex != -1 && endIndex != -1 && startIndex < endIndex) {
            // 提取[]之间的内容
            val result = errorMsg.substring(startIndex + 1, endIndex)
            val list = result.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
            JDialog.JDialogBuilder()
                .context(this@CleaningAdjustmentFragment)
                .title("房间无法改派")
                .content(String.format("%s房间打扫正在进行中，无法调整工单执行人。是否剔除该房间，并继续分配其余房间？", result))
                .okText("是")
                .cancelText("否")
                .callback(object : JDialog.Callback {
                    // Sends the reassignment again without the listed rooms.
                    override fun firstClick() {
                        fliterAndAdjust(list.toList())
                    }

                    override fun secondClick() {
                    }
                })

                .build()
        }
    }

    private fun initView() {

        initClassRoomsList()

        // Both the withdraw and allocate buttons require at least one selected room before doing
        // anything.
        binding.btnCancel.setOnClickListener(View.OnClickListener { v ->
            if (!isAnySelected()) {
               JToast("请先选择房间号").show()
                return@OnClickListener
            }
            removeAdjust()
        })
        binding.btnAllocat.setOnClickListener(View.OnClickListener { v ->
            if (!isAnySelected()) {
                JToast("请先选择房间号").show()


                return@OnClickListener
            }
            showDialog()
        })
        // The search icon and the keyboard Done action both query with the typed text and the
        // current shift; getRoomData passes null instead of text.
        binding.searchIcon.setOnClickListener(View.OnClickListener { view ->
            val s = binding.etSearch.text.toString()
            viewModel.getCleanAllcationData(currentBc, s)
        })
        binding.etSearch.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val s = binding.etSearch.text.toString()
                viewModel.getCleanAllcationData(currentBc, s)
                return@OnEditorActionListener true
            }
            false
        })

        // Only requests the shift list; the reply reaches showShiftDialog through
        // departmentShiftListLiveData.
        binding.clShift.setOnClickListener(View.OnClickListener { view ->
            viewModel.getDepartmentShiftList("1")
        })
    }

    private fun showDialog() {
        val dialog = getEmpsDialog()
        dialog.show()
    }

    /**
     * count is every selected room; canAdjustCount is the selected rooms whose status is VC, VR or
     * "0". Three selected rooms with statuses VC, OD and VR give 3 and 2. A new dialog is built on
     * each call and stored in empsDialog. The confirm handler ignores its employee argument:
     * adjust reads the selection from the dialog's data.
     */
    private fun getEmpsDialog(): EmpsDialog {
        var count = 0
        for (resp in mdata) {
            resp.cleanAllocationInfos?.let { infoList ->
                count += infoList.count { it?.selected == true }
            }
        }

        var canAdjustCount = 0
        for (resp in mdata) {
            resp.cleanAllocationInfos?.let { infoList ->
                canAdjustCount += infoList.count { it != null && it.selected && (it.roomStatus == "VC" || it.roomStatus == "VR" || it.roomStatus == "0") }
            }
        }


        val dialog = EmpsDialog(this.requireContext(), count, canAdjustCount, mdata)
        dialog!!.setButtonText("重置", "确认改派")
        dialog!!.setClickListener(object : EmpsDialog.OnClickListener {
            override fun leftClick(view: View) {
                dialog!!.reset()
            }

            override fun rightClick(view: View, cleanEmployeeFeiPeiResponse: CleanEmployeeFeiPeiResponse) {
                dialog!!.dismiss()
                adjust()

            }
        })
        empsDialog = dialog!!
        return empsDialog!!
    }




    /**
     * 改派
     */
    internal fun adjust() {
        // Ids of all selected rooms in list order; a null id stays null.
        val res: MutableList<Int?> = ArrayList<Int?>()
        for (resp in mdata) {
            resp.cleanAllocationInfos?.let { infoList ->
                res.addAll(infoList.filter { it?.selected == true }.map { it?.id })
            }
        }

        // Takes the first employee marked isSelect. A blank assignorUser stops here with a toast,
        // and no request is sent.
        selectEmp = empsDialog?.data?.firstOrNull { it.isSelect == true }

        val assignorUser = selectEmp?.assignorUser ?: ""
        val cleanBc = selectEmp?.cleanBc ?: ""
        val cleanBcName = selectEmp?.cleanBcName ?: ""


        if (TextUtils.isEmpty(assignorUser)) {
            ToastUtil.show("未选择排班人员")
            return
        }

        showLoading()
        viewModel.getAdjustReq(cleanBc, cleanBcName, assignorUser, res)
    }


    /**
     * Sends the ids of every selected room with no loading indicator; the result arrives in
     * adjustRemoveLiveData.
     */
    private fun removeAdjust() {
        val res: MutableList<Int?> = ArrayList()
        for (resp in mdata) {
            resp.cleanAllocationInfos?.let { infoList ->
                res.addAll(infoList.filter { it?.selected == true }.map { it?.id })
            }
        }
        viewModel.getRemoveAdjustReq(res)

    }


    /**
     * 剔除无法改派的房间后对其余已选房间进行改派
     * @param errorRoomList 无法改派的房间号列表
     */
    internal fun fliterAndAdjust(errorRoomList: List<String>) {

        // Keeps the selected rooms whose roomNo is not in errorRoomList, with null ids sent as 0.
        // If 101, 102 and 103 are selected and the list is ["102"], the ids of 101 and 103 are
        // sent.
        val res: MutableList<Int?> = ArrayList<Int?>()
        for (resp in mdata) {
            resp.cleanAllocationInfos?.let { infoList ->
                infoList.forEach { info ->
                    if (info?.selected == true && !errorRoomList.contains(info.roomNo)) {
                        res.add(info.id ?: 0) // 处理null值
                    }
                }
            }

        }
        // Reads the employee again from the same empsDialog used for the first attempt.
        selectEmp = empsDialog?.data?.firstOrNull { it.isSelect == true }

        val assignorUser = selectEmp?.assignorUser ?: ""
        val cleanBc = selectEmp?.cleanBc ?: ""
        val cleanBcName = selectEmp?.cleanBcName ?: ""


        if (TextUtils.isEmpty(assignorUser)) {
            ToastUtil.show("未选择排班人员")
            return
        }

        showLoading()
        viewModel.getAdjustReq(cleanBc, cleanBcName, assignorUser, res)


    }

    private fun initClassRoomsList() {
        // Receives mdata itself, not a copy, so changes made to the list here reach the adapter.
        listAdapter = CleanAllocationListAdapter(activity, mdata!!)

        binding.rvRoomList.layoutManager = LinearLayoutManager(activity)
        binding.rvRoomList.adapter = listAdapter

    }

    override fun onDestroy() {
        super.onDestroy()

        listAdapter.clear()


    }


    /**
     * Does nothing once the fragment is detached, and shows a toast instead of a dialog when there
     * are no shifts.
     */
    fun showShiftDialog(shifts: List<ShiftInfo>) {
        if (!isAdded) return
        if (shifts.isEmpty()) {
            JToast("暂无班次数据").show()
            return
        }

        // A new dialog is built with the latest shifts unless one is already showing; its click
        // listener is replaced on every call.
        if (shiftBottomSheetDialog == null || !shiftBottomSheetDialog!!.isAdded) {
            shiftBottomSheetDialog = ShiftListDialog(shifts)
        }

        shiftBottomSheetDialog!!.setOnShiftClickListener({ selectedShift ->
            // 处理班次选择事件
            binding!!.tvShiftName.text = selectedShift.bcName

            // Storing the code makes later refreshes use the new shift: onResume, and the reloads
            // after a reassignment or withdrawal. The query that follows drops any search text.
            currentBc = selectedShift.bcCode.toString()


            viewModel.getCleanAllcationData(currentBc, null)

        })

        // 显示弹窗
        if (!shiftBottomSheetDialog!!.isAdded) {
            // Only shown when not already added, so a dialog that is open gets just the new
            // listener.
            shiftBottomSheetDialog!!.show(childFragmentManager, "ShiftListDialog")
        }
    }



}
