/*
 * Binds a list of ConsumableItemModel rows through view binding, each with plus-one, plus-two and
 * minus buttons that change the count in the model object. After each change it redraws only that
 * row. It then posts a null value on the UPDATE_CONSUMABLE_SELECT_NUM event channel so that
 * listeners on that channel learn a count changed.
 */
package com.brarenia.xunjiestar.module.consumable.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter;
import com.brarenia.xunjiestar.adater.base.BaseViewHolder;
import com.brarenia.xunjiestar.databinding.ItemComSecondBinding;
import com.brarenia.xunjiestar.module.consumable.model.ConsumableItemModel;
import com.brarenia.xunjiestar.utils.StringUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ConsumableSecondAdapter extends BaseRecyclerViewAdapter<ItemComSecondBinding, ConsumableItemModel, BaseViewHolder<ItemComSecondBinding>> {

    public ConsumableSecondAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder<ItemComSecondBinding> iCreateViewHolder(ViewGroup parent, int viewType) {
        ItemComSecondBinding binding = ItemComSecondBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void iBindViewHolder(BaseViewHolder<ItemComSecondBinding> holder, int position) {
        ConsumableItemModel detailModel = mDataList.get(position);
        // A count above zero highlights the title and shows the count and minus icon. At zero both
        // are hidden but keep their space.
        boolean selected=detailModel.getItemNum()>0;
        holder.getBinding().tvTitle.setText(StringUtils.convert(detailModel.getItemName()));
        holder.getBinding().tvTitle.setSelected(selected);
        holder.getBinding().tvTitle.setTextColor(selected?0xFFFFFFFF:0xCC333333);
        holder.getBinding().tvNum.setText(String.valueOf(detailModel.getItemNum()));
        holder.getBinding().tvNum.setVisibility(selected?View.VISIBLE:View.INVISIBLE);
        holder.getBinding().ivMun.setVisibility(selected?View.VISIBLE:View.INVISIBLE);
        // Listeners are replaced on every bind. Each captures this bind's model and position, so a
        // click changes the model last bound to the row.
        holder.getBinding().ivAdd.setOnClickListener(v->{
            detailModel.setItemNum(detailModel.getItemNum()+1);
            notifyItemChanged(position);
            LiveEventBus.get().with("UPDATE_CONSUMABLE_SELECT_NUM").postValue(null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.getBinding().ivAdd2.setOnClickListener(v->{
            // Adds two at once; for example, 3 becomes 5.
            detailModel.setItemNum(detailModel.getItemNum()+2);
            notifyItemChanged(position);
            LiveEventBus.get().with("UPDATE_CONSUMABLE_SELECT_NUM").postValue(null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.getBinding().ivMun.setOnClickListener(v->{
            // Minus does nothing at zero, but the click is still reported to analytics below.
            if (detailModel.getItemNum()>0) {
                detailModel.setItemNum(detailModel.getItemNum()-1);
                notifyItemChanged(position);
                // The event is posted only when a count actually changed.
                LiveEventBus.get().with("UPDATE_CONSUMABLE_SELECT_NUM").postValue(null);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
