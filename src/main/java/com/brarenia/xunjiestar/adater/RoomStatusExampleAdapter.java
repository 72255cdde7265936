/*
 * Shows a fixed list of room status samples, each an icon with a name. The type passed at
 * construction picks one of two row layouts for every row. Both layouts are looked up by the same
 * button_icon and button_text ids, so each must contain those views. Binding sets the name text
 * and hands the model's drawable and code to RoomStatusUtils.loadIcon.
 */
package com.brarenia.xunjiestar.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.model.RoomStatusExampleModel;
import com.brarenia.xunjiestar.utils.RoomStatusUtils;

import java.util.List;

public class RoomStatusExampleAdapter extends RecyclerView.Adapter<RoomStatusExampleAdapter.InnerViewHolder> {

    private Context mContext;
    private List<RoomStatusExampleModel> mData;
    private int type; // 0 房态图标示   1 界面入口详情示例

    public RoomStatusExampleAdapter(Context context, int type, List<RoomStatusExampleModel> data) {
        this.mContext = context;
        this.mData = data;
        this.type = type;
    }

    @NonNull
    @Override
    public InnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = null;
        // Type 0 uses the icon layout. Any other value uses the example layout.
        if (type == 0) {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.item_of_room_status_icon, parent, false);
        } else {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.item_of_room_status_example, parent, false);
        }
        return new InnerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerViewHolder holder, int position) {
        RoomStatusExampleModel data = mData.get(position);
        holder.tv.setText(data.name);
        RoomStatusUtils.loadIcon(mContext, holder.imageView, data.drawable, data.code, false);
    }

    @Override
    public int getItemCount() {
        // The list is not checked for null, so the constructor must receive a non-null list.
        return mData.size();
    }

    /**
     * Looks up the icon and text views once per inflated row, and binding reuses them.
     */
    static class InnerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tv;

        InnerViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.button_icon);
            tv = itemView.findViewById(R.id.button_text);
        }
    }

}
