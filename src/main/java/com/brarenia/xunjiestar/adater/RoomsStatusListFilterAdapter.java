/*
 * Shows one row per RoomStatusFilterModel, each with the group name above a nested three-column
 * grid of toggle buttons drawn by RoomsStatusListFilterInnerAdapter. The inner adapter changes the
 * group's own ButtonState objects in place. Whoever holds the list passed in here therefore sees
 * the selections without any callback to this adapter.
 */
package com.brarenia.xunjiestar.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.decoration.GridSpacingItemDecoration;
import com.brarenia.xunjiestar.model.RoomStatusFilterModel;
import com.brarenia.xunjiestar.utils.Utils;

import java.util.List;

/**
 * @Description: <br> 房态筛选列表 adapter
 */
public class RoomsStatusListFilterAdapter extends RecyclerView.Adapter<RoomsStatusListFilterAdapter.MainViewHolder> {
    private Context mContext;
    private List<RoomStatusFilterModel> mData;
    private boolean isFromRoomStatus;

    public RoomsStatusListFilterAdapter(Context context, List<RoomStatusFilterModel> data, boolean isFromRoomStatus) {
        mContext = context;
        mData = data;
        this.isFromRoomStatus = isFromRoomStatus;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_of_room_status_list, parent, false);
        return new MainViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        holder.textView.setText(mData.get(position).name);
        // A fresh inner adapter is built on each bind, so a recycled row shows the new group.
        // Selection is not lost because it lives in the ButtonState objects, not in the adapter.
        RoomsStatusListFilterInnerAdapter adapter = new RoomsStatusListFilterInnerAdapter(mContext, mData.get(position).buttonStates);
        holder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Rows are recycled, so the spacing decoration is added only the first time a nested
        // RecyclerView is bound. Adding it again on each bind would stack the spacing.
        if (holder.recyclerView.getItemDecorationCount() == 0) {
            int dp2px = Utils.dp2px(8);
            holder.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, dp2px, false));
        }
        holder.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class MainViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        RecyclerView recyclerView;

        MainViewHolder(View itemView) {
            super(itemView);
            // The group title is shown in the layout's tv_floor view.
            textView = itemView.findViewById(R.id.tv_floor);
            recyclerView = itemView.findViewById(R.id.rv_room_status_list);
        }
    }

}
