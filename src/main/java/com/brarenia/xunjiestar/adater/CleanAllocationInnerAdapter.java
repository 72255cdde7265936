/*
 * Shows the rooms of one cleaning allocation as grid cells, each with a room number, a room type,
 * a check mark and a background picked from the room's status. Tapping a cell or its check mark
 * flips that room's selected flag and posts UPDATE_ADJUST_ROOM_SELECT_EVENT with no payload, so
 * listeners must read the flags back themselves. setCheckAll is called from the outer list adapter
 * to set every room at once, posts the same event and then rebinds all cells.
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
import com.brarenia.xunjiestar.constant.PMSEnum;
import com.brarenia.xunjiestar.constant.RoomStaEnum;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.response.CleanAllocationInfo;
import com.brarenia.xunjiestar.utils.RoomStatusUtils;
import com.brarenia.xunjiestar.utils.Utils;

import java.util.List;

public class CleanAllocationInnerAdapter extends RecyclerView.Adapter<CleanAllocationInnerAdapter.InnerViewHolder> {

    /**
     * Held by reference, so flag changes made here land on the same objects the caller passed in.
     */
    private List<CleanAllocationInfo> mData;//数据的集合
    private Context mContext;

    public CleanAllocationInnerAdapter(Context context, List<CleanAllocationInfo> data) {
        this.mContext = context;
        this.mData = data;
    }


    /**
     * Sets every room to b, posts once and then rebinds so every check mark is redrawn from the
     * new flags. An empty list still posts the event.
     */
    public void setCheckAll(boolean b) {
        for (CleanAllocationInfo datum : mData) {
            datum.setSelected(b);
        }
        LiveEventBus.get().with("UPDATE_ADJUST_ROOM_SELECT_EVENT").postValue(null);
        notifyDataSetChanged();
    }

    @Override
    public CleanAllocationInnerAdapter.InnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 这里注意使用自己布局文件对应的ViewHolder
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_of_clean_allocation_list_inner, parent, false);
        InnerViewHolder holder = new InnerViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(CleanAllocationInnerAdapter.InnerViewHolder holder, int p) {

        CleanAllocationInfo bean = mData.get(p);

        holder.textView.setText(bean.getRoomNo());
        holder.iv_check.setSelected(bean.getSelected());
        holder.tv_room_type_code.setText(bean.getRoomType());

        // The raw status is first mapped to a UI status string and then looked up with the PMS
        // from local storage. With no match, the background and text color are left as they were.
        String roomStaUiType = RoomStatusUtils.changeSta(bean.getRoomStatus());
        RoomStaEnum roomStaEnum = RoomStaEnum.Companion.getLvYunBasedOnCode(LocalRepositoryHelper.getInstance().getPms(), roomStaUiType);
        if (roomStaEnum != null) {
            holder.cl_item_room_type_inner.setBackground(mContext.getDrawable(roomStaEnum.getTypeColor()));
            // RZT statuses get black text; every other PMS gets white.
            boolean whiteText = roomStaEnum.getPms() == PMSEnum.RZT;
            holder.textView.setTextColor(Utils.getColorId(whiteText ? R.color.black : R.color.white));
        }

        // The cell and the check mark run the same toggle, so a tap on either has the same effect.
        holder.cl_item_room_type_inner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                updateCheckStatus(holder.iv_check, bean);

            }
        });

        holder.iv_check.setOnClickListener(v -> {
            //添加点击事件
            updateCheckStatus(holder.iv_check, bean);
        });


    }


    /**
     * Flips the flag and redraws only this check mark, not the whole grid, then tells listeners a
     * selection changed.
     */
    private void updateCheckStatus(ImageView iv_check, CleanAllocationInfo bean) {

        bean.setSelected(!bean.getSelected());//修改走
        iv_check.setSelected(bean.getSelected());//设置图片
        LiveEventBus.get().with("UPDATE_ADJUST_ROOM_SELECT_EVENT").postValue(null);
    }

    @Override
    public int getItemCount() {
        // 返回RecyclerView的数据个数
        return mData.size();
    }

    static class InnerViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout cl_item_room_type_inner;
        TextView textView;// 声明TextView

        ImageView iv_check;
        ImageView iv_wait_publish;
        TextView tv_room_type_code;

        InnerViewHolder(View itemView) {
            // 必须有
            super(itemView);
            // 获取Id
            textView = itemView.findViewById(R.id.tv_room_num);
            tv_room_type_code = itemView.findViewById(R.id.tv_room_type_code);
            cl_item_room_type_inner = itemView.findViewById(R.id.cl_item_room_type_inner);
            iv_check = itemView.findViewById(R.id.iv_check);
            iv_wait_publish = itemView.findViewById(R.id.iv_wait_publish);

        }

    }
}
