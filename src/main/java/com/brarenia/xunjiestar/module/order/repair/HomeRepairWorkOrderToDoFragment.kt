/*
 * Shows a refreshable, paged list of repair work orders with a multi-select status tab group and
 * an extra filter dialog. `repairStatus`, `selectedModel` and `pageNum` are the shared request
 * state. Tab changes, dialog results, bus events, pull-to-refresh and re-showing the fragment all
 * update that state and call the view model's `loadData`. The view model's LiveData then fills the
 * adapter, stops the refresh animation and sets the no-more-data flag. Tapping a row routes to a
 * detail screen that depends on the row's repair status.
 */
package com.brarenia.xunjiestar.module.order.repair

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.commonlibrary.base.fragment.NewBaseFragment
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.decoration.SpacesItemDecoration
import com.brarenia.xunjiestar.constant.MainPageTabEnum
import com.brarenia.xunjiestar.databinding.FragmentHomeRepairWorkOrderToDoBinding
import com.brarenia.xunjiestar.model.ServiceOrderSelectedModel
import com.brarenia.xunjiestar.module.home.dialog.RepairOrderFilterDialog
import com.brarenia.xunjiestar.module.order.vm.RepairWorkOrderToDoVM
import com.brarenia.xunjiestar.module.repair.adapter.NewRepairOrderListAdapter
import com.brarenia.xunjiestar.module.repair.model.RepairDataItem
import com.brarenia.xunjiestar.module.repair.model.RepairOrderParams
import com.brarenia.xunjiestar.repository.response.RolePermission
import com.brarenia.xunjiestar.utils.AnalyticsManager
import com.brarenia.xunjiestar.utils.BusniessUtil
import com.brarenia.xunjiestar.utils.Utils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class HomeRepairWorkOrderToDoFragment :
    NewBaseFragment<RepairWorkOrderToDoVM, FragmentHomeRepairWorkOrderToDoBinding>(
        RepairWorkOrderToDoVM::class.java
    ) {
    override fun getLayoutId(): Int {
        return R.layout.fragment_home_repair_work_order_to_do
    }

    private lateinit var adapter: NewRepairOrderListAdapter
    /**
     * Starting status before any tab is touched: a tab list of size 2 gives "0", while size 3, any
     * other size or a null list gives "1".
     */
    var repairStatus = when (BusniessUtil.getRepairFilterTabList()?.size) {
        2 -> "0"
        3 -> "1"
        else -> "1"
    }
    var selectedModel = ServiceOrderSelectedModel()

    /**
     * Only the first `filterList` emission uses the default selection. Once the user changes tabs
     * or `refreshFilter` runs, later emissions restore `repairStatusSelectedList` instead.
     */
    private var isFirst = true
    private var repairStatusSelectedList = mutableListOf<String>()


    /**
     * Grows by one on each load-more and is put back to 1 on every full reload, so paging always
     * continues from the current filters.
     */
    var pageNum = 1

    // 预计算所有筛选值集合
    private val ALL_FILTER_VALUES = setOf(
        MainPageTabEnum.REPAIR_TODO.code,
        MainPageTabEnum.REPAIR_TO_CHECK.code,
        MainPageTabEnum.REPAIR_DONE.code
    )

    // 筛选组合集合（确保顺序无关）
    private val P92010_P92020 = setOf(MainPageTabEnum.REPAIR_TODO.code, MainPageTabEnum.REPAIR_TO_CHECK.code)
    /**
     * Sets are used so that `containsAll` matches a pair of tab codes whatever order the tab group
     * reports them in.
     */
    private val P92010_P92030 = setOf(MainPageTabEnum.REPAIR_TODO.code, MainPageTabEnum.REPAIR_DONE.code)
    private val P92020_P92030 = setOf(MainPageTabEnum.REPAIR_TO_CHECK.code, MainPageTabEnum.REPAIR_DONE.code)

    /**
     * `adapter` is lateinit and is read by the list observer and the row click listener, so it
     * must be created here before either of them runs.
     */
    override fun initialize() {
        setupRecyclerView()
    }

    override fun initObservers() {

        viewModel._isRefreshing.observe(viewLifecycleOwner) {
            stopRefreshing(it)
        }

        // A null list leaves the adapter untouched, but the refresh or load-more animation is
        // still stopped. Success or empty layout is chosen from the adapter's count after
        // `setItems`.
        viewModel.orderListDataLive.observe(viewLifecycleOwner) { list ->
            list?.let {
                adapter.setItems(list)

                if (adapter.itemCount > 0) {
                    showSuccessLayout()
                } else {
                    showEmptyLayout()
                }
            }

            stopRefreshing(true)
        }

        viewModel.filterList.observe(viewLifecycleOwner) {
            initFilterView(it)
        }

        viewModel.isLastPage.observe(viewLifecycleOwner) {
            binding.refreshLayout.setNoMoreData(it)
        }

        // An external refresh also posts `UPDATE_TAB_REPAIR_ACCOUNT`, then reloads page 1 with the
        // current status and dialog filters.
        LiveEventBus.get().with("REFRESH_REPAIR_LIST", Boolean::class.java)
            .observe(viewLifecycleOwner) {
                LiveEventBus.get().with("UPDATE_TAB_REPAIR_ACCOUNT").postValue(true)
                pageNum = 1
                viewModel.loadData(repairStatus, selectedModel, 1)
            }

        LiveEventBus.get().with("REPAIR_LIST_GO_TO_TOP", Boolean::class.java)
            .observe(viewLifecycleOwner) {
                binding.list.smoothScrollToPosition(0)
            }

        LiveEventBus.get().with("REFRESH_REPAIR_CHECK_LIST", String::class.java)
            .observe(viewLifecycleOwner) {
                // An empty payload just reloads. A tab code instead narrows the tabs to that one
                // code via `refreshFilter` after 200 ms.
                if (it.isNullOrEmpty()) {
                    pageNum = 1
                    viewModel.loadData(repairStatus, selectedModel, 1)
                } else {
                    safePostDelayed({
                        refreshFilter(it)
                    }, 200)
                }
            }
    }

    /**
     * Uses the current `pageNum` as it is and does not reset it, so callers must set it first.
     */
    fun loadData(repairStatus: String) {
        viewModel.loadData(repairStatus, selectedModel, pageNum)
    }

    internal fun stopRefreshing(isRefreshing: Boolean) {
        // The flag is not read. Both header refresh and footer load-more are finished 500 ms later
        // in every case.
        safePostDelayed(
            runnable = {
                binding?.refreshLayout?.finishRefresh()
                binding?.refreshLayout?.finishLoadMore()
            },
            delayMillis = 500
        )
    }

    override fun initEvents() {
        binding.refreshLayout.setOnRefreshListener {
            pageNum = 1
            viewModel.loadData(repairStatus, selectedModel, pageNum)
            viewModel._isRefreshing.postValue(true)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // Paging needs `isLastPage` to be exactly false. While it is still null, before any
            // page result, load-more does nothing.
            if (viewModel.isLastPage.value == false) {
                pageNum++
                viewModel.loadData(repairStatus, selectedModel, pageNum, false)
            }
        }

        adapter.setOnItemClickListener { item: RepairDataItem, _ ->

            val params = RepairOrderParams()
            params.roomNo = item.roomNo?.trim()
            params.roomTypeName = item.roomTypeName?.trim()
            params.roomPmsFpType = item.roomType?.trim()
            params.repairStatus = item.repairStatus?.trim()
            params.buildingNo = item.buildingNo?.trim()
            params.floorNo = item.floorNo?.trim()
            params.flowTaskId = item.flowTaskId
            params.assignorUser = item.assignorUser
            params.id = item.id.toString()
            // Status "2" or "4" opens the check details screen, and every other status, including
            // null, opens the maintenance details screen. Both get `pageSource` 1 and the trimmed
            // room data.
            val routerUrl = if (item.repairStatus == "2" || item.repairStatus == "4") {
                "/repair/RepairCheckDetailsActivity"
            } else {
                "/repair/MaintenanceStatisticsDetailsActivity"
            }
            ARouter.getInstance().build(routerUrl)
                .withInt("pageSource", 1)
                .withSerializable("roomInfo", params)
                .navigation()
        }

        // The dialog opens with the current `selectedModel`. Its result replaces that model and
        // reloads page 1, and `repairStatus` is kept.
        binding.tvFilter.setOnClickListener { view ->
            val filterDialog = RepairOrderFilterDialog.newInstance(selectedModel)
            filterDialog.setOnFilterResultListener(object : RepairOrderFilterDialog.OnFilterResultListener {
                override fun onFilterResult(result: ServiceOrderSelectedModel) {
                    selectedModel = result
                    pageNum = 1
                    viewModel.loadData(repairStatus, selectedModel, pageNum)
                }
            })
            filterDialog.show(parentFragmentManager, "RepairOrderFilterDialog")
            AnalyticsManager.trackMaintenanceListFilterPageEnter()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun initData() {
        loadData(repairStatus)
    }

    fun initFilterView(list: List<RolePermission>) {

        binding.filterGroup.isMultiSelect = true

        if (isFirst) {
            // On first display every tab except the last one is selected
            val selectedTabList = mutableListOf<String>()
            if (list.isNotEmpty()) {
                // Drops the last tab from the default selection. For example, with three tabs the
                // first two start selected, and with a single tab nothing is selected.
                // `repairStatus` is not recomputed here and keeps its current value until the
                // selection changes.
                val all = list.subList(0, list.size - 1)
                for (index in all) {
                    index.permissionCode?.let { selectedTabList.add(it) }
                }
            }
            binding.filterGroup.setTags(list, selectedTabList)
        } else {
            binding.filterGroup.setTags(list, repairStatusSelectedList)
        }

        // Each change stores the selection for later `filterList` emissions, maps the selected
        // codes to a status string and reloads page 1.
        binding.filterGroup.onSelectionChanged = { selectedItems ->

            isFirst = false
            repairStatusSelectedList = selectedItems.toMutableList()

            // Map the selected tab codes to the status filter of the list request
            repairStatus = when {
                selectedItems.isEmpty() -> "4"
                selectedItems.containsAll(ALL_FILTER_VALUES) -> "4"
                selectedItems.size == 2 -> {
                    when {
                        selectedItems.containsAll(P92010_P92020) -> "1"
                        selectedItems.containsAll(P92010_P92030) -> "0,3"
                        selectedItems.containsAll(P92020_P92030) -> "2,3"
                        else -> "4"
                    }
                }

                selectedItems.size == 1 -> {
                    when (selectedItems.first()) {
                        MainPageTabEnum.REPAIR_TODO.code -> "0"
                        MainPageTabEnum.REPAIR_TO_CHECK.code -> "2"
                        MainPageTabEnum.REPAIR_DONE.code -> "3"
                        else -> "4"
                    }
                }

                else -> "0"
            }

            pageNum = 1
            viewModel.loadData(repairStatus, selectedModel, 1)
        }
    }

    /**
     * Refresh and load-more are both switched on here. The list gets a 1 dp spacing decoration and
     * the adapter created just before it.
     */
    private fun setupRecyclerView() {
        binding.refreshLayout.apply {
            setDragRate(1F)
            setHeaderTriggerRate(0.8F)
            setEnableHeaderTranslationContent(true)
            setEnableRefresh(true)
            setEnableLoadMore(true)
        }

        adapter = NewRepairOrderListAdapter(0)

        binding.list.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpacesItemDecoration(Utils.dp2px(1)))
            adapter = this@HomeRepairWorkOrderToDoFragment.adapter
        }
    }

    /**
     * Every time the fragment becomes visible again, page 1 is reloaded with the current filters.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            pageNum = 1
            viewModel.loadData(repairStatus, selectedModel, 1)
        }
    }

    /**
     * Replaces the stored tab selection with the single given code and maps it the same way as a
     * one-tab selection. An unknown code gives "4". The tab group itself is only redrawn with this
     * selection on the next `filterList` emission.
     */
    fun refreshFilter(cleanStatus: String) {
        isFirst = false
        repairStatusSelectedList.clear()
        repairStatusSelectedList.add(cleanStatus)
        repairStatus = when (cleanStatus) {
            MainPageTabEnum.REPAIR_TODO.code -> "0"
            MainPageTabEnum.REPAIR_TO_CHECK.code -> "2"
            MainPageTabEnum.REPAIR_DONE.code -> "3"
            else -> "4"
        }
        pageNum = 1
        viewModel.loadData(repairStatus, selectedModel, 1)
    }
}
