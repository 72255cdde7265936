/*
 * Lets staff change one room's status. initView builds the target status tags from the room in
 * roomInfo and the PMS type, and getUpdateReq sends the chosen tag, reason and dates as an
 * UpdateRoomStaReq. Rooms already in an OS or OO status (the statuses of the lock and fix tags)
 * get no tags, and the button only unlocks them. Choosing the lock or fix tag swaps free-text
 * input for a reason picked from a server-loaded list plus a date range set in bottom-sheet
 * pickers. Click handlers share state through fields (currentRoomSta, currentRoomReason,
 * beginDate, endDate), and a successful update posts ROOM_STATUS_CHANGE on LiveEventBus before the
 * screen closes.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.ui.cus.selectitem.SelectableItem
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.RoomChangeReasonAdapter
import com.brarenia.xunjiestar.constant.PMSEnum
import com.brarenia.xunjiestar.constant.RoomStaEnum
import com.brarenia.xunjiestar.databinding.DialogRoomReasonChangeBinding
import com.brarenia.xunjiestar.databinding.FragmentRoomChangeBinding
import com.brarenia.xunjiestar.databinding.LayoutPopDatePickerBinding
import com.brarenia.xunjiestar.model.RoomTagModel
import com.brarenia.xunjiestar.module.roomstatus.ui.vm.RoomStatusDetailViewModel
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.UserRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.RoomStaReasonListReq
import com.brarenia.xunjiestar.repository.request.RoomStaReasonListResp
import com.brarenia.xunjiestar.repository.request.UpdateRoomStaReq
import com.brarenia.xunjiestar.repository.request.UpdateRoomStaResp
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.RoomInfoResp
import com.brarenia.xunjiestar.utils.DateUtils
import com.brarenia.xunjiestar.utils.RoomStatusUtils
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.utils.ViewUtils
import com.brarenia.xunjiestar.widget.JToast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

class RoomStatusChangeActivity : NewBaseActivity<RoomStatusDetailViewModel, FragmentRoomChangeBinding>(
    RoomStatusDetailViewModel::class.java
) {

    /**
     * Exposed as a plain public field that the injector assigns from the intent extra; initView
     * reads it, so it must be set before initialize runs, and a null room leaves every text and
     * status lookup null.
     */
    @JvmField
    var roomInfo: RoomInfoResp? = null


    /**
     * Target status tags offered for this room, filled once in initView; selection is resolved by
     * matching a tag's name against the clicked item's title, so names must be unique.
     */
    private val roomStatus = mutableListOf<RoomTagModel>()
    /**
     * True when the room is already in OS/OO (or LM_OS/LM_OO for LM); the screen then only unlocks
     * and getUpdateReq skips the tag mapping.
     */
    private var isFixRoom = false
    /**
     * Refilled on each reason load; the reason dialog reads the selected entry back from this same
     * list.
     */
    private var reasonList = mutableListOf<RoomStaReasonListResp>()
    private var beginDate: String
    private var endDate: String
    /**
     * Reason picked in the dialog; non-null means dates are sent with it, null means the free-text
     * reason is sent instead. Reset on every tag change.
     */
    private var currentRoomReason: RoomStaReasonListResp? = null
    /**
     * Read once when the activity is constructed; the JX same-day check in the finish handler
     * reads the PMS again instead.
     */
    private val pms = LocalRepositoryHelper.getInstance().pms

    override fun getLayoutId(): Int {
        return R.layout.fragment_room_change
    }

    override fun initObservers() {

    }

    override fun initialize() {
        setHeaderTitle("修改房态")
        initView()
    }

    /**
     * True when the selected tag's name equals one of the two literal labels compared in the tag
     * callback; it makes a picked reason mandatory.
     */
    private var isSelectFix = false
    private fun initView(){
        binding.tvRoomNum.text = roomInfo?.roomInfo?.rmno
        binding.tvRoomStatus.text = RoomStatusUtils.getRoomStatusStr(roomInfo?.roomInfo?.sta)

        // The converted status drives tag selection here, while getUpdateReq maps from the raw
        // roomInfo status.
        val sta = RoomStatusUtils.changeSta(roomInfo?.roomInfo?.sta)

        isFixRoom = if (pms == PMSEnum.LM){
            sta == RoomStaEnum.LM_OS.status || sta == RoomStaEnum.LM_OO.status
        }else{
            sta == RoomStaEnum.OS.status || sta == RoomStaEnum.OO.status
        }
        // In unlock mode roomStatus stays empty, so no tag can be selected and isSelectFix stays
        // false; the reason and JX date checks are then skipped.
        if (isFixRoom) {
            binding.clRoomStatusAll.visibility = View.GONE
            binding.tvCheckFinish.text = "解锁房间"
        } else {
            // INVISIBLE rather than GONE keeps the reason block's space until a tag is chosen,
            // when it becomes VISIBLE.
            binding.clRoomReasonAll.visibility = View.INVISIBLE
            when (pms) {
                // Example: WX status "VD" offers clean, lock and fix; choosing clean later sends
                // "VC".
                PMSEnum.WX, PMSEnum.JX, PMSEnum.XR -> {
                    when (sta) {
                        "OC" -> roomStatus.add(getDirtyRoom())
                        "OD" -> roomStatus.add(getCleanRoom())
                        "VC" -> roomStatus.add(getDirtyRoom())
                        "VD" -> roomStatus.add(getCleanRoom())
                    }
                    roomStatus.add(getLockRoom())
                    roomStatus.add(getFixRoom())
                }
                // RZT uses "1" and "2", each offering only the opposite clean/dirty tag and no
                // lock or fix.
                PMSEnum.RZT -> {
                    when(sta){
                        "2" -> {
                            roomStatus.add(getDirtyRoom())
                        }
                        "1" -> {
                            roomStatus.add(getCleanRoom())
                        }
                    }
                }
                // Vacant LM rooms also get lock and fix tags; occupied ones only get the
                // clean/dirty toggle. Any other status offers nothing.
                PMSEnum.LM -> {
                    when(sta){
                        RoomStaEnum.LM_VC.status -> {
                            roomStatus.add(getDirtyRoom())
                            roomStatus.add(getLockRoom())
                            roomStatus.add(getFixRoom())
                        }

                        RoomStaEnum.LM_OC.status -> {
                            roomStatus.add(getDirtyRoom())
                        }

                        RoomStaEnum.LM_VD.status -> {
                            roomStatus.add(getCleanRoom())
                            roomStatus.add(getLockRoom())
                            roomStatus.add(getFixRoom())
                        }

                        RoomStaEnum.LM_OD.status -> {
                            roomStatus.add(getCleanRoom())
                        }
                    }
                }
                else ->{

                }
            }
        }

        // Selectable items carry only the tag's name and drawable, so the callback maps back to
        // RoomTagModel by title.
        val items = mutableListOf<SelectableItem>()
        for (item in roomStatus){
            items.add(SelectableItem(item.name,false,null,item.drawable))
        }
        binding.selectableItemView.setItems(items,false,false) { item ->
            currentRoomSta = roomStatus.find { it.name == item.title }
            // Lock or fix needs a listed reason and date range; any other tag uses optional free
            // text with a character counter.
            isSelectFix = currentRoomSta?.name == "维修" || currentRoomSta?.name == "锁定"
            binding.clRoomReason.visibility = if (isSelectFix) View.VISIBLE else View.GONE
            binding.etReason.visibility = if (isSelectFix) View.GONE else View.VISIBLE
            binding.tvNum.visibility = if (isSelectFix) View.GONE else View.VISIBLE
            binding.clDate.visibility = if (isSelectFix) View.VISIBLE else View.GONE
            binding.tvReason.text = if (isSelectFix) "修改原因" else "修改原因（选填)"
            // A previous reason may not fit the new tag, so it is cleared and its label blanked.
            currentRoomReason = null
            binding.tvRoomReason.text = currentRoomReason?.reasonName
            binding.clRoomReasonAll.visibility = View.VISIBLE
        }

        binding.clRoomReason.setOnClickListener { getReason() }

        // Both dates start as today from the init block, so an untouched range has begin equal to
        // end.
        binding.tvDataStart.text = currentDate
        binding.tvDateEnd.text = currentDate

        binding.clDateStart.setOnClickListener {
            isSelectStart = true
            showDateUI()
        }
        binding.clDateEnd.setOnClickListener {
            isSelectStart = false
            showDateUI()
        }

        binding.etReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Only displays the count against 50; this listener does not cap the text.
                binding.tvNum.text = "${s.length} / 50"
            }
        })

        // Checks run in order and stop at the first failing one; only when all pass is the update
        // request sent.
        binding.tvCheckFinish.setOnClickListener {
            if (isSelectFix && currentRoomReason == null){
                JToast("请输入修改原因").show()
                return@setOnClickListener
            }
            // The toast is shown whenever DateUtils.compareDate(endDate, beginDate) returns true.
            if (DateUtils.compareDate(endDate,beginDate)){
                JToast("结束时间要大于开始时间").show()
                return@setOnClickListener
            }
            // JX alone rejects a lock or fix range that starts and ends on the same day.
            if (LocalRepositoryHelper.getInstance().pms == PMSEnum.JX && beginDate == endDate && isSelectFix){
                JToast("起止时间不能为同一天").show()
                return@setOnClickListener
            }
            getUpdateReq()
        }
    }

    /**
     * Holds the date currently shown in the picker; it is only copied into beginDate or endDate on
     * confirm.
     */
    private var currentDate: String
    /**
     * Tells the shared picker dialog which end of the range it edits; set by the two date row
     * click handlers before showDateUI.
     */
    private var isSelectStart = false
    private var currentRoomSta:RoomTagModel? = null
    private fun showDateUI() {
        val bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val dialogBinding = LayoutPopDatePickerBinding.inflate(LayoutInflater.from(this))
        bottomSheetDialog.setContentView(dialogBinding.root)
        ViewUtils.setWhiteNavigationBar(bottomSheetDialog)
        bottomSheetDialog.window!!.findViewById<View>(com.blankj.utilcode.R.id.design_bottom_sheet)
            .setBackgroundColor(Color.TRANSPARENT)
        // Starting from the edited date means confirming without scrolling keeps that date
        // unchanged.
        currentDate = if (isSelectStart) beginDate else endDate
        dialogBinding.wheelDatePicker.apply {
            val calendarDate= DateUtils.getCalendar2(if (isSelectStart) beginDate else endDate)
            year = calendarDate[Calendar.YEAR]
            // Calendar.MONTH is zero-based while the picker takes 1 to 12, so January (0) is shown
            // as 1.
            month = calendarDate[Calendar.MONTH] + 1
            selectedDay = calendarDate[Calendar.DAY_OF_MONTH]
            visibleItemCount = 3
            setOnDateSelectedListener { picker, date ->
                currentDate = DateUtils.getDateFormat2().format(date)
            }
        }
        dialogBinding.tvConfirm.setOnClickListener {
            // Only an empty date blocks confirm silently, leaving the dialog open.
            if (!TextUtils.isEmpty(currentDate)) {
                // A date that fails the check against today keeps the dialog open with a toast and
                // leaves the range unchanged.
                if (DateUtils.compareDate(currentDate,DateUtils.getTodayDate2())){
                    JToast("选择时间要大于当前时间").show()
                    return@setOnClickListener
                }
                if (isSelectStart) {
                   binding.tvDataStart.text = currentDate
                    beginDate = currentDate
                } else {
                    binding.tvDateEnd.text = currentDate
                    endDate = currentDate
                }
                bottomSheetDialog.dismiss()
            }
        }
        bottomSheetDialog.show()
    }

    private fun getUpdateReq(){
        showLoading()
        val req = UpdateRoomStaReq()
        // Room identity and the current raw status are copied when roomInfo is set; a null
        // roomInfo leaves these request fields unset.
        roomInfo?.also {
            req.roomNo =  it.roomInfo?.rmno
            req.buildingNo = it.roomInfo?.building
            req.floorNo = it.roomInfo?.floor
            req.roomSta = it.roomInfo?.sta
        }

        req.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        req.callPmsHotelId = LocalRepositoryHelper.getInstance().callPmsHotelId
        req.callPmsHotelCode = LocalRepositoryHelper.getInstance().callPmsHotelCode
        req.employeeName = LocalRepositoryHelper.getInstance().employeeName
        req.employeeNum = LocalRepositoryHelper.getInstance().employeeNum
        req.pmsVersionId = LocalRepositoryHelper.getInstance().pmsVersionId
        req.roleCode = LocalRepositoryHelper.getInstance().roleCode

        // Mapping is chosen by the selected tag's name; a selection matching no branch leaves
        // newRoomSta unset.
        if (!isFixRoom){
            when(currentRoomSta?.name){
                "干净房" ->{
                    when (pms) {
                        PMSEnum.WX, PMSEnum.JX, PMSEnum.XR -> {
                           // Keeps the first character of the current status and appends C, e.g.
                           // "OD" becomes "OC".
                           req.newRoomSta = roomInfo?.roomInfo?.sta?.let { "${it[0]}C" }
                        }
                        PMSEnum.RZT -> {
                            req.newRoomSta = "2"
                        }
                        // LM maps only raw statuses "2"→"0" and "3"→"1"; other statuses leave
                        // newRoomSta unset.
                        PMSEnum.LM -> {
                            // LM uses numeric room status codes
                            when (roomInfo?.roomInfo?.sta) {
                                "2" -> {
                                    req.newRoomSta = "0"
                                }

                                "3" -> {
                                    req.newRoomSta = "1"
                                }
                            }
                        }
                        else -> {
                        }
                    }
                }
                "脏房" ->{
                    when (pms) {
                        PMSEnum.WX, PMSEnum.JX, PMSEnum.XR -> {
                            // Same first-character rule with D, e.g. "VC" becomes "VD".
                            req.newRoomSta = roomInfo?.roomInfo?.sta?.let { "${it[0]}D" }
                        }
                        PMSEnum.RZT -> {
                            req.newRoomSta = "1"
                        }
                        PMSEnum.LM -> {
                            when (roomInfo?.roomInfo?.sta) {
                                "0" -> {
                                    req.newRoomSta = "2"
                                }

                                "1" -> {
                                    req.newRoomSta = "3"
                                }
                            }
                        }
                        else -> {
                        }
                    }
                }
                // LM uses its own code for the fix tag; every other PMS sends
                // RoomStaEnum.OO.status unchanged.
                RoomStaEnum.OO.desc ->{
                    req.newRoomSta = if (pms== PMSEnum.LM){
                        "5"
                    }else{
                        RoomStaEnum.OO.status
                    }

                }
                RoomStaEnum.OS.desc ->{
                    req.newRoomSta = if (pms== PMSEnum.LM){
                        "20"
                    }else{
                        RoomStaEnum.OS.status
                    }
                }
                RoomStaEnum.XR_OI.desc ->{
                    req.newRoomSta = RoomStaEnum.XR_OI.status
                }
                RoomStaEnum.XR_VI.desc ->{
                    req.newRoomSta = RoomStaEnum.XR_VI.status
                }
            }
        }else if (pms ==PMSEnum.LM){
            // Unlocking a fixed or locked LM room
            when(roomInfo?.roomInfo?.sta){
                "5" ->{
                    // LM unlock maps "5"→"7" and "20"→"21"; unlock mode on other PMS types sends
                    // no newRoomSta.
                    req.newRoomSta = "7"
                }
                "20" ->{
                    req.newRoomSta = "21"
                }
            }
        }

        // Dates travel only with a picked reason; without one, the typed text is sent and the
        // dates are left off.
        currentRoomReason?.also {
            req.reasonName = it.reasonName
            req.beginDate = beginDate
            req.endDate = endDate
        }?:let{
            req.reasonName = binding.etReason.text.toString()
        }
        // Null when no reason was picked, i.e. on the free-text path.
        req.reasonCode = currentRoomReason?.reasonCode

        // Network runs on the io scheduler and callbacks on the main thread, where views and
        // finish are touched.
        UserRepositoryImp.getInstance().updateRoomInfo(req)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(object :BaseObserver<BaseResponse<UpdateRoomStaResp>>(){
                override fun onSuccess(response: BaseResponse<UpdateRoomStaResp>?) {
                    hideLoading()
                    // "00000" is the only code treated as success; "10060" shows the server
                    // message, any other code a generic failure.
                    if (response?.code == "00000"){
                        JToast("","修改成功").show()
                        // Posting on this key lets other screens refresh before this one closes.
                        LiveEventBus.get().with("ROOM_STATUS_CHANGE").postValue(null)
                        finish()
                    }else if (response?.code == "10060"){
                        JToast("修改失败",response.msg).show()
                    }else{
                        JToast("","修改失败").show()
                    }
                }

                // Failure applies the same "10060" rule as onSuccess and leaves the screen open
                // for another try.
                override fun onFail(response: BaseResponse<UpdateRoomStaResp>?) {
                    hideLoading()
                    if (response?.code == "10060"){
                        JToast("修改失败",response.msg).show()
                    }else{
                        JToast("","修改失败").show()
                    }
                }
            })
    }

    private fun showRoomStatusReasonDialog() {
        val bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val dialogBinding = DialogRoomReasonChangeBinding.inflate(LayoutInflater.from(this))
        bottomSheetDialog.setContentView(dialogBinding.root)
         bottomSheetDialog.window?.findViewById<View>(com.blankj.utilcode.R.id.design_bottom_sheet)?.setBackgroundColor(Color.TRANSPARENT)
        var adapter = RoomChangeReasonAdapter(this)
        dialogBinding.rv.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL

        }
        dialogBinding.rv.adapter = adapter
        // Shows the list most recently loaded by getReason.
        adapter.refreshDataList(reasonList)
        bottomSheetDialog.show()

        // The clicked position is not used; the adapter must already have marked one entry
        // selected, since first throws NoSuchElementException when none is.
        adapter.setItemClickListener { holder, sharedView, position, reasonBean ->
            currentRoomReason = reasonList.first { it.selected }
            binding.tvRoomReason.text = currentRoomReason?.reasonName
            bottomSheetDialog.dismiss()
        }
    }

    /**
     * Every tap on the reason row reloads the list from the server before opening the dialog; a
     * missing data field shows no dialog.
     */
    private fun getReason() {
        showLoading()
        val req  = RoomStaReasonListReq()
        req.pmsVersionId = LocalRepositoryHelper.getInstance().pmsVersionId
        // Always asks for the repair reason list, whichever of the lock or fix tags is selected.
        req.isRepair = "1"
        UserRepositoryImp.getInstance().getRoomReasonList(req)?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<List<RoomStaReasonListResp>>>() {
                override fun onSuccess(roomStatusReasonBeanBaseResponse: BaseResponse<List<RoomStaReasonListResp>>?) {
                    roomStatusReasonBeanBaseResponse?.data?.let {
                        reasonList.clear()
                        reasonList.addAll(it)
                        showRoomStatusReasonDialog()
                    }
                    hideLoading()
                }

                override fun onFail(reasonBeanBaseResponse: BaseResponse<List<RoomStaReasonListResp>>?) {
                    hideLoading()
                }
            })
    }

    /**
     * Each call builds a new tag whose name is its lookup key in both roomStatus and getUpdateReq.
     */
    private fun getCleanRoom() = RoomTagModel("干净房",Utils.getDrawableId(R.drawable.ic_room_change_clean))
    private fun getDirtyRoom() = RoomTagModel("脏房",Utils.getDrawableId(R.drawable.ic_room_change_dirty))
    private fun getLockRoom() = RoomTagModel(RoomStaEnum.OS.desc,Utils.getDrawableId(R.drawable.ic_room_change_lock))
    private fun getFixRoom() = RoomTagModel(RoomStaEnum.OO.desc,Utils.getDrawableId(R.drawable.ic_room_change_fix))


    override fun initData() {
    }

    override fun initEvents() {
    }

    /**
     * Assigns the three date fields declared without initializers, so all begin as today's date.
     */
    init {
        val todayDate2 = DateUtils.getTodayDate2()
        currentDate = todayDate2
        beginDate = todayDate2
        endDate = todayDate2
    }
}
