/*
 * Backs the small nested icon grid inside the more-services cell of GoldAreaAdapter, with one icon
 * per DiamondMoreServiceEnum. Each row inflates ItemGoldMoreBinding and sets only the image, which
 * is resolved from the enum's img through Utils.getDrawableId. No title is shown.
 */
package com.brarenia.xunjiestar.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter;
import com.brarenia.xunjiestar.adater.base.BaseViewHolder;
import com.brarenia.xunjiestar.constant.DiamondMoreServiceEnum;
import com.brarenia.xunjiestar.databinding.ItemGoldMoreBinding;
import com.brarenia.xunjiestar.utils.Utils;

public class GoldAreaMoreServiceAdapter extends BaseRecyclerViewAdapter<ItemGoldMoreBinding, DiamondMoreServiceEnum, BaseViewHolder<ItemGoldMoreBinding>> {
    public GoldAreaMoreServiceAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder<ItemGoldMoreBinding> iCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BaseViewHolder<>(ItemGoldMoreBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }


    @Override
    protected void iBindViewHolder(BaseViewHolder<ItemGoldMoreBinding> holder, int position) {
        ItemGoldMoreBinding binding = holder.getBinding();

        // mDataList holds whatever the owning adapter passed to refreshDataList, which
        // GoldAreaAdapter caps at four items.
        DiamondMoreServiceEnum aEnum = mDataList.get(position);

        binding.itemIvImg.setImageDrawable(Utils.getDrawableId(aEnum.getImg()));

    }
}
