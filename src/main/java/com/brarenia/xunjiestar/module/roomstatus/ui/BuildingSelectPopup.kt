/*
 * Shows a full-width, single-choice grid of buildings in a popup just below an anchor view. The
 * selection lives in the adapter: tapping an item or reset changes it there, and save reads it
 * back, passes it to onConfirm and closes the popup. A local flag records whether save caused the
 * close, and the dismiss listener hands it to onDismiss.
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
import com.brarenia.xunjiestar.databinding.PopupFilterSingleSelectBinding
import com.brarenia.xunjiestar.module.roomstatus.ui.adapter.FilterSingleSelectAdapter
import com.brarenia.xunjiestar.utils.Utils

/**
 * 楼栋选择单选弹窗
 */
object BuildingSelectPopup {

    /**
     * Items per grid row; the spacing decoration gets the same count so the gaps line up with the
     * columns.
     */
    private const val SPAN_COUNT_3 = 3

    /**
     * Shows 全部楼栋 then each building as "N栋". onConfirm gets the chosen building, or null for
     * all buildings. onDismiss gets true only when the popup closes through save.
     */
    fun show(
        context: Context,
        anchorView: View,
        dataList: List<String>,
        selected: String?,
        onConfirm: (String?) -> Unit,
        onDismiss: ((Boolean) -> Unit)? = null
    ) {
        val binding = PopupFilterSingleSelectBinding.inflate(LayoutInflater.from(context))

        val popupWidth = Utils.getScreenWidth(context)
        val popupHeight = LinearLayout.LayoutParams.WRAP_CONTENT
        val popup = PopupWindow(binding.root, popupWidth, popupHeight, true).apply {
            setBackgroundDrawable(null)
            animationStyle = R.style.PopupBottomAnimation
            isOutsideTouchable = true
        }

        // Set only by save, just before dismiss, so the listener reports true for save and false
        // for an outside touch or back.
        var isSaveDismiss = false

        popup.setOnDismissListener {
            onDismiss?.invoke(isSaveDismiss)
        }

        // lateinit lets the click lambda refer to the adapter it is passed into; a tap only moves
        // the selection and confirms nothing.
        lateinit var adapter: FilterSingleSelectAdapter
        adapter = FilterSingleSelectAdapter(dataList, selected) { adapter.setSelectedItem(it) }
        binding.rvList.layoutManager = GridLayoutManager(context, SPAN_COUNT_3)
        val itemSpacing = Utils.dp2px(2)
        binding.rvList.addItemDecoration(GridSpacingItemDecoration(SPAN_COUNT_3, itemSpacing, false))
        binding.rvList.adapter = adapter

        binding.btnReset.setOnClickListener {
            // Reset only clears the choice in the grid; nothing reaches onConfirm until save.
            adapter.setSelectedItem(null)
        }

        binding.btnSave.setOnClickListener {
            isSaveDismiss = true
            onConfirm(adapter.getSelectedItem())
            popup.dismiss()
        }

        val location = Rect()
        anchorView.getGlobalVisibleRect(location)
        // Placed at the left edge, its top at the anchor's visible bottom in screen coordinates
        // plus 8 dp; an anchor whose bottom is at 300 px puts the popup at 300 + dp2px(8).
        popup.showAtLocation(
            anchorView,
            Gravity.TOP or Gravity.START,
            0, location.bottom + Utils.dp2px(8)
        )
    }
}
