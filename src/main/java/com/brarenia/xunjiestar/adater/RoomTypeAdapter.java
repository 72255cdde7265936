/*
 * Shows room-type filter buttons backed by a shared RoomTagModel list, each labeled with a name
 * and a count. A tap clears selected on every model, selects the tapped one, redraws the list and
 * posts the model on one of two event channels, chosen by the source string. This keeps exactly
 * one button highlighted.
 */
package com.brarenia.xunjiestar.adater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.model.RoomTagModel;
import com.brarenia.xunjiestar.utils.Utils;

import java.util.List;

/**
 *房态
 * 房间类型适配器
 */

public class RoomTypeAdapter extends RecyclerView.Adapter<RoomTypeAdapter.ViewHolder> {
    private List<RoomTagModel> mData;
    private int selectedPosition = 0;
    /**
     * getItemCount returns the smaller of this cap and the list size, so models past the cap are
     * never bound.
     */
    private int maxVisibleItems = 6; // 最大可见项数
    private String source;

    public RoomTypeAdapter(List<RoomTagModel> data, String fromWhere) {
        this.mData = data;
        this.source = fromWhere;


    }

    public void setMaxVisibleItems(int max) {
        this.maxVisibleItems = max;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_button_room_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        RoomTagModel model = mData.get(position);

        // The label is name(num). For any entry other than 全部 that has an enum, the enum's
        // description replaces the name, so description X and num 6 give X(6).
        String tagName = String.format("%s(%s)",model.name, model.num);//拼接字符串
        if (!"全部".equals(model.name)) {
            if (model.eum != null) {
                tagName = String.format("%s(%s)", model.eum.getDesc(), model.num);
            }
        }

        // 设置按钮文字
        holder.textView.setText(tagName);


        // 根据选中状态设置文本颜色
        holder.textView.setTextColor(model.selected ? 0xFFFFFFFF : 0xFF333333);

        // 设置图标
        if (model.eum != null) {
            holder.imageView.setImageDrawable(Utils.getDrawableId(model.eum.getTagColor()));
        }

        // Position 0 never shows an icon, even when its model has an enum.
        holder.imageView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        holder.itemView.setSelected(model.selected);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Deselection covers the whole list, including models hidden by maxVisibleItems.
                for (RoomTagModel roomTagModel : mData) {
                    roomTagModel.selected = false;
                }

                model.selected = true;//设置当前点击的选中状态
                notifyDataSetChanged();//列表刷新

                // Only "status" and "celan" post an event; any other source just moves the
                // highlight.
                if (source.equals("status")) {
                    LiveEventBus.get().with("UPDATE_ROOM_SELECT_ROOM_TYPE", RoomTagModel.class).postValue(model);//某个类型的房间状态
                } else if (source.equals("celan")) {
                    //更新选中的标签
                    LiveEventBus.get().with("UPDATE_CLEAN_SELECT_ROOM_TYPE", RoomTagModel.class).postValue(model);//某个类型的楼
                }


            }
        });

    }

    @Override
    public int getItemCount() {
        return Math.min(mData.size(), maxVisibleItems); // 限制可见项数量
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.button_icon);
            textView = itemView.findViewById(R.id.button_text);
        }
    }
}
