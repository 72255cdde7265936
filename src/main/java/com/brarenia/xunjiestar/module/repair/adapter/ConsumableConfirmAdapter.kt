/*
 * Binds each ConsumableItemModel to a confirm-dialog row by overriding the inflate and bind steps
 * of BaseBindingAdapter; the row shows a name-and-count label and the total price.
 */
package com.brarenia.xunjiestar.module.repair.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import com.brarenia.xunjiestar.adater.base.BaseBindingAdapter
import com.brarenia.xunjiestar.databinding.ItemDialogConsumableConfirmBinding
import com.brarenia.xunjiestar.module.consumable.model.ConsumableItemModel

@SuppressLint("SetTextI18n")
class ConsumableConfirmAdapter : BaseBindingAdapter<ConsumableItemModel, ItemDialogConsumableConfirmBinding>() {
    override fun createBinding(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): ItemDialogConsumableConfirmBinding {
        return ItemDialogConsumableConfirmBinding.inflate(inflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun bind(binding: ItemDialogConsumableConfirmBinding, item: ConsumableItemModel, position: Int) {
        // The name is trimmed and joined to the count with a literal "x", so name " Filter " with
        // itemNum 2 shows "Filterx2".
        binding.tvProjectName.text = "${item.name.trim()}x${item.itemNum}"
        // The total price is printed through a string template with no currency sign or number
        // formatting.
        binding.tvTotalPrice.text = "${item.totalPrice}"
    }
}
