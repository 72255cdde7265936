/*
 * Shows the departments passed to the constructor as a list in a bottom sheet that is fixed at
 * half the screen height, opens fully expanded and cannot be dragged. The list is handed to a
 * DepartmentDialogItemAdapter once the view exists. Tapping a row passes that department to the
 * listener set with setOnDepartmentClickListener and then closes the sheet. The listener is read
 * at tap time, so it only has to be set before a row is tapped. The view binding lives only from
 * onCreateView to onDestroyView.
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

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brarenia.commonlibrary.utils.ScreenUtils
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.LayoutDialogDepartmentBinding
import com.brarenia.xunjiestar.dialog.adapter.DepartmentDialogItemAdapter
import com.brarenia.xunjiestar.module.allocation.model.DepartmentListInfo
import com.brarenia.xunjiestar.utils.Utils

/**
 * @Description: 部门列表对话框
 */
class DepartmentListDialog(
    private val departmentData: List<DepartmentListInfo> = mutableListOf()
) : BottomSheetDialogFragment() {

    private var _binding: LayoutDialogDepartmentBinding? = null

    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: DepartmentDialogItemAdapter

    private var onDepartmentClickListener: ((DepartmentListInfo) -> Unit)? = null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // A sheet that the system restores has lost its list and listener, so it closes.
        if (savedInstanceState != null) dismiss()
        dialog.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            decorView.setPadding(0,0,0,0)
        }

        // The sheet container is looked up when the dialog shows; if it is not found, none of the
        // sizing or styling below is applied.
        dialog.setOnShowListener {
            val bottomSheet = it as BottomSheetDialog
            val parent =
                bottomSheet.findViewById<FrameLayout>(com.blankj.utilcode.R.id.design_bottom_sheet)
            if (parent != null) {
                val screenHeight = ScreenUtils.getScreenHeight(Utils.getContext())
                // For example, a 2400 px screen gives 1200 px, which becomes both the fixed layout
                // height and the behavior's maxHeight.
                val maxHeight = screenHeight / 2

                // 设置底部布局的高度为屏幕高度的一半
                parent.layoutParams.apply {
                    height = maxHeight
                    parent.layoutParams = this
                }

                parent.setBackgroundResource(R.drawable.shape_eeeee_r16_top)
                // Clipping to the background outline makes the child views follow the shape of the
                // drawable set above.
                parent.clipToOutline = true
                parent.outlineProvider = ViewOutlineProvider.BACKGROUND
                // Clearing the tint lets the drawable show in its own colours.
                parent.backgroundTintList = null
                parent.elevation = 0f

                val mBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(parent)

                // 禁止滑动拖拽
                mBehavior.isDraggable = false

                // 设置弹窗高度
                mBehavior.apply {
                        // With skipCollapsed, the sheet opens straight to full height and does not
                        // stop at a collapsed peek.
                        state = BottomSheetBehavior.STATE_EXPANDED
                        skipCollapsed = true
                        this.maxHeight = maxHeight
                }
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = LayoutDialogDepartmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initAdapter()
    }

    private fun initView() {
        binding.apply {
            // 关闭按钮
            ivClose.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun initAdapter() {
        adapter = DepartmentDialogItemAdapter(requireContext())
        // This lambda parameter is the tapped item and shadows the constructor list of the same
        // name.
        adapter.setOnItemClickListener { departmentData ->
            // 回调点击事件
            onDepartmentClickListener?.invoke(departmentData)
            dismiss()
        }

        // 设置RecyclerView
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The label is needed because, inside apply, a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@DepartmentListDialog.adapter
            isNestedScrollingEnabled = false
        }

        // 设置数据
        adapter.refreshDataList(departmentData)
    }

    // 设置部门点击监听器
    fun setOnDepartmentClickListener(listener: (DepartmentListInfo) -> Unit) {
        this.onDepartmentClickListener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being held by the fragment.
        _binding = null
    }
}
