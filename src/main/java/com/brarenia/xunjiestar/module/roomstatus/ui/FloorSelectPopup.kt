/*
 * Shows a screen-wide popup below an anchor view where several floors can be picked, and reports
 * the result. Raw floor values are listed with the 层 suffix, after a leading 全部楼层 entry. The
 * selected list is handed to the adapter, and the reset and save buttons read and change that same
 * list. Save turns the selection back into raw floor values, or an empty list when 全部楼层 is
 * selected, records a single-select or multi-select event, calls onConfirm and closes. The dismiss
 * listener then tells onDismiss whether save caused the close.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.recyclerview.widget.GridLayoutManager

import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.decoration.GridSpacingItemDecoration
import com.brarenia.xunjiestar.databinding.PopupFilterMultiSelectBinding
import com.brarenia.xunjiestar.module.roomstatus.ui.adapter.FilterMultiSelectAdapter
import com.brarenia.xunjiestar.utils.AnalyticsManager
import com.brarenia.xunjiestar.utils.Utils

/**
 * 楼层选择多选弹窗
 */
object FloorSelectPopup {

    private const val SPAN_COUNT_3 = 3

    private const val ALL_ITEM = "全部楼层"

    fun show(
        context: Context,
        anchorView: View,
        dataList: List<String>,
        selectedList: List<String>,
        onConfirm: (List<String>) -> Unit,
        onDismiss: ((Boolean) -> Unit)? = null
    ) {
        // 1. 加载布局
        val binding = PopupFilterMultiSelectBinding.inflate(LayoutInflater.from(context))

        // 2. 创建弹窗
        val popupWidth = Utils.getScreenWidth(context)
        val popupHeight = LinearLayout.LayoutParams.WRAP_CONTENT
        val popup = PopupWindow(binding.root, popupWidth, popupHeight, true).apply {
            setBackgroundDrawable(null)
            animationStyle = R.style.PopupBottomAnimation
            isOutsideTouchable = true
        }

        // 保存按钮是否被点击的标记
        var isSaveDismiss = false

        // 关闭回调，返回是否点击了保存
        popup.setOnDismissListener {
            // Reports true only when save set the flag before dismissing. Outside taps and any
            // other close report false.
            onDismiss?.invoke(isSaveDismiss)
        }

        // 3. 初始化数据
        val displayList = mutableListOf<String>().apply {
            add(ALL_ITEM)
            addAll(dataList.map { "${it}层" })
        }
        val selected = mutableListOf<String>().apply {
            // No selection, or every floor selected, preselects 全部楼层 alone. With data [1,2,3], a
            // selection of [] or [1,2,3] shows only 全部楼层, while [2] preselects 2层.
            if (selectedList.isEmpty() || selectedList.containsAll(dataList)) {
                add(ALL_ITEM)
            } else {
                addAll(selectedList.map { "${it}层" })
            }
        }

        // 4. 初始化适配器
        val adapter = FilterMultiSelectAdapter(displayList, selected) { _, _ -> }
        binding.rvList.layoutManager = GridLayoutManager(context, SPAN_COUNT_3)
        val itemSpacing = Utils.dp2px(2)
        binding.rvList.addItemDecoration(GridSpacingItemDecoration(SPAN_COUNT_3, itemSpacing, false))
        binding.rvList.adapter = adapter

        // 5. 按钮事件
        binding.btnReset.setOnClickListener {
            // Reset goes back to 全部楼层 alone, redraws and keeps the popup open. Nothing is reported
            // until save.
            selected.clear()
            selected.add(ALL_ITEM)
            adapter.notifyDataSetChanged()
        }

        binding.btnSave.setOnClickListener {
            isSaveDismiss = true
            var selectFloor = mutableListOf<String>()
            // 全部楼层 overrides any other entries and yields an empty list, which the preselect step
            // treats as all floors. Otherwise 层 is stripped from each entry, e.g. 12层 becomes 12.
            if (selected.contains(ALL_ITEM)) {
                selectFloor = mutableListOf()
            } else {
                selectFloor = selected.map { it.replace("层", "") }.toMutableList()
            }
            when {
                selectFloor.size == 1 -> {
                    AnalyticsManager.trackFloorSingleSelectClick()
                }
                selectFloor.size > 1 -> {
                    AnalyticsManager.trackFloorMultiSelectClick()
                }
            }
            // onConfirm runs before dismiss, so onDismiss sees true only after the selection has
            // been delivered.
            onConfirm(selectFloor)
            popup.dismiss()
        }

        // 6. 显示弹窗
        val location = Rect()
        anchorView.getGlobalVisibleRect(location)
        val x = 0

        // Placed from the window's top-left at x 0, 8dp below the bottom edge of the anchor's
        // visible rect in screen coordinates.
        popup.showAtLocation(
            anchorView, // 依赖物
            Gravity.TOP or Gravity.START, // 物在上，我在下，左对齐
            x, location.bottom + +Utils.dp2px(8)
        )
    }


}
