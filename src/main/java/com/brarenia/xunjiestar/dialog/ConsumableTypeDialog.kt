/*
 * Shows a bottom sheet of item-type choices and reports the chosen code to a single listener.
 * onCreateDialog restyles the sheet once it is shown. onCreateView inflates the binding,
 * onViewCreated wires the taps through initView, and onDestroyView drops the binding. Each
 * lifecycle hook calls super first and then reports to the Sensors Data tracking helpers.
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
import com.brarenia.xunjiestar.databinding.LayoutDialogConsumableTypeBinding
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * Bottom sheet for picking a consumable's item type: 布草 (code "2"), 巾类 ("4") or 易耗品 ("5").
 * A tap hands the code to the listener and closes the sheet; the close icon only closes it.
 */
class ConsumableTypeDialog : BottomSheetDialogFragment() {

    private var _binding: LayoutDialogConsumableTypeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    /**
     * Stays null until setOnStatusClickListener is called; a tap then still closes the sheet but
     * reports nothing.
     */
    private var onStatusClickListener: ((String) -> Unit)? = null

    /**
     * A later call replaces the earlier listener, so only the last one set receives the code.
     */
    fun setOnStatusClickListener(listener: (String) -> Unit) {
        onStatusClickListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // A transparent window with no padding lets the sheet's own rounded background reach the
        // screen edges.
        dialog.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            decorView.setPadding(0, 0, 0, 0)
        }

        // The sheet container can only be found once the dialog is showing, so the styling waits
        // for the show listener. The id comes from the R of the utilcode library, which exposes
        // the material design_bottom_sheet id.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<FrameLayout>(
                    R.id.design_bottom_sheet
                )

            bottomSheet?.let {
                // The sheet gets a rounded-top background, and clipping to its outline keeps the
                // children inside the corners. Clearing the tint and elevation keeps the material
                // defaults from recoloring the background or casting a shadow around it.
                it.setBackgroundResource(com.brarenia.xunjiestar.R.drawable.shape_eeeee_r16_top)
                it.clipToOutline = true
                it.outlineProvider = ViewOutlineProvider.BACKGROUND
                it.backgroundTintList = null
                it.elevation = 0f

                // Opens fully expanded, and skipCollapsed makes a downward drag hide the sheet
                // instead of stopping at the peek height.
                val behavior = BottomSheetBehavior.from(it)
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
        _binding = LayoutDialogConsumableTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        // Tracking is told only after initView, once the click listeners are in place.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    private fun initView() {
        binding.ivClose.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.tvBuCao.setOnClickListener {
            select("2")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.tvJinLei.setOnClickListener {
            select("4")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.tvYiHao.setOnClickListener {
            select("5")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun select(type: String) {
        // The listener runs before dismiss, while the fragment is still attached.
        onStatusClickListener?.invoke(type)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view alive.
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
