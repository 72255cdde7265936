/*
 * Lists the orders that RepairWaitCheckListVM.getCheckList returns for one room or public region,
 * and opens the chosen one. initData derives the query from the injected roomInfo. The
 * orderDataLiveData observer fills RepairOrderListAdapter and switches between the success and
 * empty layouts. An item tap builds RepairOrderParams, routes to the repair check details page and
 * closes this screen.
 */
package com.brarenia.xunjiestar.module.check.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.decoration.SpacesItemDecoration
import com.brarenia.xunjiestar.databinding.ActivityRepairWaitCheckListBinding
import com.brarenia.xunjiestar.module.check.ui.activity.vm.RepairWaitCheckListVM
import com.brarenia.xunjiestar.module.repair.adapter.RepairOrderListAdapter
import com.brarenia.xunjiestar.module.repair.model.RepairDetailData
import com.brarenia.xunjiestar.module.repair.model.RepairOrderParams
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.widget.noshake.noShake

@Route(path = "/check/CheckListActivity")
class RepairWaitCheckListActivity : NewBaseActivity<RepairWaitCheckListVM, ActivityRepairWaitCheckListBinding>(
    RepairWaitCheckListVM::class.java
) {
    private lateinit var adapter: RepairOrderListAdapter

    /**
     * Filled from the "roomInfo" intent extra by the route's injection step. If the screen is
     * opened without that extra, it stays null and initData requests nothing.
     */
    @Autowired(name = "roomInfo")
    @JvmField
    var roomInfo: RepairDetailData? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_repair_wait_check_list
    }

    override fun initialize() {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {

        adapter = RepairOrderListAdapter(1)
        with(binding.incList.rvList) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpacesItemDecoration(Utils.dp2px(1)))
            // The qualified this is needed because inside with(rvList) a bare adapter would refer
            // to the RecyclerView's own adapter property.
            adapter = this@RepairWaitCheckListActivity.adapter
        }
        adapter.setOnItemClickListener { item, position ->
            val params = RepairOrderParams()
            // Text fields are trimmed before routing, while flowTaskId passes as is. The id goes
            // through a string template, so a null id becomes the text "null".
            params.roomNo = item.roomNo?.trim()
            params.roomTypeName = item.roomTypeName?.trim()
            params.roomPmsFpType = item.roomType?.trim()
            params.repairStatus = item.repairStatus?.trim()
            params.buildingNo = item.buildingNo?.trim()
            params.floorNo = item.floorNo?.trim()
            params.flowTaskId = item.flowTaskId
            params.id = "${item.id}"

            // 跳转
            ARouter
                .getInstance()
                .build("/repair/RepairCheckDetailsActivity")
                .withInt("pageSource",1)
                .withSerializable("roomInfo",params)
                .navigation()
            finish()
        }
    }

    override fun initObservers() {
        viewModel.orderDataLiveData.observe(this) {
            it?.let {
                adapter.setItems(it)
                // An empty list shows the empty layout, while a null value changes nothing and
                // leaves the previous items on screen.
                if (adapter.itemCount>0) {
                    showSuccessLayout()
                }else{
                    showEmptyLayout()
                }
            }
        }
    }

    override fun initEvents() {
        binding.tvBack.noShake {
            ARouter.getInstance().build("/main/MainnActivity").navigation()
            finish()
        }
    }

    override fun initData() {
        var room = roomInfo?.roomNo
        // For region "2", the public region code replaces the room number as the query key. If
        // either the region or the chosen code is null, no request is made.
        if (roomInfo?.serviceRegion == "2") {
            room = roomInfo?.publicRegionCode
        }

        roomInfo?.serviceRegion?.let {region->
            room?.let {
                viewModel.getCheckList(region, it)
            }

        }
    }

    override fun onBack() {
        ARouter.getInstance().build("/main/MainnActivity").navigation()
        super.onBack()
    }
}
