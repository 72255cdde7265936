/*
 * Lets the user pick a building, a floor and a public area, then hands the choice back to the
 * hosting activity. Building names from RoomOptionsVM become tabs, and selecting a tab stores that
 * building and requests its floors, which are filtered and sorted into the floor list. The page's
 * own view model supplies a public-area catalog that is converted into rows for the area list.
 * Both lists share one click handler, and once building, floor and area names are all non-empty,
 * the activity receives result code 1002 with five extras and finishes.
 */
package com.brarenia.xunjiestar.module.repair.ui.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brarenia.commonlibrary.base.fragment.NewBaseFragment
import com.brarenia.ui.tablayout.CusOnTabSelectedListener
import com.brarenia.ui.tablayout.TabConfiguration
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.FragmentPublicAreaSelectionBinding
import com.brarenia.xunjiestar.module.repair.adapter.RepairRoomFloorAdapter
import com.brarenia.xunjiestar.module.repair.vm.PublicAreaSelectionVM
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.Floor
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.FloorOptionsItem
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.vm.RoomOptionsVM
import com.brarenia.xunjiestar.utils.FloorOptionsItemDiffCallback
import com.brarenia.xunjiestar.utils.Utils

/**
 * desc   : 选择公共区域的 Fragment
 */
class PublicAreaSelectionFragment :
    NewBaseFragment<PublicAreaSelectionVM, FragmentPublicAreaSelectionBinding>(PublicAreaSelectionVM::class.java),
    CusOnTabSelectedListener {

    /**
     * Holds rows built from the public-area catalog; unlike floor rows, these can carry a region
     * code in object1.
     */
    private lateinit var areaAdapter: RepairRoomFloorAdapter

    lateinit var diffCallback: FloorOptionsItemDiffCallback
    lateinit var areaDiffCallback: FloorOptionsItemDiffCallback

    private lateinit var floorAdapter: RepairRoomFloorAdapter
    private lateinit var roomVm: RoomOptionsVM
    /**
     * An empty string means that part of the selection has not been chosen yet; the result is only
     * sent once all three are non-empty.
     */
    private var buildName = ""
    private var floorName = ""
    private var areaName = ""

    /**
     * Only set when a clicked area row has a non-empty object1, so otherwise they keep their
     * previous values, which start empty.
     */
    private var publicRegionCode = ""
    private var publicRegionName = ""


    companion object {
        fun newInstance(): PublicAreaSelectionFragment {
            return PublicAreaSelectionFragment()
        }
    }

    /**
     * The load, empty and error layouts are attached to the floor list view.
     */
    override fun getBindingViewForMultiState(): View {
        return binding.revFloor
    }

    /**
     * roomVm is created here rather than through the base class, so this must run before
     * initObservers and initData touch the lateinit field.
     */
    override fun initialize() {
        roomVm = RoomOptionsVM()
        setupFloorRecyclerView()
        setupAreaRecyclerView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_public_area_selection
    }

    private fun setupFloorRecyclerView() {
        floorAdapter = createAdapter()
        setupRecyclerView(binding.revFloor, floorAdapter)
    }

    private fun setupAreaRecyclerView() {
        areaAdapter = createAdapter().apply { setShowLeftOrRight(true) }
        setupRecyclerView(binding.revPublicArea, areaAdapter)
    }

    /**
     * Each adapter gets its own diff callback and a listener that passes the adapter itself, so
     * handleItemClick can tell the two lists apart by identity.
     */
    private fun createAdapter(): RepairRoomFloorAdapter {
        return RepairRoomFloorAdapter(FloorOptionsItemDiffCallback()).apply {
            this.setOnItemClickListener { item, position ->
                handleItemClick(item, position, this)
            }
        }
    }

    private fun setupRecyclerView(
        recyclerView: RecyclerView,
        adapter: RepairRoomFloorAdapter
    ) {
        recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
    }

    private fun handleItemClick(
        item: FloorOptionsItem,
        position: Int,
        adapter: RepairRoomFloorAdapter
    ) {
        // A row with null or empty text only moves the highlight. For example, with building "A"
        // selected, clicking floor "3层" stores floorName but leaves areaName empty, so the row is
        // highlighted; a later click on a named area completes the selection and returns the
        // result.
        item.floor?.floor.takeUnless { it.isNullOrEmpty() }?.let { text ->
            if (adapter == floorAdapter) {
                floorName = text
            } else {
                areaName = text
                // The trimmed object1 value becomes the region code, and the area's display text
                // doubles as the region name.
                if (!item.floor?.object1.isNullOrEmpty()) {
                    publicRegionCode = item.floor?.object1.toString().trim()
                    publicRegionName = areaName
                }
            }

            // Until all three parts are chosen, the click only marks the row as selected.
            if (buildName.isEmpty() || floorName.isEmpty() || areaName.isEmpty()) {
                adapter.setSelectedPosition(position)
            } else {
                // Result code 1002 and these extra keys form the contract with whatever started
                // this activity.
                requireActivity().setResult(
                    1002,
                    Intent().apply {
                        putExtra("building", buildName)
                        putExtra("floorName", floorName)
                        putExtra("areaName", areaName)
                        putExtra("publicRegionCode", publicRegionCode)
                        putExtra("publicRegionName", publicRegionName)
                    }
                )
                requireActivity().finish()
            }
        } ?: adapter.setSelectedPosition(position)
    }


    override fun initEvents() {
    }

    override fun initObservers() {

        roomVm.buildTitleDataList.observe(viewLifecycleOwner) { titles ->
            setupTabLayout(titles)
        }

        // The retry action reruns initData, which reloads both the building options and the area
        // catalog.
        roomVm.errorLiveData.observe(viewLifecycleOwner) {
            this.showErrorLayout {
                initData()
            }
        }

        roomVm.floorOptionsDataList.observe(viewLifecycleOwner) { list ->
            updateFloorList(list)
        }

        roomVm.isLoadingLayout.observe(viewLifecycleOwner) { isLayout ->
            toggleLoading(isLayout)
        }

        // Search results go through the same filtering and sorting as the full floor list.
        roomVm.searchFloorOptionsDataList.observe(viewLifecycleOwner) { list ->
            updateFloorList(list)
        }


        /** 获取公共区域的Item数据列表 */
        viewModel.areaLiveData.observe(viewLifecycleOwner) {
            // A null list is replaced with an empty one, so the area list is cleared.
            areaAdapter.submitList(it.orEmpty())
        }


        /** 获取公共区域的目录 */
        viewModel.publicAreaCatalogLiveData.observe(this) {
            // Entries that lack a name or a catalog key become rows with a null floor, which
            // handleItemClick treats as blank.
            it?.let { list ->
                val dataList = mutableListOf<FloorOptionsItem>()
                list.forEach { it1 ->

                    val catalogName = it1.catalogItemName
                    val catalogKey = it1.catalogKey
                    var floor: Floor? = null
                    if (catalogName != null && catalogKey != null) {
                        val catalogItemKey = it1.catalogItemKey

                        floor = Floor(
                            catalogName,
                            catalogKey,
                            catalogItemKey
                        )
                    }
                    dataList.add(
                        FloorOptionsItem(floor, null)
                    )
                    // Posting to areaLiveData lets the observer above submit the rows to the area
                    // adapter.
                    viewModel.areaLiveData.postValue(dataList)
                }
            }
        }
    }

    private fun setupTabLayout(tabTitles: List<String>) {
        // With no titles, the tabs are not configured and buildName stays empty, so no result can
        // ever be returned.
        if (tabTitles.isEmpty()) return
        binding.tabLayout.apply {
            initConfiguration(
                TabConfiguration(
                    Utils.getColorId(com.brarenia.proxima.R.color.tab_lost_indicator_color),
                    Utils.dp2px(4),
                    Utils.dp2px(20),
                    12f,
                    Utils.dp2px(3),//起始位置
                    true,
                    Utils.dp2px(20)
                ),
                null
            )
            setTabTitles(tabTitles, 0, this@PublicAreaSelectionFragment)
        }
        // Tab index 0 is shown as selected, so the first building is stored and its floors are
        // requested immediately.
        buildName = tabTitles.first()
        roomVm.getRoomsByBuild(buildName)
    }


    /**
     * Turns "12层" into 12, while "B1" gives null.
     */
    private fun String?.cleanAndConvertFloor(): Int? {
        return this?.replace("层", "")?.trim()?.toIntOrNull()
    }

    /**
     * Rows without numeric floor text are dropped and the rest are sorted in ascending order. For
     * example, "10层", "2层" and "B1" become "2层" then "10层". An empty result shows the empty
     * layout.
     */
    private fun updateFloorList(dataList: List<FloorOptionsItem>?) {
        val sortedList = dataList?.filter { it?.floor != null }
            ?.filter { it.floor?.floor?.cleanAndConvertFloor() != null }
            ?.sortedBy { it.floor?.floor?.cleanAndConvertFloor() ?: Int.MAX_VALUE }

        floorAdapter.submitList(sortedList.orEmpty())
        if (sortedList.isNullOrEmpty()) {
            showEmptyLayout()
        } else {
            showSuccessLayout()
        }
    }

    private fun toggleLoading(isLoading: Boolean) {
        if (isLoading) {
            showLoadLayout()
        } else {
            showSuccessLayout()
        }
    }


    override fun initData() {
        // Shows the loading layout, then requests the building options and the public-area
        // catalog.
        showLoadLayout()
        roomVm.loadData(roomVm.buildRequestParams())
        viewModel.getPublicAreaItemList()
    }

    /**
     * Switching building clears both highlights (index -1) and the floor and area names before
     * loading the new building's floors; the region code and name are left as they were.
     */
    override fun onTabSelected(position: Int) {
        roomVm.buildTitleDataList.value?.apply {
            buildName = this[position]
            floorAdapter.setSelectedPosition(-1)
            areaAdapter.setSelectedPosition(-1)
            floorName = ""
            areaName = ""
            roomVm.getRoomsByBuild(buildName)

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onTabUnselected(position: Int) {
    }

}
