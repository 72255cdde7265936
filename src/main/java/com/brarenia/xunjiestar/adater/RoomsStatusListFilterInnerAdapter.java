/*
 * Draws one filter group's buttons and enforces that "全部" excludes every other choice. A tap flips
 * that button's ButtonState in place and clears whichever side now conflicts. It then redraws
 * every button and posts UPDATE_ROOM_SELECT_TEXT with a null payload, so listeners re-read the
 * selection. getButtonStates returns the same list the constructor received, so that list always
 * holds the current choices.
 */
package com.brarenia.xunjiestar.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.xunjiestar.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * @Description: <br>房态列表里面的adapter
 */
public class RoomsStatusListFilterInnerAdapter extends RecyclerView.Adapter<RoomsStatusListFilterInnerAdapter.InnerViewHolder> {
    private List<String> mData;
    private List<ButtonState> buttonStates;
    private Context mContext;

    public RoomsStatusListFilterInnerAdapter(Context context, List<ButtonState> innerDatas) {
        mContext = context;
        this.buttonStates = innerDatas;
    }

    @Override
    public InnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_of_room_status_list_filter_inner, parent, false);
        return new InnerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InnerViewHolder holder, int position) {
        ButtonState buttonState = buttonStates.get(position);
        holder.textView.setText(buttonState.name);

        // The container's selected state and the tick icon both follow the same flag, so they
        // change together.
        holder.cl_item_room_type_inner.setSelected(buttonState.isSelected);
        holder.iv_select.setVisibility(buttonState.isSelected ? View.VISIBLE : View.GONE);
        // The listener captures this position's ButtonState object and is replaced on each bind.
        holder.cl_item_room_type_inner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateButtonState(buttonState);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Button names must be non-null, because each comparison calls equals on them. For example,
     * with [全部 on, A, B], tapping A leaves A on and 全部 off, and tapping 全部 then clears A and B.
     * Turning a button off clears nothing else, so the group can end with no button selected.
     */
    private void updateButtonState(ButtonState clickedButton) {
        // 切换当前点击按钮的选中状态
        clickedButton.isSelected = !clickedButton.isSelected;
        // 处理逻辑
        if (clickedButton.name.equals("全部")) {
            if (clickedButton.isSelected) {
                // 勾选全部时，取消勾选其他按钮
                for (ButtonState button : buttonStates) {
                    if (!button.name.equals("全部")) {
                        button.isSelected = false;
                    }
                }
            }
        } else {
            if (clickedButton.isSelected) {
                // 勾选其他按钮时，取消全部按钮的勾选
                for (ButtonState button : buttonStates) {
                    if (button.name.equals("全部")) {
                        button.isSelected = false;
                        // The loop stops at the first "全部" it finds, so only that one entry is
                        // cleared.
                        break;
                    }
                }
            }
        }

        // 通知适配器更新界面
        notifyDataSetChanged();
        // The event is posted after notifyDataSetChanged, so the flags it prompts listeners to
        // read are already final.
        LiveEventBus.get().with("UPDATE_ROOM_SELECT_TEXT").postValue(null);
    }

    @Override
    public int getItemCount() {
        return buttonStates.size();
    }

    static class InnerViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ConstraintLayout cl_item_room_type_inner;
        ImageView iv_select;

        InnerViewHolder(View itemView) {
            super(itemView);

            textView = (TextView) itemView.findViewById(R.id.tv_room_num);
            cl_item_room_type_inner = itemView.findViewById(R.id.cl_item_room_type_inner);
            iv_select = itemView.findViewById(R.id.iv_select);
        }
    }

    /**
     * Mutable and shared with the caller's list, so toggles here change the caller's data
     * directly.
     */
    public static class ButtonState {
        public String name;
        public boolean isSelected;

        public ButtonState(String name, boolean isSelected) {
            this.name = name;
            this.isSelected = isSelected;
        }
    }

    // 获取 buttonStates 列表
    public List<ButtonState> getButtonStates() {
        return buttonStates;
    }

}
