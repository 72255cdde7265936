/*
 * Shows a bottom sheet of repair-order filter groups (data source, building, floor, area) that is
 * seeded from an earlier ServiceOrderSelectedModel and returns the new choice through
 * OnFilterResultListener. newInstance stores the earlier selection, and setOnFilterResultListener
 * has to be called before the user confirms. initView builds the groups into data and hands them
 * to MainPageListFilterAdapter. The reset and confirm buttons then read or rewrite the
 * buttonStates of those same models. On confirm, each group's selected names are sorted by type
 * into a new ServiceOrderSelectedModel, which goes to the listener before the sheet closes.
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
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.stream.Collectors

class RepairOrderFilterDialog : BottomSheetDialogFragment() {

    private var _binding: DialogRepairOrderFilterBinding? = null
    /**
     * Non-null accessor for the view binding; it throws if used before onCreateView or after
     * onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: MainPageListFilterAdapter
    /**
     * Filter groups shown by the list, in display order, each with its own buttonStates.
     */
    var data = mutableListOf<MainPageListFilterModel>()

    private var listSelectedModel: ServiceOrderSelectedModel? = null
    /**
     * Receives the confirmed selection; when it is null, confirming only closes the sheet.
     */
    private var listener: OnFilterResultListener? = null

    companion object {
        fun newInstance(mainPageListFilterModel: ServiceOrderSelectedModel): RepairOrderFilterDialog {
            val dialog = RepairOrderFilterDialog()
            // Kept in a field rather than the arguments Bundle; a fragment recreated by the
            // system has lost it and its listener, and closes in onCreate.
            dialog.listSelectedModel = mainPageListFilterModel
            return dialog
        }
    }

    interface OnFilterResultListener {
        fun onFilterResult(result: ServiceOrderSelectedModel)
    }

    fun setOnFilterResultListener(listener: OnFilterResultListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog that the system restores has lost its selection and listener, so it closes.
        if (savedInstanceState != null) dismiss()
        // The theme is set here because setStyle only takes effect if it runs before the dialog is
        // created.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        // The fragment manager attaches the root itself, so attachToParent is false.
        _binding = DialogRepairOrderFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before setupListeners, because the reset handler uses adapter, which
        // initView creates.
        initView()
        setupListeners()
        // Reports the created view to the Sensors Data auto-tracking helper; the lifecycle
        // overrides below forward their events the same way.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    private fun setupListeners() {
        binding.ivClose.setOnClickListener { view ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.tvCz.setOnClickListener { view ->
            // Reset every group to its "全部" option
            data.forEach {
                it.buttonStates.forEach {
                    it.isSelected = it.name == "全部"
                }
            }
            // The reset can change any row, so the whole list is refreshed instead of single
            // items.
            adapter.notifyDataSetChanged()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.tvOk.setOnClickListener { view ->
            var selectedDatasource = arrayListOf<String>()
            var selectedBuild = arrayListOf<String>()
            var selectedFloor = arrayListOf<String>()
            var selectedServiceType = arrayListOf<String>()
            var selectedAreaType = arrayListOf<String>()
            var selectedRoomType = arrayListOf<String>()
            // Groups are matched by typeEnum, not by position. initView adds no SERVICETYPE or
            // ROOMTYPE group, so those two lists reach the result empty.
            data.forEach {
                when (it.typeEnum) {
                    FilterTypeEnum.DATASOURCR -> {
                        selectedDatasource.addAll(dealRoomStatusFilterModel(it).filterNotNull() as ArrayList<String>)
                    }

                    FilterTypeEnum.BUINGDING -> {
                        selectedBuild.addAll(dealRoomStatusFilterModel(it).filterNotNull() as ArrayList<String>)
                    }

                    FilterTypeEnum.FLOOR -> {
                        selectedFloor.addAll(dealRoomStatusFilterModel(it).filterNotNull() as ArrayList<String>)
                    }

                    FilterTypeEnum.SERVICETYPE -> {
                        selectedServiceType.addAll(dealRoomStatusFilterModel(it).filterNotNull() as ArrayList<String>)
                    }

                    FilterTypeEnum.AREATYPE -> {
                        selectedAreaType.addAll(dealRoomStatusFilterModel(it).filterNotNull() as ArrayList<String>)
                    }

                    FilterTypeEnum.ROOMTYPE -> {
                        selectedRoomType.addAll(dealRoomStatusFilterModel(it).filterNotNull() as ArrayList<String>)
                    }

                    else -> {}
                }
            }

            val serviceOrderSelectedModel = ServiceOrderSelectedModel().apply {
                this.selectedDataSourceList = selectedDatasource
                this.selectedBuildingList = selectedBuild
                this.selectedFloorList = selectedFloor
                this.selectedServiceTypeList = selectedServiceType
                this.selectedAreaList = selectedAreaType
                this.selectedRoomTypeList = selectedRoomType
            }

            // The listener is called before dismiss, so it receives the result while the fragment
            // is still attached.
            listener?.onFilterResult(
                serviceOrderSelectedModel
            )

            dismiss()

            //埋点需求
            AnalyticsManager.trackMaintenanceListFilterSubmitPageEnter()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    // Returns the selected names, or an empty list when "全部" is selected
    private fun dealRoomStatusFilterModel(datum: MainPageListFilterModel): ArrayList<String> {
        var result = arrayListOf<String>()

        val buttonStates = datum.buttonStates
        // Every group must contain a button named "全部"; if it does not, get() throws
        // NoSuchElementException and confirming crashes.
        val noLimit = buttonStates.stream().filter { it.name == "全部"  }.findFirst().get()
        // Example: with "全部" unselected and buttons A and B selected, the result is [A, B]. When
        // "全部" is selected, the result is [] even if other buttons are also marked. Since "全部"
        // itself is unselected in this branch, it never appears in the output.
        if (!noLimit.isSelected) {
            result.addAll(
                buttonStates.stream().filter { it.isSelected }.collect(Collectors.toList()).stream()
                    .map { it.name }.collect(Collectors.toList()))
        }

        return result
    }

    private fun initView() {
        //----------------------------数据源----------------------------
        val dataSourceList = listOf("自己") as MutableList<String>
        data.add(
            MainPageListFilterModel(
                "数据源",
                dataSourceList,
                FilterTypeEnum.DATASOURCR,
                listSelectedModel?.selectedDataSourceList
            )
        )

        //----------------------------楼栋----------------------------
        val bulidingList = BusniessUtil.getBuildingList().let { if (it is MutableList<String>) it else it.toMutableList() }
        // A building group is added only when there are buildings, so a project without them shows
        // no such row.
        if (bulidingList.isNotEmpty()) {
            data.add(
                MainPageListFilterModel(
                    "楼栋",
                    bulidingList,
                    FilterTypeEnum.BUINGDING,
                    listSelectedModel?.selectedBuildingList
                )
            )
        }

        //----------------------------楼层----------------------------
        val floorList = FloorSortUtil.sortFloorList(BusniessUtil.getFloorList())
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

        //-----------------------------区域-----------------------
        val areaTypes = listOf("客房", "公区") as MutableList<String>
        data.add(
            MainPageListFilterModel(
                "区域",
                areaTypes,
                FilterTypeEnum.AREATYPE,
                listSelectedModel?.selectedAreaList,
                true
            )
        )

        // The adapter is built only after every group has been added, so it sees the complete list
        // when it first lays out its rows.
        adapter = MainPageListFilterAdapter(requireContext(), data)
        binding.rvFilterList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFilterList.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped here because the dialog fragment can outlive its view, and
        // holding the binding would keep that old view alive.
        _binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
