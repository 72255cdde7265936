/*
 * Lists floors for room assignment. Each row shows floor/building, a room count and a four-column
 * grid of that floor's rooms, drawn by a new RoomsFeiPeiListInnerAdapter. Tapping the row's
 * select-all mark or the floor title flips the floor's selected flag and passes it to setCheckAll,
 * which sets every room on the floor and posts UPDATE_CLEAN_ROOM_SELECT_EVENT. mFormWhere is set
 * only by the three-argument constructor and decides whether the count text is recolored.
 */
package com.brarenia.xunjiestar.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.commonlibrary.utils.TypedValueUtils;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.decoration.GridSpacingItemDecoration;
import com.brarenia.xunjiestar.fragment.dispatch.CleaningAdjustmentFragment;
import com.brarenia.xunjiestar.model.FloorSortedModel;
import com.brarenia.xunjiestar.utils.Utils;

import java.util.List;

public class RoomsFeiPeiListAdapter extends RecyclerView.Adapter<RoomsFeiPeiListAdapter.MainViewHolder> {

    private List<FloorSortedModel> mData;
    private Context mContext;
    private int spanCount = 4;
    /**
     * Null with the two-argument constructor, which leaves the count in its layout color.
     */
    private String mFormWhere;

    public RoomsFeiPeiListAdapter(Context context, List<FloorSortedModel> data) {
        this.mContext = context;
        this.mData = data;
    }

    public RoomsFeiPeiListAdapter(Context context, List<FloorSortedModel> data, String formWhere) {
        this.mContext = context;
        this.mData = data;
        this.mFormWhere = formWhere;
    }


    @Override
    public RoomsFeiPeiListAdapter.MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 这里注意使用自己布局文件对应的ViewHolder
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_of_room_status_list, parent, false);
        MainViewHolder holder = new MainViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(RoomsFeiPeiListAdapter.MainViewHolder holder, int p) {

        FloorSortedModel bean = mData.get(p);

        // Floor, then 层, then building: floor 3 and building A give 3层/A.
        holder.tv_floor.setText(String.format("%s层/%s", bean.floor, bean.building));
        holder.iv_all_choose.setVisibility(View.VISIBLE);
        holder.tv_room_num.setVisibility(View.VISIBLE);

        if (CleaningAdjustmentFragment.TAG.equals(mFormWhere)) {
            holder.tv_room_num.setTextColor(Utils.getColorId(R.color.color_FF3552E7));
        }

        //数据
        final RoomsFeiPeiListInnerAdapter adapter = new RoomsFeiPeiListInnerAdapter(mContext, bean.roomSortedModel);
        // The count is the size of the floor's room list: 12 rooms give 共12间.
        holder.tv_room_num.setText("共" + (bean == null ? 0 : bean.roomSortedModel.size()) + "间");
        //通过GridLayoutManager类实现的

        holder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, spanCount));

        // Recycled holders keep their decorations, so the spacing is added only once.
        if (holder.recyclerView.getItemDecorationCount() == 0) {
            int spacing = TypedValueUtils.dp2px(8, mContext);
            holder.recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, false));
        }

        holder.recyclerView.setAdapter(adapter);
        // The mark is drawn from the floor's own flag, which this adapter changes only through the
        // two taps below.
        holder.iv_all_choose.setSelected(bean.getSelected());

        // Mark and title share one toggle: a floor whose flag is false becomes true, and every
        // room on it is selected.
        holder.iv_all_choose.setOnClickListener(view -> {
            bean.setSelected(!bean.getSelected());//修改
            view.setSelected(bean.getSelected());//设置图片
            adapter.setCheckAll(bean.getSelected());
        });
        holder.tv_floor.setOnClickListener(view -> {
            bean.setSelected(!bean.getSelected());//修改
            holder.iv_all_choose.setSelected(bean.getSelected());//设置图片
            adapter.setCheckAll(bean.getSelected());
        });

    }

    @Override
    public int getItemCount() {
        // 返回RecyclerView的数据个数
        return mData.size();
    }

    static class MainViewHolder extends RecyclerView.ViewHolder {
        TextView tv_floor;// 声明TextView
        RecyclerView recyclerView;
        ImageView iv_all_choose;
        TextView tv_room_num;

        MainViewHolder(View itemView) {
            // 必须有
            super(itemView);
            // 获取Id
            tv_floor = itemView.findViewById(R.id.tv_floor);
            recyclerView = itemView.findViewById(R.id.rv_room_status_list);
            iv_all_choose = itemView.findViewById(R.id.iv_all_choose);
            tv_room_num = itemView.findViewById(R.id.tv_room_num);


        }


    }
}
