/*
 * Shows the rooms of one floor as grid cells for assignment: room number, room type, a check mark,
 * a marker when the room is already allocated, and a background from the room's status enum.
 * Selection lives in each RoomStatusResp's public selected field. It is flipped by a tap on a cell
 * or its check mark, or set in bulk by setCheckAll from the floor row. Every change posts
 * UPDATE_CLEAN_ROOM_SELECT_EVENT with no payload, so listeners read the flags back from the shared
 * list.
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
import com.brarenia.xunjiestar.repository.response.RoomStatusResp;
import com.brarenia.xunjiestar.utils.Utils;

import java.util.List;

public class RoomsFeiPeiListInnerAdapter extends RecyclerView.Adapter<RoomsFeiPeiListInnerAdapter.InnerViewHolder> {

    private List<RoomStatusResp> mData;//数据的集合
    private Context mContext;

    public RoomsFeiPeiListInnerAdapter(Context context, List<RoomStatusResp> data) {
        this.mContext = context;
        this.mData = data;
    }

    /**
     * Sets each room and posts once, not once per room; the rebind redraws every check mark.
     */
    public void setCheckAll(boolean b) {
        for (RoomStatusResp datum : mData) {
            datum.selected = b;
        }

        LiveEventBus.get().with("UPDATE_CLEAN_ROOM_SELECT_EVENT").postValue(null);
        notifyDataSetChanged();
    }

    @Override
    public RoomsFeiPeiListInnerAdapter.InnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 这里注意使用自己布局文件对应的ViewHolder
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_of_room_fenpei_list_inner, parent, false);
        InnerViewHolder holder = new InnerViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(RoomsFeiPeiListInnerAdapter.InnerViewHolder holder, int p) {

        RoomStatusResp bean = mData.get(p);

        holder.textView.setText(bean.getRmno());
        holder.tv_room_type_code.setText(bean.getRmtype());
        holder.iv_check.setSelected(bean.selected);
        // Allocated rooms show the marker. GONE rather than INVISIBLE means the hidden marker
        // takes no space.
        holder.iv_wait_publish.setVisibility(bean.allocated ? View.VISIBLE : View.GONE);

        // Without a status enum, the background and text color keep whatever the recycled cell
        // last had.
        if (bean.staEnum != null) {
            holder.cl_item_room_type_inner.setBackground(mContext.getDrawable(bean.staEnum.getTypeColor()));

            // RZT statuses get black text; all others get white.
            boolean whiteText = bean.staEnum.getPms() == PMSEnum.RZT;
            holder.textView.setTextColor(Utils.getColorId(whiteText ? R.color.black : R.color.white));

        }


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
     * Redraws only this check mark, leaves the rest of the grid alone, then notifies listeners.
     */
    private void updateCheckStatus(ImageView checkBox, RoomStatusResp bean) {

        bean.selected = !bean.selected;//修改走
        checkBox.setSelected(bean.selected);//设置图片
        LiveEventBus.get().with("UPDATE_CLEAN_ROOM_SELECT_EVENT").postValue(null);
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
