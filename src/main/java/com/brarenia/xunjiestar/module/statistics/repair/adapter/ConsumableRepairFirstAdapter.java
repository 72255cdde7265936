/*
 * Binds the first-level list of consumable categories. Each row shows the category name, switches
 * its text color, background and marker according to the category's selected flag, and shows a
 * badge with the number of items in that category whose quantity is above zero.
 */
package com.brarenia.xunjiestar.module.statistics.repair.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter;
import com.brarenia.xunjiestar.adater.base.BaseViewHolder;
import com.brarenia.xunjiestar.databinding.ItemComRepairstFirstBinding;
import com.brarenia.xunjiestar.module.consumable.model.ConsumableItemModel;
import com.brarenia.xunjiestar.module.consumable.model.ConsumableListResp;
import com.brarenia.xunjiestar.utils.StringUtils;

public class ConsumableRepairFirstAdapter extends BaseRecyclerViewAdapter<ItemComRepairstFirstBinding, ConsumableListResp, BaseViewHolder<ItemComRepairstFirstBinding>> {

    public ConsumableRepairFirstAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder<ItemComRepairstFirstBinding> iCreateViewHolder(ViewGroup parent, int viewType) {
        ItemComRepairstFirstBinding binding = ItemComRepairstFirstBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void iBindViewHolder(@NonNull BaseViewHolder<ItemComRepairstFirstBinding> holder, int position) {
        ConsumableListResp consumableListResp = mDataList.get(position);
        // StringUtils.convert runs on the trimmed name, so leading or trailing spaces never reach
        // the title.
        holder.getBinding().tvTitle.setText(StringUtils.convert(consumableListResp.getName().trim()));
        // All three selection styles read the same isSelected flag, so a caller that changes
        // selection must rebind the row for them to stay in step.
        holder.getBinding().tvTitle.setTextColor(consumableListResp.isSelected() ? 0xFF1677FF : 0xFF333333);
        holder.getBinding().getRoot().setBackgroundColor(consumableListResp.isSelected() ? 0xFFFFFFFF : 0xFFF6F7F7);
        holder.getBinding().ivBumen.setVisibility(consumableListResp.isSelected() ? View.VISIBLE : View.INVISIBLE);
        // Counts distinct items with a positive quantity, not the sum of quantities: item numbers
        // 2, 0 and 1 give a badge of 2.
        int count = 0;
        for (ConsumableItemModel model : consumableListResp.getItemList()) {
            if (model.getItemNum() > 0) {
                count++;
            }
        }
        holder.getBinding().tvNum.setText(String.valueOf(count));
        // INVISIBLE rather than GONE keeps the badge's space when the count is 0, so the row
        // layout does not shift.
        holder.getBinding().tvNum.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
