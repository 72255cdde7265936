/*
 * Binds a list of floors in which each row holds a label such as "3层/A", a "共N间" room count and a
 * nested four-column grid of rooms driven by a RoomsFeiPeiListInnerFullAdapter. The floor check
 * icon and the floor label both toggle the floor's selected flag and push it to all rooms in the
 * grid, and the add-5/10/20 buttons extend the selection within that floor. Selection state is
 * kept on the model objects, so it survives the row recycling that rebinds views.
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
import com.brarenia.xunjiestar.model.FloorSortedModel;
import com.brarenia.xunjiestar.utils.Utils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class RoomsFeiPeiListFullAdapter extends RecyclerView.Adapter<RoomsFeiPeiListFullAdapter.MainViewHolder> {

    private Context mContext;
    /**
     * One entry per floor row; the constructor stores the caller's list itself, while setmData
     * swaps in a copy.
     */
    private List<FloorSortedModel> mData;

    /**
     * Grid width in columns, shared by the layout manager and the spacing decoration so the gaps
     * line up.
     */
    private int spanCount = 4;

    /**
     * Passed to every inner adapter and posted by it on each selection change.
     */
    private String source;

    public RoomsFeiPeiListFullAdapter(Context context, List<FloorSortedModel> data,String source) {
        this.mContext = context;
        this.mData = data;
        this.source = source;
    }

    /**
     * Stores a shallow copy of data and does not call notifyDataSetChanged, so the caller must
     * refresh the list afterwards.
     */
    public void setmData(List<FloorSortedModel> data) {
        this.mData = new ArrayList<>(data);
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_of_room_fenpei_list, parent, false);
        return new MainViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        FloorSortedModel item = mData.get(position);
            // Avoids doubling the suffix: floor "5层" with building "B" shows "5层/B", and floor "5"
            // is also shown as "5层/B".
            if (item.floor.contains("层")) {
                holder.tv_floor.setText(String.format("%s/%s", item.floor, item.building));
            } else {
                holder.tv_floor.setText(String.format("%s层/%s", item.floor, item.building));
            }

        holder.iv_all_choose.setVisibility(View.VISIBLE);
        holder.tv_room_num.setVisibility(View.VISIBLE);

        // Each bind creates a fresh inner adapter, so no grid state carries over between recycled
        // rows, and per-room selection must live on the room objects.
        RoomsFeiPeiListInnerFullAdapter mAdapter = new RoomsFeiPeiListInnerFullAdapter(mContext,source);
        holder.tv_room_num.setText("共" + (item == null ? 0 : item.roomSortedModel.size()) + "间");
        holder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        // The decoration stays attached when the view is recycled, so it is added only when none
        // exists yet; otherwise the spacing would grow on each rebind.
        if (holder.recyclerView.getItemDecorationCount() == 0) {
            int mSpace = Utils.dp2px(8);
            GridSpacingItemDecoration itemDecorationFeiPei = new GridSpacingItemDecoration(spanCount, mSpace, false);
            holder.recyclerView.addItemDecoration(itemDecorationFeiPei);
        }
        holder.recyclerView.setAdapter(mAdapter);

        mAdapter.refreshDataList(item.roomSortedModel);

        // Restores the floor icon from the model; individual room taps and add buttons do not
        // update this flag.
        holder.iv_all_choose.setSelected(item.getSelected());
        holder.iv_all_choose.setOnClickListener(v -> {
            item.setSelected(!item.getSelected());
            v.setSelected(item.getSelected());
            mAdapter.setCheckAll(item.getSelected());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Same effect as the check icon, except the icon is updated through the holder because v
        // here is the label.
        holder.tv_floor.setOnClickListener(v -> {
            item.setSelected(!item.getSelected());
            holder.iv_all_choose.setSelected(item.getSelected());
            mAdapter.setCheckAll(item.getSelected());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Delegates to addSelect, which marks the next 5, 10 or 20 unselected rooms in list order.
        holder.tvAdd5.setOnClickListener(v -> {
            mAdapter.addSelect(5);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.tvAdd10.setOnClickListener(v -> {
            mAdapter.addSelect(10);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.tvAdd20.setOnClickListener(v -> {
            mAdapter.addSelect(20);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class MainViewHolder extends RecyclerView.ViewHolder {
        TextView tv_floor;
        RecyclerView recyclerView;
        ImageView iv_all_choose;
        TextView tv_room_num;
        TextView tvAdd5;
        TextView tvAdd10;
        TextView tvAdd20;

        MainViewHolder(View itemView) {
            super(itemView);
            tv_floor = itemView.findViewById(R.id.tv_floor);
            recyclerView = itemView.findViewById(R.id.rv_room_status_list);
            iv_all_choose = itemView.findViewById(R.id.iv_all_choose);
            tv_room_num = itemView.findViewById(R.id.tv_room_num);
            tvAdd5 = itemView.findViewById(R.id.tv_add_5);
            tvAdd10 = itemView.findViewById(R.id.tv_add_10);
            tvAdd20 = itemView.findViewById(R.id.tv_add_20);
        }
    }
}
