/*
 * Shows one hotel's cleaning shift schedule for a chosen date, lets the user move between dates,
 * pick employees for shifts and submit the plan. initData reads the user's hotel and identity from
 * LocalRepositoryHelper and asks the view model for the schedule of a date. The answer comes back
 * through cleanHistorySchedulingLiveData into setHistoryEmployeeList, which refills mEmployeeList,
 * the list the ScheduleAdapter shows. Three headcount fields hold the shift totals: the view
 * model's totals reset them and event-bus messages step them by one. Every date change takes the
 * same path: update both date strings, refresh the commit button, then reload that date's
 * schedule.
 */
package com.brarenia.xunjiestar.module.allocation.ui.activity

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.commonlibrary.utils.TimeUtil
import com.brarenia.commonlibrary.widget.toast.ToastUtil
import com.brarenia.ui.cus.selectitem.SelectableItem
import com.brarenia.xunjiestar.adater.ScheduleAdapter
import com.brarenia.xunjiestar.constant.CleanBcStatus
import com.brarenia.xunjiestar.constant.RolePermissionEnum
import com.brarenia.xunjiestar.constant.RoomStatusEnum
import com.brarenia.xunjiestar.databinding.FragmentCleaningScheduleBinding
import com.brarenia.xunjiestar.databinding.LayoutPopDatePickerBinding
import com.brarenia.xunjiestar.dialog.HousingDialogFragment
import com.brarenia.xunjiestar.module.allocation.model.AssignorUser
import com.brarenia.xunjiestar.module.allocation.model.BCEditReq
import com.brarenia.xunjiestar.module.allocation.model.BCReq
import com.brarenia.xunjiestar.module.allocation.vm.CleaningScheduleVM
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.response.CleanEmployeeResponse
import com.brarenia.xunjiestar.repository.response.CleanHistoryEmployeeResponse
import com.brarenia.xunjiestar.utils.AnalyticsManager
import com.brarenia.xunjiestar.utils.DateUtils
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.utils.ViewUtils
import com.brarenia.xunjiestar.utils.funpermission.RolePermissionChecker
import com.brarenia.xunjiestar.widget.JToast
import java.text.SimpleDateFormat
import java.util.Calendar
import com.brarenia.xunjiestar.R

/**
 * Screen whose view model is CleaningScheduleVM and whose layout binding is
 * FragmentCleaningScheduleBinding; the base class supplies viewModel and binding.
 */
class CleaningScheduleActivity :
    NewBaseActivity<CleaningScheduleVM, FragmentCleaningScheduleBinding>(CleaningScheduleVM::class.java){

    /**
     * Date in display form, shown in textDate; the picker writes it in the yyyy年MM月dd日 pattern.
     */
    private var currentDate: String? = null
    /**
     * The same date in the form sent to the view model and checked by DateUtils and TimeUtil;
     * every handler updates it together with currentDate.
     */
    private var currentDate2: String? = null
    private lateinit var adapter: ScheduleAdapter
    /**
     * Shift headcounts shown in the three subtitles, in the form (n)人. setHistoryEmployeeList
     * resets them from the view model and the event-bus listeners change them by one.
     */
    private var noonBcNum = 0
    private var nightBcNum = 0
    private var morningBcNum = 0
    /**
     * Set in initView; the listeners and setHistoryEmployeeList dereference them with !!, so they
     * need initView to have run first.
     */
    private var mTvMorningShiftSubtitle: TextView? = null
    private var mTvAfternoonShiftSubtitle: TextView? = null
    private var mTvNightShiftSubtitle: TextView? = null
    /**
     * Filled in initData from LocalRepositoryHelper and sent with cleanSchedulingAdd.
     */
    private var hotelNo: String? = null
    private var employeeNum: String? = null
    private var employeeName: String? = null
    private var roleCode : String? = null

    /**
     * Filled from the intent extra of the same name. SCHEDULE_MINE hides the commit button and
     * passes false to the adapter; SCHEDULE_GOLD, together with a permission, shows the plan-clean
     * entry.
     */
    @Autowired
    @JvmField
    var fromWhere: String? = null

    /**
     * 是否显示右上角 清洁设置
     */
    @Autowired
    @JvmField
    var isShowRightTitle = true


    override fun getLayoutId() = R.layout.fragment_cleaning_schedule

    /**
     * Builds the views and listeners, then reports the page view.
     */
    override fun initialize() {
        initView()
        initLiveData()

        AnalyticsManager.reportCleaningSchedulePageView()
    }

    /**
     * When repairData emits, opens HousingDialogFragment seeded with its cleanBcName. On confirm,
     * it gives every employee now in mEmployeeList the same shift choice and sends one BCEditReq.
     * For example, with selected titles A and B each employee gets cleanBcName "A,B" and cleanBc
     * set to the CleanBcStatus codes of A and B joined by a comma.
     */
    override fun initObservers() {
        viewModel.repairData.observe(this) {
            val housingDialogFragment = HousingDialogFragment.newInstance(it.cleanBcName)
            housingDialogFragment.show(
                supportFragmentManager, "HousingDialogFragment"
            )
            housingDialogFragment.setCallback(object : HousingDialogFragment.Callback {
                override fun sure(selectedItems: List<SelectableItem>) {
                    val edit = BCEditReq()
                    edit.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
                    edit.createUser = LocalRepositoryHelper.getInstance().employeeNum
                    edit.createUserRole = LocalRepositoryHelper.getInstance().roleCode
                    edit.createUserName = LocalRepositoryHelper.getInstance().employeeName
                    val assignorUserList = mutableListOf<AssignorUser>()
                    mEmployeeList.forEach {
                        val assignorUser = AssignorUser()
                        assignorUser.assignorUser = it.assignorUser
                        assignorUser.assignorUserName = it.assignorUserName
                        assignorUser.assignorUserRole = it.assignorUserRole
                        // Inside joinToString, it is the selected item, not the employee from the
                        // outer loop.
                        assignorUser.cleanBcName = selectedItems.joinToString(",") { it.title }
                        assignorUser.cleanBc =
                            selectedItems.joinToString(",") { CleanBcStatus.fromDesc(it.title).code }
                        assignorUserList.add(assignorUser)
                    }
                    edit.assignorUserList = assignorUserList

                    viewModel.getBCEdit(edit)

                }

                override fun cancle() {}

            })

        }
    }

    override fun initEvents() {}

    /**
     * Caches the user's identity for submission, then loads today's schedule.
     */
    override fun initData() {
        employeeName = LocalRepositoryHelper.getInstance().employeeName
        employeeNum = LocalRepositoryHelper.getInstance().employeeNum
        hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        val orgCode = LocalRepositoryHelper.getInstance().orgCode
        roleCode = LocalRepositoryHelper.getInstance().roleCode
        // 获取可以排班的员工列表

        val todayDate2 = DateUtils.getTodayDate2()
        viewModel.getCleanHistoryScheduling(hotelNo, todayDate2)
    }

    /**
     * Each ADD or DEC message changes its counter before formatting, so the subtitle shows the new
     * value: with morningBcNum at 2, one ADD shows (3)人. Nothing here bounds the counters.
     */
    private fun initLiveData() {
        // 早班人数变化
        LiveEventBus.get().with("BANCI_MORNING_NUM_ADD").observe(this) {
            mTvMorningShiftSubtitle!!.text = String.format("(%d)人", ++morningBcNum)
        }
        LiveEventBus.get().with("BANCI_MORNING_NUM_DEC").observe(this) {
            mTvMorningShiftSubtitle!!.text = String.format("(%d)人", --morningBcNum)
        }
        // 中班人数变化
        LiveEventBus.get().with("BANCI_NOON_NUM_ADD").observe(this) {
            mTvAfternoonShiftSubtitle!!.text = String.format("(%d)人", ++noonBcNum)
        }
        LiveEventBus.get().with("BANCI_NOON_NUM_DEC").observe(this) {
            mTvAfternoonShiftSubtitle!!.text = String.format("(%d)人", --noonBcNum)
        }
        // 晚班人数变化
        LiveEventBus.get().with("BANCI_NIGHT_NUM_ADD").observe(this) {
            mTvNightShiftSubtitle!!.text = String.format("(%d)人", ++nightBcNum)
        }
        LiveEventBus.get().with("BANCI_NIGHT_NUM_DEC").observe(this) {
            mTvNightShiftSubtitle!!.text = String.format("(%d)人", --nightBcNum)
        }

        // Handled by setEmployeeList.
        viewModel.cleanEmployeeLiveData.observe(this) {
            setEmployeeList(it)
        }

        viewModel.cleanHistorySchedulingLiveData.observe(this) {
            setHistoryEmployeeList(it)
        }

        // The message shown depends on mNoonBcIsCheck when the result arrives, so toggling the
        // switch before the reply changes which text appears.
        viewModel.cleanSchedulingAddLiveData.observe(this) {
            if ("0" == mNoonBcIsCheck) {
                JToast("排班成功", "您的排班设置成功！").show()
            } else if ("1" == mNoonBcIsCheck) {
                JToast("排班成功", "您的排班及中班不做免检设置成功！").show()
            }
        }

    }

    /**
     * Set to "0" while ivSwitchNoon is selected and "1" otherwise; it is sent with
     * cleanSchedulingAdd.
     */
    private var mNoonBcIsCheck: String = "0" // 0 否 1 是

    private fun initView() {

        binding.titleContent.tvHeaderTitle.text = Utils.getStringId(R.string.cleaning_schedule)
        // The right title appears only when the flag is set and the user holds that permission;
        // the click listener below is registered in every case.
        if (isShowRightTitle && RolePermissionChecker.hasPermission("P40020")) {
            setHeaderRightTitle("清洁设置")
        }
        setHeaderRightClickListener {
            ARouter.getInstance().build("/statistics/CleaningSettingsActivityActivity")
                .navigation()
        }
        binding.titleContent.ivBack.setOnClickListener {
            finish()
        }

        mTvMorningShiftSubtitle = binding.layoutBanci.tvMorningShiftSubtitle
        mTvAfternoonShiftSubtitle = binding.layoutBanci.tvAfternoonShiftSubtitle
        mTvNightShiftSubtitle = binding.layoutBanci.tvNightShiftSubtitle

        currentDate = DateUtils.getTodayDate()
        currentDate2 = DateUtils.getTodayDate2()

        binding.textDate.text = currentDate

        // Opens a bottom-sheet wheel picker whose year, month and day come from the displayed
        // date.
        binding.textDate.setOnClickListener {
            val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
            val dialogBinding = LayoutPopDatePickerBinding.inflate(LayoutInflater.from(this))
            dialog.setContentView(dialogBinding.root)
            ViewUtils.setWhiteNavigationBar(dialog)
            // 透明面板背景
            dialog.window!!.findViewById<View>(com.blankj.utilcode.R.id.design_bottom_sheet)
                .setBackgroundColor(Color.TRANSPARENT)
            // 日期选择器的初始化
            dialogBinding.wheelDatePicker.setYear(DateUtils.getCalendar(currentDate).get(Calendar.YEAR))
            dialogBinding.wheelDatePicker.setMonth(DateUtils.getCalendar(currentDate).get(Calendar.MONTH) + 1) // 注意：Calendar.MONTH从0开始
            dialogBinding.wheelDatePicker.selectedDay = DateUtils.getCalendar(currentDate).get(Calendar.DAY_OF_MONTH)
            dialogBinding.wheelDatePicker.visibleItemCount = 3 // 可见项数

            // 监听日期变化
            var pickedDate = currentDate
            // Scrolling only updates pickedDate; the screen and the data change only on confirm,
            // so closing the sheet keeps the old date.
            dialogBinding.wheelDatePicker.setOnDateSelectedListener { _, date ->
                val dateFormat = SimpleDateFormat("yyyy年MM月dd日")
                pickedDate = dateFormat.format(date)
            }

            dialogBinding.tvConfirm.setOnClickListener {
                // pickedDate starts as currentDate, so confirming without scrolling reloads the
                // same date.
                if (!TextUtils.isEmpty(pickedDate)) {
                    currentDate = pickedDate
                    binding.textDate.text = currentDate
                    // The second form is derived from the display string, so the two stay in step.
                    currentDate2 = DateUtils.getCurrentDate2(currentDate)
                    setBottomButtonStatus(currentDate2!!)
                    viewModel.getCleanHistoryScheduling(hotelNo, currentDate2)
                    dialog.dismiss()
                }
            }

            dialog.show()
        }

        // Flips the switch and derives mNoonBcIsCheck from it: selected gives "0", unselected "1".
        binding.ivSwitchNoon.setOnClickListener {
            binding.ivSwitchNoon.isSelected = !binding.ivSwitchNoon.isSelected
            mNoonBcIsCheck = if (binding.ivSwitchNoon.isSelected) "0" else "1"

        }
        // Each form of the date is stepped by its own DateUtils function; the button state and the
        // reload then use the new second form.
        binding.imagePreviousDay.setOnClickListener {
            currentDate = DateUtils.getPreviousDay(currentDate)
            binding.textDate.text = currentDate

            currentDate2 = DateUtils.getPreviousDay2(currentDate2)

            setBottomButtonStatus(currentDate2!!)

            viewModel.getCleanHistoryScheduling(hotelNo, currentDate2)

        }
        binding.imageNextDay.setOnClickListener {
            currentDate = DateUtils.getNextDay(currentDate)
            binding.textDate.text = currentDate

            currentDate2 = DateUtils.getNextDay2(currentDate2)
            setBottomButtonStatus(currentDate2!!)

            viewModel.getCleanHistoryScheduling(hotelNo, currentDate2)

        }
        // Submits only if at least one employee is ticked, the date is not empty and
        // TimeUtil.isDateValid accepts it, checked in that order; the rows to send come from the
        // adapter.
        binding.tvCommit.setOnClickListener {

            if (!adapter.isSelectedEmployee()) {
                ToastUtil.show("未勾选排班人")
                return@setOnClickListener
            }

            if(TextUtils.isEmpty(currentDate2)) return@setOnClickListener

            if (!TimeUtil.isDateValid(currentDate2!!)) {
                JToast.show("排班时间不能小于当前时间")
                return@setOnClickListener
            }

            val assignorUserList = adapter.assignorUserList

            viewModel.cleanSchedulingAdd(
                employeeNum, employeeName, roleCode, hotelNo, mNoonBcIsCheck, currentDate2, assignorUserList
            )
        }
        // The adapter keeps mEmployeeList itself, so setHistoryEmployeeList refreshes rows by
        // clearing and refilling that list and then calling notifyDataSetChanged.
        adapter = ScheduleAdapter(this@CleaningScheduleActivity, mEmployeeList, fromWhere != "SCHEDULE_MINE")
        binding.rvBanci.layoutManager = LinearLayoutManager(this@CleaningScheduleActivity)
        binding.rvBanci.adapter = adapter

        binding.tvCommit.visibility = if (fromWhere == "SCHEDULE_MINE") View.GONE else View.VISIBLE
        binding.llPlanClean.visibility =
            if (fromWhere == "SCHEDULE_MINE") View.GONE else View.VISIBLE

        // Plan-clean entry: shown only for SCHEDULE_GOLD when the user holds the PLANCLEAN
        // permission.
        binding.llPlanClean.visibility =
            if (fromWhere == "SCHEDULE_GOLD" && RolePermissionChecker.hasPermission(
                    RolePermissionEnum.PLANCLEAN.code
                )
            ) View.VISIBLE else View.GONE
        // Passes the second date form under the key currentDate.
        binding.llPlanClean.setOnClickListener {
            ARouter.getInstance().build("/dispatch/PlanCleanActivity")
                .withString("currentDate", currentDate2)
                .navigation()
        }

        // Shown only with the PICKROOM permission; a tap asks the view model for shift data for
        // this hotel and the current date.
        binding.tvLb.visibility = if (RolePermissionChecker.hasPermission(
                RoomStatusEnum.PICKROOM.code
            )
        ) View.VISIBLE else View.GONE

        binding.tvLb.setOnClickListener {
            val bcReq = BCReq()
            bcReq.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
            bcReq.schedulingDate = currentDate2

            viewModel.loadBCData(bcReq)
        }

    }

    /**
     * SCHEDULE_MINE always hides the button. Otherwise it is hidden only for dates before today,
     * so today and later dates can still be submitted.
     */
    private fun setBottomButtonStatus(currentDate2: String) {
        if (fromWhere == "SCHEDULE_MINE") {
            binding.tvCommit.visibility = View.GONE
            return
        }
        if (DateUtils.isBeforeToday(currentDate2)) {
            binding.tvCommit.visibility = View.GONE
        } else {
            binding.tvCommit.visibility = View.VISIBLE
        }
    }

    /**
     * Rows shown by the adapter. The dialog callback also reads it to build the BCEditReq.
     */
    private val mEmployeeList: MutableList<CleanHistoryEmployeeResponse> = mutableListOf()

    /**
     * A null or empty list changes nothing. Otherwise all three subtitles show the total, for
     * example 5 employees gives (5)人 on each, and each entry gets a fresh empty bcList.
     */
    fun setEmployeeList(employeeList: List<CleanEmployeeResponse>?) {
        if (employeeList.isNullOrEmpty()) return
        val s = "(" + employeeList.size + ")人"
        binding.layoutBanci.tvMorningShiftSubtitle.text = s
        binding.layoutBanci.tvAfternoonShiftSubtitle.text = s
        binding.layoutBanci.tvNightShiftSubtitle.text = s
        for (assignorUser in employeeList) {
            assignorUser.bcList = java.util.ArrayList()
        }
    }

    fun setHistoryEmployeeList(employeeList: List<CleanHistoryEmployeeResponse>?) {
        // A null result returns before anything changes. An empty one (a date without records)
        // clears the rows and takes the view model's counts, so nothing of the previous date stays.
        if (employeeList == null) return
        // The first row's noonBcIsCheck sets the switch. A missing or empty value counts as "0",
        // so with no rows the switch ends up selected.
        val first = employeeList.firstOrNull()
        val noonBcIsCheck = first?.noonBcIsCheck
        val bcIsCheck = if (TextUtils.isEmpty(noonBcIsCheck)) "0" else noonBcIsCheck
        binding.ivSwitchNoon.isSelected = "0" == bcIsCheck
        // Re-derived from the switch so that the value submitted matches what the user sees.
        mNoonBcIsCheck = if (binding.ivSwitchNoon.isSelected) "0" else "1"

        // Counters and subtitles are reset only when the view model has totals; otherwise the
        // previous counts stay.
        val banCiNumBean = viewModel.getBanCiNumBean()
        if (banCiNumBean != null) {
            morningBcNum = banCiNumBean.morningBcNum
            noonBcNum = banCiNumBean.noonBcNum
            nightBcNum = banCiNumBean.nightBcNum

            mTvMorningShiftSubtitle!!.text = String.format("(%d)人", morningBcNum)
            mTvAfternoonShiftSubtitle!!.text = String.format("(%d)人", noonBcNum)
            mTvNightShiftSubtitle!!.text = String.format("(%d)人", nightBcNum)
        }

        mEmployeeList.clear()
        mEmployeeList.addAll(employeeList)
        adapter.notifyDataSetChanged()
    }

}
