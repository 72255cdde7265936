/*
 * Builds the outer filter list: each row shows a group name above a nested three-column grid. Each
 * grid gets a new RoomTypeLogFilterInnerAdapter over that group's buttonStates. Taps in the grid
 * change the ButtonState objects held in mData itself, so the selection lives in the data and not
 * in the adapters.
 */
package com.brarenia.xunjiestar.module.roomtypeset.ui.adapter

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

class RoomTypeLogFilterAdapter(private val mContext:Context, private val mData:List<MainPageListFilterModel>):RecyclerView.Adapter<RoomTypeLogFilterAdapter.MainViewHolder?>() {
    class MainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView =itemView.findViewById(R.id.tv_floor)
        val recyclerView: RecyclerView =itemView.findViewById(R.id.rv_room_status_list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        // The row layout must contain tv_floor and rv_room_status_list, which the holder looks up
        // once here.
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.layout_main_list_filter, parent, false)
        return MainViewHolder(view)
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        // 当前一级标题显示的内容
        holder.textView.text=mData[position].name
        // 二级标题的适配器
        val mAdapter = RoomTypeLogFilterInnerAdapter(mContext,mData[position].buttonStates,mData[position].isSingleChoice)
        // 二级标题的布局管理器
        holder.recyclerView.layoutManager=GridLayoutManager(mContext,3)
        // 仅在尚未设置间距时添加，避免重复叠加
        if (holder.recyclerView.itemDecorationCount == 0) {
            // The 8dp value is converted to pixels and used as both spacings of the three-column
            // decoration.
            val spacing = Utils.dp2px(8)
            holder.recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    spacing,
                    spacing
                ) { _ -> false }
            )
        }
        // A new inner adapter replaces the old one on every bind. Selection survives rebinding
        // because it is stored in the ButtonState objects.
        holder.recyclerView.adapter=mAdapter
    }
    override fun getItemCount(): Int =mData.size
}
