/*
 * Shows a bottom sheet that lists consumable items through a ConsumableConfirmAdapter, with the
 * total item count and total price in the header and the bottom bar. onCreate inflates the
 * binding, writes both totals and reveals the consumable section of the bottom layout. It then
 * expands the sheet to full width and fills the adapter with the constructor list. updateList
 * refreshes the totals and the items from a new list, and the submit button only dismisses the
 * sheet.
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
import com.brarenia.xunjiestar.databinding.DialogConsumableConfirmBinding
import com.brarenia.xunjiestar.module.consumable.model.ConsumableItemModel
import com.brarenia.xunjiestar.module.repair.adapter.ConsumableConfirmAdapter

class ConsumableConfirmDialog(context: Context,private val deList: List<ConsumableItemModel>) : BottomSheetDialog(context, R.style.BottomSheetDialog) {
    private lateinit var binding: DialogConsumableConfirmBinding

    private lateinit var confirmAdapter: ConsumableConfirmAdapter
    private lateinit var behavior: BottomSheetBehavior<View>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogConsumableConfirmBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)


        deList?.let {
            updateSumCount(it)
        }

        // This makes the consumable section of the shared bottom layout visible, so its count and
        // price fields appear on screen.
        binding.layoutBottom.llConsumable.visibility = View.VISIBLE

        setupBottomSheetBehavior()
        setupFullWidth()
        initializeAdapters()
        setupViews()
        setupListeners()
    }

    private fun setupBottomSheetBehavior() {
        // This runs after setContentView, so the root's parent is the sheet container. With a
        // 2000-pixel screen, the peek height works out to 1800 pixels.
        behavior = BottomSheetBehavior.from(binding.root.parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        behavior.peekHeight = context.resources.displayMetrics.heightPixels * 9 / 10
    }

    private fun setupFullWidth() {
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun initializeAdapters() {
        confirmAdapter = ConsumableConfirmAdapter()
    }

    private fun setupViews() {
        binding.rvContent.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = confirmAdapter
        }
        // The adapter receives the constructor list only after it is attached to the RecyclerView.
        confirmAdapter.setItems(deList)


    }

    private fun setupListeners() {
        binding.layoutBottom.tvSubmit.setOnClickListener {
            dismiss()
        }
    }


    /**
     * Call this only after onCreate, because binding and confirmAdapter are lateinit.
     */
    fun updateList( deList: List<ConsumableItemModel>){
        updateSumCount(deList)
        confirmAdapter.setItems(deList)
    }

    fun updateSumCount( deList: List<ConsumableItemModel>){
        // itemNum values of 2 and 3 give 5, which appears both in the header text and in tvRedTop.
        var  total = 0
        deList.forEach {
            total += it.itemNum
        }
        binding.tvTotalNum.text = "共 (${total}件) "
        binding.layoutBottom.tvRedTop.text = "${total}"

        // Prices add up as a Double, so 10.0 and 4.5 show as 14.5, and an empty list shows 0.0.
        var  totalPrice = 0.0
        deList.forEach {
            totalPrice += it.totalPrice
        }
        binding.layoutBottom.tvTotalPrice.text = "${totalPrice}"

    }

}
