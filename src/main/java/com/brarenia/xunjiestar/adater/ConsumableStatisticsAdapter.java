/*
 * Renders consumable statistics as a flat list in which items of one type follow each other.
 * isHead rows print the type name in the first column, and other rows leave it blank. isTail rows
 * show vBottomAll instead of vBottomContent.
 */
package com.brarenia.xunjiestar.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter;
import com.brarenia.xunjiestar.adater.base.BaseViewHolder;
import com.brarenia.xunjiestar.databinding.ItemConsumableStaticBinding;
import com.brarenia.xunjiestar.module.consumable.model.ConsumableStaticsItem;
import com.brarenia.xunjiestar.utils.StringUtils;

public class ConsumableStatisticsAdapter extends BaseRecyclerViewAdapter<ItemConsumableStaticBinding, ConsumableStaticsItem,
        BaseViewHolder<ItemConsumableStaticBinding>> {

    private int currentTime = 0;

    public ConsumableStatisticsAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    protected BaseViewHolder<ItemConsumableStaticBinding> iCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemConsumableStaticBinding binding = ItemConsumableStaticBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void iBindViewHolder(@NonNull BaseViewHolder<ItemConsumableStaticBinding> holder, int position) {
        ConsumableStaticsItem item = mDataList.get(position);
        ItemConsumableStaticBinding binding = holder.getBinding();
        // The first column is set to "" on non-head rows, which also removes text left by a
        // recycled head row.
        binding.tvFirst.setText(item.isHead() ? StringUtils.convert(item.getTypeName()) : "");
        binding.tvSecond.setText(StringUtils.convert(item.getItemName()));
        binding.tvNum.setText(String.valueOf(item.getItemNum()));
        // Exactly one of the two bottom views is visible. INVISIBLE, unlike GONE, keeps the hidden
        // view's space, so toggling does not shift the surrounding layout.
        binding.vBottomAll.setVisibility(item.isTail() ? View.VISIBLE : View.INVISIBLE);
        binding.vBottomContent.setVisibility(item.isTail() ? View.INVISIBLE : View.VISIBLE);
    }

    public void setTime(int currentTime) {
        this.currentTime = currentTime;
    }
}
