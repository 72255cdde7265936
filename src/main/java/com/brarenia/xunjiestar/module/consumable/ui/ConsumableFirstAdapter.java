/*
 * Binds a list of consumable types, one ConsumableListResp per row, through view binding on the
 * project's base adapter. Each row is highlighted when its type is selected, and it shows a badge
 * with the sum of the item counts in that type's list.
 */
package com.brarenia.xunjiestar.module.consumable.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter;
import com.brarenia.xunjiestar.adater.base.BaseViewHolder;
import com.brarenia.xunjiestar.databinding.ItemComFirstBinding;
import com.brarenia.xunjiestar.module.consumable.model.ConsumableItemModel;
import com.brarenia.xunjiestar.module.consumable.model.ConsumableListResp;
import com.brarenia.xunjiestar.utils.StringUtils;

public class ConsumableFirstAdapter extends BaseRecyclerViewAdapter<ItemComFirstBinding, ConsumableListResp, BaseViewHolder<ItemComFirstBinding>> {

    public ConsumableFirstAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder<ItemComFirstBinding> iCreateViewHolder(ViewGroup parent, int viewType) {
        ItemComFirstBinding binding = ItemComFirstBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void iBindViewHolder(BaseViewHolder<ItemComFirstBinding> holder, int position) {
        ConsumableListResp itemModel = mDataList.get(position);
        holder.getBinding().tvTitle.setText(StringUtils.convert(itemModel.getTypeName()));
        // Selected rows get blue text, a white background and a visible marker icon. Other rows
        // get dark text on light grey, with the marker hidden but still taking space.
        holder.getBinding().tvTitle.setTextColor(itemModel.isSelected()?0xFF1677FF:0xFF333333);
        holder.getBinding().getRoot().setBackgroundColor(itemModel.isSelected()?0xFFFFFFFF:0xFFF6F7F7);
        holder.getBinding().ivBumen.setVisibility(itemModel.isSelected()?View.VISIBLE:View.INVISIBLE);
        // Recounts from the item list on every bind instead of using a stored total, so a rebound
        // row reflects counts changed elsewhere. For example, counts 1, 0 and 2 show 3, and a sum
        // of 0 hides the badge.
        int totalNum=0;
        for(ConsumableItemModel item:itemModel.getItemList()) {
            totalNum+=item.getItemNum();
        }
        holder.getBinding().tvNum.setText(String.valueOf(totalNum));
        holder.getBinding().tvNum.setVisibility(totalNum>0?View.VISIBLE:View.INVISIBLE);
        holder.getBinding().getRoot().setSelected(itemModel.isSelected());
    }
}
