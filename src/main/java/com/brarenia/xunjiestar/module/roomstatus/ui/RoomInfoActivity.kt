/*
 * Shows one room's number, status, detail list and temporary-status remark. roomInfo and
 * roomStatus arrive as autowired intent extras. When roomInfo is present, initialize renders it
 * straight away; otherwise it asks RoomInfoViewModel to load by roomStatus's room number, and the
 * observer on roomInfoRespLiveData renders the result. Both paths fill the same mAdapter and build
 * the remark text with getFormattedRemarks.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.RoomStatusDetailAdapter
import com.brarenia.xunjiestar.adater.decoration.SpacesItemDecoration
import com.brarenia.xunjiestar.databinding.ActivityRoomInfoBinding
import com.brarenia.xunjiestar.module.roomstatus.ui.vm.RoomInfoViewModel
import com.brarenia.xunjiestar.repository.response.RoomInfoResp
import com.brarenia.xunjiestar.repository.response.RoomStatusResp
import com.brarenia.xunjiestar.utils.RoomStatusUtils
import com.brarenia.xunjiestar.utils.Utils

class RoomInfoActivity :
    NewBaseActivity<RoomInfoViewModel, ActivityRoomInfoBinding>(RoomInfoViewModel::class.java) {

    /**
     * lateinit: assigned in initialize, and reading it earlier, including from the observer,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: RoomStatusDetailAdapter

    @Autowired
    @JvmField
    var roomInfo: RoomInfoResp? = null

    @Autowired
    @JvmField
    var roomStatus: RoomStatusResp? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_room_info
    }

    override fun initData() {}

    override fun initialize() {
        setHeaderTitle("房间信息")
        // Hidden on both paths; nothing in this class shows it again.
        binding.clRoomInfo.visibility = View.GONE
        mAdapter = RoomStatusDetailAdapter(this)
        binding.rv.layoutManager = LinearLayoutManager(this)
        // Converts 10dp to pixels for the gap between list items.
        binding.rv.addItemDecoration(SpacesItemDecoration(Utils.dp2px(10)))
        binding.rv.adapter = mAdapter
        // Room info passed in: show it directly; otherwise load it by room number
        roomInfo?.let {
            binding.tvRoomNum.text = it.roomInfo?.rmno
            binding.tvRoomStatus.text =
                RoomStatusUtils.getRoomStatusStr(it.roomInfo?.sta)
            mAdapter.setContactList(it)

            // A null or empty remark hides the tip, so the label never shows alone.
            if (it.temRemarks.isNullOrEmpty()) {
                binding.tvRoomTempStatusTip.visibility = View.GONE
            } else {
                binding.tvRoomTempStatusTip.text = getFormattedRemarks(it.temRemarks)
                binding.tvRoomTempStatusTip.visibility = View.VISIBLE
            }
            // Returning here skips the view-model load, since the data came with the intent.
            return
        }

        // If roomStatus is null, null is passed as the room number.
        viewModel.getRoomInfo(roomStatus?.rmno)
    }

    override fun initEvents() {}

    override fun initObservers() {
        viewModel.roomInfoRespLiveData.observe(this, Observer {
            // The passed-in roomStatus is attached as the response's roomInfo before the adapter
            // gets it, and the remark below is also read from roomStatus rather than from the
            // response.
            it.roomInfo = roomStatus
            // This path reads roomNo and roomSta from the response, while the direct path reads
            // rmno and sta from roomInfo.roomInfo.
            binding.tvRoomNum.text = it.roomNo
            binding.tvRoomStatus.text = RoomStatusUtils.getRoomStatusStr(it.roomSta)
            mAdapter.setContactList(it)

            if (roomStatus?.temRemarks.isNullOrEmpty()) {
                binding.tvRoomTempStatusTip.visibility = View.GONE
            } else {
                binding.tvRoomTempStatusTip.text = getFormattedRemarks(roomStatus?.temRemarks)
                binding.tvRoomTempStatusTip.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Puts the remark after a fixed label and colours only the remark black; for "abc" the label
     * takes 7 characters, so the span runs from 7 to 10.
     */
    fun getFormattedRemarks(temRemarks: String?): SpannableStringBuilder {
        return SpannableStringBuilder("临时态备注: ").apply {
            // Recorded before appending, so the span starts where the label ends.
            val start = length
            append(temRemarks ?: "")

            setSpan(
                ForegroundColorSpan(Color.BLACK),
                start,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
