/*
 * Shows a fixed bottom sheet that opens fully expanded and cannot be dragged, over a transparent
 * window with a rounded-top background. onCreateDialog strips the window's background and padding.
 * It then restyles the sheet container in a show listener, because the container is looked up from
 * the dialog when it is shown. onCreateView inflates the layout, and onViewCreated wires the close
 * icon and tvGet, and both only dismiss the sheet.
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
import com.brarenia.xunjiestar.databinding.LayoutDialogConsumablePresetsDetailBinding
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ConsumablePresetsDetailDialog : BottomSheetDialogFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; `binding` throws outside that window.
     */
    private var _binding: LayoutDialogConsumablePresetsDetailBinding? = null
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds only while the superclass returns a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.window?.apply {
            // A transparent window with no decor padding leaves the sheet's own background as the
            // only visible surface, edge to edge.
            setBackgroundDrawableResource(android.R.color.transparent)
            decorView.setPadding(0, 0, 0, 0)
        }

        // The container id comes through the imported utilcode R, while the drawable below uses
        // the app's fully qualified R.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<FrameLayout>(
                    R.id.design_bottom_sheet
                )

            bottomSheet?.let {
                it.setBackgroundResource(com.brarenia.xunjiestar.R.drawable.shape_eeeee_r16_top)

                // The BACKGROUND outline, together with clipping, trims children to the drawable's
                // rounded top corners.
                it.clipToOutline = true
                it.outlineProvider = ViewOutlineProvider.BACKGROUND

                // Clearing the tint and elevation keeps the theme from recolouring the drawable or
                // drawing a shadow under it.
                it.backgroundTintList = null
                it.elevation = 0f

                val behavior = BottomSheetBehavior.from(it)

                // The sheet opens expanded and cannot be dragged; skipCollapsed makes hiding
                // bypass the collapsed state.
                behavior.isDraggable = false
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutDialogConsumablePresetsDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    private fun initView() {
        binding.ivClose.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // tvGet does nothing beyond dismissing, just like the close icon.
        binding.tvGet.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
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
