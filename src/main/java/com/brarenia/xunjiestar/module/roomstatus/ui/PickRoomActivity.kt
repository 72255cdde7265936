/*
 * Screen where an employee registers a room for cleaning. initialize shows the injected room's
 * number and status and wires the pick button to commitReq. initData sends two requests: one
 * decides whether the button is shown, the other fetches the room's last clean state. Each result
 * comes back through its own observer in initObservers. A successful registration closes the
 * screen and posts bus events that switch the main tab and ask for a check list.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui

import android.view.View
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.ActivityPickRoomBinding
import com.brarenia.xunjiestar.module.roomstatus.model.CheckAgainReq
import com.brarenia.xunjiestar.module.roomstatus.model.IsShowLeadingReq
import com.brarenia.xunjiestar.module.roomstatus.model.PickRoomReq
import com.brarenia.xunjiestar.module.roomstatus.model.RoomInfoParaDto
import com.brarenia.xunjiestar.module.roomstatus.ui.vm.PickRoomViewModel
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.response.RoomInfoResp
import com.brarenia.xunjiestar.utils.DateUtils
import com.brarenia.xunjiestar.utils.RoomStatusUtils
import com.brarenia.xunjiestar.widget.JToast

/**
 * 打扫登记界面
 */
class PickRoomActivity : NewBaseActivity<PickRoomViewModel, ActivityPickRoomBinding>(PickRoomViewModel::class.java) {

    // Injected from the intent extra "roomInfo" by PickRoomActivity$$ARouter$$Autowired
    @JvmField
    var roomInfo: RoomInfoResp? = null

    override fun initEvents() {

    }

    override fun initialize() {
        setHeaderTitle("打扫登记")
        // Safe calls let the screen open even when roomInfo was not injected; the number and
        // status then come from null values.
        binding.tvRoomNum.text = roomInfo?.roomInfo?.rmno
        binding.tvRoomStatus.text = RoomStatusUtils.getRoomStatusStr(roomInfo?.roomInfo?.sta)

        binding.ivPick.setOnClickListener {
            commitReq()
        }
    }

    override fun initObservers() {
        // A null or empty flowTaskId means the room was already assigned to someone else. Only a
        // non-empty id counts as success.
        viewModel.pickRoomData.observe(this, {
            if (it.flowTaskId.isNullOrEmpty()) {
                JToast.show("打扫登记失败，该房间已被分配")
            } else {
                JToast.show("打扫登记成功")
                finish()
                // finish() only schedules the close, so both bus posts still run after it. They
                // send tab index 0 and the code "P91010" to whichever screens observe those keys.
                LiveEventBus.get().with("SELECT_MAIN_TAB", Int::class.java).postValue(0)
                LiveEventBus.get().with("SHOW_CLEAN_CHECK_LIST", String::class.java).postValue("P91010")
            }
        })
        viewModel.isShowLeadingLiveData.observe(this, {
            // The button shows only for a positive value; zero or a negative value hides it.
            binding.ivPick.visibility = if (it > 0) View.VISIBLE else View.GONE
        })
        viewModel.checkAgainRespLiveData.observe(this, {
            binding.cleanTimeValueTv.text = it.lastCleanTime
            // When ifClean is "0", the picked icon is shown and the button is disabled, so
            // commitReq cannot fire again. Any other value, null included, keeps the button
            // clickable.
            binding.ivPick.setImageResource(
                if (it.ifClean == "0") R.drawable.ic_pick_room_picked else R.drawable.ic_pick_room
            )
            binding.ivPick.isEnabled = it.ifClean != "0"
        })
        viewModel.errorLiveData.observe(this, {
            // Null or empty messages are dropped, so no blank toast appears.
            if (!it.isNullOrEmpty()) {
                JToast.show(it)
            }
        })
    }

    override fun initData() {
        // Both requests start together, and their answers may arrive in either order.
        viewModel.getIsShowLeading(IsShowLeadingReq().apply {
            roomNo = roomInfo?.roomInfo?.rmno
            hotelNo = LocalRepositoryHelper.getInstance().hotelNo
            empNum = LocalRepositoryHelper.getInstance().employeeNum
            schedulingDate = DateUtils.getTodayDate2()
        })
        viewModel.getSecondRoomDetail(CheckAgainReq().apply {
            hotelNo = LocalRepositoryHelper.getInstance().hotelNo
            roomNo = roomInfo?.roomInfo?.rmno
        })
    }

    private fun commitReq() {
        // The logged-in employee is recorded as both assignor and creator; isRoomLeading "0" and
        // taskType "1" are fixed codes sent with every pick.
        viewModel.commitReq(PickRoomReq().apply {
            hotelNo = LocalRepositoryHelper.getInstance().hotelNo
            assignorUser = LocalRepositoryHelper.getInstance().employeeNum
            assignorUserName = LocalRepositoryHelper.getInstance().employeeName
            assignorUserRole = LocalRepositoryHelper.getInstance().roleCode
            createUser = LocalRepositoryHelper.getInstance().employeeNum
            createUserName = LocalRepositoryHelper.getInstance().employeeName
            createUserRole = LocalRepositoryHelper.getInstance().roleCode
            isRoomLeading = "0"
            taskType = "1"
            // Room fields are copied one by one from the injected room and become null when
            // roomInfo is missing.
            roomInfoParaDto = RoomInfoParaDto().apply {
                building = roomInfo?.roomInfo?.building
                floor = roomInfo?.roomInfo?.floor
                roomNo = roomInfo?.roomInfo?.rmno
                roomType = roomInfo?.roomInfo?.rmtype
                roomTypeName = roomInfo?.roomInfo?.rmtypeName
                roomPmsFpType = roomInfo?.roomInfo?.roomPmsFpType
                sta = roomInfo?.roomInfo?.sta
                countType = roomInfo?.roomInfo?.countType
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pick_room
    }
}
