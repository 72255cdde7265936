/*
 * Shows a department's shifts, filtered by status, and lets the user switch department or status,
 * add a shift or delete one. Each change to groupCode or status ends in
 * viewModel.getShiftList(groupCode, status). The shiftListLiveData observer then shows either the
 * list or the empty image. When a deptCode comes in through the route extras, that department is
 * used directly. Otherwise the first department-list response picks one from the user's role, and
 * any later response opens a picker dialog instead.
 */
package com.brarenia.xunjiestar.module.allocation.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.ShiftSettingActivityBinding
import com.brarenia.xunjiestar.dialog.DepartmentListDialog
import com.brarenia.xunjiestar.dialog.ShiftStatusDialog
import com.brarenia.xunjiestar.module.allocation.model.DepartmentListInfo
import com.brarenia.xunjiestar.module.allocation.model.ShiftListInfo
import com.brarenia.xunjiestar.module.allocation.ui.adapter.OnShiftDeleteListener
import com.brarenia.xunjiestar.module.allocation.ui.adapter.ShiftInfoAdapter
import com.brarenia.xunjiestar.module.allocation.vm.ShiftSettingVM
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.utils.funpermission.RolePermissionChecker
import com.brarenia.xunjiestar.widget.JToast

class ShiftSettingActivity : NewBaseActivity<ShiftSettingVM, ShiftSettingActivityBinding>(ShiftSettingVM::class.java),
    OnShiftDeleteListener {


    /**
     * When left empty, initData ignores it and picks the department from the user's role.
     */
    @Autowired(name = "deptCode")
    @JvmField
    var deptCode: String = ""

    @Autowired(name = "deptName")
    @JvmField
    var deptName: String = ""
    private lateinit var adapter: ShiftInfoAdapter
    private var departmentBottomSheetDialog: DepartmentListDialog? = null
    private var shiftStatusDialog: ShiftStatusDialog? = null
    /**
     * groupCode, groupName and status are the current selection; every shift-list request is built
     * from groupCode and status. An empty status is what the "all" choice sets.
     */
    private var groupCode: String = ""
    private var status: String = ""
    /**
     * Decides what a department-list response means. While true, the response auto-selects a
     * department; after that, responses open the picker. initData clears it up front when a
     * deptCode is passed in.
     */
    private var isFirstLoad: Boolean = true
    private var groupName: String = ""
    override fun getLayoutId() = R.layout.shift_setting_activity

    override fun initialize() {
        initView()
    }

    private fun initView() {
        binding.titleContent.tvHeaderTitle.text = Utils.getStringId(R.string.shift_setting)
        binding.titleContent.ivBack.setOnClickListener {
            finish()
        }
        // Hands the currently selected department name and code to the add-shift screen.
        binding.tvAddNewShift.setOnClickListener {
            ARouter.getInstance()
                .build("/dispatch/AddNewShiftActivity")
                .withString("department", groupName)
                .withString("departmentCode",groupCode)
                .navigation()
        }
        val roleCode = LocalRepositoryHelper.getInstance().getRoleCode()
        // Only roles accepted by isDianZongRole get the department selector; other users keep
        // whatever department was chosen at start.
        if (RolePermissionChecker.isDianZongRole(roleCode)){
            binding.clDepartment.visibility = View.VISIBLE
        }else{
            binding.clDepartment.visibility = View.GONE
        }
        binding.clDepartment.setOnClickListener {
            viewModel.getDepartmentList()
        }
        binding.clStatus.setOnClickListener {
            showShiftStatusDialog()
        }
        // The activity is both the context and the delete listener, so delete taps arrive in
        // onDeleteClick.
        adapter = ShiftInfoAdapter(this,this)
        binding.rvShift.layoutManager= LinearLayoutManager(this)
        binding.rvShift.adapter = adapter
    }

    override fun initData() {
        // With no department passed in, the department-list response selects one, since
        // isFirstLoad is still true.
        if (TextUtils.isEmpty(deptCode)){
            viewModel.getDepartmentList()
        }else{
            isFirstLoad =false
            binding.tvDepartment.text = deptName
            groupName = deptName
            groupCode = deptCode
            viewModel.getShiftList(deptCode,status)
        }

    }

    override fun initObservers() {
        // Any poster of this event triggers a reload with the current department and status
        // filters.
        LiveEventBus.get().with("REFRESH_SHIFT_LIST")
            .observe(this){
                viewModel.getShiftList(groupCode,status)
            }
        viewModel.shiftListLiveData.observe(this){
            //设置shifttab的显示
            if (it.isNotEmpty()){
                binding.ivEmpty.visibility = View.GONE
                binding.rvShift.visibility = View.VISIBLE
            }else{
                binding.ivEmpty.visibility = View.VISIBLE
                binding.rvShift.visibility = View.GONE
            }
            adapter.refreshDataList(it)
        }
        viewModel.departmentListLiveData.observe(this){
            if (isFirstLoad){
                //判定部门的逻辑
                isFirstLoad = false
                // Walks the list in order and stops at the first match. For example, role name
                // "ABCD" matches a department whose groupName contains "AB". Each non-matching
                // entry before a match writes the fallback code "6", which a later match
                // overwrites. If nothing matches, the fallback stays and is loaded after the loop.
                // On an empty list groupCode keeps its previous value.
                for (departmentInfo in it!!) {
                    val roleName = LocalRepositoryHelper.getInstance().getRoleName() ?: ""
                    val  departmentWords = roleName.take(2)
                    //角色名相同，或部门名包含角色名的前两个字，即为匹配的部门；否则默认总经办
                    if (roleName == departmentInfo.roleName ||
                        (departmentInfo.groupName?.contains(departmentWords) == true)){
                        val roleCode = LocalRepositoryHelper.getInstance().getRoleCode()
                        // For roles passing isDianZongRole, a matched department is replaced by
                        // the fixed code "1".
                        if (RolePermissionChecker.isDianZongRole(roleCode)) {
                            groupCode = "1"
                            groupName = "客房部"
                            binding.tvDepartment.text = "客房部"
                        }else{
                            groupCode = departmentInfo.groupCode.toString()
                            groupName = departmentInfo.groupName.toString()
                            binding.tvDepartment.text = departmentInfo.groupName
                        }
                        viewModel.getShiftList(groupCode,status)
                        // Leaves only the observer lambda, so the fallback load after the loop is
                        // skipped.
                        return@observe
                    }else {
                        groupCode = "6"
                        groupName = "总经办"
                        binding.tvDepartment.text = "总经办"
                    }
                }
                viewModel.getShiftList(groupCode,status)
            }else{
                // Later responses come from tapping the department row; the cast expects the list
                // to be a MutableList.
                showDepartmentDialog(it as MutableList<DepartmentListInfo>)
            }
        }
        // Each delete result shows a toast and reloads the list with the current filters.
        viewModel.isDelete.observe(this){
            JToast.show("删除成功！")
            viewModel.getShiftList(groupCode,status)
        }
    }


    fun showDepartmentDialog(list: MutableList<DepartmentListInfo>){
        // Returns while the earlier dialog is still attached, so repeated taps don't stack copies.
        // Otherwise a new dialog is built with the latest list.
        if (departmentBottomSheetDialog != null && departmentBottomSheetDialog!!.isAdded) {
            return
        }
        departmentBottomSheetDialog = DepartmentListDialog(list)
        departmentBottomSheetDialog?.setOnDepartmentClickListener {
            binding.tvDepartment.text = it.groupName
            groupName = it.groupName.toString()
            groupCode = it.groupCode.toString()
            viewModel.getShiftList(groupCode,status)
        }
        departmentBottomSheetDialog?.show(supportFragmentManager, "DepartmentListDialog")
    }

    fun showShiftStatusDialog(){
        if (shiftStatusDialog != null && shiftStatusDialog!!.isAdded) {
            return
        }
        shiftStatusDialog = ShiftStatusDialog()
        shiftStatusDialog?.setOnStatusClickListener {
        // Maps the dialog's choice to the filter sent to getShiftList: "" and "0" pass through
        // unchanged, and any other value becomes "1" (e.g. "2" gives "1").
        when(it){
            "" ->{
                binding.tvStatus.text = "全部"
                status = ""
            }
            "0" ->{
                binding.tvStatus.text = "启用"
                status = "0"
            }
            else ->{
                binding.tvStatus.text = "停用"
                status = "1"
            }
        }
            viewModel.getShiftList(groupCode,status)
        }
        shiftStatusDialog?.show(supportFragmentManager, "ShiftStatusDialog")
    }

    /**
     * Only the id is used and position is ignored; the list reloads once isDelete reports the
     * result.
     */
    override fun onDeleteClick(shiftInfo: ShiftListInfo, position: Int) {
        // 处理删除事件
        viewModel.deleteShift(shiftInfo.id)
    }
    override fun onResume() {
        super.onResume()
        LogUtils.d("onResume")
    }
    override fun initEvents() {}


}
