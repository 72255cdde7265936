/*
 * Shows each goods item as a "name*count" label in one list. A single adapter-wide timeout flag
 * switches every row between warning and normal colors, and a tap on any row runs the same shared
 * Runnable.
 */
package com.brarenia.xunjiestar.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter;
import com.brarenia.xunjiestar.adater.base.BaseViewHolder;
import com.brarenia.xunjiestar.adater.workorder.GoodsItemAdapter;
import com.brarenia.xunjiestar.databinding.ItemTakeOrderGoodsBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 抢单的商品清单
 */
public class TakeOrderGoodsAdapter extends BaseRecyclerViewAdapter<ItemTakeOrderGoodsBinding, GoodsItemAdapter.GoodsItem, BaseViewHolder<ItemTakeOrderGoodsBinding>> {

    /**
     * One callback for all rows; it carries no item or position, so the caller cannot tell which
     * row was tapped.
     */
    private Runnable mOnItemClick;
    private boolean isTimeoutWarning = false;

    public TakeOrderGoodsAdapter(Context context) {
        super(context);
    }

    public void setOnGoodsItemClick(Runnable runnable) {
        mOnItemClick = runnable;
    }

    public void setTimeoutWarning(boolean isTimeoutWarning) {
        this.isTimeoutWarning = isTimeoutWarning;
        // The flag changes every row's colors, so the whole list is rebound rather than a single
        // item.
        notifyDataSetChanged();
    }

    @Override
    protected BaseViewHolder<ItemTakeOrderGoodsBinding> iCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTakeOrderGoodsBinding binding = ItemTakeOrderGoodsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void iBindViewHolder(BaseViewHolder<ItemTakeOrderGoodsBinding> viewHolder, int position) {
        GoodsItemAdapter.GoodsItem item = mDataList.get(position);
        // For example, a name "Towel" and count 2 display as "Towel*2".
        viewHolder.getBinding().tvGoods.setText(item.getGoodsName() + "*" + item.getGoodsNum());

        // Both branches set background and text color, so a recycled row never keeps the other
        // style.
        if(isTimeoutWarning) {
            viewHolder.getBinding().tvGoods.setBackgroundResource(R.drawable.shape_33dc3545_r4);
            viewHolder.getBinding().tvGoods.setTextColor(mContext.getResources().getColor(R.color.color_DC3545, null));
        } else {
            viewHolder.getBinding().tvGoods.setBackgroundResource(R.drawable.shape_item_goods);
            viewHolder.getBinding().tvGoods.setTextColor(mContext.getResources().getColor(R.color.color_FF1677FF, null));
        }
        viewHolder.itemView.setOnClickListener(v -> {
            // Reads the field at click time, so a callback set after binding is still used, and a
            // null callback is skipped.
            Runnable onItemClick = mOnItemClick;
            if (onItemClick != null) {
                onItemClick.run();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
