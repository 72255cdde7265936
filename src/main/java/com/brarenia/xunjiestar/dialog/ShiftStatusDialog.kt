/*
 * Offers a fixed set of status choices in a bottom sheet and reports the one picked as a string
 * code. Unlike the shift-list sheets it sets no height, so the sheet takes the size of its layout.
 * It does get the same transparent window, clipped rounded background and expanded, non-draggable
 * behavior. Each choice button passes its own code to the callback set by setOnStatusClickListener
 * and then closes, while the close icon closes without a callback.
 */
package com.brarenia.xunjiestar.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import com.blankj.utilcode.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brarenia.xunjiestar.databinding.LayoutShiftStatusDialogBinding

class ShiftStatusDialog : BottomSheetDialogFragment() {
    private var _binding: LayoutShiftStatusDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView sets _binding to null.
     */
    private val binding get() = _binding!!
    private var onStatusClickListener: ((String) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.window?.let { window ->
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.decorView.setPadding(0, 0, 0, 0)
        }
        // Styling waits until the dialog is shown, when the sheet container can be found by its
        // design_bottom_sheet id.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let { view ->
                view.setBackgroundResource(com.brarenia.xunjiestar.R.drawable.shape_eeeee_r16_top)
                view.clipToOutline = true
                view.outlineProvider = ViewOutlineProvider.BACKGROUND
                view.backgroundTintList = null
                view.elevation = 0f
                // The sheet opens fully expanded, skips the collapsed state and cannot be dragged
                // down.
                BottomSheetBehavior.from(view).apply {
                    isDraggable = false
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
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
        _binding = LayoutShiftStatusDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // Each button sends a fixed code before dismissing: tvClose sends "1", tvAll an empty
        // string, tvOpen "0". With no callback set, a tap just closes the sheet.
        binding.tvClose.setOnClickListener {
            onStatusClickListener?.invoke("1")
            dismiss()
        }
        binding.tvAll.setOnClickListener {
            onStatusClickListener?.invoke("")
            dismiss()
        }
        binding.tvOpen.setOnClickListener {
            onStatusClickListener?.invoke("0")
            dismiss()
        }
    }

    /**
     * The callback lives only in this instance, so it must be set before the user taps a choice.
     */
    fun setOnStatusClickListener(listener: (String) -> Unit) {
        onStatusClickListener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be released after the view is gone.
        _binding = null
    }
}
