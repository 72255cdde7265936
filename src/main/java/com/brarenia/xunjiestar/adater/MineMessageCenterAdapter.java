/*
 * Shows message-center entries as plain text rows, one String per row, from the list given to the
 * constructor. Rows inflate layout_item_mine_message_center, and MainViewHolder looks up
 * tv_message_title once per view. The list is kept by reference, so changes to it appear after the
 * caller notifies the adapter.
 */
package com.brarenia.xunjiestar.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.xunjiestar.R;

import java.util.List;

public class MineMessageCenterAdapter extends RecyclerView.Adapter<MineMessageCenterAdapter.MainViewHolder> {
    private Context mContext;
    private List<String> mData;

    public MineMessageCenterAdapter(Context context, List<String> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_mine_message_center, viewGroup, false);
        return new MainViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MainViewHolder viewHolder, int i) {
        // The row text is the string at that position, shown without any formatting.
        viewHolder.tv_message_title.setText(mData.get(i));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class MainViewHolder extends RecyclerView.ViewHolder {
        TextView tv_message_title;

        MainViewHolder(View view) {
            super(view);
            tv_message_title = (TextView) view.findViewById(R.id.tv_message_title);
        }
    }
}
