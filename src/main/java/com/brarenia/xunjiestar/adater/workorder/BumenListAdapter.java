/*
 * Shows BumenBean entries as rows whose icon, text color and background mark the single selected
 * entry, and moves that selection when a row is tapped. The selection lives in each bean's select
 * flag in mDataList: binding reads it, and a click rewrites it. After a click changes the
 * selection, the list is redrawn and the bean's code is passed to the listener set through
 * setOnBumenItemClickListener.
 */
package com.brarenia.xunjiestar.adater.workorder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter;
import com.brarenia.xunjiestar.adater.base.BaseViewHolder;
import com.brarenia.xunjiestar.databinding.LayoutItemEmployeeBumenBinding;
import com.brarenia.xunjiestar.repository.bean.BumenBean;
import com.brarenia.xunjiestar.utils.Utils;
import com.brarenia.xunjiestar.widget.EmpsDialog2;

public class BumenListAdapter extends BaseRecyclerViewAdapter<LayoutItemEmployeeBumenBinding, BumenBean, BaseViewHolder<LayoutItemEmployeeBumenBinding>> {

    /**
     * Optional; while null, taps still move the selection but nothing is reported.
     */
    private EmpsDialog2.OnBumenItemClickListener onBumenItemClickListener;

    public void setOnBumenItemClickListener(EmpsDialog2.OnBumenItemClickListener onBumenItemClickListener) {
        this.onBumenItemClickListener = onBumenItemClickListener;
    }

    public BumenListAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder<LayoutItemEmployeeBumenBinding> iCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutItemEmployeeBumenBinding binding = LayoutItemEmployeeBumenBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void iBindViewHolder(BaseViewHolder<LayoutItemEmployeeBumenBinding> holder, int position) {
        LayoutItemEmployeeBumenBinding binding = holder.getBinding();
        BumenBean info = mDataList.get(position);
        String name = info.getName();
        binding.tvBumen.setText(name);
        // Both branches set all three properties, so a recycled row never keeps the look of a bean
        // bound to it earlier.
        if (info.isSelect()) {
            binding.ivBumen.setVisibility(View.VISIBLE);
            binding.tvBumen.setTextColor(Utils.getColorId(R.color.color_1677FF));
            binding.getRoot().setBackgroundColor(Utils.getColorId(R.color.white));
        } else {
            binding.ivBumen.setVisibility(View.GONE);
            binding.tvBumen.setTextColor(Utils.getColorId(R.color.color_333333));
            binding.getRoot().setBackgroundColor(Utils.getColorId(R.color.color_FFF6F7F7));
        }
    }

    @Override
    protected void onItemClickListener(BaseViewHolder<LayoutItemEmployeeBumenBinding> holder, View view, int position, BumenBean bean) {
        super.onItemClickListener(holder, view, position, bean);
        // Tapping the row that is already selected does nothing: no redraw and no listener call.
        if (bean.isSelect()) {
            return;
        }
        // Clearing every flag before setting the tapped one keeps at most one bean selected; after
        // tapping position 2, only item 2 shows the icon.
        for (BumenBean mDatum : mDataList) {
            mDatum.setSelect(false);
        }
        bean.setSelect(true);
        // The whole list is redrawn because the position of the previously selected row is not
        // kept.
        notifyDataSetChanged();

        // The listener receives the bean's code, not its name, and runs after the redraw has been
        // requested.
        if (onBumenItemClickListener != null) {
            onBumenItemClickListener.onBumenItemClick(view, position, bean.getCode());
        }

    }
}
