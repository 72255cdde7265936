/*
 * Shows consumables grouped by key. Each outer row holds a group title, the group total and a
 * nested list that ConsumableItemAdapter fills with that group's items. groupedData and
 * groupTotalAmount are expected to share keys, and setGroupedData replaces both before a full
 * redraw. A row's position maps to a key through the map's iteration order.
 */
package com.brarenia.xunjiestar.dialog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.module.consumable.model.ConsumableItemModel

class ConsumableAdapter(
    private val context: Context,
    private var groupedData: Map<String, List<ConsumableItemModel>>,
    private var groupTotalAmount: Map<String, Double>
) : RecyclerView.Adapter<ConsumableAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val groupTitle: TextView = itemView.findViewById(R.id.groupTitle)
        val groupTotalAmount: TextView = itemView.findViewById(R.id.groupTotalAmount)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_dialog_consumable_group, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // elementAt walks the key set, so finding a row's key is linear in its position, and row
        // order follows the map's iteration order.
        val group = groupedData.keys.elementAt(position)
        val items = groupedData[group]

        // The title comes from the group's first item, so every group list must be non-empty or
        // binding throws.
        holder.groupTitle.text = items!![0].catalogName
        // A group without a total shows empty text; a total of 10.0 displays as "10.0".
        holder.groupTotalAmount.text = groupTotalAmount[group]?.toString().orEmpty()

        // A new item adapter and layout manager are created on every bind.
        val itemAdapter = ConsumableItemAdapter(items)
        holder.recyclerView.layoutManager = LinearLayoutManager(context)
        holder.recyclerView.adapter = itemAdapter
    }

    override fun getItemCount(): Int = groupedData.size

    fun setGroupedData(
        newGroupedData: Map<String, List<ConsumableItemModel>>,
        newGroupTotalAmount: Map<String, Double>
    ) {
        this.groupedData = newGroupedData
        this.groupTotalAmount = newGroupTotalAmount
        notifyDataSetChanged()
    }
}
