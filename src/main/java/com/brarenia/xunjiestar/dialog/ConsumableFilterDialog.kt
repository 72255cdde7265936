/*
 * Shows a bottom sheet where the user picks consumable filters (a status group and a common-use
 * group) and hands the choice back through OnFilterResultListener. newInstance stores the previous
 * selection, onViewCreated runs initView to build the two groups from it and bind them to the
 * list, and then wires the close and confirm buttons. On confirm, the handler walks `data` and
 * routes each group's selected names by typeEnum into a new ConsumableSelectedModel. It gives that
 * model to the listener before dismissing. `binding` is only usable between onCreateView and
 * onDestroyView.
 */
package com.brarenia.xunjiestar.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.constant.FilterTypeEnum
import com.brarenia.xunjiestar.databinding.LayoutDialogConsumableFilterBinding
import com.brarenia.xunjiestar.model.ConsumableSelectedModel
import com.brarenia.xunjiestar.module.home.dialog.MainPageListFilterAdapter
import com.brarenia.xunjiestar.module.home.model.MainPageListFilterModel
import com.brarenia.xunjiestar.utils.AnalyticsManager
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ConsumableFilterDialog : BottomSheetDialogFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; `binding` throws if read outside that
     * window.
     */
    private var _binding: LayoutDialogConsumableFilterBinding? = null
    private val binding get() = _binding!!

    /**
     * When null, confirm still dismisses but the built result goes nowhere, because the call is
     * made through `?.`.
     */
    private var listener: OnFilterResultListener? = null

    /**
     * Previous selection; its two lists seed the groups in initView, and null passes null as
     * selectDatas for both groups.
     */
    private var listSelectedModel: ConsumableSelectedModel? = null

    fun setOnFilterResultListener(listener: OnFilterResultListener) {
        this.listener = listener
    }

    companion object {
        /**
         * The selection is assigned straight to the instance, so it must be set here before
         * onViewCreated runs initView.
         */
        fun newInstance(mainPageListFilterModel: ConsumableSelectedModel): ConsumableFilterDialog {
            return ConsumableFilterDialog().apply {
                this.listSelectedModel = mainPageListFilterModel
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the theme is in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutDialogConsumableFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView fills `data`, which the confirm handler reads only at click time.
        initView()

        setupListeners()

        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    private fun setupListeners() {
        binding.ivClose.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.tvOk.setOnClickListener {
            AnalyticsManager.trackServiceListFilterSubmitEnter()

            val statusList = arrayListOf<String>()
            val fastList = arrayListOf<String>()

            // Each group is routed by typeEnum; a group of any other type contributes nothing.
            for (datum in data) {
                when (datum.typeEnum) {
                    FilterTypeEnum.STATUS -> {
                        // For example, with "启用" selected and "全部" not selected, this adds ["启用"];
                        // filterNotNull drops null names.
                        statusList.addAll(dealRoomStatusFilterModel(datum).filterNotNull())
                    }

                    FilterTypeEnum.USE -> {
                        fastList.addAll(dealRoomStatusFilterModel(datum).filterNotNull())
                    }

                    else -> {

                    }
                }
            }

            // An empty list in the result stands for "全部" or for nothing selected in that group.
            val result = ConsumableSelectedModel().apply {
                this.selectedUseList = fastList
                this.selectedStatusList = statusList
            }

            // The listener receives the result before the dialog dismisses.
            listener?.onFilterResult(result)
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    // Selected names of a group; empty when "全部" is selected
    private fun dealRoomStatusFilterModel(datum: MainPageListFilterModel): ArrayList<String> {
        val result = arrayListOf<String>()

        // Each group must contain a button named exactly "全部", or `first` throws
        // NoSuchElementException.
        if (datum.buttonStates.first { it.name == "全部" }.isSelected) {
            return result
        }

        // Names keep the order of buttonStates.
        val nameList =
            datum.buttonStates.filter { it.isSelected }.map { it.name }

        result.addAll(nameList)

        return result
    }

    /**
     * Public and mutable; initView appends to it rather than replacing it, and the confirm handler
     * iterates it.
     */
    var data: MutableList<MainPageListFilterModel> = mutableListOf()

    private var adapter: MainPageListFilterAdapter? = null

    /**
     * Adds the status group and then the common-use group, each seeded with its saved selection
     * from listSelectedModel.
     */
    private fun initView() {
        data.add(
            MainPageListFilterModel(
                name = "状态",
                data = listOf("启用", "停用") as MutableList<String>,
                typeEnum = FilterTypeEnum.STATUS,
                selectDatas = listSelectedModel?.selectedStatusList,
            )
        )

        data.add(
            MainPageListFilterModel(
                name = "是否常用",
                data = listOf("是", "否") as MutableList<String>,
                typeEnum = FilterTypeEnum.USE,
                selectDatas = listSelectedModel?.selectedUseList,
            )
        )

        // The adapter shares the same `data` list instance, so the confirm handler reads the same
        // group objects the adapter was given.
        val adapter = MainPageListFilterAdapter(requireContext(), data)
        this.adapter = adapter

        binding.rvFilterList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFilterList.adapter = this.adapter
    }

    interface OnFilterResultListener {
        fun onFilterResult(result: ConsumableSelectedModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references after the view is destroyed, while the fragment itself may
        // live on.
        _binding = null
    }

    /**
     * This and the following overrides only forward lifecycle and visibility changes to the
     * analytics tracking helper.
     */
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
