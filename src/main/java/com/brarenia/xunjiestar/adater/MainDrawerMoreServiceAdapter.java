/*
 * Fills the drawer's more-services grid with one cell per DiamondMoreServiceEnum, reusing the main
 * entry-cell layout ItemMainManagerGolderAreaBinding. Unlike the nested grid in GoldAreaAdapter,
 * it shows every service with both icon and title. It sets no click behaviour of its own.
 */
package com.brarenia.xunjiestar.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter;
import com.brarenia.xunjiestar.adater.base.BaseViewHolder;
import com.brarenia.xunjiestar.constant.DiamondMoreServiceEnum;
import com.brarenia.xunjiestar.databinding.ItemMainManagerGolderAreaBinding;
import com.brarenia.xunjiestar.utils.Utils;

/**
 * 侧滑首页,更多服务
 */
public class MainDrawerMoreServiceAdapter extends BaseRecyclerViewAdapter<ItemMainManagerGolderAreaBinding, DiamondMoreServiceEnum, BaseViewHolder<ItemMainManagerGolderAreaBinding>> {

    public MainDrawerMoreServiceAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder<ItemMainManagerGolderAreaBinding> iCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BaseViewHolder<>(ItemMainManagerGolderAreaBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }


    @Override
    protected void iBindViewHolder(BaseViewHolder<ItemMainManagerGolderAreaBinding> holder, int position) {
        ItemMainManagerGolderAreaBinding binding = holder.getBinding();
        // The icon comes from the enum's img via Utils.getDrawableId and the title from
        // getDisplayName. The layout's nested rvImg is left untouched.
        DiamondMoreServiceEnum aEnum = mDataList.get(position);
        binding.ivImg.setImageDrawable(Utils.getDrawableId(aEnum.getImg()));
        binding.tvTitle.setText(aEnum.getDisplayName());
    }
}
