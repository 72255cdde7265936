/*
 * Binds a fixed list of consumable items to rows showing the item name, the quantity with a piece
 * unit and the amount with a yuan sign. ConsumableAdapter uses it for the nested list inside each
 * group row.
 */
package com.brarenia.xunjiestar.dialog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.module.consumable.model.ConsumableItemModel

class ConsumableItemAdapter(
    private val itemList: List<ConsumableItemModel>
) : RecyclerView.Adapter<ConsumableItemAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemName: TextView = itemView.findViewById(R.id.itemName)
        val itemNum: TextView = itemView.findViewById(R.id.itemNum)
        val totalPrice: TextView = itemView.findViewById(R.id.totalPrice)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_dialog_consumable, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = itemList[position]
        holder.itemName.text = item.catalogItemName
        // A num of 3 shows as "3(件)".
        holder.itemNum.text = item.num.toString() + "(件)"
        // The amount is shown as its plain toString with no rounding or fixed decimals, so a
        // Double 5.0 appears as "¥5.0".
        holder.totalPrice.text = "¥" + item.money.toString()
    }

    override fun getItemCount(): Int = itemList.size
}
