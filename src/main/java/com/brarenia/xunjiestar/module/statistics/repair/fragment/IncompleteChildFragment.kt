/*
 * Shows a paged, searchable list of repair orders for one status, chosen by the type argument,
 * inside a pull-to-refresh layout. The view model's loadOrderData fills orderDataLiveData, and the
 * observer appends each page to repairItemList before handing the whole list to the adapter.
 * Because pages are appended, refresh and search must clear the list and set pageNum back to 1
 * before loading. Typing in the search box restarts a two-second timer whose runnable performs
 * that reset and reloads with the latest keyword. For status "2" a count of unprocessable orders
 * is also fetched and shown as a tappable banner.
 */
package com.brarenia.xunjiestar.module.statistics.repair.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.commonlibrary.base.fragment.NewBaseFragment
import com.brarenia.ui.cus.ClearableEditText
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.decoration.SpacesItemDecoration
import com.brarenia.xunjiestar.databinding.FragmentRepairIncompleteChildBinding
import com.brarenia.xunjiestar.module.repair.model.RepairItem
import com.brarenia.xunjiestar.module.repair.model.RepairOrderParams
import com.brarenia.xunjiestar.module.statistics.repair.adapter.CompletedAndUnprocessableAdapter
import com.brarenia.xunjiestar.module.statistics.repair.vm.RepairIncompleteVM
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.widget.noshake.noShake
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 未完成工单列表子页面
 */
class IncompleteChildFragment: NewBaseFragment<RepairIncompleteVM, FragmentRepairIncompleteChildBinding>(
    RepairIncompleteVM::class.java) {
    private lateinit var adapter: CompletedAndUnprocessableAdapter
    private val repairItemList = mutableListOf<RepairItem>()
    /**
     * Defaults to 2. initialize maps 2 to status "0" and 3 to status "2"; any other value leaves
     * repairStatus at "0" because the when has no else branch.
     */
    private var type = 2
    private var repairStatus = "0"

    /**
     * Last text typed in the search box; it stays null until the user types, and initData loads
     * without it.
     */
    private var searchKeyword: String? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Performs the same reset as pull-to-refresh: back to page 1, load-more re-enabled and old
     * items dropped, then a reload with the current searchKeyword.
     */
    private val delayedLoadRunnable = Runnable {
        viewModel.pageNum.value = 1
        binding.refreshLayout.setEnableLoadMore(true)
        repairItemList.clear()
        refreshData()
    }

    override fun getLayoutId() = R.layout.fragment_repair_incomplete_child

    override fun initialize() {
        type = arguments?.getInt(ARG_TYPE, 2) ?: 2
        when(type){
            2 -> repairStatus = "0"
            3 -> repairStatus = "2"
        }
        binding.incSearch.tvRoomFilter.visibility = View.GONE
        binding.incSearch.edtRoomKeyword.hint = "例：1505/会议室"
        setupRecyclerView()
    }

    override fun initObservers() {
        // Every emission ends the spinners, whatever its value, because stopRefreshing ignores its
        // argument.
        viewModel._isRefreshing.observe(viewLifecycleOwner){
            stopRefreshing(it)
        }

        // 监听工单数据
        viewModel.orderDataLiveData.observe(viewLifecycleOwner) { data ->
            if (data!=null) {
                // The list holds every page loaded since the last reset; a null page list adds
                // nothing.
                repairItemList.addAll(data.list?: emptyList())
                // Turning load-more off on the last page stops the footer from asking for pages
                // past the end.
                if (data.isLastPage) {
                    binding.refreshLayout.setEnableLoadMore(false)
                }

                adapter.setItems(repairItemList)
                if (adapter.itemCount > 0) {
                    showSuccessLayout()
                } else {
                    showEmptyLayout()
                }
            }
            // Posted even when data is null, so the refresh and load-more spinners are finished in
            // every case.
            viewModel._isRefreshing.postValue(true)
        }

        // 无法处理工单数量
        viewModel.unableToProcessCountLiveData.observe(this){
            // The count arrives as a string, and the banner shows only when it is non-empty and
            // above zero; for example, "3" shows "无法处理 共3条" and "0" hides it.
            if (!it.isNullOrEmpty() && it.toInt() > 0) {
                binding.incUnprocessable.tvUnprocessableCount.text = "无法处理 共"+it+"条"
                binding.incUnprocessable.clUnprocessable.visibility = View.VISIBLE
            } else {
                binding.incUnprocessable.clUnprocessable.visibility = View.GONE
            }
        }
    }

    private fun setupRecyclerView() {
        adapter = CompletedAndUnprocessableAdapter(type)
        binding.incList.rvList .apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(SpacesItemDecoration(Utils.dp2px(1)))
            adapter = this@IncompleteChildFragment.adapter
        }

        binding.refreshLayout.setEnableLoadMore(true)

        binding.refreshLayout.setOnRefreshListener {
            viewModel.pageNum.value = 1
            binding.refreshLayout.setEnableLoadMore(true)
            repairItemList.clear()
            refreshData()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // The next page is one past the current one, with null treated as 1; for example, page
            // 2 becomes 3, and a null value gives 2.
            viewModel.pageNum.value = (viewModel.pageNum.value ?: 1) + 1
            refreshData()
        }

        // 点击进行跳转
        binding.incUnprocessable.clUnprocessable.noShake {
            // Passes this page's repairStatus so the opened screen is tied to the same status.
            ARouter.getInstance().build("/statistics/UnprocessableStatisticsActivity").withString("repairStatus",repairStatus).navigation()
        }
    }

    override fun initEvents() {
        // Copies the tapped item into RepairOrderParams, trimming its string fields. It then opens
        // the detail screen with those params as "roomInfo", plus the fixed extras pageSource 1
        // and isRepairStatisticsEnter true.
        adapter.setOnItemClickListener { item: RepairItem, position: Int ->
            val params = RepairOrderParams().apply {
                roomNo = item.roomNo?.trim()
                roomTypeName = item.roomTypeName?.trim()
                roomPmsFpType = item.roomType?.trim()
                repairStatus = item.repairStatus?.trim()
                buildingNo = item.buildingNo?.trim()
                floorNo = item.floorNo?.trim()
                flowTaskId = item.flowTaskId
                // The params carry the id as a string.
                id = item.id.toString()
            }

            ARouter.getInstance().build("/repair/MaintenanceStatisticsDetailsActivity")
                .withInt("pageSource", 1)
                .withBoolean("isRepairStatisticsEnter", true)
                .withSerializable("roomInfo", params)
                .navigation()
        }

        binding.incSearch.edtRoomKeyword.setTextChangeListener(object :
            ClearableEditText.TextChangeListener {
            // All three callbacks restart the timer, so the reload fires two seconds after the
            // last change. Only afterTextChanged records the keyword.
            override fun afterTextChanged(s: Editable?) {
                searchKeyword = s?.toString()
                resetDelayedLoadRunnable()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                resetDelayedLoadRunnable()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                resetDelayedLoadRunnable()
            }
        })
    }

    /**
     * The first load uses no keyword. The unprocessable count is requested only when the status is
     * "2".
     */
    override fun initData() {
        viewModel.loadOrderData(repairStatus)
        if (repairStatus == "2"){
            viewModel.unableToProcessCount(repairStatus)
        }
    }

    private fun refreshData() {
        viewModel.loadOrderData(repairStatus,searchKeyword)
    }

    /**
     * Finishes both refresh and load-more after 500 ms, so it works whichever gesture started the
     * load.
     */
    fun stopRefreshing(isRefreshing: Boolean) {
        binding?.refreshLayout?.postDelayed({
            binding?.apply {
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
            }
        }, 500)
    }

    /**
     * Removing the callback first keeps at most one reload pending. For example, edits at 0 s and
     * 1.5 s give a single reload at 3.5 s.
     */
    private fun resetDelayedLoadRunnable() {
        handler.removeCallbacks(delayedLoadRunnable)
        handler.postDelayed(delayedLoadRunnable, 2000)
    }

    /**
     * Cancels any pending search reload so it does not run after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(delayedLoadRunnable)
    }

    companion object {
        private const val ARG_TYPE = "arg_type"
        /**
         * Puts the type in the arguments bundle, which Android keeps when it recreates the
         * fragment.
         */
        fun newInstance(type: Int): IncompleteChildFragment {
            return IncompleteChildFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_TYPE, type)
                }
            }
        }
    }
}
