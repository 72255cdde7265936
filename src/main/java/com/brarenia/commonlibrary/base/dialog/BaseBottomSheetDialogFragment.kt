/*
 * Base for bottom-sheet dialog fragments. When the dialog is shown, it attaches a
 * BottomSheetBehavior to the sheet container and gives the sheet a rounded-top background. The
 * behavior dismisses the fragment once the sheet is hidden. A touch listener toggles dragging for
 * each gesture unless some content view is scrolled down. Lifecycle and visibility callbacks are
 * forwarded to FragmentTrackHelper after the superclass runs.
 */
package com.brarenia.commonlibrary.base.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var mBehavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * Read only in onCreateDialog, so setTransparentBackground must be called before the dialog is
     * created to take effect.
     */
    private var isTransparentBackground: Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet view is looked up only once the dialog is shown, so mBehavior stays null until
        // then.
        dialog.setOnShowListener { d ->
            val bottomSheetDialog = d as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                setupBottomSheet(bottomSheet)
                // Set custom background drawable
                bottomSheet.setBackgroundResource(com.brarenia.commonlibrary.R.drawable.shape_fffff_r20_top)
            }
        }

        // Set dimmed background by default, can be removed by calling setTransparentBackground(true)
        if (isTransparentBackground) {
            // A dim amount of 0 removes the shade behind the sheet.
            dialog.window?.setDimAmount(0f)
        }

        return dialog
    }

    private fun setupBottomSheet(bottomSheet: FrameLayout) {
        mBehavior = BottomSheetBehavior.from(bottomSheet)
        mBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // Swiping the sheet fully down, or calling hideBottomSheet, ends here and
                    // closes the whole fragment, not just the sheet.
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        bottomSheet.setOnTouchListener { _, event ->
            handleTouchEvent(event)
            // Returning false leaves the event unconsumed, so the behavior still gets the touch
            // and the result of handleTouchEvent is ignored.
            false
        }
    }

    private fun handleTouchEvent(event: MotionEvent): Boolean {
        val contentView = requireView()
        val scrollableChild = findScrollableChild(contentView)

        // While any content view is scrolled away from its top, the draggable flag is left as it
        // was for this event.
        if (scrollableChild?.canScrollVertically(-1) == true) {
            return false
        }

        // Dragging is switched on when a gesture starts and off when it ends or is cancelled; MOVE
        // and other actions change nothing.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mBehavior?.setDraggable(true)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mBehavior?.setDraggable(false)
            }
        }
        return true
    }

    private fun findScrollableChild(view: View): View? {
        // canScrollVertically(-1) is true only when the view can still scroll up, that is, when
        // its content is not at the top.
        if (view.canScrollVertically(-1)) {
            return view
        }

        if (view is ViewGroup) {
            // The search is depth-first and pre-order, so the first match in child order wins: a
            // scrolled list in the first child is returned before one in the second. It returns
            // null when nothing is scrolled.
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                val scrollableChild = findScrollableChild(child)
                if (scrollableChild != null) {
                    return scrollableChild
                }
            }
        }
        return null
    }

    /**
     * Set whether to use transparent background (default is dimmed)
     * @param isTransparent true for transparent background, false for dimmed background
     */
    fun setTransparentBackground(isTransparent: Boolean) {
        isTransparentBackground = isTransparent
    }

    /**
     * Control bottom drawer open/close
     */
    fun expandBottomSheet() {
        // These setters do nothing while mBehavior is null, before the dialog has first been
        // shown.
        mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun collapseBottomSheet() {
        mBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun hideBottomSheet() {
        mBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
