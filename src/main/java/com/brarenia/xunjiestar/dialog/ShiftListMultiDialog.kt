/*
 * Lets the user pick several ShiftInfo entries in a half-screen bottom sheet and hands the picks
 * to an OnShiftMultiSelectedListener. onCreateDialog makes the window transparent and, once the
 * sheet is shown, sizes and locks it. onViewCreated binds the close and save buttons and then
 * fills ShiftListMultiDialogAdapter from dataList. The adapter keeps the selection state, which
 * save reads, strips of repeated shifts, reports and then closes. isCleaningSetting decides
 * whether an empty pick may be saved.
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
import com.brarenia.xunjiestar.databinding.LayoutDialogShiftMultiBinding
import com.brarenia.xunjiestar.dialog.adapter.ShiftListMultiDialogAdapter
import com.brarenia.xunjiestar.module.allocation.model.ShiftInfo
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.widget.JToast

class ShiftListMultiDialog(
    private val dataList: List<ShiftInfo>,
    private val isCleaningSetting: Boolean
) : BottomSheetDialogFragment() {
    private var _binding: LayoutDialogShiftMultiBinding? = null
    private val binding get() = _binding!!
    private lateinit var adapter: ShiftListMultiDialogAdapter
    /**
     * Set through setOnShiftMultiSelectedListener. While it is null, save still closes the sheet
     * but reports nothing.
     */
    private var selectedListener: OnShiftMultiSelectedListener? = null

    fun setOnShiftMultiSelectedListener(listener: OnShiftMultiSelectedListener) {
        selectedListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.window?.let { window ->
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.decorView.setPadding(0, 0, 0, 0)
        }
        // Sizing waits until the dialog is shown, when the Material sheet container exists and can
        // be found by id.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let { view ->
                val screenHeight = ScreenUtils.getScreenHeight(Utils.getContext())
                // For example, a 2000 px screen gives a 1000 px sheet, which is also set as
                // maxHeight below.
                val height = screenHeight / 2
                view.layoutParams.apply {
                    this.height = height
                    // Assigning the params back triggers a new layout with the new height.
                    view.layoutParams = this
                }
                view.setBackgroundResource(com.brarenia.xunjiestar.R.drawable.shape_eeeee_r16_top)
                view.clipToOutline = true
                view.outlineProvider = ViewOutlineProvider.BACKGROUND
                view.backgroundTintList = null
                view.elevation = 0f
                // The sheet opens fully expanded, skips the collapsed state and cannot be dragged.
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
        _binding = LayoutDialogShiftMultiBinding.inflate(inflater, container, false)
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
        binding.tvSave.setOnClickListener {
            // The selection is read from the adapter when save is tapped, not kept in this
            // fragment.
            val list = adapter.getSelectedShifts()
            // An empty pick is blocked with a toast only outside cleaning mode. In cleaning mode
            // an empty list reaches the listener.
            if (!isCleaningSetting && list.isEmpty()) {
                JToast.show("请选择班次")
            } else {
                val selectionKeys = HashSet<Any?>()
                val deduplicatedList = mutableListOf<ShiftInfo>()
                list.forEach { shift ->
                    val key = shift.id ?: shift.bcCode
                    // HashSet.add returns false for a key already seen, so the first occurrence
                    // wins and order is kept. For example, [A(id 5), B(id 5), C(id null, bcCode
                    // "X")] yields [A, C].
                    if (selectionKeys.add(key)) {
                        deduplicatedList.add(shift)
                    }
                }
                selectedListener?.onShiftMultiSelected(deduplicatedList)
                dismiss()
            }
        }
    }

    private fun initAdapter() {
        adapter = ShiftListMultiDialogAdapter(requireContext())
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ShiftListMultiDialog.adapter
            isNestedScrollingEnabled = false
        }
        // The adapter is filled with the constructor list once the recycler view has it attached.
        adapter.refreshDataList(dataList)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be released after the view is gone.
        _binding = null
    }
}
