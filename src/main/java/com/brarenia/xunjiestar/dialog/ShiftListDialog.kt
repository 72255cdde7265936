/*
 * Shows a fixed list of ShiftInfo entries in a bottom sheet that opens at half the screen height
 * and reports the one entry tapped. onCreateDialog styles the window and then sizes and locks the
 * sheet once it is shown. onCreateView inflates the binding, and onViewCreated wires the close
 * icon and fills the adapter from dataList. A row tap goes to the callback set through
 * setOnShiftClickListener and then closes the sheet, so set that callback before the sheet can be
 * tapped.
 */
package com.brarenia.xunjiestar.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brarenia.commonlibrary.utils.ScreenUtils
import com.brarenia.xunjiestar.databinding.LayoutDialogShiftBinding
import com.brarenia.xunjiestar.dialog.adapter.ShiftListDialogAdapter
import com.brarenia.xunjiestar.module.allocation.model.ShiftInfo
import com.brarenia.xunjiestar.utils.Utils

class ShiftListDialog(
    private val dataList: List<ShiftInfo> = emptyList()
) : BottomSheetDialogFragment() {
    private var _binding: LayoutDialogShiftBinding? = null
    /**
     * Non-null access to _binding; it throws if read before onCreateView or after onDestroyView
     * clears it.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: ShiftListDialogAdapter
    private var onShiftClickListener: ((ShiftInfo) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // A sheet that the system restores has lost its list and listener, so it closes.
        if (savedInstanceState != null) dismiss()
        // A transparent window with no padding lets the rounded drawable set on the sheet below
        // form the visible edge.
        dialog.window?.let { window ->
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.decorView.setPadding(0, 0, 0, 0)
        }
        // Sizing waits until the dialog is shown, when the Material sheet container can be found
        // by its design_bottom_sheet id.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let { view ->
                val screenHeight = ScreenUtils.getScreenHeight(Utils.getContext())
                // Half the screen height in pixels, for example 2400 gives 1200. The same value
                // becomes the behavior's maxHeight, so content cannot stretch the sheet past it.
                val height = screenHeight / 2
                view.layoutParams.apply {
                    this.height = height
                    // Assigning the params back makes the view request a new layout with the
                    // changed height.
                    view.layoutParams = this
                }
                view.setBackgroundResource(com.brarenia.xunjiestar.R.drawable.shape_eeeee_r16_top)
                // With the background as the outline, child views are clipped to the rounded top
                // corners.
                view.clipToOutline = true
                view.outlineProvider = ViewOutlineProvider.BACKGROUND
                view.backgroundTintList = null
                view.elevation = 0f
                // Dragging is off and the collapsed state is skipped, so the sheet opens fully
                // expanded and cannot be dragged down.
                BottomSheetBehavior.from(view).apply {
                    isDraggable = false
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                    this.maxHeight = height
                }
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutDialogShiftBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initAdapter()
    }

    private fun initView() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    private fun initAdapter() {
        adapter = ShiftListDialogAdapter(requireContext()).apply {
            // The callback runs before dismiss. If no callback is set, a tap only closes the
            // sheet.
            setOnItemClickListener { model ->
                onShiftClickListener?.invoke(model)
                dismiss()
            }
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ShiftListDialog.adapter
            // Nested scrolling is off, so the list's scrolling is not passed on to the bottom
            // sheet behavior.
            isNestedScrollingEnabled = false
        }
        // dataList comes from the constructor and defaults to empty, which leaves the list with no
        // rows.
        adapter.refreshDataList(dataList)
    }

    fun setOnShiftClickListener(listener: (ShiftInfo) -> Unit) {
        onShiftClickListener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be released while the fragment object
        // lives on.
        _binding = null
    }
}
