/*
 * Shows a full-width, multi-select room-type popup just below an anchor view, with an "all room
 * types" choice placed before the given types. selectedItems is shared with the adapter and holds
 * the current choice. Reset returns it to the all choice. Save reports the chosen types and
 * dismisses the popup, and every dismissal tells onDismiss whether save was pressed.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.RoomTypePopupFilterMultiSelectBinding
import com.brarenia.xunjiestar.module.roomstatus.ui.adapter.RoomTypeFilterMultiSelectAdapter
import com.brarenia.xunjiestar.utils.Utils

/**
 * Des: 房型筛选 弹框
 */
object  RoomTypeSelectPopup {
  /**
   * Stands for every entry of dataList and is never passed to onConfirm itself.
   */
  private const val ALL_ITEM = "全部房型"

  fun show(
    context: Context,
    anchorView: View,
    dataList: List<String>,
    selectedList: List<String>,
    onConfirm: (MutableList<String>) -> Unit,
    onDismiss: ((Boolean) -> Unit)? = null
  ) {
    val binding = RoomTypePopupFilterMultiSelectBinding.inflate(LayoutInflater.from(context))

    val popupHeight = Utils.getScreenHeight(context) / 2
    val popupWidth = Utils.getScreenWidth(context)
    // Captured by the listeners below and set only by save, so back or an outside touch reports
    // false.
    var selectionDone = false

    val popup = PopupWindow(binding.root, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
      setBackgroundDrawable(null)
      animationStyle = R.style.PopupBottomAnimation
      isOutsideTouchable = true

      setOnDismissListener {
        onDismiss?.invoke(selectionDone)
      }
    }

    val displayList = mutableListOf<String>().apply {
      add(ALL_ITEM)
      addAll(dataList)
    }

    // An empty selection means all. A selection that covers every data entry collapses to just the
    // all item; for example, data [A, B] with selected [B, A] becomes [ALL]. An empty dataList
    // always yields [ALL].
    val selectedItems = mutableListOf<String>().apply {
      if (selectedList.isEmpty()) {
        add(ALL_ITEM)
      } else {
        addAll(selectedList)
      }
      if (containsAll(dataList)) {
        clear()
        add(ALL_ITEM)
      }
    }

    val adapter = RoomTypeFilterMultiSelectAdapter(displayList, selectedItems) { item, isChecked ->
    }

    val padding = Utils.dp2px(8)
    binding.rvList.apply {
      this.layoutManager = FlexboxLayoutManager(context).apply {
        flexDirection = FlexDirection.ROW
        flexWrap = FlexWrap.WRAP
        justifyContent = JustifyContent.FLEX_START
        alignItems = AlignItems.CENTER
      }
      setPadding(padding, padding, padding, padding)
      clipToPadding = false
      // Fixes the list at half the screen height, whatever the number of items.
      layoutParams = layoutParams.apply {
        height = popupHeight
      }
      this.adapter = adapter
    }

    binding.btnReset.setOnClickListener {
      selectedItems.clear()
      selectedItems.add(ALL_ITEM)
      adapter.notifyDataSetChanged()
    }

    binding.btnSave.setOnClickListener {
      selectionDone = true
      // A selection holding ALL returns a copy of the whole dataList, while [A] returns [A]. Both
      // are copies, so the caller never holds the list the adapter uses.
      onConfirm(if (selectedItems.contains(ALL_ITEM)) dataList.toMutableList() else selectedItems.toMutableList())
      popup.dismiss()
    }

    // Show popup
    val anchorRect = Rect().apply { anchorView.getGlobalVisibleRect(this) }
    val popupX = 0 / 2 // Adjust X offset if needed
    // Places the popup 8dp below the anchor's bottom edge, measured in window coordinates from its
    // visible rectangle, aligned to the left of the screen.
    val popupY = anchorRect.bottom + Utils.dp2px(8) // Add spacing below anchor
    popup.showAtLocation(anchorView, Gravity.TOP or Gravity.START, popupX, popupY)

    popup.isOutsideTouchable = true
    popup.isFocusable = true
  }

}
