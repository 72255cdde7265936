/*
 * Screen for creating or editing one shift; the @JvmField values from the intent seed the form in
 * initView. Tapping the department runs viewModel.getDepartmentList. Its result reaches
 * departmentListLiveData, which opens DepartmentListDialog. Picking an item stores
 * departmentListInfo and departmentCode and rechecks the name through checkShiftName. A
 * duplicate-name result clears the name field. save validates the texts, dates the times, and
 * sends one ShiftSettingInfo through viewModel.addShift. The isAdd observer then posts
 * REFRESH_SHIFT_LIST and closes the screen.
 */
package com.brarenia.xunjiestar.module.allocation.ui.activity

import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.LayoutAddNewShiftBinding
import com.brarenia.xunjiestar.dialog.DepartmentListDialog
import com.brarenia.xunjiestar.module.allocation.model.DepartmentListInfo
import com.brarenia.xunjiestar.module.allocation.vm.ShiftSettingVM
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.ShiftSettingInfo
import com.brarenia.xunjiestar.repository.request.ShiftSettingReq
import com.brarenia.xunjiestar.utils.DateUtils
import com.brarenia.xunjiestar.utils.TimeUtil
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.utils.ViewExtensions
import com.brarenia.xunjiestar.utils.funpermission.RolePermissionChecker
import com.brarenia.xunjiestar.widget.JToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * @Description 新增修改班次
 */
class AddNewShiftActivity : NewBaseActivity<ShiftSettingVM, LayoutAddNewShiftBinding>(ShiftSettingVM::class.java) {

    /**
     * These public fields are written by name from intent extras, so renaming one breaks its
     * injection.
     */
    @JvmField
    var shiftName: String? = null

    /**
     * Non-null and compared with "morning", "noon" and "night" to spot fixed shifts that stay
     * read-only.
     */
    @JvmField
    var bcCode: String = ""

    @JvmField
    var department: String? = null

    @JvmField
    var startTime: String? = null

    @JvmField
    var endTime: String? = null

    /**
     * "0" turns the status switch on (see initView and save); any other non-empty value turns it
     * off.
     */
    @JvmField
    var isOpen: String? = null

    /**
     * "1" is treated as the guest-room department. It is replaced by a dialog pick, and it decides
     * guestDept in save and the branch taken in resetPage.
     */
    @JvmField
    var departmentCode: String? = ""

    /**
     * Parsed to Int in save; a non-numeric value leaves the request id null.
     */
    @JvmField
    var id: String? = null

    private var departmentBottomSheetDialog: DepartmentListDialog? = null
    /**
     * Mirrors the status switch. It defaults to true, so a new shift starts enabled, and it flips
     * on each switch click.
     */
    private var isSelected = true

    /**
     * Null until a department is picked. Once set, its groupCode and groupName take precedence
     * over departmentCode and department in save and in the name check.
     */
    private var departmentListInfo: DepartmentListInfo? = null

    override fun initialize() {
        initView()
    }

    private fun initView() {
        binding.titleContent.tvHeaderTitle.text = Utils.getStringId(R.string.add_new_shift)
        binding.titleContent.ivBack.setOnClickListener {
            finish()
        }
        //如果是客房的三个固定班次，那么几个控件均不可操作只可读
        if (!TextUtils.isEmpty(departmentCode) && departmentCode == "1" && (bcCode == "morning" || bcCode == "noon" || bcCode == "night")
        ) {
            // Reached only for departmentCode "1" with a fixed bcCode. For example, "1" with
            // "noon" locks the views, while "1" with "" or "2" with "noon" enables them.
            disableView(binding.etShiftName)
            disableView(binding.statusSwitch)
            disableView(binding.tvDepartmentName)
        } else {
            enableView(binding.etShiftName)
            enableView(binding.statusSwitch)
            enableView(binding.tvDepartmentName)
        }

        // An empty isOpen keeps the default true; "0" selects the switch and "1" clears it.
        if (!TextUtils.isEmpty(isOpen)) {
            isSelected = isOpen == "0"
        }
        binding.statusSwitch.isSelected = isSelected
        if (!TextUtils.isEmpty(shiftName)) {
            binding.etShiftName.setText(shiftName)
        }
        // This runs after the fixed-shift block, so a non-empty department overrides the earlier
        // choice for tvDepartmentName. For example, a non-store-manager editing a custom shift
        // gets the department disabled even though it was enabled just above.
        if (!TextUtils.isEmpty(department)) {
            binding.tvDepartmentName.text = department
            //只有店总登录且不是固定班次时，所属部门才可编辑
            if (RolePermissionChecker.isDianZongRole(LocalRepositoryHelper.getInstance().roleCode) && bcCode != "morning" && bcCode != "noon" && bcCode != "night") {
                enableView(binding.tvDepartmentName)
            } else {
                disableView(binding.tvDepartmentName)
            }
        }
        if (!TextUtils.isEmpty(startTime)) {
            // save and showTimeDialog later parse these texts with an "HH:mm" pattern, so the
            // shown text must keep that form.
            binding.tvStartTime.text = TimeUtil.extractHourMinuteByDateFormat(startTime)
        }
        if (!TextUtils.isEmpty(endTime)) {
            binding.tvEndTime.text = TimeUtil.extractHourMinuteByDateFormat(endTime)
        }
        binding.tvStartTime.setOnClickListener {
            // checkInputStatus hides the keyboard first and opens the picker 200 ms later.
            checkInputStatus(binding.tvStartTime)
        }
        binding.tvEndTime.setOnClickListener {
            checkInputStatus(binding.tvEndTime)
        }
        binding.statusSwitch.setOnClickListener {
            isSelected = !isSelected
            binding.statusSwitch.isSelected = isSelected
        }
        binding.tvDepartmentName.setOnClickListener {
            // Only requests data; the dialog opens when the departmentListLiveData observer
            // receives the list.
            viewModel.getDepartmentList()
        }
        binding.tvSave.setOnClickListener {
            save()
        }

        binding.tvReset.setOnClickListener {
            resetPage()
        }
        // On Done, a non-blank trimmed name plus a shown department triggers the duplicate-name
        // check. Returning true consumes the action, so the framework's default Done handling is
        // skipped.
        binding.etShiftName.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val trim = v.text.toString().trim()
                if (trim.isNotEmpty()) {
                    if (binding.tvDepartmentName.text.isNotEmpty()) {
                        viewModel.checkShiftName(
                            (departmentListInfo?.groupCode ?: departmentCode.orEmpty()).toString(),
                            trim
                        )
                    }
                }
                true
            } else { // 不处理非完成操作
                false
            }
        }
    }

    override fun initObservers() {
        // Any emission counts as success, whatever value it carries.
        viewModel.isAdd.observe(this) {
            JToast.show("班次设置成功")
            // Posts null on the REFRESH_SHIFT_LIST key so observers of that key can reload.
            LiveEventBus.get().with("REFRESH_SHIFT_LIST").postValue(null)
            finish()
        }

        // Only true clears the name; false leaves the input untouched.
        viewModel.isHasShiftName.observe(this) {
            if (it) {
                JToast.show("班次名称已存在，请重新输入")
                with(ViewExtensions) {
                    binding.etShiftName.clearText()
                }
            }
        }
        viewModel.departmentListLiveData.observe(this) {
            showDepartmentDialog(it as MutableList<DepartmentListInfo>)
        }
    }

    /**
     * 显示部门选择对话框
     * @param list MutableList<DepartmentListInfo> 部门列表数据
     */
    fun showDepartmentDialog(list: MutableList<DepartmentListInfo>) {
        // 防止多次弹出
        if (departmentBottomSheetDialog?.isAdded == true) {
            // Skips a second tap while the dialog is still attached; otherwise a fresh dialog is
            // built each time.
            return
        }

        // 创建新的BottomSheetDialog实例
        departmentBottomSheetDialog = DepartmentListDialog(list).apply {
            // 设置部门点击回调
            setOnDepartmentClickListener { item ->
                binding.tvDepartmentName.text = item.groupName
                // Changing departmentCode also changes guestDept in save and which branch
                // resetPage takes. For example, picking a group with groupCode "1" makes a reset
                // keep the name.
                departmentListInfo = item
                departmentCode = item.groupCode
                // Rechecks the current name against the newly picked department.
                if (binding.etShiftName.text.isNotEmpty()) {
                    viewModel.checkShiftName(
                        item.groupCode.toString(),
                        binding.etShiftName.text.toString()
                    )
                }
            }
        }

        // 显示底部抽屉
        departmentBottomSheetDialog?.show(
            supportFragmentManager, "DepartmentListDialog"
        )
    }

    // 时间解析：24小时制（HH:mm）
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault()).apply {
        // Strict parsing makes text such as "25:00" throw instead of rolling over; showTimeDialog
        // catches this.
        isLenient = false
    }

    /**
     * 显示时间选择对话框
     * @param textView TextView 当前点击的时间选择控件
     */
    fun showTimeDialog(textView: TextView) {
        val text = textView.text.toString()
        val nowCalendar = Calendar.getInstance()
        // Parsing "HH:mm" yields a time on the epoch day, but the picker shows only hours and
        // minutes. Empty or unparseable text leaves the current time preselected.
        if (!TextUtils.isEmpty(text)){
            try {
                val date = timeFormat.parse(text)
                date?.let {
                    nowCalendar.time = it
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        TimePickerBuilder(this) { date, _ ->
            val calendar = Calendar.getInstance()
            calendar.time = date
            // Zero-padding turns 8:05 into "08:05", which matches the "HH:mm" parsing used in
            // save.
            val hour = String.format("%02d", calendar.get(Calendar.HOUR_OF_DAY))
            val minute = String.format("%02d", calendar.get(Calendar.MINUTE))
            textView.text = "$hour:$minute"
        }
            .setType(booleanArrayOf(false, false, false, true, true, false)) // 只显示时和分
            .setTitleText("选择时间")
            .setContentTextSize(18)
            .setSubmitColor(resources.getColor(R.color.lost_item_process_background))
            .setCancelColor(resources.getColor(R.color.color_999999))
            .setDate(nowCalendar)
            .build()
            .show()
    }

    /**
     * The checks run in order and each failure shows a toast and returns before addShift. Name,
     * start time and end time are checked first, then the department after the times are dated.
     */
    fun save() {
        val shiftName = binding.etShiftName.text
        if (TextUtils.isEmpty(shiftName)) {
            JToast.show("班次名称不能为空！")
            return
        }
        val startTime = binding.tvStartTime.text
        if (TextUtils.isEmpty(startTime)) {
            JToast.show("请先选择开始时间！")
            return
        } else if (startTime == "00:00") {
            JToast.show("开始时间不能是00:00")
            return
        }
        val endTime = binding.tvEndTime.text
        if (TextUtils.isEmpty(endTime)) {
            JToast.show("请先选择结束时间！")
            return
        }

        // 0 次日，1 当日
        var isNextDay = false
        var nextDay = "1"
        //如果结束时间小于开始时间，则结束时间是次日于现在的
        if (isStartTimeAfterEndTime(startTime.toString(), endTime.toString()) == true) {
            isNextDay = true
            nextDay = "0"
        }

        // The start always takes today's date.
        val formatStartTime: String = completeTime(false, startTime.toString())
        val formatEndTime = completeTime(isNextDay, endTime.toString())

        if (TextUtils.isEmpty(binding.tvDepartmentName.text)) {
            JToast.show("所属部门不能为空！")
            return
        }

        // Switch on sends "0", matching how isOpen is read in initView.
        val isOpen: String = if (binding.statusSwitch.isSelected) "0" else "1"
        var id: Int? = null
        // A null id stays null. "12" becomes 12, while "abc" throws NumberFormatException, which
        // is swallowed, leaving null.
        try {
            this.id?.let {
                id = it.toInt()
            }
        } catch (_: Exception) {
        }

        // 1 公区 0 客房
        var guestDept = "0"
        // Only departmentCode "1" keeps "0"; any other value, null included, sends "1".
        if (departmentCode != "1") {
            guestDept = "1"
        }
        val localRepository = LocalRepositoryHelper.getInstance()
        val request = ShiftSettingReq()
        request.hotelNo = localRepository.hotelNo
        request.hotelName = localRepository.hotelName
        request.isGuestDept = guestDept
        // bcRemark holds only the times, for example "18:00:00-02:00:00". It is "" when the dated
        // strings fail to parse.
        val shiftSettingInfo = ShiftSettingInfo(
            bcCode = bcCode,
            endDate = formatEndTime,
            bcName = shiftName.toString(),
            startDate = formatStartTime,
            bcRemark = formatTimeRangeWithSeconds(formatStartTime, formatEndTime),
            bcStartTime = "",
            bcEndTime = "",
            userCode = localRepository.employeeNum,
            userName = localRepository.employeeName,
            remark = "",
            deptCode = departmentListInfo?.groupCode ?: departmentCode,
            deptName = departmentListInfo?.groupName ?: department,
            hotelName = localRepository.hotelName,
            hotelNo = localRepository.hotelNo,
            id = id,
            isNextDay = nextDay,
            isOpen = isOpen,
            _id = "",
            operatorCode = localRepository.employeeNum
        )
        // Each save sends a list holding just this one shift.
        request.roomShiftList = mutableListOf(shiftSettingInfo)
        viewModel.addShift(request)
    }

    /**
     * 判断startTime对应的时间是否晚于endTime对应的时间
     * @param startTime 开始时间字符串（如 "08:05"）
     * @param endTime 结束时间字符串（如 "14:10"）
     * @return Boolean? true=开始晚于结束；false=开始早于/等于结束；null=解析失败
     */
    fun isStartTimeAfterEndTime(startTime: String, endTime: String): Boolean? {
        // Both times parse onto the same epoch day, so only hour and minute matter. "08:05"
        // against "14:10" gives false, and "23:00" against "01:00" gives true. A parse exception
        // returns null.
        val formatter = SimpleDateFormat("HH:mm", Locale.getDefault())
        formatter.isLenient = false
        return try {
            val startDate = formatter.parse(startTime)
            val endDate = formatter.parse(endTime)
            // 直接比较时间戳，判断开始时间是否晚于结束时间
            (startDate?.time ?: 0L) > (endDate?.time ?: 0L)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 不可用的View
     * @param view View 需要禁用的控件
     */
    private fun disableView(view: View) {
        // 禁用交互状态
        view.isClickable = false
        // Disabling is what stops the click listeners set later in initView from firing.
        // setOnClickListener makes a view clickable again, but a disabled view does not perform
        // clicks.
        view.isEnabled = false
        view.isFocusable = false
        view.isFocusableInTouchMode = false

        // 若为EditText，禁用输入相关属性
        if (view is EditText) {
            view.isCursorVisible = false
            // TYPE_NULL stops the soft keyboard from editing the text.
            view.inputType = InputType.TYPE_NULL
        }

        // 若为TextView（含EditText），设置禁用状态的文本颜色
        if (view is TextView) {
            view.setTextColor(resources.getColor(R.color.color_cccccc, theme))
        }
    }

    /**
     * 可用的View
     * @param view View 需要启用的控件
     */
    private fun enableView(view: View) {
        view.isClickable = true
        view.isEnabled = true
        view.isFocusable = true

        // 若为EditText，恢复输入相关属性
        if (view is EditText) {
            // Touch-mode focus is restored only for EditText; other views keep their current
            // setting.
            view.isFocusableInTouchMode = true
            view.isCursorVisible = true
            view.inputType = InputType.TYPE_CLASS_TEXT
            view.setTextColor(resources.getColor(R.color.text_gray, theme))
        }

        // 若为TextView（含EditText），恢复文本颜色
        if (view is TextView) {
            // An EditText is also a TextView, so this check keeps the gray set above on the name
            // field from being overwritten with black.
            if (view != binding.etShiftName) {
                view.setTextColor(resources.getColor(R.color.black, theme))
            }
        }
    }

    /**
     * 重置
     */
    private fun resetPage() {
        // For departmentCode "1", only the times are cleared. Otherwise the whole form is cleared
        // and departmentListInfo is dropped, so save rejects the page until a department is shown
        // again.
        if (!TextUtils.isEmpty(departmentCode) && departmentCode == "1") {
            // 客房状态下，不可修改班次名称、所属部门、是否启用
            binding.tvStartTime.text = ""
            binding.tvEndTime.text = ""
        } else {
            with(ViewExtensions) {
                binding.etShiftName.clearText()
            }
            binding.tvDepartmentName.text = ""
            departmentListInfo = null
            binding.tvStartTime.text = ""
            binding.tvEndTime.text = ""
            binding.statusSwitch.isSelected = isSelected
            // 取消EditText焦点
            binding.etShiftName.clearFocus()
        }
    }

    /**
     * 补全时间
     * @param isNextDay 是否为次日
     * @param time HH:mm
     * @return yyyy-MM-dd HH:mm:ss
     */
    fun completeTime(isNextDay: Boolean, time: String): String {
        // Produces "<date> HH:mm:00"; for example "18:00" becomes "<today> 18:00:00".
        // formatTimeRangeWithSeconds reparses this as "yyyy-MM-dd HH:mm:ss", so the date part must
        // fit that pattern or bcRemark ends up "".
        val todayData = DateUtils.getTodayDate2()
        return if (isNextDay) {
            val nextDayDate = DateUtils.getNextDay2(todayData)
            "$nextDayDate $time:00"
        } else {
            "$todayData $time:00"
        }
    }

    /**
     * 格式化时间范围（yyyy-MM-dd HH:mm:ss → HH:mm:ss-HH:mm:ss）
     * @param startDateTime 输入的开始日期时间
     * @param endDateTime 输入的结束日期时间
     * @return 补全秒的时间段字符串（如 18:00:00-02:00:00），解析失败返回空字符串
     */
    fun formatTimeRangeWithSeconds(
        startDateTime: String,
        endDateTime: String
    ): String {
        // The output pattern drops the date, so a next-day end shows only its time.
        val fullFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        fullFormatter.isLenient = false
        val outputFormatter = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

        return try {
            val startDate = fullFormatter.parse(startDateTime)
            val endDate = fullFormatter.parse(endDateTime)

            val formattedStart = outputFormatter.format(
                startDate ?: throw IllegalArgumentException("开始时间为空")
            )
            val formattedEnd = outputFormatter.format(
                endDate ?: throw IllegalArgumentException("结束时间为空")
            )

            "$formattedStart-$formattedEnd"
        } catch (e: Exception) {
            // Any parse or null failure yields "", which save sends as bcRemark unchanged.
            e.printStackTrace()
            ""
        }
    }

    /**
     * 检查输入法状态
     * @param textView TextView 唤起时间选择器的控件
     */
    fun checkInputStatus(textView: TextView) {
        // The second hide call uses HIDE_NOT_ALWAYS. It can close a keyboard that the
        // implicit-only call leaves open.
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // 收起输入法
        imm.hideSoftInputFromWindow(window.decorView.windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)
        imm.hideSoftInputFromWindow(window.decorView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        // 清除焦点，释放EditText焦点
        currentFocus?.clearFocus()
        binding.root.clearFocus()
        // 延迟弹出时间选择器，确保输入法已完全收起
        binding.root.postDelayed({
            showTimeDialog(textView)
        }, 200)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_add_new_shift
    }

    /**
     * Left empty; this screen's setup runs from initialize and initObservers.
     */
    override fun initData() {

    }

    override fun initEvents() {

    }


}
