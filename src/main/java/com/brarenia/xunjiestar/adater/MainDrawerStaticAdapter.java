/*
 * Fills the drawer's fixed entry grid with one cell per DiamondStatisEnum, using the same
 * entry-cell layout as the main grid and the drawer's more-services list. Each cell gets an icon
 * resolved from the enum's img through Utils.getDrawableId and uses the enum's display name as its
 * title. Any click handling comes from the base adapter.
 */
package com.brarenia.xunjiestar.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter;
import com.brarenia.xunjiestar.adater.base.BaseViewHolder;
import com.brarenia.xunjiestar.constant.DiamondStatisEnum;
import com.brarenia.xunjiestar.databinding.ItemMainManagerGolderAreaBinding;
import com.brarenia.xunjiestar.utils.Utils;

/**
 * 侧滑首页,静态入口
 */
public class MainDrawerStaticAdapter extends BaseRecyclerViewAdapter<ItemMainManagerGolderAreaBinding, DiamondStatisEnum, BaseViewHolder<ItemMainManagerGolderAreaBinding>> {

    public MainDrawerStaticAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder<ItemMainManagerGolderAreaBinding> iCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BaseViewHolder<>(ItemMainManagerGolderAreaBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    protected void iBindViewHolder(BaseViewHolder<ItemMainManagerGolderAreaBinding> holder, int position) {
        ItemMainManagerGolderAreaBinding binding = holder.getBinding();
        // Only the icon and title views are set here, and the layout's nested grid view keeps its
        // default state.
        DiamondStatisEnum aEnum = mDataList.get(position);
        binding.ivImg.setImageDrawable(Utils.getDrawableId(aEnum.getImg()));
        binding.tvTitle.setText(aEnum.getDisplayName());

    }
}
