/*
 * Shows the repair-log entries for one room. The room number and flow task id from the injected
 * itemInfo build a request for the first page of 20 entries, which goes to the view model. The
 * view model publishes results through repairData, and the observer hands them to the list
 * adapter. Tapping an entry whose check node shows a button copies fields from roomInfo and
 * itemInfo into repair order params and opens the maintenance details screen through ARouter.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui.log

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.ActivityLogRepairDetailBinding
import com.brarenia.xunjiestar.module.repair.model.RepairOrderParams
import com.brarenia.xunjiestar.module.roomstatus.model.LogCleanListReq
import com.brarenia.xunjiestar.module.roomstatus.model.LogRepairDetailItemModel
import com.brarenia.xunjiestar.module.roomstatus.model.LogRepairItemModel
import com.brarenia.xunjiestar.module.roomstatus.ui.adapter.LogRepairDetailAdapter
import com.brarenia.xunjiestar.module.roomstatus.ui.vm.LogRepairDetailViewModel
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.response.RoomInfoResp
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.widget.SpaceItemDecoration

class LogRepairDetailActivity : NewBaseActivity<LogRepairDetailViewModel, ActivityLogRepairDetailBinding>(
    LogRepairDetailViewModel::class.java
) {
    /**
     * Assigned only in initList. Reading it before initialize has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: LogRepairDetailAdapter

    // Filled in by LogRepairDetailActivity$$ARouter$$Autowired from the "itemInfo" extra
    @JvmField
    var itemInfo: LogRepairItemModel? = null

    // Filled in by LogRepairDetailActivity$$ARouter$$Autowired from the "roomInfo" extra
    @JvmField
    var roomInfo: RoomInfoResp? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_log_repair_detail
    }

    override fun initialize() {
        setHeaderTitle("维修日志详情")
        // When itemInfo or its roomNo is null, the room number view is left blank.
        binding.tvRoomNum.text = itemInfo?.roomNo
        initList()
    }

    /**
     * The !! throws if the view model publishes a null list.
     */
    override fun initObservers() {
        viewModel.repairData.observe(
            this
        ) { item -> adapter.setItems(item!!) }
    }

    /**
     * Only page 1 is ever requested here, so at most the first 20 entries are shown. The hotel
     * number comes from locally stored data, not from the intent.
     */
    override fun initData() {
        val req = LogCleanListReq()
        req.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        req.roomNo = itemInfo?.roomNo
        req.flowTaskId = itemInfo?.flowTaskId
        req.pageNum = 1
        req.pageSize = 20
        viewModel.loadData(req)
    }

    override fun initEvents() {
    }

    private fun initList() {
        adapter = LogRepairDetailAdapter()
        val rvStatus = binding.rvStatus
        val linearLayoutManager = LinearLayoutManager(this)
        rvStatus.setLayoutManager(linearLayoutManager)
        // The 10 dp gap is converted to pixels before the decoration is created.
        rvStatus.addItemDecoration(SpaceItemDecoration(Utils.dp2px(10), false))
        rvStatus.setAdapter(adapter)
        // Taps on entries whose checkNode.showButton is false do nothing.
        adapter.setOnItemClickListener { item: LogRepairDetailItemModel, _: Int ->
            if (item.checkNode.showButton) {
                val params = RepairOrderParams()
                params.roomNo = roomInfo?.roomInfo?.rmno
                params.roomSta = roomInfo?.roomInfo?.sta
                params.roomType = roomInfo?.roomInfo?.rmtype
                params.roomTypeName = roomInfo?.roomInfo?.rmtypeName
                params.roomPmsFpType = roomInfo?.roomInfo?.rmtypeName
                params.buildingNo = roomInfo?.roomInfo?.building
                params.floorNo = roomInfo?.roomInfo?.floor
                // When itemInfo is null, toString on the null id produces the text "null" rather
                // than null.
                params.id = itemInfo?.id.toString()
                params.flowTaskId = itemInfo?.flowTaskId
                params.repairStatus = itemInfo?.repairStatus
                // The receiving screen reads these values under the keys "pageSource" and
                // "roomInfo", so both sides must use the same names.
                ARouter.getInstance()
                    .build("/repair/MaintenanceStatisticsDetailsActivity")
                    .withInt("pageSource", 1)
                    .withSerializable("roomInfo", params)
                    .navigation()
            }
        }
    }
}
