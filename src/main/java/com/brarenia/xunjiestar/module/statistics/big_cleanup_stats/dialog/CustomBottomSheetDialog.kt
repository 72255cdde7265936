/*
 * Shows a full-width bottom sheet of options and reports the one tapped. The nested Builder
 * collects the options, the callback and a transparency flag, and hands them to the private
 * constructor. A tap rewrites isSelected on the caller's own option objects, runs the callback,
 * then closes the dialog.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.decoration.DividerItemDecoration
import com.brarenia.xunjiestar.databinding.LayoutBottomSheetMenuBinding
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.adaptetr.RoomOptionDialogAdapter
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.BottomSheetOption
import com.brarenia.xunjiestar.utils.Utils

/**
 * Private, so instances come only from Builder.build.
 */
class CustomBottomSheetDialog private constructor(
    context: Context,
    private val options: List<BottomSheetOption>,
    private val onOptionSelected: (BottomSheetOption) -> Unit,
    private val isBackgroundTransparent: Boolean
) : BottomSheetDialog(context, R.style.BottomSheetDialog) {

    /**
     * Assigned in onCreate; touching it earlier throws.
     */
    private lateinit var binding: LayoutBottomSheetMenuBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutBottomSheetMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupFullWidth()
        setupRecyclerView()
        setupDialog()
    }

    private fun setupRecyclerView() {
        var myAdapter = RoomOptionDialogAdapter()
        myAdapter.setItems(options)

        val dividerSizePx = Utils.dp2px(1)

        binding.rvRoomOptions.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(dividerSizePx, Color.parseColor("#EEEEEEEE")))
            adapter = myAdapter
        }
        // position indexes options directly, which holds because the adapter was filled from that
        // same list. Example: with B selected among A, B, C, tapping C clears all three and then
        // sets only C.
        myAdapter.setOnItemClickListener { item,position ->
            // 直接修改 options 列表，确保选中状态只有一个
            options.forEach { it.isSelected = false }
            options[position].isSelected = true

            // 刷新适配器
            myAdapter.setItems(options)
            myAdapter.notifyDataSetChanged()

            // 执行回调
            onOptionSelected(item)
            // Dismissed after the callback, so every selection closes the sheet.
            dismiss()
        }
    }

    private fun setupFullWidth() {
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    private fun setupDialog() {
        // Together with isDraggable = false below, neither outside taps nor dragging can close the
        // sheet.
        setCanceledOnTouchOutside(false)
        window?.apply {
            // Without the flag, the window keeps its styled background.
            if(isBackgroundTransparent){
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            setWindowAnimations(R.style.BottomSheetAnimation)
        }
        behavior.apply {
            isDraggable = false
            // Opens fully expanded, and since dragging is disabled, gestures cannot change its
            // height.
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    companion object {
        // Builder 模式
        class Builder(private val context: Context) {
            /**
             * An unset list yields an empty sheet.
             */
            private var options = listOf<BottomSheetOption>()
            /**
             * The no-op default lets build work without a listener.
             */
            private var onOptionSelected: (BottomSheetOption) -> Unit = {}
            private var isBackgroundTransparent = false

            fun setOptions(options: List<BottomSheetOption>) = apply { this.options = options }
            fun setOnOptionSelected(listener: (BottomSheetOption) -> Unit) = apply {
                this.onOptionSelected = listener
            }
            fun setBackgroundTransparent(transparent: Boolean) = apply {
                this.isBackgroundTransparent = transparent
            }

            /**
             * Each call creates a new dialog; the caller still has to show it.
             */
            fun build() = CustomBottomSheetDialog(
                context = context,
                options = options,
                onOptionSelected = onOptionSelected,
                isBackgroundTransparent = isBackgroundTransparent
            )
        }
    }
}
