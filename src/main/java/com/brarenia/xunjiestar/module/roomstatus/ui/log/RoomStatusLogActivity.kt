/*
 * Shows a room's status, cleaning and repair logs as three pager tabs, with the room number and
 * status text above them. Room data comes from the intent extra or, if that extra is missing, from
 * the view model, looked up by roomStatus's room number. Each time room data arrives it goes
 * through initView, which rebuilds the pager adapter. The pageViewReported flag lets only the
 * first initView register the tab analytics callback and report the page view.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui.log

import androidx.viewpager2.widget.ViewPager2
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.ActivityRoomStatusLogBinding
import com.brarenia.xunjiestar.module.roomstatus.ui.adapter.LogFragmentAdapter
import com.brarenia.xunjiestar.module.roomstatus.ui.vm.RoomStatusLogViewModel
import com.brarenia.xunjiestar.repository.response.RoomInfoResp
import com.brarenia.xunjiestar.repository.response.RoomStatusResp
import com.brarenia.xunjiestar.utils.AnalyticsManager
import com.brarenia.xunjiestar.utils.RoomStatusUtils

class RoomStatusLogActivity : NewBaseActivity<RoomStatusLogViewModel, ActivityRoomStatusLogBinding>(
    RoomStatusLogViewModel::class.java
) {

    // Filled from the intent extras by RoomStatusLogActivity$$ARouter$$Autowired
    @JvmField
    var roomStatus: RoomStatusResp? = null

    @JvmField
    var roomInfo: RoomInfoResp? = null

    private var pageViewReported = false

    override fun getLayoutId(): Int {
        return R.layout.activity_room_status_log;
    }

    override fun initialize() {
        setHeaderTitle("房态日志")
        initView(roomInfo)
        // With no roomInfo extra, the pager is first built with null and then rebuilt once the
        // fetched info arrives.
        if (roomInfo == null) {
            viewModel.getRoomInfo(roomStatus?.rmno)
        }
    }

    override fun initData() {

    }

    override fun initObservers() {
        viewModel.roomInfoRespLiveData.observe(this) {
            it?.let {
                // The fetched response is given the roomStatus from the intent as its roomInfo,
                // which initView reads for the room number and status text.
                it.roomInfo = roomStatus;
                initView(it)
            }
        }
    }

    override fun initEvents() {
    }

    private fun initView(roomInfoResp: RoomInfoResp?) {
        binding.tabView.setTabs(listOf("房态日志", "清洁日志", "维修日志"))
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = LogFragmentAdapter(this, roomInfoResp);
        binding.tabView.setupWithViewPager(binding.viewPager)
        // Registering only on the first call keeps a repeated initView from adding a second
        // callback, which would report each tab switch twice.
        if (!pageViewReported) binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Positions 0, 1 and 2 follow the order of the tab labels set above.
                when (position) {
                    0 -> AnalyticsManager.reportRoomLogTab()
                    1 -> AnalyticsManager.reportRoomLogClearTab()
                    2 -> AnalyticsManager.reportRoomLogRepairTab()
                }
            }
        })
        binding.viewPager.currentItem = 0
        roomInfoResp?.let {
            binding.tvRoomNum.text = roomInfoResp.roomInfo?.rmno
            binding.tvRoomStatus.text = RoomStatusUtils.getRoomStatusStr(roomInfoResp.roomInfo?.sta)
            val adapter = binding.viewPager.adapter
            if (adapter is LogFragmentAdapter) {
                adapter.updateData(roomInfoResp)
            }

        }
        if (!pageViewReported) {
            pageViewReported = true
            AnalyticsManager.reportRoomLogPageView()
        }
    }
}
