/*
 * Shows the details of one cleaning log entry, identified by a room number and a flow task id
 * passed in as extras. initialize sets the title and room label and builds the list. initData
 * sends a single page-1 request to the view model, and initObservers puts each cleanData result
 * into the adapter, replacing the list.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui.log

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.ActivityLogCleanDetailBinding
import com.brarenia.xunjiestar.module.roomstatus.model.LogCleanListReq
import com.brarenia.xunjiestar.module.roomstatus.ui.adapter.LogCleanDetailAdapter
import com.brarenia.xunjiestar.module.roomstatus.ui.vm.LogCleanDetailViewModel
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.widget.SpaceItemDecoration

class LogCleanDetailActivity :
    NewBaseActivity<LogCleanDetailViewModel, ActivityLogCleanDetailBinding>(LogCleanDetailViewModel::class.java) {
    private lateinit var adapter: LogCleanDetailAdapter

    /**
     * Marked for ARouter injection under the extra name flowTaskId. It stays null unless that
     * injection runs with the extra present.
     */
    @JvmField
    @Autowired
    var flowTaskId: String? = null

    /**
     * Same injection rule as flowTaskId. It is also shown in the room label.
     */
    @JvmField
    @Autowired
    var roomNo: String? = null

    override fun initObservers() {
        viewModel.cleanData.observe(this, {
            adapter.setItems(it)
        })

    }

    override fun initData() {
        val data = LogCleanListReq().apply {
            hotelNo = LocalRepositoryHelper.getInstance().hotelNo
            // The qualified this is needed because, inside apply, the bare names refer to the
            // request's own roomNo and flowTaskId.
            roomNo = this@LogCleanDetailActivity.roomNo
            flowTaskId = this@LogCleanDetailActivity.flowTaskId
            // Only the first page of 20 is requested, and this screen never asks for a further
            // page.
            pageNum = 1
            pageSize = 20
        }
        viewModel.loadData(data)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_log_clean_detail
    }

    override fun initEvents() {

    }

    override fun initialize() {
        setHeaderTitle("清洁日志详情")
        binding.tvRoomNum.text = roomNo
        initList()
    }

    private fun initList() {
        adapter = LogCleanDetailAdapter()
        binding.rvStatus.apply {
            layoutManager = LinearLayoutManager(this@LogCleanDetailActivity)
            addItemDecoration(SpaceItemDecoration(Utils.dp2px(10), false))
            adapter = this@LogCleanDetailActivity.adapter
        }
    }

}
