/*
 * Shows a bottom sheet where the user picks clean-order filters by building, floor and room type,
 * then hands the picks back. newInstance stores the prior selection, and initView turns it and the
 * building and floor lists into filter groups in data. The dialog shares that same list with
 * MainPageListFilterAdapter, so the reset and confirm handlers read the same button states the
 * list shows. Confirm collects each group's picks into a new ServiceOrderSelectedModel, passes it
 * to the listener set by setOnFilterResultListener and closes the sheet.
 */
package com.brarenia.xunjiestar.module.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.constant.FilterTypeEnum
import com.brarenia.xunjiestar.databinding.DialogRepairOrderFilterBinding
import com.brarenia.xunjiestar.model.ServiceOrderSelectedModel
import com.brarenia.xunjiestar.module.home.model.MainPageListFilterModel
import com.brarenia.xunjiestar.utils.AnalyticsManager
import com.brarenia.xunjiestar.utils.BusniessUtil
import com.brarenia.xunjiestar.utils.FloorSortUtil

/**
 * 类描述：洁房工单筛选
 */
class CleanOrderFilterDialog : BottomSheetDialogFragment() {

    private var _binding: DialogRepairOrderFilterBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: MainPageListFilterAdapter
    /**
     * Filter groups in display order; the same list instance is handed to the adapter, so edits to
     * it show after a notify call.
     */
    var data: MutableList<MainPageListFilterModel> = mutableListOf()
    /**
     * Prior selection used to preselect buttons; it stays null when the dialog was not built
     * through newInstance.
     */
    private var listSelectedModel: ServiceOrderSelectedModel? = null

    /**
     * Optional; when it is unset, confirm still closes the sheet but the result is dropped.
     */
    private var listener: OnFilterResultListener? = null

    companion object {
        fun  newInstance(mainPageListFilterModel: ServiceOrderSelectedModel): CleanOrderFilterDialog {
            return CleanOrderFilterDialog().apply {
                // Kept only in a field, not in the arguments Bundle; a dialog recreated by the
                // framework has lost it and closes in onCreate.
                this.listSelectedModel=mainPageListFilterModel
            }
        }
    }

    /**
     * Call this before the user confirms, since the confirm handler reads the listener at click
     * time.
     */
    fun setOnFilterResultListener(listener: OnFilterResultListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog that the system restores has lost its selection and listener, so it closes.
        if (savedInstanceState != null) dismiss()
        // 添加自定义样式主题
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogRepairOrderFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs first so the lateinit adapter exists before any click handler can call
        // notifyDataSetChanged on it.
        initView()
        setupListeners()
    }

    // 设置点击监听器
    private fun setupListeners() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // Reset: in every group only the button named 全部 stays selected; a group with no such
        // button ends with nothing selected.
        binding.tvCz.setOnClickListener {
            data.forEach {
                it.buttonStates.forEach { buttonState ->
                    buttonState.isSelected = buttonState.name == "全部"
                }
            }
            // Full rebind, because every group's button states may have changed.
            adapter.notifyDataSetChanged()
        }
        binding.tvOk.setOnClickListener {
            var selectedDataSourceList = arrayListOf<String>()
            var selectedBuildingList = arrayListOf<String>()
            var selectedFloorList = arrayListOf<String>()
            var selectedServiceTypeList = arrayListOf<String>()
            var selectedAreaList = arrayListOf<String>()
            var selectedRoomTypeList = arrayListOf<String>()
            // Each group's picks go to the list for its type, and groups of other types are
            // ignored; since initView only builds building, floor and room-type groups, the
            // data-source, service-type and area lists stay empty.
            data.forEach { dataBean ->
                when (dataBean.typeEnum) {
                    FilterTypeEnum.DATASOURCR -> {
                        selectedDataSourceList.addAll(dealRoomStatusFilterModel(dataBean).filterNotNull() as ArrayList<String>)

                    }

                    FilterTypeEnum.BUINGDING -> {
                        selectedBuildingList.addAll(dealRoomStatusFilterModel(dataBean).filterNotNull() as ArrayList<String>)
                    }

                    FilterTypeEnum.FLOOR -> {
                        selectedFloorList.addAll(dealRoomStatusFilterModel(dataBean).filterNotNull() as ArrayList<String>)
                    }

                    FilterTypeEnum.SERVICETYPE -> {
                        selectedServiceTypeList.addAll(dealRoomStatusFilterModel(dataBean).filterNotNull() as ArrayList<String>)
                    }

                    FilterTypeEnum.AREATYPE -> {
                        selectedAreaList.addAll(dealRoomStatusFilterModel(dataBean).filterNotNull() as ArrayList<String>)
                    }

                    FilterTypeEnum.ROOMTYPE -> {
                        selectedRoomTypeList.addAll(dealRoomStatusFilterModel(dataBean).filterNotNull() as ArrayList<String>)
                    }

                    else -> {}
                }
            }
            // A fresh model is built, so the one passed to newInstance is left unchanged.
            val filterModel = ServiceOrderSelectedModel()
            filterModel.selectedDataSourceList = selectedDataSourceList
            filterModel.selectedBuildingList = selectedBuildingList
            filterModel.selectedFloorList = selectedFloorList
            filterModel.selectedServiceTypeList = selectedServiceTypeList
            filterModel.selectedAreaList = selectedAreaList
            filterModel.selectedRoomTypeList = selectedRoomTypeList
            // The listener gets the result before the sheet closes and the submit event is
            // tracked.
            listener?.onFilterResult(filterModel)
            dismiss()
            AnalyticsManager.trackCleanListFilterSubmitEnter()
        }
    }

    /**
     * Returns the names of a group's selected buttons, or an empty list when 全部 is selected;
     * nothing selected also gives an empty list. For example, 全部 off with 3F and 5F on gives [3F,
     * 5F]. Throws NoSuchElementException if the group has no 全部 button.
     */
    private fun dealRoomStatusFilterModel(dataBean: MainPageListFilterModel): ArrayList<String> {
        val selectedBeanList = arrayListOf<String>()
        val allSelectedBean =
            dataBean.buttonStates.first { it.name == "全部" }
        if (!allSelectedBean.isSelected) {
            selectedBeanList.addAll(dataBean.buttonStates.filter { it.isSelected }
                .map { it.name })
        }
        return selectedBeanList
    }

    private fun initView() {
        // Reuses the returned list when it is already mutable and otherwise copies it, so a
        // MutableList is passed on.
        val buildList = BusniessUtil.getBuildingList().let {
            if (it is MutableList<String>) it else it.toMutableList()
        }
        // The building group is shown only when there are buildings; the floor group below follows
        // the same rule.
        if (buildList.isNotEmpty()) {
            data.add(
                MainPageListFilterModel(
                    "楼栋",
                    buildList,
                    FilterTypeEnum.BUINGDING,
                    listSelectedModel?.selectedBuildingList
                )
            )

        }
        // Floors are ordered by FloorSortUtil before they become buttons.
        val floorList =
            FloorSortUtil.sortFloorList(BusniessUtil.getFloorList())
        if (floorList.isNotEmpty()) {
            data.add(
                MainPageListFilterModel(
                    "楼层",
                    floorList,
                    FilterTypeEnum.FLOOR,
                    listSelectedModel?.selectedFloorList
                )
            )
        }
        // The room-type group is always added and is the only one given true, which
        // MainPageListFilterAdapter forwards as isSingleChoice.
        data.add(
            MainPageListFilterModel(
                "类型",
                listOf("退房", "住客房", "空房") as MutableList<String>,
                FilterTypeEnum.ROOMTYPE,
                listSelectedModel?.selectedRoomTypeList,
                true
            )
        )
        // The adapter receives the data list itself, not a copy.
        adapter = MainPageListFilterAdapter(requireContext(), data)
        binding.rvFilterList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFilterList.adapter = adapter
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not retained while the fragment lives on.
        _binding = null
    }

    /**
     * Implemented by the host to receive the confirmed filters.
     */
    interface OnFilterResultListener {
        fun onFilterResult(result: ServiceOrderSelectedModel)
    }
}
