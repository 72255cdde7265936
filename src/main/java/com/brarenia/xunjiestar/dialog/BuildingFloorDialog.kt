/*
 * Shows a bottom sheet for picking floors across buildings. It offers a tab per building, a
 * four-column grid of that building's floors, a select-all toggle, reset and save. Every choice is
 * kept in buildingSelectedFloors, which maps each building to its picked floors and is seeded from
 * the constructor list. buttonStates holds only the grid rows for the tab on screen. A tab change
 * rebuilds those rows from the map, grid taps and the toggle write back into it, and save flattens
 * the whole map for the listener. onViewCreated must run initView first, because the other two
 * setup steps read buildList.
 */
package com.brarenia.xunjiestar.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brarenia.ui.tablayout.CusOnTabSelectedListener
import com.brarenia.ui.tablayout.TabConfiguration
import com.brarenia.ui.tablayout.TabTextStyle
import com.brarenia.xunjiestar.databinding.LayoutDialogBuildingFloorBinding
import com.brarenia.xunjiestar.dialog.adapter.BuildingFloorDialogAdapter
import com.brarenia.xunjiestar.module.allocation.model.BuildingInfo
import com.brarenia.xunjiestar.module.allocation.model.ButtonState
import com.brarenia.xunjiestar.utils.BusniessUtil
import com.brarenia.xunjiestar.utils.Utils

class BuildingFloorDialog(
    private val selectedList: List<BuildingInfo> = emptyList()
) : BottomSheetDialogFragment(), CusOnTabSelectedListener {
    private var _binding: LayoutDialogBuildingFloorBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: BuildingFloorDialogAdapter
    private var buildList: List<String> = mutableListOf()
    /**
     * Rows of the building now on screen; cleared and refilled on each tab change.
     */
    private var buttonStates: MutableList<ButtonState> = mutableListOf()
    /**
     * Building to selected floors for all buildings, kept across tab changes; save reads only this
     * map.
     */
    private val buildingSelectedFloors: MutableMap<String, MutableList<String>> =  mutableMapOf()
    private var onSaveSelectedListener: OnSaveSelectedListener? = null

    interface OnSaveSelectedListener {
        fun onSaveSelected(selectedList: List<BuildingInfo>)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // A sheet that the system restores has lost its list and listener, so it closes.
        if (savedInstanceState != null) dismiss()
        dialog.window?.apply {
            setBackgroundDrawableResource(
                android.R.color.transparent
            )
            decorView.setPadding(0, 0, 0, 0)
        }
        // The sheet's container view is only reachable once the dialog shows, so styling and
        // behavior are applied in the show listener.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.apply {
                setBackgroundResource(com.brarenia.xunjiestar.R.drawable.shape_eeeee_r16_top)
                clipToOutline = true
                outlineProvider = ViewOutlineProvider.BACKGROUND
                backgroundTintList = null
                elevation = 0f
                val behavior = BottomSheetBehavior.from(this)
                // With dragging off, state expanded and collapse skipped, the sheet opens at full
                // height and cannot be dragged down.
                behavior.isDraggable = false
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutDialogBuildingFloorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initBuildingSelectedFloors()
        initAdapter()
    }

    private fun initView() {
        // 从工具类获取楼栋列表
        buildList = BusniessUtil.getBuildingList()
        // 设置TabLayout
        setupTabLayout(buildList)

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // Flips the toggle and applies it to the current building only; other buildings keep their
        // picks.
        binding.ivCheck.setOnClickListener {
            val currentBuilding = getCurrentSelectedBuilding()
            val isCurrentlySelected = it.isSelected
            val newSelectedState = !isCurrentlySelected
            it.isSelected = newSelectedState

            // 获取当前楼栋所有楼层
            val allFloors = buttonStates.map { state -> state.floor }
            if (newSelectedState) {
                // 选中所有楼层
                buildingSelectedFloors[currentBuilding] = allFloors.toMutableList()
            } else {
                // 取消全选
                buildingSelectedFloors[currentBuilding]?.clear()
            }
            // 更新适配器
            adapter.selectAll(newSelectedState)
        }

        // Order follows the map, then the floors as picked; for example {A: [1, 3]} gives
        // (A,1),(A,3). The dialog does not dismiss itself here.
        binding.tvSave.setOnClickListener {
            val resultList = mutableListOf<BuildingInfo>()
            buildingSelectedFloors.forEach { (buildingNo, floors) ->
                floors.forEach { floor ->
                    resultList.add(BuildingInfo(buildingNo, floor))
                }
            }

            onSaveSelectedListener?.onSaveSelected(resultList)
        }

        // Reset clears only the current building's floors and leaves the others untouched.
        binding.tvReset.setOnClickListener {
            val currentBuilding = getCurrentSelectedBuilding()
            buildingSelectedFloors[currentBuilding]?.clear()

            adapter.selectAll(false)
            binding.ivCheck.isSelected = false
        }
    }

    /**
     * 初始化已选楼层数据
     */
    private fun initBuildingSelectedFloors() {
        // 初始化所有楼栋的空列表
        buildList.forEach { buildingNo ->
            if (!buildingSelectedFloors.containsKey(buildingNo)) {
                buildingSelectedFloors[buildingNo] = mutableListOf()
            }
        }

        // 填充传入的已选数据
        selectedList.forEach { buildingInfo ->
            val buildingNo = buildingInfo.buildingNo ?: return@forEach
            val floor = buildingInfo.floorNo ?: return@forEach

            // Entries whose building is not in buildList, or whose building or floor is null, are
            // dropped; a repeated entry is added again.
            if (buildingSelectedFloors.containsKey(buildingNo)) {
                buildingSelectedFloors[buildingNo]?.add(floor)
            }
        }
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        adapter =
            BuildingFloorDialogAdapter(requireContext()).apply {
                setOnFloorSelectListener(object : BuildingFloorDialogAdapter.OnFloorSelectListener {
                    override fun onSelectChange(
                        floor: String,
                        isSelected: Boolean
                    ) {
                        // The building is read from the tab at tap time, so a tap always updates
                        // the building on screen.
                        val currentBuilding = getCurrentSelectedBuilding()
                        val floors = buildingSelectedFloors[currentBuilding] ?: return
                        if (isSelected) {
                            // Guards against adding the same floor twice when the adapter reports
                            // a selection again.
                            if (!floors.contains(floor)) {
                                floors.add(floor)
                            }
                        } else {
                            floors.remove(floor)
                        }
                        // One tap can complete or break the full set, so the toggle is re-checked
                        // after each change.
                        updateSelectAllButtonStatus()
                    }
                })
            }

        binding.rvFloor.apply {
            // Four floors per row.
            layoutManager = GridLayoutManager(this@BuildingFloorDialog.context, 4)
            adapter = this@BuildingFloorDialog.adapter
        }
        // The first building's floors are loaded directly so the grid is filled on open.
        if (buildList.isNotEmpty()) {
            updateFloorListByBuilding(buildList[0])
        }
    }

    /**
     * Rebuilds the grid rows for one building, marking a floor selected when it is in the map,
     * then syncs the toggle.
     */
    private fun updateFloorListByBuilding(buildingNo: String) {
        buttonStates.clear()
        val allFloors = BusniessUtil.getFloorListByBuild(buildingNo)
        // A building missing from the map shows with nothing selected.
        val selectedFloors = buildingSelectedFloors[buildingNo] ?: mutableListOf()
        allFloors.forEach { floor ->
            val isSelected = selectedFloors.contains(floor)
            buttonStates.add(ButtonState(floor, isSelected))
        }
        adapter.refreshDataList(buttonStates)
        updateSelectAllButtonStatus()
    }

    /**
     * Falls back to the first building when the tab position is out of range, for example -1, and
     * to an empty name when there are no buildings.
     */
    private fun getCurrentSelectedBuilding(): String {
        val selectedIndex = binding.tabLayout.getSelectedTabPosition()
        return if (selectedIndex >= 0 && selectedIndex < buildList.size) {
            buildList[selectedIndex]
        } else {
            buildList.firstOrNull() ?: ""
        }
    }

    /**
     * Compares counts only. With 5 floors shown and 5 selected, the toggle is on; with 4 of 5
     * selected, it is off. An empty grid always leaves it off.
     */
    private fun updateSelectAllButtonStatus() {
        val currentBuilding = getCurrentSelectedBuilding()
        val selectedFloors = buildingSelectedFloors[currentBuilding] ?: mutableListOf()
        val allFloors = buttonStates.map { it.floor }
        binding.ivCheck.isSelected =
            selectedFloors.size == allFloors.size && allFloors.isNotEmpty()
    }

    private fun setupTabLayout(
        tabTitles: List<String>
    ) {
        // With no buildings, no tabs are configured and the tab layout stays in its default state.
        if (tabTitles.isEmpty()) {
            return
        }
        // 创建选中和未选中文本样式
        val lostItemTextStyle = TabTextStyle(
            selectedColor =
                Utils.getColorId(com.brarenia.xunjiestar.R.color.lost_item_process_background),
            unselectedColor = Utils.getColorId(com.brarenia.xunjiestar.R.color.color_99333333),
            selectedTextSize = 16f,
            unselectedTextSize = 12f
        )
        binding.tabLayout.initConfiguration(
            TabConfiguration(
                indicatorColor =
                    Utils.getColorId(com.brarenia.proxima.R.color.txt_loading_color),
                indicatorHeight = Utils.dp2px(4),
                indicatorWidth = Utils.dp2px(14),
                cornerRadius = 12f,
                marginHorizontal = Utils.dp2px(3),
                isFixedWidth = true,
                bottomOffset = 0
            ),
            lostItemTextStyle
        )
        // Starts on index 0 and registers this dialog to receive the tab callbacks below.
        binding.tabLayout.setTabTitles(tabTitles, 0, this)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held after the view goes away.
        _binding = null
    }

    override fun onTabUnselected(position: Int) {
    }

    /**
     * Positions past the end of buildList are ignored.
     */
    override fun onTabSelected(position: Int) {
        if (position < buildList.size) {
            val selectedBuilding = buildList[position]
            updateFloorListByBuilding(selectedBuilding)
        }
    }

    /**
     * Without a listener, save builds the result list and discards it.
     */
    fun setOnSaveSelectedListener(listener: OnSaveSelectedListener) {
        onSaveSelectedListener = listener
    }
}
