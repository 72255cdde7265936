/*
 * Screen that submits a room status change with a chosen reason, a date range and a remark.
 * initialize resolves the lock type, sets both dates to today and decides whether the room already
 * counts as a fix room; initEvents then wires the remark counter, the reason dropdown, the two
 * date pickers and the submit button. Tapping the dropdown fetches reasons from the server and
 * shows them in a bottom sheet whose pick becomes currentRoomReason. Submit validates the reason
 * and dates, then builds a small-repair request or a general update depending on lockType; a
 * success code notifies ROOM_STATUS_CHANGE observers and closes the screen.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.commonlibrary.utils.TimeUtil
import com.brarenia.ui.utils.setDebouncedClickListener
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.RoomChangeReasonAdapter
import com.brarenia.xunjiestar.constant.LockRoomType
import com.brarenia.xunjiestar.constant.PMSEnum
import com.brarenia.xunjiestar.constant.RoomStaEnum
import com.brarenia.xunjiestar.databinding.ActivityLockRoomBinding
import com.brarenia.xunjiestar.databinding.DialogRoomReasonChangeBinding
import com.brarenia.xunjiestar.dialog.DateFilterDialogFragment
import com.brarenia.xunjiestar.module.roomstatus.ui.vm.LockRoomVM
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.UserRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.RoomStaReasonListReq
import com.brarenia.xunjiestar.repository.request.RoomStaReasonListResp
import com.brarenia.xunjiestar.repository.request.UpdateRepairRoomStaReq
import com.brarenia.xunjiestar.repository.request.UpdateRoomStaReq
import com.brarenia.xunjiestar.repository.request.UpdateRoomStaResp
import com.brarenia.xunjiestar.repository.response.BaseData
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.RoomStatusResp
import com.brarenia.xunjiestar.utils.RoomStatusUtils
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.utils.business.TimeBusinessHelper
import com.brarenia.xunjiestar.widget.JToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.NoSuchElementException

class LockRoomActivity : NewBaseActivity<LockRoomVM, ActivityLockRoomBinding>(LockRoomVM::class.java) {

    /**
     * Filled by the ARouter injector from the roomStatus extra; when it is null the requests go
     * out without room number, building, floor or current status.
     */
    @JvmField
    var roomStatus: RoomStatusResp? = null

    /**
     * Route code read from the lockType extra; "2" selects repair reasons and the small-repair
     * request, and any other value selects the general update.
     */
    @JvmField
    var lockType: String = ""

    /**
     * Resolved from lockType in initialize; being lateinit, any date-picker callback reading it
     * before initialize ran would throw UninitializedPropertyAccessException.
     */
    private lateinit var currentLockType: LockRoomType
    /**
     * Reason picked in the bottom sheet; submit refuses to proceed while it is null.
     */
    private var currentRoomReason: RoomStaReasonListResp? = null
    /**
     * Date strings from TimeUtil and the picker dialog; both start as today and are copied into a
     * request only when a reason is set.
     */
    private var startDate: String = ""
    private var endDate: String = ""
    /**
     * True when the room's status, after RoomStatusUtils.changeSta, equals the PMS-specific OS or
     * OO code; getUpdateReq uses it to choose newRoomSta.
     */
    private var isFixRoom = false
    private var isSelectFix = true
    /**
     * Shared by getReason, which refills it, and the bottom sheet, whose adapter lists it and
     * whose click handler scans its selected flags.
     */
    private var reasonList = ArrayList<RoomStaReasonListResp>()
    /**
     * Read once when the activity is constructed; each PMS-specific branch below compares against
     * this value.
     */
    private val pms = LocalRepositoryHelper.getInstance().pms;

    override fun getLayoutId(): Int = R.layout.activity_lock_room
    override fun initialize() {
        currentLockType = LockRoomType.getByCode(lockType)
        setHeaderTitle(currentLockType.title)
        // 初始化日期
        startDate = TimeUtil.getCurrentDate()
        endDate = TimeUtil.getCurrentDate()

        // Both labels start on today; the Chinese captions mean start time and end time.
        TimeBusinessHelper.updateTimeText(WeakReference(binding.incDateRangePicker.tvStartTime), "开始时间", startDate)
        TimeBusinessHelper.updateTimeText(WeakReference(binding.incDateRangePicker.tvEndTime), "结束时间", endDate)

        // Example: under LM, a room whose changed status equals RoomStaEnum.LM_OO.status is a fix
        // room; under any other PMS the plain OS and OO codes are compared instead.
        isFixRoom =
            if (pms == PMSEnum.LM) {
                RoomStatusUtils.changeSta(roomStatus?.sta) == RoomStaEnum.LM_OS.status || RoomStatusUtils.changeSta(roomStatus?.sta) == RoomStaEnum.LM_OO.status
            } else {
                RoomStatusUtils.changeSta(roomStatus?.sta) == RoomStaEnum.OS.status || RoomStatusUtils.changeSta(roomStatus?.sta) == RoomStaEnum.OO.status
            }

    }
    override fun initObservers() {}
    override fun initData() {}

    override fun initEvents() {
        // 备注输入监听
        binding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(str: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(str: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(str: Editable?) {
                // Null text counts as zero, so the counter reads "0 / 150".
                val len = str?.length ?: 0
                binding.tvRemarkNumber.text = "$len / 150"
            }
        })

        // 原因选择点击
        binding.clDropDown.setOnLayoutClickListener { getReason() }

        // 提交按钮点击
        binding.tvSubmit.setDebouncedClickListener {
            // Checks run in order and stop at the first failure with its own toast: missing
            // reason, end date not accepted as later than start, then the JX-only same-day check.
            if (currentRoomReason == null) {
                JToast(Utils.getStringId(R.string.input_change_reason)).show()
                return@setDebouncedClickListener
            }
            if (!TimeUtil.isEndDateGreaterThanStartDate(
                    startDate,
                    endDate
                )
            ) {
                JToast(
                    Utils.getStringId(R.string.modify_date)
                ).show()
                return@setDebouncedClickListener
            }
            if (pms == PMSEnum.JX){
                // For JX, a range that starts and ends on the same day is also rejected.
                if (isSelectFix && startDate == endDate) {
                    JToast(Utils.getStringId(R.string.select_date_again)).show()
                    return@setDebouncedClickListener
                }

            }
            // Uses the same "2" test as getReason, so repair reasons pair with the repair request.
            if (lockType == "2") {
                updateSmallRepair()
            } else {
                getUpdateReq()
            }
        }
        setupDatePickers()
    }


    /**
     * Asks for reasons with isRepair "0" when lockType is "2" and "1" otherwise; the sheet opens
     * only when the response carries data, and loading is hidden on success and failure alike.
     */
    private fun getReason() {
        showLoading()
        val req = RoomStaReasonListReq()
        req.pmsVersionId = LocalRepositoryHelper.getInstance().pmsVersionId

        if (lockType == "2") {
            req.isRepair = "0"
        } else {
            req.isRepair = "1"
        }


        // Callbacks are observed on the main thread because they refill reasonList and show a
        // dialog.
        UserRepositoryImp.getInstance().getRoomReasonList(req)?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : BaseObserver<BaseResponse<List<RoomStaReasonListResp>>>() {
            override fun onSuccess(t: BaseResponse<List<RoomStaReasonListResp>>?) {
                t?.data?.let {
                    reasonList.clear()
                    reasonList.addAll(it)
                    showRoomStatusReasonDialog()
                }
                hideLoading()
            }

            override fun onFail(t: BaseResponse<List<RoomStaReasonListResp>>?) {
                hideLoading()
            }
        })
    }


    /**
     * Builds a fresh bottom sheet on each call, lists reasonList in a vertical RecyclerView and
     * records the user's choice.
     */
    private fun showRoomStatusReasonDialog() {
        BottomSheetDialog(this@LockRoomActivity, R.style.BottomSheetDialog).also { dialog ->
            val binding = DialogRoomReasonChangeBinding.inflate(LayoutInflater.from(this@LockRoomActivity))
            dialog.setContentView(binding.root)
            // Clears the sheet container's background so the inflated layout's own background
            // shows through.
            dialog.window?.findViewById<View>(com.blankj.utilcode.R.id.design_bottom_sheet)?.setBackgroundColor(Color.TRANSPARENT)

            with(binding){
                val adapter = RoomChangeReasonAdapter(this@LockRoomActivity)
                rv.apply {
                    layoutManager = LinearLayoutManager(this@LockRoomActivity).apply { orientation = LinearLayoutManager.VERTICAL }
                    setAdapter(adapter)
                }
                adapter.refreshDataList(reasonList)
            }
            dialog.show()

            (binding.rv.adapter as RoomChangeReasonAdapter).setItemClickListener { adapter, view, position, data ->
                reasonList.forEach {
                    if (it.selected) {
                        currentRoomReason = it
                        this@LockRoomActivity.binding.clDropDown.setText(currentRoomReason?.reasonName.toString())
                        dialog.dismiss()
                        return@setItemClickListener
                    }
                }
                throw NoSuchElementException("Collection contains no element matching the predicate.")
            }
        }
    }

    /**
     * Opens the date dialog preset to selectedDate, limiting the earliest selectable date but not
     * the latest, and passes the picked string to callback.
     */
    private fun showDatePicker(selectedDate: String, callback: (String) -> Unit) {
        DateFilterDialogFragment.newInstance(true).apply {
            isMaxDateLimit = false
            isMinDateLimit = true
            updateSelectDate(selectedDate)
            setDateSelectedCallback(object : DateFilterDialogFragment.DateSelectedCallback {
                override fun onDateSelected(date: String) {
                    callback(date)
                }
            })
        }.show(supportFragmentManager, "DateFilterDialog")
    }

    /**
     * Both pickers cap small repairs at 10 days for XR, JX and WX, resetting the end date to the
     * start date with a PMS-specific toast when the cap is exceeded.
     */
    private fun setupDatePickers() {
        binding.incDateRangePicker.tvStartTime.setOnClickListener {
            showDatePicker(startDate) { newDate ->
                startDate = newDate
                TimeBusinessHelper.updateTimeText(WeakReference(binding.incDateRangePicker.tvStartTime), "开始时间", startDate)
                // Example: with end on the 20th, moving start to the 5th makes getDayDifference
                // exceed 10, so end snaps back to the 5th; other PMS values or lock types accept
                // any start.
                if ((pms == PMSEnum.XR || pms == PMSEnum.JX || pms == PMSEnum.WX) && currentLockType == LockRoomType.SMALL_REPAIR
                    && TimeUtil.getDayDifference(startDate, endDate) > 10) {
                    JToast(Utils.getStringId(if (pms == PMSEnum.XR) R.string.tip_small_maintain_time_limit else R.string.tip_small_maintain_time_lu_yun)).show()
                    endDate = startDate
                    TimeBusinessHelper.updateTimeText(WeakReference(binding.incDateRangePicker.tvEndTime), "结束时间", endDate)
                }
            }
        }

        binding.incDateRangePicker.tvEndTime.setOnClickListener {
            showDatePicker(endDate) { newDate ->
                if (TimeBusinessHelper.isValidDateRange(startDate, newDate)) {
                    endDate = newDate
                    // endDate already holds the new value here, so an over-long range is undone by
                    // resetting it to startDate rather than to the previous end.
                    if (pms == PMSEnum.XR && currentLockType == LockRoomType.SMALL_REPAIR){
                        if (TimeUtil.getDayDifference(startDate, endDate) > 10) {
                            JToast(Utils.getStringId(R.string.tip_small_maintain_time_limit)).show()
                            endDate = startDate
                            TimeBusinessHelper.updateTimeText(WeakReference(binding.incDateRangePicker.tvEndTime), "结束时间", endDate)
                            return@showDatePicker
                        }
                    }
                    // Same 10-day cap as above for JX and WX, differing only in the toast text.
                    if ((pms == PMSEnum.JX || pms == PMSEnum.WX) && currentLockType == LockRoomType.SMALL_REPAIR){
                        if (TimeUtil.getDayDifference(startDate, endDate) > 10) {
                            JToast(Utils.getStringId(R.string.tip_small_maintain_time_lu_yun)).show()
                            endDate = startDate
                            TimeBusinessHelper.updateTimeText(WeakReference(binding.incDateRangePicker.tvEndTime), "结束时间", endDate)
                            return@showDatePicker
                        }
                    }
                    TimeBusinessHelper.updateTimeText(WeakReference(binding.incDateRangePicker.tvEndTime), "结束时间", endDate)
                }
            }
        }
    }

    /**
     * Builds the general status update from the passed room, stored session values and the chosen
     * reason and dates, then submits it.
     */
    private fun getUpdateReq() {
        showLoading()
        val req = UpdateRoomStaReq()
        roomStatus?.let {
            req.roomNo = it.rmno
            req.buildingNo = it.building
            req.floorNo = it.floor
            req.roomSta = it.sta
        }
        req.remark = binding.etRemark.text.toString()
        req.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        req.callPmsHotelId = LocalRepositoryHelper.getInstance().callPmsHotelId
        req.callPmsHotelCode = LocalRepositoryHelper.getInstance().callPmsHotelCode
        req.employeeName = LocalRepositoryHelper.getInstance().employeeName
        req.employeeNum = LocalRepositoryHelper.getInstance().employeeNum
        req.pmsVersionId = LocalRepositoryHelper.getInstance().pmsVersionId
        req.roleCode = LocalRepositoryHelper.getInstance().roleCode

        // A room that is not a fix room goes to "20" under LM or to OS elsewhere; a fix room under
        // LM maps sta "5" to "7" and "20" to "21"; any other fix-room case leaves newRoomSta
        // unassigned.
        if (!isFixRoom){
            if (pms == PMSEnum.LM) {
                req.newRoomSta = "20"
            } else {
                req.newRoomSta = RoomStaEnum.OS.status
            }

        } else {
            if (pms == PMSEnum.LM) {
                when (roomStatus?.sta) {
                    "5" -> req.newRoomSta = "7"
                    "20" -> req.newRoomSta = "21"
                }
            }

        }


        // Submit only reaches here with a reason set, so on that path the reason and date fields
        // are always filled.
        currentRoomReason?.let { reason ->
            req.reasonName = reason.reasonName
            req.beginDate = startDate
            req.endDate = endDate
            req.reasonCode = reason.reasonCode
        }

        // The request is subscribed on the IO scheduler and results are delivered on the main
        // thread, where the toasts and finish run.
        UserRepositoryImp.getInstance()
            .updateRoomInfo(req)?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(object : BaseObserver<BaseResponse<UpdateRoomStaResp>>() {
                override fun onSuccess(t: BaseResponse<UpdateRoomStaResp>?) {
                    hideLoading()
                    // Code "00000" posts a null value on ROOM_STATUS_CHANGE and closes the screen;
                    // "10060" shows the server's msg under a failure title; any other code shows a
                    // generic failure toast.
                    if (t?.code == "00000") {
                        JToast("", "修改成功").show()
                        LiveEventBus.get().with("ROOM_STATUS_CHANGE").postValue(null)
                        finish()
                    } else if (t?.code == "10060") {
                        JToast("修改失败", t?.msg).show()
                    } else {
                        JToast("", "修改失败").show()
                    }
                }

                // Failures use the same split between "10060", which shows the server's msg, and a
                // generic toast.
                override fun onFail(t: BaseResponse<UpdateRoomStaResp>?) {
                    hideLoading()
                    if (t?.code == "10060") {
                        JToast("修改失败", t?.msg).show()
                    } else {
                        JToast("", "修改失败").show()
                    }
                }

            })
    }

    /**
     * Small-repair variant for lockType "2": the same room and session fields, plus isSetSOO "0"
     * and a target status of "5" under LM or OO elsewhere.
     */
    private fun updateSmallRepair() {
        showLoading()
        val req = UpdateRepairRoomStaReq()
        roomStatus?.let {
            req.roomNo = it.rmno
            req.buildingNo = it.building
            req.floorNo = it.floor
            req.roomSta = it.sta
        }
        req.remark = binding.etRemark.text.toString()
        req.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        // Assigned only when non-null, so otherwise the request keeps whatever default
        // UpdateRepairRoomStaReq gives callPmsHotelId.
        LocalRepositoryHelper.getInstance().callPmsHotelId?.let {
            req.callPmsHotelId = it
        }
        req.callPmsHotelCode = LocalRepositoryHelper.getInstance().callPmsHotelCode
        req.employeeName = LocalRepositoryHelper.getInstance().employeeName
        req.employeeNum = LocalRepositoryHelper.getInstance().employeeNum
        req.pmsVersionId = LocalRepositoryHelper.getInstance().pmsVersionId
        req.roleCode = LocalRepositoryHelper.getInstance().roleCode

        req.isSetSOO = "0"

        currentRoomReason?.let { reason ->
            req.reasonName = reason.reasonName
            req.beginDate = startDate
            req.endDate = endDate
            req.reasonCode = reason.reasonCode
        }
        if (pms == PMSEnum.LM) {
            req.newRoomSta = "5"
        } else {
            req.newRoomSta = RoomStaEnum.OO.status

        }


        UserRepositoryImp.getInstance()
            .updateRepairRoomInfo(req)?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(object : BaseObserver<BaseResponse<BaseData>>() {
                override fun onSuccess(t: BaseResponse<BaseData>?) {
                    hideLoading()
                    // Same response handling as getUpdateReq: a success code posts
                    // ROOM_STATUS_CHANGE and finishes the screen.
                    if (t?.code == "00000") {
                        JToast("", "修改成功").show()
                        LiveEventBus.get().with("ROOM_STATUS_CHANGE").postValue(null)
                        finish()
                    } else if (t?.code == "10060") {
                        JToast("修改失败", t?.msg).show()
                    } else {
                        JToast("", "修改失败").show()
                    }
                }

                override fun onFail(t: BaseResponse<BaseData>?) {
                    hideLoading()
                    if (t?.code == "10060") {
                        JToast("修改失败", t?.msg).show()
                    } else {
                        JToast("", "修改失败").show()
                    }
                }

            })
    }
}
