/*
 * Second-check screen. It shows a room's number and status from roomInfo, plus the last cleaning
 * time, cleaner, and last second-check time from checkAgainModel. The button passes both objects
 * on to the "/roomstatus/RoomCheckAgainActivity" route and closes this screen. Both fields must
 * already be set when initialize runs, since it reads them once and does not refresh later.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui.check

import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.ActivityCheckAgainBinding
import com.brarenia.xunjiestar.module.roomstatus.model.CheckAgainResp
import com.brarenia.xunjiestar.module.roomstatus.ui.vm.CheckAgainViewModel
import com.brarenia.xunjiestar.repository.response.RoomInfoResp
import com.brarenia.xunjiestar.utils.RoomStatusUtils

class CheckAgainActivity : NewBaseActivity<CheckAgainViewModel, ActivityCheckAgainBinding>(CheckAgainViewModel::class.java) {

    @JvmField
    var roomInfo: RoomInfoResp? = null

    @JvmField
    var checkAgainModel: CheckAgainResp? = null

    override fun initialize() {
        setHeaderTitle("二次复核")


        // Every read is null-safe, so a missing roomInfo or checkAgainModel leaves the matching
        // text view empty instead of crashing.
        binding.includeRoomCheckAgainInfo.tvRoomNum.text = roomInfo?.roomInfo?.rmno
        binding.includeRoomCheckAgainInfo.tvRoomStatus.text =
            RoomStatusUtils.getRoomStatusStr(roomInfo?.roomInfo?.sta)

        binding.includeRoomCheckAgainInfo.cleanTimeValueTv.text =
            checkAgainModel?.lastCleanTime
        binding.includeRoomCheckAgainInfo.cleanerValueTv.text =
            checkAgainModel?.lastCleanUserName
        binding.includeRoomCheckAgainInfo.checkTimeValueTv.text =
            checkAgainModel?.lastSecondCheckTime

        // The extra keys must match the names the target route reads, here "roomInfo" and
        // "checkAgainModel".
        binding.btnStartClean.setOnClickListener {
            ARouter.getInstance().build("/roomstatus/RoomCheckAgainActivity")
                .withParcelable("roomInfo", roomInfo)
                .withParcelable("checkAgainModel", checkAgainModel)
                .navigation()
            // finish() removes this screen after navigating, so pressing back on the next screen
            // does not come back here.
            finish()
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_check_again
    }

    override fun initObservers() {

    }

    override fun initData() {


    }

    override fun initEvents() {


    }
}
