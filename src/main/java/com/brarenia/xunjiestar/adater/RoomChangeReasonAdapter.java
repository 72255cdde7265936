/*
 * Shows room status change reasons as a single-choice list. The selected reason is painted light
 * grey and the rest white. A tap clears the flag on every reason, marks the tapped one, passes the
 * click to the base adapter and redraws every row.
 */
package com.brarenia.xunjiestar.adater;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter;
import com.brarenia.xunjiestar.adater.base.BaseViewHolder;
import com.brarenia.xunjiestar.databinding.ItemRoomReasonBinding;
import com.brarenia.xunjiestar.repository.request.RoomStaReasonListResp;

public class RoomChangeReasonAdapter extends BaseRecyclerViewAdapter<ItemRoomReasonBinding, RoomStaReasonListResp, BaseViewHolder<ItemRoomReasonBinding>> {

    public RoomChangeReasonAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder<ItemRoomReasonBinding> iCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRoomReasonBinding binding = ItemRoomReasonBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void iBindViewHolder(BaseViewHolder<ItemRoomReasonBinding> holder, int position) {
        RoomStaReasonListResp resp = mDataList.get(position);
        holder.getBinding().tvTitle.setText(resp.getReasonName());
        int color;
        // The background is set on every bind, so a recycled row never keeps the grey of an
        // earlier reason.
        if (resp.getSelected()) {
            color = Color.rgb(0xF5, 0xF5, 0xF5);
        }else {
            color = Color.WHITE;
        }
        holder.getBinding().getRoot().setBackgroundColor(color);
    }

    @Override
    protected void onItemClickListener(BaseViewHolder<ItemRoomReasonBinding> holder, View view, int position, RoomStaReasonListResp item) {
        // Clearing all flags first keeps at most one reason selected.
        for (RoomStaReasonListResp i:mDataList) {
            i.setSelected(false);
        }
        item.setSelected(true);
        // The base handler runs after the flags change, so the item it receives is already marked
        // selected.
        super.onItemClickListener(holder, view, position, item);
        notifyDataSetChanged();
    }
}
