/*
 * Records a supplementary cleaning workload for one room. The user picks a room (returned by
 * RoomOptionsActivity), a room-status type from a bottom sheet, a signed quantity, a staff member,
 * a date and a shift, and the form is then validated and submitted through JobSupplementVM. The
 * view model sends back staff lists, shift lists and the submit outcome as LiveData observed in
 * initObservers, and a successful submit closes the screen. All choices are kept in activity
 * fields that the pickers write and buildAddCleanRecordParams reads, so a picker must set its
 * field and not only its label.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.commonlibrary.utils.TimeUtil
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.ActivityJobSupplementBinding
import com.brarenia.xunjiestar.dialog.DateFilterDialogFragment
import com.brarenia.xunjiestar.dialog.PersonnelSelectionDialog
import com.brarenia.xunjiestar.dialog.ShiftListDialog
import com.brarenia.xunjiestar.module.allocation.model.ShiftInfo
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.dialog.CustomBottomSheetDialog
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.BottomSheetOption
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.Personnel
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.PersonnelDataProvider
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.vm.JobSupplementVM
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.widget.JToast
import com.brarenia.xunjiestar.widget.noshake.noShake

/**
 * 功能: 补录工作量
 */
class JobSupplementActivity : NewBaseActivity<JobSupplementVM, ActivityJobSupplementBinding>(
    JobSupplementVM::class.java
) {

    /**
     * May be set from the launching intent's extras by the ARouter injector; choosing a person in
     * the staff dialog overwrites it.
     */
    @JvmField
    var assignorUser: String? = null // 补录人ID，可由页面参数传入

    /**
     * When preset, setupInitialValues shows it in tvStaff, and being non-empty is enough to pass
     * the personnel check in addCleanRecord.
     */
    @JvmField
    var assignorUserName: String? = null // 补录人姓名，可由页面参数传入

    // BottomSheetDialog 相关
    private lateinit var bottomSheetDialog: CustomBottomSheetDialog

    /**
     * A single list instance is handed to PersonnelSelectionDialog when the dialog is built, and
     * the observer refills it in place, so the reference must not be reassigned.
     */
    private var personnelList: ArrayList<Personnel> = arrayListOf()

    private var buildingNo: String? = null

    private var floorNo: String? = null

    /**
     * Defaults to today's date in setupInitialValues and resetParams; the tvDate click opens the
     * picker only while this is non-null.
     */
    internal var fillDate: String? = null

    private var roomType: String? = null

    /**
     * Text form of the signed quantity; empty means the quantity was never set, which blocks
     * submit.
     */
    private var fillNum: String = ""

    /**
     * The id of the chosen BottomSheetOption as a string, e.g. "3" for the first option.
     */
    private var countType: String? = null

    private var roomNo: String? = null

    private var roomSta: String? = null

    private var roomTypeName: String? = null

    private var roomPmsFpType: String? = null

    /**
     * bcCode of the chosen shift; empty until a shift is picked, which blocks submit.
     */
    private var currentBc: String = ""

    private lateinit var personnelSelectionDialog: PersonnelSelectionDialog

    private var shiftBottomSheetDialog: ShiftListDialog? = null

    // ActivityResultLauncher 处理Activity返回的数据
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            when (result.resultCode) {
                // Only RESULT_OK is handled; a cancelled room pick leaves the earlier room fields
                // as they were.
                Activity.RESULT_OK -> {
                    val data = result.data
                    data?.let {
                        // 获取房间信息
                        buildingNo = it.getStringExtra("building")
                        floorNo = it.getStringExtra("floorNo")
                        roomNo = it.getStringExtra("roomNo")
                        roomType = it.getStringExtra("roomType")
                        roomSta = it.getStringExtra("roomSta")
                        roomTypeName = it.getStringExtra("roomTypeName")
                        roomPmsFpType = it.getStringExtra("roomPmsFpType")
                        // Every room field is overwritten from the extras, so a missing extra
                        // becomes null, but the label is changed only when a room number came
                        // back.
                        if (!roomNo.isNullOrEmpty()) {
                            binding.tvRoomNumber.text = roomNo
                        }
                        LogUtil.d("房间信息: 楼栋=$buildingNo, 楼层=$floorNo, 房间号=$roomNo, 状态=$roomSta, 房型=$roomTypeName, 房型FP=$roomPmsFpType roomType=$roomType")
                    }
                }
            }
        }


    override fun getLayoutId(): Int
        = R.layout.activity_job_supplement

    /**
     * The bottom sheet must be built here because typeLayout's click calls show on the lateinit
     * field.
     */
    override fun initialize() {
        // 设置标题
        val title = resources.getString(R.string.job_supplement_title)
        setHeaderTitle(title)
        // 初始化必要的值
        setupInitialValues()
        // 初始化房间状态弹窗
        initRoomTypeDialog()
    }

    override fun initObservers() {

        // Replaces the cached staff list each time the view model delivers one, including after a
        // department is picked in the dialog.
        viewModel.personnelList.observe(this) { personnelList ->
            personnelList?.let {
                this.personnelList.clear() // 清空之前的数据
                this.personnelList.addAll(it) // 添加新的数据
                // The dialog is created on the first staff tap; before that, the list waits in
                // personnelList and is passed in at construction.
                if (::personnelSelectionDialog.isInitialized) {
                    personnelSelectionDialog.updatePersonnelList(this.personnelList)
                }
            }
        }

        // Only a true result is acted on; false leaves the form filled in so the user can retry.
        viewModel.isAddResult.observe(this) { isSuccess ->
            if (isSuccess) {
                JToast("补录成功").show()
                finish()
            }
        }

        // Every shift-list response opens the dialog, so a tvShift tap runs request, then
        // observer, then showShiftDialog.
        viewModel.departmentShiftListLiveData.observe(this) { shiftInfoList ->
            // 更新班次列表（如果有新的数据）
            showShiftDialog(shiftInfoList)
        }
    }

    override fun initEvents() {
        with(binding) {
            // 点击类型按钮，显示底部选择器
            typeLayout.setOnClickListener {
                bottomSheetDialog.show()
            }

            // 增加数量
            btnPlus.setOnClickListener {
                updateQuantity(true)
            }

            // 减少数量
            btnMinus.setOnClickListener {
                updateQuantity(false)
            }

            // 重置参数
            tvCz.noShake {
                resetParams()
            }

            roomNumberLayout.setOnClickListener {
                startRoomOptionsActivity()
            }

            staffLayout.setOnClickListener {
                showPersonnelSelectionDialog()
            }

            tvDate.setOnClickListener {
                // The chosen date updates both the field that is submitted and the label.
                fillDate?.let {
                    showDatePicker(fillDate as String) { date ->
                        fillDate = date
                        binding.tvDate.text = date
                    }
                }
            }

            tvShift.setOnClickListener {
                // The shift dialog appears only once this request answers, through
                // departmentShiftListLiveData.
                viewModel.getDepartmentShiftList("1")
            }
            tvOk.noShake {
                addCleanRecord()
            }

        }
    }

    /**
     * Loads staff with the default request parameters; loadData makes the same call.
     */
    override fun initData() {
        // 获取部门人员数据
        viewModel.getPersonnelSelectionData(viewModel.buildPersonnelRequestParams())
    }

    /**
     * 初始化必要的值，填补工作时间默认当前日期
     */
    private fun setupInitialValues() {
        // 获取当前时间
        fillDate = TimeUtil.currentDate
        // 设置时间
        binding.tvDate.text = fillDate
        assignorUserName?.let {
            binding.tvStaff.text = it
        }
    }

    fun loadData() {
        // 获取部门人员数据
        viewModel.getPersonnelSelectionData(viewModel.buildPersonnelRequestParams())
    }

    /**
     * 房间状态弹窗
     */
    private fun initRoomTypeDialog() {
        // Display order (3, 1, 2, 5) differs from id order; the id becomes countType, so changing
        // an id changes the submitted value.
        val options = arrayOf(
            BottomSheetOption(
                id = 3,
                title = "${getString(R.string.room_type_checkout)}"
            ),
            BottomSheetOption(
                id = 1,
                title = "${getString(R.string.room_type_empty)}"
            ),
            BottomSheetOption(
                id = 2,
                title = "${getString(R.string.room_type_occupied)}"
            ),
            BottomSheetOption(
                id = 5,
                title = "${getString(R.string.room_type_hourly)}"
            )
        )

        bottomSheetDialog = CustomBottomSheetDialog.Companion.Builder(this)
            .setOptions(options.toList())
            .setBackgroundTransparent(true)
            .setOnOptionSelected { selectedOption ->
                binding.tvType.text = selectedOption.title
                // The label turns black to mark that a choice has been made.
                countType = "${selectedOption.id}"
                binding.tvType.setTextColor(resources.getColor(R.color.colorBlack))
            }
            .build()
    }


    /**
     * 启动房间选项Activity
     */
    private fun startRoomOptionsActivity() {
        val intent = Intent(this, RoomOptionsActivity::class.java)
        startForResult.launch(intent)
    }


    /**
     * 更新数量
     */
    private fun updateQuantity(isIncrease: Boolean) {
        // 获取当前数量（处理空字符串或非数字的情况）
        val currentValue = binding.tvCount.text.toString().toIntOrNull() ?: 0
        // 在 1 和 -1 之间跳过 0
        val newValue = if (isIncrease) {
            // Zero is skipped: increase turns 0 or -1 into 1 and 2 into 3; decrease turns 0 or 1
            // into -1 and -3 into -4. A label that is empty or not a number counts as 0, so the
            // first tap gives 1 or -1.
            when (currentValue) {
                0 -> 1 // 从 0 到 1
                -1 -> 1 // 从 -1 直接到 1
                else -> currentValue + 1 // 其他情况正常增加
            }
        } else {
            when (currentValue) {
                0 -> -1 // 从 0 到 -1
                1 -> -1 // 从 1 直接到 -1
                else -> currentValue - 1 // 其他情况正常减少
            }
        }

        // Field and label are set together so that the submitted value matches what is shown.
        fillNum = newValue.toString()
        // 更新显示
        binding.tvCount.text = fillNum
    }

    private fun showPersonnelSelectionDialog() {
        // Built only once; later taps reuse it, so the callbacks and department list given here
        // stay in effect for the life of the activity.
        if (!::personnelSelectionDialog.isInitialized) {
            personnelSelectionDialog = PersonnelSelectionDialog(
                context = this,
                departments = PersonnelDataProvider.getDepartments(),
                personnelList = personnelList,
                onDepartmentSelected = { department ->
                    LogUtil.d("当前选择的部门:${department.name} ${department.id}")
                    // 根据部门ID请求人员数据
                    val params = viewModel.buildPersonnelRequestParams(department.id)
                    viewModel.getPersonnelSelectionData(params)

                },
                onPersonnelSelected = { person ->
                    binding.tvStaff.text = person.assignorUserName
                    binding.tvStaff.setTextColor(resources.getColor(R.color.colorBlack))
                    assignorUser = person.assignorUser
                    assignorUserName = person.assignorUserName
                    LogUtil.d("当前选择的部门人员:${person.assignorUserName}")
                }
            )
        }
        personnelSelectionDialog.show()
    }


    /**
     * Future dates can be picked here; addCleanRecord rejects them when the form is submitted.
     */
    private fun showDatePicker(selectedDate: String, callback: (String) -> Unit) {
        val dialogFragment = DateFilterDialogFragment.newInstance(allowSelectFutureDates = true)
        dialogFragment.updateSelectDate(selectedDate)
        dialogFragment.setDateSelectedCallback(object : DateFilterDialogFragment.DateSelectedCallback {
            override fun onDateSelected(date: String) {
                callback(date)
            }
        })
        dialogFragment.show(supportFragmentManager, "DateFilterDialog")
    }

    //新增保洁补录
    private fun addCleanRecord() {
        // Checks run in order and only the first failure is shown; with neither room nor type
        // chosen, only the room message appears.
        val errorMessage = when {

            roomNo.isNullOrEmpty() -> getString(R.string.error_select_room_no)
            countType.isNullOrEmpty() -> getString(R.string.error_select_room_type)
            assignorUserName.isNullOrEmpty() -> getString(R.string.error_select_personnel)
            fillNum.isNullOrEmpty() -> getString(R.string.error_set_quantity)
            currentBc.isNullOrEmpty() -> getString(R.string.please_choose_shift)
            // A null fillDate skips the date check, since the comparison with true is false.
            fillDate?.let { TimeUtil.isDateAfterToday(it) } == true -> getString(R.string.error_date_after_today)
            else -> null
        }

        if (errorMessage != null) {
            JToast(errorMessage).show()
            return
        }
        viewModel.addCleanRecord(buildAddCleanRecordParams())
    }

    /**
     * Only non-null fields become keys, while cleanBc and remarks are always present; remarks may
     * be an empty string.
     */
    fun buildAddCleanRecordParams(): MutableMap<String, Any?> {
        val params = mutableMapOf<String, Any?>()
        // hotelNo comes from the local repository singleton and is left out when null.
        val hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        hotelNo?.let { params["hotelNo"] = it }
        buildingNo?.let { params["buildingNo"] = it }
        floorNo?.let { params["floorNo"] = it }
        roomNo?.let { params["roomNo"] = it }
        roomSta?.let { params["roomSta"] = it }
        roomType?.let { params["roomType"] = it }
        roomTypeName?.let { params["roomTypeName"] = it }
        roomPmsFpType?.let { params["roomPmsFpType"] = it }
        countType?.let { params["countType"] = it }
        fillNum?.let { params["fillNum"] = it }
        fillDate?.let { params["fillDate"] = it }
        assignorUser?.let { params["assignorUser"] = it }
        assignorUserName?.let { params["assignorUserName"] = it }
        // Always sent, because addCleanRecord has already rejected an empty shift.
        params["cleanBc"] = currentBc // 班次
        binding.edtRemarks.text.toString().let { params["remarks"] = it } // 备注
        return params
    }

    /**
     * 重置参数
     */
    private fun resetParams() {
        // 房间信息
        buildingNo = null
        floorNo = null
        roomNo = null
        roomType = null
        roomPmsFpType = null
        countType = null
        fillNum = ""
        // Resets to today rather than null so that the date picker stays usable.
        fillDate = TimeUtil.currentDate
        assignorUser = null
        assignorUserName = null
        currentBc = ""
        with(binding) {
            // 清空人员
            tvStaff.text = ""
            // 重置日期
            tvDate.text = fillDate
            // 重置房间信息
            tvRoomNumber.text = ""
            // 清空备注
            edtRemarks.text?.clear()
            // 清空工作量
            tvCount.text = ""
            // 类型
            tvType.text = ""
            // 班次
            tvShift.text = ""
        }

    }

    /**
     * 显示班次列表（半屏弹窗）
     */
    fun showShiftDialog(list: List<ShiftInfo>) {
        // An empty list shows a toast and opens no dialog.
        if (list.isEmpty()) {
            JToast("暂无班次数据").show()
            return
        }
        // 创建ShiftListDialog实例并设置监听,显示在对话框中
        if (shiftBottomSheetDialog == null || shiftBottomSheetDialog?.isAdded != true) {
            // A new dialog with the fresh list is built when none exists or the old one is not
            // attached; an attached dialog is reused with its earlier list.
            shiftBottomSheetDialog = ShiftListDialog(list.toMutableList())
        }

        // 设置班次点击回调
        shiftBottomSheetDialog?.setOnShiftClickListener { shift ->
            binding.tvShift.text = shift.bcName
            // Both the label and the submitted shift code are updated on a click.
            currentBc = "${shift.bcCode}"
        }
        // 显示弹窗
        if (shiftBottomSheetDialog?.isAdded == false) {
            // Shows the dialog only when it is not already added, so a repeated tap does not add
            // the same fragment twice.
            shiftBottomSheetDialog?.show(supportFragmentManager, "ShiftListDialog")
        }
    }
}
