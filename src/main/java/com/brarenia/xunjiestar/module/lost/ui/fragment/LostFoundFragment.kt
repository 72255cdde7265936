/*
 * Shows a paged, filterable list of lost-and-found records for one claim status inside a
 * pull-to-refresh layout, and opens a details screen for each row. Each load builds a request map
 * from the status, currentPage, the search keyword and the filter choices, then passes it to
 * viewModel.loadData. Observers copy the emitted list into the adapter, switch between the empty
 * and success layouts, and end the refresh animations. Typing triggers a reload 2 s after the last
 * edit, through mainHandler. The filter dialog reports back through onFilterApplied, and the
 * details screen's result either removes one row locally or reloads. Every refresh path sets
 * currentPage to 1 before building parameters, because createRequestParams reads it.
 */
package com.brarenia.xunjiestar.module.lost.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.brarenia.commonlibrary.base.fragment.NewBaseFragment
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.ui.cus.ClearableEditText
import com.brarenia.ui.cus.selectitem.SelectableItem
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.lost.LostFoundListAdapter
import com.brarenia.xunjiestar.databinding.FragmentLostFoundBinding
import com.brarenia.xunjiestar.module.lost.dialog.LostAndFoundFilterDialog
import com.brarenia.xunjiestar.module.lost.dialog.OnFilterAppliedListener
import com.brarenia.xunjiestar.module.lost.model.LostRecordItem
import com.brarenia.xunjiestar.module.lost.ui.activity.LostAndFoundActivity
import com.brarenia.xunjiestar.module.lost.ui.activity.LostAndFoundDetailsActivity
import com.brarenia.xunjiestar.module.lost.viewmodel.LostAndFoundVM
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.utils.AnalyticsManager

/**
 * 失物招领Fragment
 * 使用MVVM架构
 */
class LostFoundFragment : NewBaseFragment<LostAndFoundVM, FragmentLostFoundBinding>(LostAndFoundVM::class.java) ,OnFilterAppliedListener{
    
    /**
     * newInstance stores the status in arguments, and initialize reads it back.
     * createRequestParams and initData treat any value other than STATUS_PENDING as claimed.
     */
    companion object {
        private const val ARG_STATUS = "status"
        const val STATUS_PENDING = "pending"
        const val STATUS_CLAIMED = "claimed"
        
        fun newInstance(status: String): LostFoundFragment {
            return LostFoundFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_STATUS, status)
                }
            }
        }
    }

    // 状态参数
    private var status: String? = null
    private var searchKeyword: String? = null
    private var selectDate: String? = null
    private var selectRremainType: String? = null
    private var selectAreaType: String? = null
    // 数据适配器
    private lateinit var adapter: LostFoundListAdapter
    /**
     * Holds the last emitted recordList. The details result handler also removes entries from it
     * directly, without going through the view model.
     */
    private val lostRecordList = ArrayList<LostRecordItem>()
    /**
     * Load more increments this, and refreshData, the search runnable and onFilterApplied reset it
     * to 1.
     */
    var currentPage = 1
    private val pageSize = 15
    
    // 用于处理延迟加载的Runnable
    private val delayedLoadRunnable = Runnable {
        // The search reload first clears the last-page flag so load more works again. It then
        // restarts at page 1 with whatever keyword is stored when it runs.
        viewModel.isLastPage.value = false
        currentPage = 1
        viewModel.loadData(createRequestParams(), refresh = true)
    }
    override fun getLayoutId(): Int = R.layout.fragment_lost_found

    /**
     * The empty and success layouts from showEmptyPage are applied to the refresh layout.
     */
    override fun getBindingViewForMultiState(): View {
        return binding.refreshLayout
    }

    override fun initialize() {
        // 获取状态参数
        status = arguments?.getString(ARG_STATUS)
        
        // 初始化列表
        adapter = LostFoundListAdapter(requireContext(), status)
        binding.lostList.layoutManager = LinearLayoutManager(context)
        binding.lostList.adapter = adapter

        // 设置下拉刷新
        binding.refreshLayout.setEnableLoadMore(true)
        // Keeps the list scrollable and clickable while a refresh or load more is running.
        binding.refreshLayout.setDisableContentWhenRefresh(false)
        binding.refreshLayout.setDisableContentWhenLoading(false)

    }

    override fun initObservers() {
        viewModel.isShowEditSearch.observe(viewLifecycleOwner) { isShow->
            binding.clSearch.visibility = if (isShow) View.VISIBLE else View.GONE
        }

        // Each emission clears and refills the local list, so the screen shows exactly the emitted
        // list. Earlier pages stay visible only if the emission still contains them.
        viewModel.recordList.observe(viewLifecycleOwner){ recordList ->
            lostRecordList.clear()
            lostRecordList.addAll(recordList)
            LogUtil.d("${recordList.count()}:获取到记录数据:${lostRecordList.size}")
            adapter.refreshDataList(lostRecordList)
            // An empty emission shows the empty layout. The animations are stopped in both cases.
            if(lostRecordList.size==0){
                showEmptyPage(true)
            }else{
                showEmptyPage(false)
            }
            stopRefreshing()
        }

        // setNoMoreData(true) stops the footer from offering more pages until the flag turns false
        // again.
        viewModel.isLastPage.observe(viewLifecycleOwner){isLastPage->
            if(isLastPage){
                binding.refreshLayout.setNoMoreData(true)
            }else{
                binding.refreshLayout.setNoMoreData(false)
            }
        }

        //刷新结束
        viewModel._isRefreshing.observe(viewLifecycleOwner){
            // Any value change on this flag, true or false, ends both animations.
            stopRefreshing()
        }

        //监听刷新列表事件
        LiveEventBus.get().with("REFRESH_LOST_AND_FOUND_LIST", Boolean::class.java).observe(viewLifecycleOwner
        ) {isSuccess->
            if(isSuccess){
                // Another screen can post true under this key to reload page 1. A false value is
                // ignored.
                refreshData()
            }
        }
    }

    override fun initEvents() {
        // 搜索功能 - 带延迟搜索
        binding.edtRoomKeyword.setTextChangeListener(object : ClearableEditText.TextChangeListener {
            // All three callbacks restart the 2 s timer, so the reload runs 2 s after the last
            // keystroke. Only afterTextChanged stores the keyword that the runnable then reads.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 使用主线程Handler延迟执行搜索
                resetDelayedLoadRunnable()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 使用主线程Handler延迟执行搜索
                resetDelayedLoadRunnable()
            }
            override fun afterTextChanged(s: Editable?) {
                searchKeyword = s?.toString()
                resetDelayedLoadRunnable()
            }
        })
        
        // 刷新监听
        binding.refreshLayout.setOnRefreshListener{
            refreshData()
        }

        // 加载更多监听
        binding.refreshLayout.setOnLoadMoreListener{
            // A page is requested only when the flag is exactly false; a null value, before
            // initData's post arrives, also skips. The page is incremented before the parameters
            // are built, so going from page 1 asks for pageNum 2.
            if(viewModel.isLastPage.value==false){
                currentPage++
                viewModel.loadData(createRequestParams(), refresh = false)
            }
        }

        // 筛选按钮点击事件
        binding.tvRoomFilter.setOnClickListener {

            // 实例化LostAndFoundFilterDialog类的新实例,传入当前选中的过滤条件(selectRremainType, selectAreaType, selectDate)
            val dialog = LostAndFoundFilterDialog.newInstance(selectRremainType, selectAreaType, selectDate)

            //设置监听器
            dialog.onFilterAppliedListener = this
            // The dialog gets the current selections so it can show them. Its result comes back
            // through onFilterApplied, because this fragment is the listener.
            dialog.show(parentFragmentManager, "LostAndFoundFilterDialog")
        }

        //列表点击
        adapter.setItemClickListener{ holder, view, position, data ->

            val model = data as LostRecordItem
            // The record id is sent as a string. The result handler expects "id" and "handleType"
            // extras back.
            val intent = Intent(requireContext(), LostAndFoundDetailsActivity::class.java)
                .putExtra("id",model.id.toString())
                .putExtra("statusType",status)
                .putExtra("handType",model.handType)

            startForResult.launch(intent)
        }
    }

    /**
     * postValue delivers on the main thread later, unlike the direct assignment in the search
     * runnable. This first load passes no refresh argument, so the view model's default applies.
     */
    override fun initData() {
        //初始重置为非最后一页
        viewModel.isLastPage.postValue(false)
        // 设置编辑框可见
        viewModel.setEditSearchVisibility(true)
        
        // 加载数据
        viewModel.loadData(createRequestParams())

        // Any status other than pending reports the claimed-tab page view.
        if(status == STATUS_PENDING){
            //谁会打开这个页面两种情况
            //第一种,打开失物招领的待认领tab
            AnalyticsManager.reportLostAndFoundManagementWaitingForClaimPageView()
        }else{
            //第二种,打开失物招领的已经认领tab
            AnalyticsManager.reportLostAndFoundManagementClaimedPageView()
        }
    }

    // 详情页返回：带处理类型时从列表移除该记录，否则刷新列表
    private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){result->
        if(result.resultCode == Activity.RESULT_OK){
            val data = result.data
            // A missing or non-numeric id becomes null.
            val id = data?.getStringExtra("id")?.toIntOrNull()
            // A non-empty handleType removes the matching row locally and notifies the parent
            // activity, without reloading. A missing or empty handleType falls through to
            // refreshData.
            data?.getStringExtra("handleType")?.takeIf {
                it.isNotEmpty()
            }?.let {
                if(id!=null)
                // If no row matches the id, this chain yields null, so the refreshData fallback
                // runs as well. A null id yields Unit instead and skips both.
                lostRecordList.find { it.id == id }?.let {
                    lostRecordList.remove(it)
                    adapter.refreshDataList(lostRecordList)
                    (activity as? LostAndFoundActivity)?.onFragmentResult()
                }
            }?: refreshData()
        }
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        // The page is reset first because createRequestParams reads currentPage.
        currentPage = 1
        viewModel.loadData(createRequestParams(), refresh = true)
    }

    /**
     * 停止刷新动画
     */
    private fun stopRefreshing() {
        safePostDelayed({
            // 视图可能已销毁，binding为空时跳过
            binding?.let { binding->

                        // 无论成功失败都完成刷新动画
                        binding.refreshLayout?.finishRefresh()
                        // Both animations are finished, so whichever gesture started the load
                        // ends. The 500 ms delay runs through safePostDelayed.
                        binding.refreshLayout?.finishLoadMore()

            }
        },500)
    }

    /**
     * 显示/隐藏空状态
     */
    private fun showEmptyPage(isShowEmpty:Boolean) {
        if(isShowEmpty){
            showEmptyLayout()
        }else{
            showSuccessLayout()
        }
    }

    /**
     * 创建请求参数
     */
    private fun createRequestParams(): MutableMap<String, Any?> {
        // Example: pending status, page 2, keyword "bag", area "0" gives hotelNo, handStatus "0",
        // pageSize 15, pageNum 2, key "bag" and serviceRegion "". Null or empty filters are left
        // out entirely.
        val repositoryHelper = LocalRepositoryHelper.getInstance()
        return mutableMapOf<String, Any?>().apply {
            // hotelNo
            put("hotelNo", repositoryHelper.hotelNo)
            // handStatus (0待认领,1已认领)
            put("handStatus",if(status == STATUS_PENDING) "0" else "1" )
            // pageSize 每页数量
            put("pageSize", pageSize)
            // pageNum 页码
            put("pageNum", currentPage)
            //时间
            if(selectDate!=null&&selectDate!="")put("date", selectDate)
            //关键词-按名称搜索
            if(searchKeyword!=null&&searchKeyword!="")put("key", searchKeyword)
            //失物类型
            if(selectRremainType!=null&&selectRremainType!="")put("remainType", selectRremainType)
            // 区域类型筛选：0传'' 其他则是具体的区域id
            if(selectAreaType!=null&&selectAreaType!=""){
                // Only the exact string "0" maps to an empty region. A joined selection such as
                // "0,5" is sent unchanged.
                if(selectAreaType.equals("0")){
                    put("serviceRegion", "")
                }else{
                    put("serviceRegion", selectAreaType)
                }
            }

        }
    }

    /**
     * 重置延迟加载Runnable
     */
    private fun resetDelayedLoadRunnable() {
        // 移除之前的回调
        mainHandler.removeCallbacks(delayedLoadRunnable)
        // 设置2秒后执行加载操作
        mainHandler.postDelayed(delayedLoadRunnable, 2000)
    }

    /**
     * 过滤条件应用回调
     * @param selectedTypes 选中的类型列表
     * @param selectedAreaTypes 选中的区域类型列表
     * @param date 选中的日期
     */
    override fun onFilterApplied(selectedTypes: List<SelectableItem>, selectedAreaTypes: List<SelectableItem>, date: String) {
        // 设置选中的时间
        selectDate = date
        // 设置选中的物品类型
        if (selectedTypes.isNotEmpty()) {
            // Ids are joined with commas, and a null id becomes an empty entry: "1", null, "3"
            // gives "1,,3". An empty selection stores "", which createRequestParams omits.
            selectRremainType = selectedTypes.joinToString(",") { it.id ?: "" }
        } else {
            selectRremainType = ""
        }
        // 设置选中的区域类型
        if (selectedAreaTypes.isNotEmpty()) {
            selectAreaType = selectedAreaTypes.joinToString(",") { it.id ?: "" }
        } else {
            selectAreaType = ""
        }

        // 加载数据
        currentPage = 1
        // A filter change restarts from page 1 with refresh, so the new filters replace the
        // current list.
        viewModel.loadData(createRequestParams(), refresh = true)

        // 记录日志,显示筛选类型和日期
        LogUtil.d("筛选类型: $selectRremainType, $selectAreaType,日期: $date")
    }

    override fun onResume() {
        // Only calls the base implementation.
        super.onResume()

    }

    override fun onDestroy() {
        // Removing the pending runnable stops a queued search reload from running after the
        // fragment is destroyed.
        super.onDestroy()
        
        // 清除Handler和Runnable，防止内存泄漏
        mainHandler.removeCallbacks(delayedLoadRunnable)
    }

}
