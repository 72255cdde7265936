/*
 * Lists filter groups as rows, each a title over a four-column grid of option buttons drawn by
 * MainPageListFilterInnerAdapter. The row data is the caller's own list. After the caller changes
 * button states and calls notifyDataSetChanged, each row is rebound with a new inner adapter built
 * from the current states.
 */
package com.brarenia.xunjiestar.module.home.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.module.home.model.MainPageListFilterModel
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.widget.GridSpacingItemDecoration

class MainPageListFilterAdapter(
    private val mContext: Context,
    private val mData: List<MainPageListFilterModel>
) : RecyclerView.Adapter<MainPageListFilterAdapter.MainViewHolder>() {
    class MainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.tv_floor)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.rv_room_status_list)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MainViewHolder {
        return MainViewHolder(
            LayoutInflater.from(mContext).inflate(
                R.layout.layout_main_list_filter,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: MainViewHolder,
        position: Int
    ) {
        holder.textView.text = mData[position].name
        // A new inner adapter is made on each bind, so a recycled row never keeps another group's
        // buttons.
        val adapter = MainPageListFilterInnerAdapter(
            mContext,
            mData[position].buttonStates,
            mData[position].isSingleChoice
        )
        // 使用支持足够列数的GridLayoutManager
        holder.recyclerView.layoutManager = GridLayoutManager(mContext, 4)
        // 添加自定义ItemDecoration来设置间距
        if (holder.recyclerView.itemDecorationCount == 0) {
            // Recycled rows keep their decorations, so the count check adds spacing only once;
            // without it the gaps would grow on each rebind.
            val spacing = Utils.dp2px( 8) // 8dp间距
            holder.recyclerView.addItemDecoration(
                GridSpacingItemDecoration(4, spacing, spacing) { position ->
                    // 不需要特殊间距
                    false
                }
            )
        }
        holder.recyclerView.adapter = adapter
    }

    override fun getItemCount(): Int {
        return mData.size
    }
}
