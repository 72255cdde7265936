/*
 * Bottom-sheet filter dialog for room-type change logs. newInstance stores an earlier selection,
 * and initView builds one SERVICETYPE filter group of five change-type options with that
 * selection, then hands the group to the adapter. When OK is pressed, the names of the selected
 * buttons in that group go into a RoomTypeLogSelectedModel, which is passed to the listener before
 * the sheet dismisses. If no listener is registered by then, the result is dropped.
 */
package com.brarenia.xunjiestar.module.roomtypeset.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.constant.FilterTypeEnum
import com.brarenia.xunjiestar.databinding.LayoutDialogConsumableFilterBinding
import com.brarenia.xunjiestar.model.RoomTypeLogSelectedModel
import com.brarenia.xunjiestar.module.home.model.MainPageListFilterModel
import com.brarenia.xunjiestar.module.roomtypeset.ui.adapter.RoomTypeLogFilterAdapter
import com.brarenia.xunjiestar.utils.AnalyticsManager
import com.brarenia.xunjiestar.utils.Utils
import java.util.stream.Collectors

class RoomTypeLogDialog : BottomSheetDialogFragment() {
    private var _binding: LayoutDialogConsumableFilterBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException because _binding is null.
     */
    private val binding get() = _binding!!
    private var listener: OnFilterResultListener? = null
    fun setOnFilterResultListener(listener: OnFilterResultListener) {
        this.listener = listener
    }
    /**
     * Filter groups shown by the list. The same list instance is given to the adapter and read by
     * the OK handler.
     */
    var data = mutableListOf<MainPageListFilterModel>()

    fun interface OnFilterResultListener {
        fun onFilterResult(result: RoomTypeLogSelectedModel)
    }
    private lateinit var adapter : RoomTypeLogFilterAdapter
    /**
     * Earlier selection from newInstance; its selectedTypeList goes into the filter group and is
     * null when no model was given.
     */
    private var listSelectedModel: RoomTypeLogSelectedModel?=null

    companion object {
        fun newInstance(roomTypeLogSelectedModel: RoomTypeLogSelectedModel): RoomTypeLogDialog {
            val dialog = RoomTypeLogDialog()
            dialog.listSelectedModel = roomTypeLogSelectedModel
            return dialog
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the custom bottom-sheet theme, which must happen in onCreate before the dialog
        // is built.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LayoutDialogConsumableFilterBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setupListeners()
    }

    private fun setupListeners() {
        binding.ivClose.setOnClickListener {
            this.dismiss()
        }
        binding.tvOk.setOnClickListener {
            AnalyticsManager.trackServiceListFilterSubmitEnter()
            val resultList = arrayListOf<String>()
            // Only SERVICETYPE groups add names; any other type is skipped.
            data.forEach { datum ->
                when(datum.typeEnum){
                    FilterTypeEnum.SERVICETYPE -> {
                        resultList.addAll(dealRoomStatusFilterModel(datum).filterNotNull() as ArrayList<String>)
                    }

                    else -> {
                    }
                }
            }
            val model = RoomTypeLogSelectedModel()
            // Ends up empty either when "全部" is selected or when no button in the group is
            // selected.
            model.selectedTypeList = resultList
            listener?.onFilterResult(model)
            // 关闭弹窗
            this.dismiss()
        }
    }

    // Collects the names of the selected buttons, or nothing when "全部" is selected
    private fun dealRoomStatusFilterModel(datum: MainPageListFilterModel) : ArrayList<String>{
        var resultList = arrayListOf<String>()
        // The get() throws NoSuchElementException when no button is named "全部", so every group
        // passed here must contain one.
        val allFilterModel = datum.buttonStates.stream().filter { it!!.name == "全部" }.findFirst().get()
        if (!allFilterModel.isSelected) {
            val roomStatusModel =
                datum.buttonStates.stream().filter {
                    it!!.isSelected
                }.collect(Collectors.toList()).stream().map {
                    it!!.name
                }.collect(Collectors.toList())
            resultList.addAll(roomStatusModel)
        }
        return resultList
    }

    private fun initView() {
        binding.tvTitle.text = "筛选条件"
        // Builds the only group, labelled with the five string resources and typed SERVICETYPE so
        // that the OK handler reads it.
        data.add(MainPageListFilterModel("修改类型",
            listOf(
                Utils.getStringId(R.string.set_suite_room),
                Utils.getStringId(R.string.un_set_suite_room),
                Utils.getStringId(R.string.set_theme_type_room),
                Utils.getStringId(R.string.edit_theme_type_room),
                Utils.getStringId(R.string.un_set_theme_type_room),
            ) as MutableList<String>,
            FilterTypeEnum.SERVICETYPE, listSelectedModel?.selectedTypeList,true))

        // requireContext() needs the fragment attached, which holds during onViewCreated.
        adapter = RoomTypeLogFilterAdapter(requireContext(), data)
        binding.rvFilterList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFilterList.adapter = adapter
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // itself lives on.
        _binding = null
    }

}
