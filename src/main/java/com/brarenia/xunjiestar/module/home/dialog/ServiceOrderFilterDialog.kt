/*
 * Shows a bottom sheet of filter groups for the service-order list, pre-selected from an earlier
 * ServiceOrderSelectedModel, and hands back a new selection when confirmed. Callers create it with
 * newInstance and attach a listener before showing it. onViewCreated runs initView, which fills
 * data and builds the adapter over that same list, and then setupListeners, whose reset and
 * confirm handlers read and change the button states the adapter displays. Confirming turns each
 * group's selected names into one list per filter type, passes the result to the listener and
 * dismisses the sheet.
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

class ServiceOrderFilterDialog : BottomSheetDialogFragment() {

    private var _binding: DialogRepairOrderFilterBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Shared by reference with the adapter, so a change to an item's button states here shows up
     * after a notify call.
     */
    var data: MutableList<MainPageListFilterModel> = mutableListOf()
    private lateinit var adapter: MainPageListFilterAdapter
    private var listener: OnFilterResultListener? = null
    private var listSelectedModel: ServiceOrderSelectedModel? = null


    // 回调接口，用于在点击确定按钮时传递筛选结果
    interface OnFilterResultListener {
        fun onFilterResult(result: ServiceOrderSelectedModel)
    }

    // 设置监听器
    fun setOnFilterResultListener(listener: OnFilterResultListener) {
        this.listener = listener
    }

    companion object {
        /**
         * The previous selection is kept in a field rather than in the fragment arguments, so it
         * seeds the groups only on this instance.
         */
        fun newInstance(mainPageListFilterModel: ServiceOrderSelectedModel): ServiceOrderFilterDialog {
            val fragment = ServiceOrderFilterDialog()
            fragment.listSelectedModel = mainPageListFilterModel
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog that the system restores has lost its selection and listener, so it closes.
        if (savedInstanceState != null) dismiss()
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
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
        initView()
        setupListeners()
    }

    private fun setupListeners() {
        binding.ivClose.setOnClickListener { dismiss() }

        // The reset button changes only the on-screen states; nothing reaches the listener until
        // confirm.
        binding.tvCz.setOnClickListener {
            for (item in data) {
                // Each state ends up selected exactly when its name is "全部", so any earlier choice
                // in that group is cleared.
                item.buttonStates.forEach { it.isSelected = it.name == "全部" }
            }
            // The item objects were changed in place rather than replaced, so a full refresh is
            // needed to redraw them.
            adapter.notifyDataSetChanged()
        }

        binding.tvOk.setOnClickListener {

            AnalyticsManager.trackServiceListFilterSubmitEnter()

            val listDataSource = ArrayList<String>()
            val listBuilding = ArrayList<String>()
            val listFloor = ArrayList<String>()
            val listType = ArrayList<String>()
            val listArea = ArrayList<String>()
            val listRoomType = ArrayList<String>()

            // Each group is routed by its typeEnum to its own list; groups with any other type are
            // skipped.
            for (item in data) {
                when(item.typeEnum){
                    FilterTypeEnum.DATASOURCR -> {
                        listDataSource.addAll(dealRoomStatusFilterModel(item).filterNotNull())
                    }
                    FilterTypeEnum.BUINGDING -> {
                        listBuilding.addAll(dealRoomStatusFilterModel(item).filterNotNull())
                    }
                    FilterTypeEnum.FLOOR -> {
                        listFloor.addAll(dealRoomStatusFilterModel(item).filterNotNull())
                    }
                    FilterTypeEnum.SERVICETYPE -> {
                        listType.addAll(dealRoomStatusFilterModel(item).filterNotNull())
                    }
                    FilterTypeEnum.AREATYPE -> {
                        listArea.addAll(dealRoomStatusFilterModel(item).filterNotNull())
                    }
                    FilterTypeEnum.ROOMTYPE -> {
                        listRoomType.addAll(dealRoomStatusFilterModel(item).filterNotNull())
                    }
                    else -> {}
                }
            }

            // A fresh model is built each time, so the object passed to newInstance is not changed
            // by confirming.
            val sList = ServiceOrderSelectedModel().apply {
                selectedDataSourceList = listDataSource
                selectedBuildingList = listBuilding
                selectedFloorList = listFloor
                selectedServiceTypeList = listType
                selectedAreaList = listArea
                selectedRoomTypeList = listRoomType
            }

            // 通过接口将筛选结果回调
            listener?.onFilterResult(sList)
            // 关闭Dialog
            dismiss()
        }
    }

    // 选中“全部”时返回空列表，否则返回所有选中项的名称
    private fun dealRoomStatusFilterModel(item: MainPageListFilterModel): ArrayList<String> {
        val names = ArrayList<String>()
        // first throws if no state is named "全部", so every group's buttonStates must include one.
        val allState = item.buttonStates.first { it.name == "全部" }

        if (!allState.isSelected) {
            // Example: 全部 off, 送物 and 清扫 on, 客诉 off gives ["送物", "清扫"]; with 全部 on the result is
            // empty even if other states are on.
            val selectedStates = item.buttonStates.filter { it.isSelected }
            names.addAll(selectedStates.map { it.name })
        }

        return names
    }


    private fun initView() {
        // The groups are appended in this order, which is the order the list shows them.
        data.add(
            MainPageListFilterModel(
                "数据源",
                listOf("自己") as MutableList<String>,
                FilterTypeEnum.DATASOURCR,
                listSelectedModel?.selectedDataSourceList
            )
        )



        val buildingList = BusniessUtil.getBuildingList()
        // A list that is already mutable is used as it is; any other list is copied first.
        val mutableBuildingList = (buildingList as? MutableList<String>) ?: buildingList.toMutableList()

        // The building group is added only when there is at least one building, so an empty group
        // never appears.
        if (mutableBuildingList.isNotEmpty()) {
            data.add(
                MainPageListFilterModel(
                    "楼栋",
                    mutableBuildingList,
                    FilterTypeEnum.BUINGDING,
                    listSelectedModel?.selectedBuildingList
                )
            )
        }

        val floorList = BusniessUtil.getFloorList()
        // Floors are put through FloorSortUtil before display; the group is left out when the
        // sorted list is empty.
        val list = FloorSortUtil.sortFloorList(floorList)

        if (list.isNotEmpty()) {
            data.add(
                MainPageListFilterModel(
                    "楼层",
                list,
                FilterTypeEnum.FLOOR,
                    listSelectedModel?.selectedFloorList
                )
            )
        }

        data.add(
            MainPageListFilterModel(
                "类型",
                listOf("送物", "清扫", "客诉","报修") as MutableList<String>,
                FilterTypeEnum.SERVICETYPE,
                listSelectedModel?.selectedServiceTypeList,
                true
            )
        )
        data.add(
            MainPageListFilterModel(
                "区域",
                listOf("客房", "公区") as MutableList<String>,
                FilterTypeEnum.AREATYPE,
                listSelectedModel?.selectedAreaList,
                true
            )
        )


        // The adapter is created only after data is fully built, and setupListeners relies on it,
        // so initView must run first.
        adapter = MainPageListFilterAdapter(requireContext(), data)
        binding.rvFilterList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFilterList.adapter = adapter
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to avoid holding on to
        // the destroyed views.
        _binding = null
    }
}
