/*
 * Collects a department, shifts, staff and dates on one screen and submits them as one shift
 * reassignment request. Each picker click asks ModifyShiftVM to load its list, the matching
 * observer in initObservers opens a dialog, and the dialog's callback stores the choice in this
 * activity's fields. groupCode is the shared key: it scopes the shift and staff lookups and
 * becomes deptCode on save, so for the role that must pick a department the staff picker stays
 * locked until one is chosen. saveInfo turns the stored choices into a ModifyShiftSaveReq, and the
 * editSuccess observer posts a refresh event and closes the screen.
 */
package com.brarenia.xunjiestar.module.allocation.ui.activity

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.LayoutModifyShiftBinding
import com.brarenia.xunjiestar.dialog.CalendarSelectDialog
import com.brarenia.xunjiestar.dialog.DepartmentListDialog
import com.brarenia.xunjiestar.dialog.OnShiftMultiSelectedListener
import com.brarenia.xunjiestar.dialog.ShiftListMultiDialog
import com.brarenia.xunjiestar.module.allocation.model.AssignorUserInfo
import com.brarenia.xunjiestar.module.allocation.model.BcInfo
import com.brarenia.xunjiestar.module.allocation.model.DepartmentListInfo
import com.brarenia.xunjiestar.module.allocation.model.ModifyShiftSaveReq
import com.brarenia.xunjiestar.module.allocation.model.ShiftInfo
import com.brarenia.xunjiestar.module.allocation.vm.ModifyShiftVM
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.response.CleanEmployeeFeiPeiResponse
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.utils.dialog_business.NewPersonnelMultiSelectionCallback
import com.brarenia.xunjiestar.utils.dialog_business.NewPersonnelSelectionManager
import com.brarenia.xunjiestar.utils.funpermission.RolePermissionChecker
import com.brarenia.xunjiestar.widget.JToast
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class ModifyShiftActivity :
    NewBaseActivity<ModifyShiftVM, LayoutModifyShiftBinding>(ModifyShiftVM::class.java) {

    // 员工选择Dialog
    private var personnelSelectionManager: NewPersonnelSelectionManager? = null

    // 部门信息（由路由参数注入）
    @JvmField
    var groupCode: String = ""

    @JvmField
    var groupName: String = ""

    // 部门选择Dialog对象
    private var departmentBottomSheetDialog: DepartmentListDialog? = null

    // 班储选择Dialog对象
    private var shiftMultiBottomSheetDialog: ShiftListMultiDialog? = null
    /**
     * Kept only so that a second calendar cannot open while this one is still added.
     */
    private var dateBottomDialog: CalendarSelectDialog? = null

    // 选中的班储信息
    private var selectedBcList: MutableList<ShiftInfo?> = mutableListOf()

    // 使用LocalDate选项列表
    private val selectedLocalDates = mutableListOf<LocalDate>()

    // 选中的员工列表
    private var selectedAssignorUserList: MutableList<CleanEmployeeFeiPeiResponse> = mutableListOf()

    /**
     * Formatted copy of the selected dates, sent unchanged as pcDateList.
     */
    private var dateList = listOf<String>()

    /**
     * Gates the staff picker: it is true at once for other roles, and false for the role matched
     * by isDianZongRole until a department has been chosen.
     */
    private var clickable = false

    override fun getLayoutId(): Int {
        return R.layout.layout_modify_shift
    }

    override fun initData() {

    }

    override fun initialize() {
        initView()
        // 初始化员工选择Dialog
        initPersonnelSelectionManager()
    }

    override fun initEvents() {

    }

    private fun initView() {
        binding.apply {
            titleContent.apply {
                tvHeaderTitle.text = Utils.getStringId(R.string.reset_schedule)
                ivBack.setOnClickListener {
                    finish()
                }
            }
            // The department picker is shown only for this role; other roles keep the injected
            // groupCode and may pick staff immediately.
            if (RolePermissionChecker.isDianZongRole(LocalRepositoryHelper.getInstance().roleCode)) {
                // 店总角色登录：需先选择部门
                departmentLabel.visibility = View.VISIBLE
                tvDepartmentName.visibility = View.VISIBLE
                view1.visibility = View.VISIBLE
                clickable = false
            } else {
                // 非店总角色登录
                departmentLabel.visibility = View.GONE
                tvDepartmentName.visibility = View.GONE
                view1.visibility = View.GONE
                binding.memberLabel.text = "选择人员"
                clickable = true
            }

            // 重置
            tvReset.setOnClickListener {
                finish()
            }
            // 保存
            tvSave.setOnClickListener {
                saveInfo()
            }

            // 选择班储
            tvShiftName.setOnClickListener {
                // The shift dialog opens later, from the departmentShiftListLiveData observer,
                // once the list arrives.
                viewModel.getDepartmentShiftList(groupCode)
            }

            // 选择部门
            tvDepartmentName.setOnClickListener {
                viewModel.getDepartmentList()
            }
            // 选择员工
            tvMember.setOnClickListener {
                // Taps are ignored while clickable is false, so no staff request goes out before a
                // department is set.
                if (clickable)
                    viewModel.getServiceOnDutyList(groupCode)
            }
            // 选择时间
            tvDate.setOnClickListener {
                // Returns early while an earlier calendar is still added, so repeated taps cannot
                // stack dialogs.
                if (dateBottomDialog != null && dateBottomDialog!!.isAdded) {
                    return@setOnClickListener
                }
                // 创建并显示CalendarSelectDialog
                val calendarDialog = CalendarSelectDialog(selectedLocalDates)
                calendarDialog.setOnDateSelectedListener { dates ->
                    selectedLocalDates.clear()
                    selectedLocalDates.addAll(dates)
                    // Each LocalDate becomes a zero-padded year-month-day string in this pattern.
                    dateList = dates.map { it.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) }
                    LogUtils.d("选中的日期：${dateList.toString()}")
                    if (dateList.isNotEmpty()) {
                        // The label shows only the count; for example, three picked dates put 3
                        // into the text.
                        binding.tvDate.text = "已选${dateList.size}天"
                    } else {
                        dateList = listOf()
                        binding.tvDate.text = ""
                    }
                }
                calendarDialog.show(supportFragmentManager, "CalendarSelectDialog")
                dateBottomDialog = calendarDialog
            }
        }
    }

    /**
     * 初始化员工选择Dialog管理器
     */
    private fun initPersonnelSelectionManager() {
        personnelSelectionManager = NewPersonnelSelectionManager(
            this,
            object : NewPersonnelMultiSelectionCallback {
                override fun onMultiPersonnelSelected(selectedList: List<CleanEmployeeFeiPeiResponse>) {
                    val selectedNames =
                        selectedList.joinToString(", ") { "${it.assignorUserName}" }
                    // An empty selection shows the placeholder instead of a blank label.
                    binding.tvMember.text = selectedNames.ifEmpty { "未选择人员" }
                    // The previous staff selection is replaced outright, not merged.
                    selectedAssignorUserList = selectedList as MutableList<CleanEmployeeFeiPeiResponse>
                }
            }
        )
    }

    /**
     * 显示员工选择Dialog
     */
    private fun showPersonnelSelectionDialog(personnelList: List<CleanEmployeeFeiPeiResponse>) {
        personnelSelectionManager?.show(personnelList)
    }

    /**
     * In the shown click handlers, every picker except the calendar opens only after the view
     * model posts its list.
     */
    override fun initObservers() {
        // 观察部门列表
        viewModel.departmentListLiveData.observe(this) { departmentList ->
            showDepartmentDialog(departmentList)
        }
        // 观察员工列表
        viewModel.empListLiveData.observe(this) { members ->
            showPersonnelSelectionDialog(members)
        }

        // 观察部门班储列表
        viewModel.departmentShiftListLiveData.observe(this) {
            showShiftDialog(it)
        }

        // 观察保存成功事件
        viewModel.editSuccess.observe(this) {
            JToast.show("保存成功")
            // Posts true on the REFRESH_EMPLOYEE_SCHEDULE_LIST key before finishing, so any
            // subscriber can reload after the save.
            LiveEventBus.get().with("REFRESH_EMPLOYEE_SCHEDULE_LIST").postValue(true)
            finish()
        }
    }

    /**
     * 显示部门班储Dialog
     */
    fun showShiftDialog(list: List<ShiftInfo>) {
        // A dialog still attached from an earlier tap blocks a new one.
        if (shiftMultiBottomSheetDialog?.isAdded == true) {
            return
        }
        val shiftMultiBottomSheetDialog = ShiftListMultiDialog(list, false)
        shiftMultiBottomSheetDialog.setOnShiftMultiSelectedListener(object :
            OnShiftMultiSelectedListener {
            override fun onShiftMultiSelected(selectedShifts: List<ShiftInfo>) {
                val selectedNames =
                    selectedShifts.joinToString(", ") { "${it.bcName}" }
                binding.tvShiftName.text = selectedNames
                // Replaces the earlier shift choice outright; saveInfo reads this list.
                selectedBcList = selectedShifts as MutableList<ShiftInfo?>
            }
        })
        shiftMultiBottomSheetDialog.show(supportFragmentManager, "ShiftMultiDialog")
        this.shiftMultiBottomSheetDialog = shiftMultiBottomSheetDialog
    }

    /**
     * 显示部门选择Dialog
     */
    fun showDepartmentDialog(
        list: List<DepartmentListInfo>,
    ) {
        // Same guard as the shift dialog: only one department dialog at a time.
        if (departmentBottomSheetDialog?.isAdded == true) {
            return
        }

        // 创建并显示BottomSheetDialog
        val bottomSheetDialog = DepartmentListDialog(list)
        // A new department changes the groupCode used by later staff and shift lookups and by the
        // saved deptCode. Staff and shifts chosen earlier are cleared when the department changes.
        bottomSheetDialog.setOnDepartmentClickListener { department ->
            if ((department.groupCode ?: "") != groupCode) {
                selectedAssignorUserList = mutableListOf()
                selectedBcList = mutableListOf()
                binding.tvMember.text = ""
                binding.tvShiftName.text = ""
            }
            // A null code or name becomes an empty string, the same fallback used in the
            // comparison above.
            groupCode = department.groupCode ?: ""
            groupName = department.groupName ?: ""
            binding.tvDepartmentName.text = department.groupName
            binding.memberLabel.text = "选择人员"
            // Unlocks the staff picker for the role that started locked.
            clickable = true
        }
        bottomSheetDialog.show(supportFragmentManager, "DepartmentListDialog")
        departmentBottomSheetDialog = bottomSheetDialog
    }

    /**
     * Sends whatever is currently stored, giving every selected employee the same full list of
     * selected shifts; the result arrives only through editSuccess.
     */
    private fun saveInfo() {
        // Null entries in the shift list still produce a BcInfo, with an empty code, name and time
        // range.
        val bcInfoList = selectedBcList.map { shiftInfo ->
            BcInfo(
                bcCode = shiftInfo?.bcCode ?: "",
                bcName = shiftInfo?.bcName ?: "",
                bcTimeBetween = shiftInfo?.bcTimeBetween ?: ""
            )
        } as MutableList<BcInfo>
        // 按员工去重，每位员工都分配全部选中的班储
        val assignorUserList = selectedAssignorUserList
            .filter { !it.assignorUser.isNullOrBlank() }
            .groupBy { it.assignorUser!! }
            .map { (_, assignors) ->
                // 取第一个对象
                val assignor = assignors.first()
                // For example, entries with assignorUser A, A and B yield two AssignorUserInfo,
                // and the first A entry supplies the name and role; entries whose assignorUser is
                // null or blank are dropped before grouping.
                AssignorUserInfo(
                    assignorUser = assignor.assignorUser ?: "",
                    assignorUserName = assignor.assignorUserName ?: "",
                    assignorUserRole = assignor.assignorUserRole ?: "",
                    newBcList = bcInfoList,
                )
            }
        // The creator fields come from the locally stored login, and the department fields come
        // from the current groupCode and groupName.
        val saveRequest = ModifyShiftSaveReq().apply {
            hotelNo = LocalRepositoryHelper.getInstance().hotelNo
            deptCode = groupCode
            deptName = groupName
            createUser = LocalRepositoryHelper.getInstance().employeeNum
            createUserName = LocalRepositoryHelper.getInstance().employeeName
            createUserRole = LocalRepositoryHelper.getInstance().roleCode
            pcDateList = dateList
            this.assignorUserList = assignorUserList
        }
        // No result is handled here; success is reported through the editSuccess observer.
        viewModel.saveModifyInfo(saveRequest)
    }
}
