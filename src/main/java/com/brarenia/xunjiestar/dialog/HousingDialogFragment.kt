/*
 * Lets the user pick shifts in a bottom sheet from three fixed items. newInstance stores a
 * comma-separated list of shift names in the arguments, and onViewCreated marks each matching item
 * as selected before handing the list to the selectable view. Save passes the currently selected
 * items to Callback.sure, cancel calls Callback.cancle, and both then dismiss. The callback is
 * held only in a field, so taps before setCallback, or after the fragment is recreated, just close
 * the sheet.
 */
package com.brarenia.xunjiestar.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brarenia.commonlibrary.base.dialog.BaseBottomSheetDialogFragment
import com.brarenia.ui.cus.selectitem.SelectableItem
import com.brarenia.xunjiestar.databinding.DialogFragmentLfBinding

class HousingDialogFragment : BaseBottomSheetDialogFragment() {
    companion object {
        fun newInstance(
            bcName: String?,
            transparentBackground: Boolean = false
        ): HousingDialogFragment {
            val bundle = Bundle()
            val fragment = HousingDialogFragment()
            bundle.putString("bcName", bcName)
            fragment.arguments = bundle
            fragment.setTransparentBackground(transparentBackground) // 需要透明背景时启用
            return fragment
        }
    }

    lateinit var binding: DialogFragmentLfBinding
    private var callback: Callback? = null

    interface Callback {
        fun sure(selectedItems: List<SelectableItem>)
        fun cancle()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        binding = DialogFragmentLfBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val list = mutableListOf<SelectableItem>()
        list.add(
            SelectableItem("早班")
        )
        list.add(
            SelectableItem("中班")
        )
        list.add(
            SelectableItem("晚班")
        )

        val bcName: String? = arguments?.getString("bcName")

        // 根据传入的班次名称预先选中对应项
        bcName?.let {
            // Names must equal a title exactly: "早班,晚班" selects the first and third items, while "
            // 晚班" with a space, or an unknown name, matches nothing and is skipped.
            it.split(",").forEach {
                list.find { item ->
                    item.title == it
                }?.let { item ->
                    item.isSelected = true
                }
            }
        }

        binding.selectableItemView.setItems(list,true){
        }

        binding.tvCancel.setOnClickListener {
            callback?.cancle()
            dismiss()
        }

        binding.tvSave.setOnClickListener {
            // The selection is read at tap time, so it includes any changes the user made after
            // the preselection.
            callback?.sure(binding.selectableItemView.getSelectedItems())
            dismiss()
        }
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }
}
