/*
 * Screen for creating or editing a theme room-type entry. The user picks rooms, a start and end
 * date and a remark, and the request is sent through AddThemeRoomTypeVM. The mode depends on
 * roomInfo. When it is null the screen adds entries for several selected rooms. When it is set the
 * screen edits that single entry, and its room cannot be changed. The date pickers, the reset
 * button and both save paths share the date strings, where an empty string means the date was
 * cleared. When a view-model result arrives, the matching observer toasts, posts a list-refresh
 * event and closes the screen.
 */
package com.brarenia.xunjiestar.module.roomtypeset.ui

import android.text.Editable
import android.text.TextWatcher
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.commonlibrary.utils.TimeUtil
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.LayoutAddThemeRoomTypeBinding
import com.brarenia.xunjiestar.dialog.DateFilterDialogFragment
import com.brarenia.xunjiestar.module.roomtypeset.dialog.SelectRoomDialog
import com.brarenia.xunjiestar.module.roomtypeset.model.AddThemeRoomReqModel
import com.brarenia.xunjiestar.module.roomtypeset.model.EditThemeRoomReqModel
import com.brarenia.xunjiestar.module.roomtypeset.model.TargetRoom
import com.brarenia.xunjiestar.module.roomtypeset.model.ThemeRoomTypeInfo
import com.brarenia.xunjiestar.module.roomtypeset.vm.AddThemeRoomTypeVM
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.Room
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.utils.DateUtils
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.utils.ViewExtensions.clearText
import com.brarenia.xunjiestar.widget.JToast

class AddThemeRoomTypeActivity :
    NewBaseActivity<AddThemeRoomTypeVM, LayoutAddThemeRoomTypeBinding>(AddThemeRoomTypeVM::class.java) {


    /**
     * Null means add mode. A non-null value switches initView to edit mode and supplies the id,
     * room and status fields that editData sends back.
     */
    @Autowired(name = "roomInfo")
    @JvmField
    var roomInfo: ThemeRoomTypeInfo? = null

    /**
     * Set only in initView when roomInfo is present. It sends the save button to editData and
     * turns the reset button into a cancel that finishes the screen.
     */
    private var isEdit = false

    /**
     * Both dates start as today's date. An empty string marks a date cleared after a conflicting
     * pick, and both save paths refuse it.
     */
    private var startDateValue: String = DateUtils.getTodayDate2()
    private var endDateValue: String = DateUtils.getTodayDate2()

    // 选中的房间（存储 Room 对象）
    private val selectedRooms = mutableListOf<Room>()

    /**
     * Kept so that a repeated tap on the room field dismisses the previous dialog before a new one
     * opens.
     */
    private var selectRoomDialog: SelectRoomDialog? = null

    override fun initData() {

    }

    override fun initialize() {
        initView()
    }

    private fun initView() {
        binding.titleContent.tvHeaderTitle.text =
            Utils.getStringId(R.string.theme_type_add)

        binding.tvStartTime.text = startDateValue
        binding.tvEndTime.text = endDateValue

        initDatePickers()

        binding.tvRoomNum.setOnClickListener {
            showSelectRoomDialog()
        }

        binding.tvSave.setOnClickListener {

            if(isEdit) {
                editData()
            } else {
                saveData()
            }

        }

        binding.tvReset.setOnClickListener {
            if(isEdit) {
                finish()
            } else {
                // In add mode, reset restores the starting state: no selected rooms, both dates
                // set to today, and an empty room field and remark.
                selectedRooms.clear()
                startDateValue = DateUtils.getTodayDate2()
                endDateValue = DateUtils.getTodayDate2()
                binding.tvRoomNum.clearText()
                binding.tvStartTime.text = startDateValue
                binding.tvEndTime.text = endDateValue
                binding.etRemark.clearText()
            }
        }

        // Runs after the click listeners are set, so edit mode overrides the add-mode title, the
        // reset label and the room field.
        roomInfo?.let {
            isEdit = true
            binding.titleContent.tvHeaderTitle.text =
                Utils.getStringId(R.string.edit_theme_type)

            binding.tvReset.text =
                Utils.getStringId(R.string.cancel)

            // Must come after setOnClickListener above, because setting a click listener makes the
            // view clickable again. Here it stops an edited entry's room from being changed.
            binding.tvRoomNum.setClickable(false)

            binding.tvRoomNum.setTextColor(
                Utils.getColorId(R.color.color_cccccc)
            )

            // In edit mode selectedRooms stays empty. The room shown here comes from roomInfo, and
            // editData reads it from roomInfo as well.
            binding.tvRoomNum.text = it.roomNo

            binding.tvStartTime.text = it.startDate
            startDateValue = it.startDate.toString()
            binding.tvEndTime.text = it.endDate
            endDateValue = it.endDate.toString()

            binding.etRemark.setText(it.remark)

        }

    }

    private fun showSelectRoomDialog() {
        selectRoomDialog?.dismiss()
        val dialog = SelectRoomDialog()

        // 传入已选房间，回显勾选状态
        dialog.setSelectedRooms(selectedRooms)

        // The listener replaces the whole selection rather than adding to it. For rooms 101 and
        // 102 the field shows "101, 102", and an empty pick shows the please-select prompt.
        dialog.setOnMultiRoomSelectedListener(object : SelectRoomDialog.OnMultiRoomSelectedListener {
            override fun onMultiRoomSelected(rooms: List<Room>) {
                selectedRooms.clear()
                selectedRooms.addAll(rooms)
                val displayText = if (rooms.isEmpty()) {
                    Utils.getStringId(R.string.please_select)
                } else {
                    rooms.joinToString(", ") { it.rmno }
                }
                binding.tvRoomNum.text = displayText
            }
        })

        dialog.show(supportFragmentManager, "SelectRoomDialog")
        selectRoomDialog = dialog
    }

    private fun initDatePickers() {
        binding.tvStartTime.setOnClickListener {
            // After a new start date is picked, the end date is cleared with a toast if
            // TimeUtil.isEndDateGreaterThanStartDate returns false for the pair. An end date that
            // is already empty skips the check.
            showDatePicker(startDateValue) { date ->
                startDateValue = date
                binding.tvStartTime.text = date

                //不能比开始日期小
                if (endDateValue.isNotEmpty() && !TimeUtil.isEndDateGreaterThanStartDate(
                        startDateValue,
                        endDateValue
                    )
                ) {
                    JToast(Utils.getStringId(R.string.modify_date_reset_end)).show()
                    binding.tvEndTime.clearText()
                    endDateValue = ""
                }
            }
        }

        binding.tvEndTime.setOnClickListener {
            // Mirrors the start picker, except that a conflicting pick keeps the new end date and
            // clears the start date.
            showDatePicker(endDateValue) { date ->
                endDateValue = date
                binding.tvEndTime.text = date
                if (startDateValue.isNotEmpty() && !TimeUtil.isEndDateGreaterThanStartDate(
                        startDateValue,
                        endDateValue
                    )
                ) {
                    JToast(Utils.getStringId(R.string.modify_date_reset_start)).show()
                    binding.tvStartTime.clearText()
                    startDateValue = ""
                }
            }
        }
    }

    /**
     * Opens a date dialog preset to selectedDate and passes the chosen date string to callback,
     * which stores it in the caller's state.
     */
    private fun showDatePicker(selectedDate: String, callback: (String) -> Unit) {
        val dialog = DateFilterDialogFragment.newInstance(true)
        dialog.updateSelectDate(selectedDate)
        dialog.isMaxDateLimit = false
        dialog.isMinDateLimit = true
        dialog.setDateSelectedCallback(object : DateFilterDialogFragment.DateSelectedCallback {
            override fun onDateSelected(date: String) {
                callback(date)
            }
        })
        dialog.show(supportFragmentManager, "DateFilterDialog")
    }

    /**
     * The checks run in order: rooms, start date, end date, then date order. The first failure
     * shows its toast and returns before any request is built.
     */
    private fun saveData() {

        if (selectedRooms.isEmpty()) {
            JToast.show(Utils.getStringId(R.string.no_room_data))
            return
        }
        if (startDateValue.isEmpty()) {
            JToast.show(Utils.getStringId(R.string.no_start_date_data))
            return
        }

        if (endDateValue.isEmpty()) {
            JToast.show(Utils.getStringId(R.string.no_end_date_data))
            return
        }

        if (!TimeUtil.isEndDateGreaterThanStartDate(startDateValue, endDateValue)) {
            JToast(Utils.getStringId(R.string.modify_date_data)).show()
            return
        }

        // Each selected Room becomes one TargetRoom carrying its building, floor, room number and
        // room type.
        val targetRooms = selectedRooms.map { room ->
            TargetRoom().also {
                it.buildingNo = room.building
                it.floorNo = room.floor
                it.roomNo = room.rmno
                it.roomTypeName = room.rmtypeName
                it.roomTypeCode = room.rmtype
            }
        }

        val model = AddThemeRoomReqModel().also {

            // The hotel, operator and PMS fields come from LocalRepositoryHelper, the same set
            // that editData sends.
            it.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
            it.createUser = LocalRepositoryHelper.getInstance().employeeNum
            it.createUserName = LocalRepositoryHelper.getInstance().employeeName
            it.createUserRole = LocalRepositoryHelper.getInstance().roleCode
            it.callPmsHotelId = LocalRepositoryHelper.getInstance().callPmsHotelId
            it.callPmsHotelCode = LocalRepositoryHelper.getInstance().callPmsHotelCode
            it.pmsVersionId = LocalRepositoryHelper.getInstance().pmsVersionId

            //房号
            it.roomNos = selectedRooms.joinToString(", ") { room -> room.rmno }

            it.targetRooms = targetRooms

            //开始结束时间
            it.startDate = startDateValue
            it.endDate = endDateValue

            //备注
            it.remark = binding.etRemark.text.toString()

        }
        viewModel.addThemeTypeRoom(model)
    }

    /**
     * Unlike saveData there is no room check, since the room comes from roomInfo. Only the dates
     * and the remark are taken from the screen.
     */
    private fun editData() {

        if (startDateValue.isEmpty()) {
            JToast.show(Utils.getStringId(R.string.no_start_date_data))
            return
        }

        if (endDateValue.isEmpty()) {
            JToast.show(Utils.getStringId(R.string.no_end_date_data))
            return
        }

        if (!TimeUtil.isEndDateGreaterThanStartDate(startDateValue, endDateValue)) {
            JToast(Utils.getStringId(R.string.modify_date_data)).show()
            return
        }

        val model = EditThemeRoomReqModel().also {

            it.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
            it.createUser = LocalRepositoryHelper.getInstance().employeeNum
            it.createUserName = LocalRepositoryHelper.getInstance().employeeName
            it.createUserRole = LocalRepositoryHelper.getInstance().roleCode
            it.callPmsHotelId = LocalRepositoryHelper.getInstance().callPmsHotelId
            it.callPmsHotelCode = LocalRepositoryHelper.getInstance().callPmsHotelCode
            it.pmsVersionId = LocalRepositoryHelper.getInstance().pmsVersionId

            it.id = roomInfo?.id
            // roomNos and roomNo are both filled from roomInfo.roomNo.
            it.roomNos = roomInfo?.roomNo
            it.roomTypeName = roomInfo?.roomTypeName
            it.roomTypeCode = roomInfo?.roomTypeCode
            it.roomNo = roomInfo?.roomNo
            it.buildingNo = roomInfo?.buildingNo
            it.floorNo = roomInfo?.floorNo

            //开始结束时间
            it.startDate = startDateValue
            it.endDate = endDateValue

            //备注
            it.remark = binding.etRemark.text.toString()
            // bizid and status are sent back as they came in roomInfo.
            it.bizid = roomInfo?.bizid
            it.status = roomInfo?.status

        }
        viewModel.editThemeTypeRoom(model)
    }

    override fun initObservers() {

        // A value of 1 shows the add-again message instead of the plain success message. In both
        // cases the refresh event is posted and the screen closes.
        viewModel.addThemeTypeSuccess.observe(this) {
            if(it == 1) {
                JToast.show(Utils.getStringId(R.string.add_theme_type_room_again))
            } else {
                JToast.show(Utils.getStringId(R.string.add_theme_type_room_success))
            }

            // Posts true under REFRESH_THEME_ROOM_TYPE_LIST_EVENT so any observer of that key can
            // reload, and does so before finish.
            LiveEventBus.get().with("REFRESH_THEME_ROOM_TYPE_LIST_EVENT").postValue(true)
            finish()
        }

        viewModel.editThemeTypeSuccess.observe(this) {
            JToast.show(Utils.getStringId(R.string.edit_theme_type_room_success))
            LiveEventBus.get().with("REFRESH_THEME_ROOM_TYPE_LIST_EVENT").postValue(true)
            finish()
        }

    }

    override fun initEvents() {

        // Keeps the remark counter in step with the text. Typing "abc" shows "3 / 50", and a null
        // Editable counts as 0.
        binding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                binding.tvRemarkNumber.text = "$length / 50"
            }
        })

    }

    override fun getLayoutId() = R.layout.layout_add_theme_room_type
}
