/*
 * Binds a read-only list of service types, each row showing the type name and its count as text.
 * The adapter keeps no state of its own and adds no click handling, so rows only display what the
 * ServiceTypeModel items in mDataList hold.
 */
package com.brarenia.xunjiestar.adater.workorder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter;
import com.brarenia.xunjiestar.adater.base.BaseViewHolder;
import com.brarenia.xunjiestar.databinding.LayoutItemStatisticsServiceTypeBinding;
import com.brarenia.xunjiestar.model.ServiceTypeModel;

public class ServiceStatisticsTypeAdapter extends BaseRecyclerViewAdapter<LayoutItemStatisticsServiceTypeBinding, ServiceTypeModel, BaseViewHolder<LayoutItemStatisticsServiceTypeBinding>> {

    public ServiceStatisticsTypeAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected BaseViewHolder<LayoutItemStatisticsServiceTypeBinding> iCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutItemStatisticsServiceTypeBinding binding = LayoutItemStatisticsServiceTypeBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        BaseViewHolder<LayoutItemStatisticsServiceTypeBinding> viewHolder = new BaseViewHolder<>(binding);

        return viewHolder;
    }

    @Override
    protected void iBindViewHolder(BaseViewHolder<LayoutItemStatisticsServiceTypeBinding> holder, int position) {
        LayoutItemStatisticsServiceTypeBinding binding = holder.getBinding();
        ServiceTypeModel model = mDataList.get(position);

        binding.tvServiceType.setText(model.getServiceName());
        // String.valueOf makes setText always receive text, so a numeric count is never treated as
        // a string resource id.
        binding.tvServiceNum.setText(String.valueOf(model.getServiceNum()));

    }
}
