/*
 * Shows one row per allocation response, each with an employee name, a room count and a nested
 * four-column grid of rooms driven by CleanAllocationInnerAdapter. The row's own selected flag
 * drives its select-all icon, and toggling it pushes the same state into every room of that row
 * through setCheckAll. The context is held weakly; once it is cleared or collected, the parent's
 * or the item view's context is used instead.
 */
package com.brarenia.xunjiestar.module.allocation.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.decoration.GridSpacingItemDecoration;
import com.brarenia.xunjiestar.repository.response.CleanAllocationResp;
import com.brarenia.xunjiestar.utils.Utils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.List;

public class CleanAllocationListAdapter extends RecyclerView.Adapter<CleanAllocationListAdapter.MainViewHolder> {

    private WeakReference<Context> mContextRef;
    /**
     * The caller's list is kept as is, so changes to it need a notify call before they show.
     */
    private List<CleanAllocationResp> mData;
    /**
     * Column count shared by the grid layout manager and the spacing decoration, which must agree.
     */
    private int spanCount = 4;

    public CleanAllocationListAdapter(Context context, List<CleanAllocationResp> data) {
        mContextRef = new WeakReference<>(context);
        mData = data;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // After clear() the weak context is gone, and the parent's context inflates the row layout.
        Context context = mContextRef.get();
        if (null == context) {
            context = parent.getContext();
        }

        View itemView = LayoutInflater.from(context).inflate(R.layout.item_of_clean_allocation_list, parent, false);

        return new MainViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        CleanAllocationResp item = mData.get(position);

        //员工名称
        holder.tv_floor.setText(item.getEmployeeName());
        //是否显示 全选按钮

        holder.iv_all_choose.setVisibility(View.VISIBLE);
        holder.tv_room_num.setVisibility(View.VISIBLE);
        //房间总数
        holder.tv_room_num.setText("共" + item.getFpCount() + "间");

        //内部recyclerview的setAdapter
        if (null == holder.roomsStatusListInnerAdapter) {
            Context context = mContextRef.get();
            if (null == context) {
                context = holder.itemView.getContext();
            }
            holder.roomsStatusListInnerAdapter = new CleanAllocationInnerAdapter(context);
            holder.recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
            //设置间隔
            if (holder.recyclerView.getItemDecorationCount() == 0) {
                int dp8Insect = Utils.dp2px(8);
                holder.recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, dp8Insect, false));
            }
            holder.recyclerView.setAdapter(holder.roomsStatusListInnerAdapter);
        }

        holder.roomsStatusListInnerAdapter.refreshDataList(item.getCleanAllocationInfos());

        // Rebinding restores the icon from the item's flag, because the holder may have shown
        // another employee before.
        holder.iv_all_choose.setSelected(item.getSelected());

        //全选功能
        holder.iv_all_choose.setOnClickListener(v -> {
            boolean newCheckedValue = !item.getSelected();
            item.setSelected(newCheckedValue);
            v.setSelected(newCheckedValue);
            holder.roomsStatusListInnerAdapter.setCheckAll(newCheckedValue);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Tapping the name does the same as tapping the icon, so the two handlers must stay in
        // step.
        holder.tv_floor.setOnClickListener(v -> {
            boolean newCheckedValue = !item.getSelected();
            item.setSelected(newCheckedValue);
            holder.iv_all_choose.setSelected(newCheckedValue);
            holder.roomsStatusListInnerAdapter.setCheckAll(newCheckedValue);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Clears only the context reference; rows created afterwards use the parent's context.
     */
    public void clear() {
        mContextRef.clear();
    }

   /**
    * Caches the row's views and, once it is created, its inner adapter for reuse.
    */
   static class MainViewHolder extends RecyclerView.ViewHolder {
        TextView tv_floor;
        ImageView iv_all_choose;
        TextView tv_room_num;
        RecyclerView recyclerView;

        //内部的adapter
        CleanAllocationInnerAdapter roomsStatusListInnerAdapter;
        MainViewHolder(View itemView) {
            super(itemView);
            tv_floor =  itemView.findViewById(R.id.tv_floor);
            recyclerView =  itemView.findViewById(R.id.rv_room_status_list);
            iv_all_choose =  itemView.findViewById(R.id.iv_all_choose);
            tv_room_num =  itemView.findViewById(R.id.tv_room_num);
        }
    }
}
