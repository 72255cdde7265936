/*
 * Shows a list of employee names, each with a circular progress view, and opens the cleaning
 * statistics details screen through ARouter when a row is tapped. The data is only a list of
 * names, so the progress value and the navigation target are identical for every row. The list
 * reference passed in is kept, and getItemCount reads its current size.
 */
package com.brarenia.xunjiestar.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.xunjiestar.adater.base.BaseViewHolder;
import com.brarenia.xunjiestar.databinding.LayoutItemEmployeeOfCleanStatisticsBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class CleaningStatisticsEmployeeAdapter extends RecyclerView.Adapter<BaseViewHolder<LayoutItemEmployeeOfCleanStatisticsBinding>> {
    private Context mContext;
    private List<String> mData;

    public CleaningStatisticsEmployeeAdapter(Context mContext, List<String> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public BaseViewHolder<LayoutItemEmployeeOfCleanStatisticsBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutItemEmployeeOfCleanStatisticsBinding binding = LayoutItemEmployeeOfCleanStatisticsBinding.inflate(LayoutInflater.from(parent.getContext()));

        return new BaseViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<LayoutItemEmployeeOfCleanStatisticsBinding> holder, final int position) {
        LayoutItemEmployeeOfCleanStatisticsBinding binding = holder.getBinding();
        binding.tvEmployeeName.setText(mData.get(position));
        // Every row gets the same fixed progress of 22, whatever the name.
        binding.circleProgressView.setProgress (22);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转清洁报表详情页面
                ARouter.getInstance().build("/statistics/CleaningStatisticsDetailsActivity").navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

}
