/*
 * Lists cleaning allocations by employee. Each row shows the employee name, the allocated room
 * count and a nested four-column grid of that employee's rooms, drawn by a new
 * CleanAllocationInnerAdapter. Tapping the row's select-all mark or the name toggles the row's
 * selected flag and pushes it down through setCheckAll, which sets every room in the row and
 * notifies listeners.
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
import com.brarenia.xunjiestar.repository.response.CleanAllocationResp;
import com.brarenia.xunjiestar.utils.Utils;

import java.util.List;

public class CleanAllocationListAdapter extends RecyclerView.Adapter<CleanAllocationListAdapter.MainViewHolder> {

    private List<CleanAllocationResp> mData;
    private Context mContext;
    private int spanCount = 4;
    private String mFormWhere;

    public CleanAllocationListAdapter(Context context, List<CleanAllocationResp> data) {
        this.mContext = context;
        this.mData = data;

    }


    @Override
    public CleanAllocationListAdapter.MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 这里注意使用自己布局文件对应的ViewHolder
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_of_clean_allocation_list, parent, false);
        MainViewHolder holder = new MainViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(CleanAllocationListAdapter.MainViewHolder holder, int p) {

        CleanAllocationResp bean = mData.get(p);

        holder.tv_floor.setText(bean.getEmployeeName());
        holder.iv_all_choose.setVisibility(View.VISIBLE);
        holder.tv_room_num.setVisibility(View.VISIBLE);

        // equals is called on the constant, so a null mFormWhere just skips the recolor.
        if (CleaningAdjustmentFragment.TAG.equals(mFormWhere)) {
            holder.tv_room_num.setTextColor(Utils.getColorId(R.color.color_FF3552E7));
        }

        //数据
        final CleanAllocationInnerAdapter adapter = new CleanAllocationInnerAdapter(mContext, bean.getCleanAllocationInfos());
        // The count is the value from getFpCount, not the size of the inner room list; 5 gives
        // 共5间.
        holder.tv_room_num.setText("共" + bean.getFpCount() + "间");
        //通过GridLayoutManager类实现的

        holder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, spanCount));

        // Recycled holders keep their decorations, so the 8dp spacing is added only once; adding
        // it on every bind would stack the gaps.
        if (holder.recyclerView.getItemDecorationCount() == 0) {
            int spacing = TypedValueUtils.dp2px(8, mContext);
            holder.recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, false));
        }

        // A new inner adapter is made on every bind, and the listeners below capture that
        // instance, so select-all always reaches the grid now shown.
        holder.recyclerView.setAdapter(adapter);
        holder.iv_all_choose.setSelected(bean.getSelected());

        // Mark and name share one toggle: a row whose flag is false becomes true, and every room
        // in its grid is set to true.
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
