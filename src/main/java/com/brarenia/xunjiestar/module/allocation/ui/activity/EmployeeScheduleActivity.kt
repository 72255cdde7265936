/*
 * Shows one day's employee schedule for a department, with date stepping, a date picker,
 * department switching, keyword search and in-place deletion of entries. initData asks the view
 * model for departments. The first department list picks a default group from the logged-in role
 * and loads the schedule. Later lists, requested from the department row, open a picker dialog
 * instead. Date, department, search, event-bus and resume changes all reload through
 * getEmployeeScheduleList with groupCode, searchKey and currentDate2. scheduleListLiveData then
 * drives the adapter and the empty-state views.
 */
package com.brarenia.xunjiestar.module.allocation.ui.activity

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.aigestudio.wheelpicker.widgets.WheelDatePicker
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.ui.cus.ClearableEditText
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.LayoutActivityEmployeeScheduleBinding
import com.brarenia.xunjiestar.databinding.LayoutPopDatePickerBinding
import com.brarenia.xunjiestar.dialog.DepartmentListDialog
import com.brarenia.xunjiestar.module.allocation.model.DepartmentListInfo
import com.brarenia.xunjiestar.module.allocation.model.EmployeeScheduleInfo
import com.brarenia.xunjiestar.module.allocation.model.MergedEmployeeScheduleResp
import com.brarenia.xunjiestar.module.allocation.ui.adapter.EmployeeScheduleAdapter
import com.brarenia.xunjiestar.module.allocation.vm.CleaningScheduleVM
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.utils.DateUtils
import com.brarenia.xunjiestar.utils.TimeUtil
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.utils.ViewUtils
import com.brarenia.xunjiestar.utils.funpermission.RolePermissionChecker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 员工排班总界面
 */
class EmployeeScheduleActivity :
    NewBaseActivity<CleaningScheduleVM, LayoutActivityEmployeeScheduleBinding>(
        CleaningScheduleVM::class.java
    ) {
    /**
     * Assigned at the end of initView; the edit and delete handlers use it only after a click, by
     * which time it exists.
     */
    private lateinit var adapter: EmployeeScheduleAdapter
    /**
     * Display form of the selected day, shown in textDate and passed to the DateUtils day-stepping
     * helpers.
     */
    private var currentDate: String? = null//当前日期
    /**
     * Request form of the same day sent to the view model; every date change updates it together
     * with currentDate so the two never point at different days.
     */
    private var currentDate2: String? = null//当前日期
    /**
     * Last department dialog shown, kept so a second one is not opened while it is still added.
     */
    private var departmentBottomSheetDialog: DepartmentListDialog? = null

    /**
     * Set from the intent extra by the ARouter injector; the value "SCHEDULE_MINE" keeps the
     * bottom buttons hidden.
     */
    @JvmField
    var fromWhere: String? = null//判断来自哪里

    //是否编辑状态
    private var isEditMode = false

    //标志位
    private var isHasDelete = false//是否有删除操作

    /**
     * Injected from the intent and read once in initView to decide whether the header shows the
     * settings title.
     */
    @JvmField
    var isShowRightTitle = true//是否显示右上角标题
    /**
     * Separates the first department list, which picks a default group, from later ones, which
     * open the dialog; it also makes onResume skip reloading until a group is chosen.
     */
    private var isFirstLoad = true//是否首次加载

    //保存DepartmentDialog中当前选中的department
    private var groupCode = ""
    private var groupName = ""
    /**
     * Group code passed to ModifyShiftActivity; the department dialog changes groupCode and
     * groupName but leaves this one as set on first load.
     */
    private var bePartOfGroupCode = ""

    //搜索关键字
    private var searchKey: String? = ""

    // 延迟加载的任务，在handler中执行，时间为输入框输入信息后的2s中后执行
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reads the fields when it runs, not when posted, so a debounced search uses the latest
     * keyword, group and date.
     */
    private var delayedLoadRunnable = Runnable {
        // 这里写要延迟执行的代码逻辑
        viewModel.getEmployeeScheduleList(
            groupCode,
            searchKey.toString(),
            currentDate2.toString()
        )
    }
    private fun initView() {
        binding.titleContent.tvHeaderTitle.text =
            Utils.getStringId(R.string.employee_schedule)
        if (isShowRightTitle) {
            val stringId = Utils.getStringId(R.string.schedule_setting)
            setHeaderRightTitle(
                stringId
            )
        }

        //fromWhere为SCHEDULE_MINE时隐藏底部按键
        binding.clBottomButton.visibility = if (fromWhere == "SCHEDULE_MINE") View.GONE else View.VISIBLE

        // The department row is shown only for roles that isDianZongRole accepts.
        val roleCode = LocalRepositoryHelper.getInstance().roleCode
        val dianzongRole = RolePermissionChecker.isDianZongRole(roleCode)
        binding.clDepartment.visibility =
            if (dianzongRole) View.VISIBLE else View.GONE

        setHeaderRightClickListener {
            //排班设置
            ARouter.getInstance().build("/dispatch/ShiftSettingActivity")
                .withString("deptCode", groupCode)
                .withString("deptName", groupName)
                .navigation()
        }
        // Unlike the settings buttons, this one passes bePartOfGroupCode rather than groupCode.
        binding.tvSetSchedule.setOnClickListener {
            //进行排班
            ARouter.getInstance().build("/dispatch/ModifyShiftActivity")
                .withString("groupCode", bePartOfGroupCode)
                .withString("groupName", groupName)
                .navigation()
        }
        binding.goSetSchedule.setOnClickListener {
            //去设置排班
            ARouter.getInstance().build("/dispatch/ShiftSettingActivity")
                .withString("deptCode", groupCode)
                .withString("deptName", groupName)
                .navigation()
        }
        binding.titleContent.ivBack.setOnClickListener { finish() }

        //获取当前日期
        currentDate = DateUtils.getTodayDate()
        // Both date forms start at today so the first request and the label agree.
        currentDate2 = DateUtils.getTodayDate2()
        binding.textDate.text = currentDate

        binding.textDate.setOnClickListener {
            //选择日期
            val bottomDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
            val popViewBinding: LayoutPopDatePickerBinding =
                LayoutPopDatePickerBinding.inflate(LayoutInflater.from(this))
            bottomDialog.setContentView(popViewBinding.root)
            ViewUtils.setWhiteNavigationBar(bottomDialog)
            val bottomSheet: View =
                bottomDialog.window!!.findViewById(com.blankj.utilcode.R.id.design_bottom_sheet)
            bottomSheet.setBackgroundColor(Color.TRANSPARENT)
            val wheelDatePicker = popViewBinding.wheelDatePicker
            // Calendar.MONTH is zero-based, so March gives 2 and the picker is set to 3.
            val calendar = DateUtils.getCalendar(currentDate)
            wheelDatePicker.year = calendar[Calendar.YEAR]
            wheelDatePicker.month = calendar[Calendar.MONTH] + 1
            wheelDatePicker.selectedDay = calendar[Calendar.DAY_OF_MONTH]
            wheelDatePicker.visibleItemCount = 3
            // Starts as the shown date, so confirming without scrolling keeps the same day but
            // still reloads.
            var pickedDate = currentDate
            wheelDatePicker.setOnDateSelectedListener { _: WheelDatePicker, date: Date? ->
                val simpleDateFormat = SimpleDateFormat(
                    "yyyy" + "年" + "MM" + "月" + "dd" + "日"
                )
                // Formats the chosen day in the display pattern so it can become currentDate
                // directly.
                pickedDate = simpleDateFormat.format(date!!)
            }
            popViewBinding.tvConfirm.setOnClickListener {
                if (!TextUtils.isEmpty(pickedDate)) {
                    currentDate = pickedDate
                    binding.textDate.text = currentDate
                    currentDate2 = DateUtils.getCurrentDate2(currentDate)
                    // Editing is offered only for today or later; past days hide the edit button.
                    if (TimeUtil.isTodayOrFuture(currentDate2.toString())) {
                        binding.tvEdit.visibility = View.VISIBLE
                    } else {
                        binding.tvEdit.visibility = View.GONE
                    }
                    viewModel.getEmployeeScheduleList(
                        groupCode,
                        searchKey.toString(),
                        currentDate2.toString()
                    )
                    bottomDialog.dismiss()
                }
            }
            bottomDialog.show()
        }
        // Steps both date forms back one day, refreshes the edit button and reloads.
        binding.imagePreviousDay.setOnClickListener {
            //前一天
            currentDate = DateUtils.getPreviousDay(currentDate)
            binding.textDate.text = currentDate
            currentDate2 = DateUtils.getPreviousDay2(currentDate2)
            if (TimeUtil.isTodayOrFuture(currentDate2.toString())) {
                binding.tvEdit.visibility = View.VISIBLE
            } else {
                binding.tvEdit.visibility = View.GONE
            }
            //去后端排班总场景接口
            viewModel.getEmployeeScheduleList(
                groupCode,
                searchKey.toString(),
                currentDate2.toString()
            )
        }
        // Same as the previous-day handler, one day forward.
        binding.imageNextDay.setOnClickListener {
            //下一天
            currentDate = DateUtils.getNextDay(currentDate)
            binding.textDate.text = currentDate
            currentDate2 = DateUtils.getNextDay2(currentDate2)
            if (TimeUtil.isTodayOrFuture(currentDate2.toString())) {
                binding.tvEdit.visibility = View.VISIBLE
            } else {
                binding.tvEdit.visibility = View.GONE
            }
            //去后端排班总场景接口
            viewModel.getEmployeeScheduleList(
                groupCode,
                searchKey.toString(),
                currentDate2.toString()
            )
        }
        // Because isFirstLoad is already false, the resulting department list opens the dialog
        // instead of choosing a default.
        binding.clDepartment.setOnClickListener {
            //更换部门
            viewModel.getDepartmentList()
        }
        // Leaving edit mode reloads only if a delete happened; isHasDelete is never cleared, so
        // after one delete every later exit reloads.
        binding.tvEdit.setOnClickListener {
            //编辑排班
            isEditMode = !isEditMode
            if (isEditMode) {
                binding.tvEdit.text =
                    Utils.getStringId(R.string.exit_edit)
                binding.tvSetSchedule.visibility = View.GONE
            } else {
                binding.tvEdit.text =
                    Utils.getStringId(R.string.schedule_edit)
                binding.tvSetSchedule.visibility = View.VISIBLE
                if (isHasDelete) {
                    viewModel.getEmployeeScheduleList(
                        groupCode,
                        searchKey.toString(),
                        currentDate2.toString()
                    )
                }
            }
            adapter.setEditMode(isEditMode)
        }
        adapter = EmployeeScheduleAdapter(
            this,
            object : EmployeeScheduleAdapter.OnEmployeeDeleteListener {
                override fun onDelete(
                    outerPosition: Int,
                    innerPosition: Int,
                    model: EmployeeScheduleInfo,
                ) {
                    // Removes the entry locally before the server call: a row with 3 items,
                    // deleting inner position 1, keeps 2 items with count 2, and only that outer
                    // row is redrawn.
                    isHasDelete = true
                    // 获取对应的 MergedEmployeeScheduleResp 数据并更新其 itemList
                    val mergedEmployeeScheduleResp =
                        adapter.dataList[outerPosition]
                    val updatedItemList = mergedEmployeeScheduleResp.itemList.toMutableList()
                    // 删除 innerPosition 位置的 EmployeeScheduleInfo
                    updatedItemList.removeAt(innerPosition)
                    // 更新 MergedEmployeeScheduleResp 的 itemList 和 count
                    mergedEmployeeScheduleResp.itemList = updatedItemList
                    mergedEmployeeScheduleResp.count = updatedItemList.size
                    // 通知 Adapter 数据已更新
                    adapter.notifyItemChanged(outerPosition)
                    //删除排班操作，调用接口（需要传id和assignorUser）
                    viewModel.deleteEmployeeSchedule(
                        model.id,
                        model.assignorUser.toString()
                    )
                }
            })
        binding.rvSchedule.layoutManager =
            LinearLayoutManager(this)
        binding.rvSchedule.adapter = adapter
    }

    override fun initObservers() {
        viewModel.departmentListLiveData.observe(this) { departmentList: List<DepartmentListInfo> ->
            if (isFirstLoad) {
                // Cleared first so a later department list, or onResume, takes the non-first path.
                isFirstLoad = false
                //获取当前用户角色名称
                //取角色名称前两个字，与部门名称匹配
                for (item in departmentList) {
                    val currentRoleName =
                        LocalRepositoryHelper.getInstance().roleName ?: ""
                    val franchiseeName =
                        currentRoleName.take(2)
                    // Matches when the role name equals the department's role name, or the group
                    // name contains the role name's first two characters.
                    if (currentRoleName == item.roleName || item.groupName
                            ?.contains(franchiseeName) == true
                    ) {
                        //获取当前登录角色信息，根据返回信息判断是哪个角色
                        val roleCode =
                            LocalRepositoryHelper.getInstance().roleCode
                        // For this role, any match is replaced by group code "1" regardless of
                        // which department matched.
                        if (RolePermissionChecker.isDianZongRole(roleCode)) {
                            //当前是店总的Code，需传参groupCode为1
                            groupCode = "1"
                            bePartOfGroupCode = "1"
                            groupName = "客房部"
                            binding.tvDepartment.text = "客房部"
                        } else {
                            //其他角色需传参groupCode
                            groupCode = item.groupCode.toString()
                            groupName = item.groupName.toString()
                            bePartOfGroupCode = item.groupCode.toString()
                            binding.tvDepartment.text = item.groupName
                        }
                        //去后端排班总场景接口
                        viewModel.getEmployeeScheduleList(
                            groupCode,
                            searchKey.toString(),
                            currentDate2.toString()
                        )
                        // Leaves the observer lambda so the fallback request below is not sent a
                        // second time.
                        return@observe
                    }
                    //默认是总经办的groupCode是6
                    groupCode = "6"
                    bePartOfGroupCode = "6"
                    groupName = "总经办"
                    binding.tvDepartment.text = "总经办"
                }

                //去后端排班总场景接口
                viewModel.getEmployeeScheduleList(
                    groupCode,
                    searchKey.toString(),
                    currentDate2.toString()
                )
            } else {
                //显示dialog部门选择
                showDepartmentDialog(departmentList as MutableList<DepartmentListInfo>)
            }
        }

        // An empty list hides the list and the bottom buttons; a non-empty one shows the buttons
        // again only when not opened from "SCHEDULE_MINE".
        viewModel.scheduleListLiveData.observe(this) { list: List<MergedEmployeeScheduleResp> ->
            if (list.isEmpty()) {
                binding.clEmpty.visibility = View.VISIBLE
                binding.clBottomButton.visibility = View.GONE
                binding.rvSchedule.visibility = View.GONE
            } else {
                binding.clEmpty.visibility = View.GONE
                binding.rvSchedule.visibility = View.VISIBLE
                if (fromWhere != "SCHEDULE_MINE") {
                    binding.clBottomButton.visibility = View.VISIBLE
                }
            }
            adapter.refreshDataList(list)
        }
        // Lets other screens trigger a reload for the current group, keyword and date.
        LiveEventBus.get().with(
            "REFRESH_EMPLOYEE_SCHEDULE_LIST"
        ).observe(this) { _: Any? ->
            //去后端排班总场景接口
            viewModel.getEmployeeScheduleList(
                groupCode,
                searchKey.toString(),
                currentDate2.toString()
            )
        }
    }

    /**
     * Debounces the keyword box: each text callback restarts the delayed load, so the request
     * follows the last change.
     */
    override fun initEvents() {
        //监听输入
        binding.edtRoomKeyword.setTextChangeListener(object :
            ClearableEditText.TextChangeListener {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
                // 在每次输入开始时，取消之前的延迟加载任务
                resetDelayedLoadRunnable()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 在每次输入改变时，取消之前的延迟加载任务
                resetDelayedLoadRunnable()
            }

            override fun afterTextChanged(s: Editable?) {
                // Only this callback stores the keyword; the runnable reads it when it finally
                // runs.
                searchKey = s?.toString()
                // 在每次输入结束时，启动延迟加载任务
                resetDelayedLoadRunnable()
            }
        })
    }

    /**
     * Removing before posting keeps at most one pending load; typing at 0 s, 1 s and 1.5 s gives
     * one request at 3.5 s.
     */
    private fun resetDelayedLoadRunnable() {
        handler.removeCallbacks(delayedLoadRunnable)
        handler.postDelayed(delayedLoadRunnable, 2000)
    }

    override fun onDestroy() {
        // Drops any pending search so it cannot run after the activity is gone.
        handler.removeCallbacks(delayedLoadRunnable)
        super.onDestroy()
    }

    override fun getLayoutId(): Int = R.layout.layout_activity_employee_schedule

    override fun initialize() {
        initView()
    }

    override fun initData() {
        //部门列表查询接口
        viewModel.getDepartmentList()
    }

    override fun onResume() {
        super.onResume()
        // Skipped until the first department list has set groupCode, so the resume that follows
        // creation does not load with an empty group.
        if (!isFirstLoad) {//第一次不做处理，只做第二次后的二次调用
            //刷新页面
            viewModel.getEmployeeScheduleList(
                groupCode,
                searchKey.toString(),
                currentDate2.toString()
            )
        }

    }

    /**
     * 显示部门选择弹窗
     *
     * @param departmentListInfos 部门选择列表
     */
    fun showDepartmentDialog(departmentListInfos: MutableList<DepartmentListInfo>) {
        //在显示新Dialog之前，检查是否有旧的Dialog存在并且正在显示
        departmentBottomSheetDialog?.takeIf { it.isAdded }?.let {
            //如果有就不显示了
            return
        }
        // A new dialog is built each time from the latest list.
        val departmentDialog = DepartmentListDialog(departmentListInfos)
        // Selection updates groupName and groupCode, then reloads for the current keyword and
        // date.
        departmentDialog.setOnDepartmentClickListener { selectedDepartment ->
            groupName = selectedDepartment.groupName.toString()
            binding.tvDepartment.text = selectedDepartment.groupName
            groupCode = selectedDepartment.groupCode.toString()
            //去后端排班总场景接口
            viewModel.getEmployeeScheduleList(
                groupCode,
                searchKey.toString(),
                currentDate2.toString()
            )
        }
        departmentDialog.show(supportFragmentManager, "DepartmentListDialog")
        //保存新创建的Dialog到member variable中，以便后续操作
        departmentBottomSheetDialog = departmentDialog
    }
}
