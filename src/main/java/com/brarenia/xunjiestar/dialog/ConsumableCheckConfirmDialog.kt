/*
 * Shows a bottom sheet that lists consumable items grouped by catalogKey, with a money subtotal
 * for each group and an overall money total. onCreate inflates the binding and writes the total.
 * It then expands the sheet to full width, builds a ConsumableAdapter from the constructor list
 * and attaches it. updateList recomputes the total and groupings from a new list. Tapping the
 * bottom layout dismisses the sheet.
 */
package com.brarenia.xunjiestar.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.DialogConsumableCheckConfirmBinding
import com.brarenia.xunjiestar.dialog.adapter.ConsumableAdapter
import com.brarenia.xunjiestar.module.consumable.model.ConsumableItemModel
import com.brarenia.xunjiestar.widget.noshake.noShake

class ConsumableCheckConfirmDialog(context: Context,private val deList: List<ConsumableItemModel>) : BottomSheetDialog(context, R.style.BottomSheetDialog) {



    private lateinit var binding: DialogConsumableCheckConfirmBinding
    private lateinit var consumableAdapter: ConsumableAdapter

    private lateinit var behavior: BottomSheetBehavior<View>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before updateSumCount writes the total text.
        binding = DialogConsumableCheckConfirmBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        deList?.let {
            updateSumCount(it)
        }


        setupBottomSheetBehavior()
        setupFullWidth()
        initializeAdapters()
        setupViews()
        setupListeners()
    }

    private fun setupBottomSheetBehavior() {
        // This runs after setContentView, because only then is the root's parent the sheet
        // container that the behavior belongs to.
        behavior = BottomSheetBehavior.from(binding.root.parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        // The multiplication happens before the integer division, so a 2001-pixel-high screen
        // gives 18009 / 10 = 1800 pixels.
        behavior.peekHeight = context.resources.displayMetrics.heightPixels * 9 / 10
    }

    private fun setupFullWidth() {
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun initializeAdapters() {
        // groupBy keeps keys in order of first appearance, so items A 1.0, B 2.0, A 3.0 give
        // groups A then B, with totals A 4.0 and B 2.0.
        val groupedData = getGroupedData()
        val groupTotalAmount = getGroupTotalAmount()
        consumableAdapter = ConsumableAdapter(context, groupedData, groupTotalAmount)
    }

    private fun setupViews() {
        binding.rvContent.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = consumableAdapter
        }
        consumableAdapter.notifyDataSetChanged()
    }

    private fun setupListeners() {
        binding.layoutBottom.noShake{
            dismiss()
        }
    }


    /**
     * Call this only after onCreate, since binding and consumableAdapter are lateinit. The
     * parameter shadows the constructor list, which stays unchanged.
     */
    fun updateList( deList: List<ConsumableItemModel>){
        updateSumCount(deList)
        consumableAdapter.setGroupedData(deList.groupBy { it.catalogKey },deList.groupBy { it.catalogKey }
            .mapValues { entry -> entry.value.sumOf { it.money.toDouble() } })
    }

    fun updateSumCount( deList: List<ConsumableItemModel>){
        var  total = 0.0
        deList.forEach {
            total += it.money.toDouble()
        }
        // The raw Double is shown, so 12.5 plus 7.5 displays as 20.0, and an empty list shows 0.0.
        binding.groupTotalAmount.text = "${total}"

    }


    private fun getGroupedData(): Map<String, List<ConsumableItemModel>> {
        return deList.groupBy { it.catalogKey }
    }

    /**
     * This groups the list separately, giving the same keys as getGroupedData, so the adapter can
     * pair each group with its subtotal.
     */
    private fun getGroupTotalAmount(): Map<String, Double> {
        return deList.groupBy { it.catalogKey }
            .mapValues { entry -> entry.value.sumOf { it.money.toDouble() } }
    }
}
