/*
 * Binds one row per day in an employee's completed-service history, showing the date text and the
 * number of completed services. Items do not carry the employee number. The screen supplies it
 * once through setEmployeeNum, and a row tap combines it with that row's date to open the per-day
 * service details list via ARouter.
 */
package com.brarenia.xunjiestar.adater.workorder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter;
import com.brarenia.xunjiestar.adater.base.BaseViewHolder;
import com.brarenia.xunjiestar.databinding.LayoutItemStatisticsServicedNumBinding;
import com.brarenia.xunjiestar.model.ServiceNumModel;

public class ServiceStatisticsServicedNumAdapter extends BaseRecyclerViewAdapter<LayoutItemStatisticsServicedNumBinding,
        ServiceNumModel, BaseViewHolder<LayoutItemStatisticsServicedNumBinding>> {
    /**
     * Shared by all rows. It is null until setEmployeeNum is called, and taps before that pass
     * null as the employee number.
     */
    private String employeeNum;

    public ServiceStatisticsServicedNumAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected BaseViewHolder<LayoutItemStatisticsServicedNumBinding> iCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutItemStatisticsServicedNumBinding binding = LayoutItemStatisticsServicedNumBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        BaseViewHolder<LayoutItemStatisticsServicedNumBinding> viewHolder = new BaseViewHolder<>(binding);

        return viewHolder;
    }

    @Override
    protected void iBindViewHolder(BaseViewHolder<LayoutItemStatisticsServicedNumBinding> holder, int position) {
        ServiceNumModel model = mDataList.get(position);

        holder.getBinding().tvDate.setText(model.getDate());
        // The count is formatted with %d, so 3 gives "完成服务 3 次" (completed 3 services).
        holder.getBinding().tvServicedNum.setText(String.format("完成服务 %d 次", model.getServicedNum()));
    }

    @Override
    protected void onItemClickListener(BaseViewHolder<LayoutItemStatisticsServicedNumBinding> holder, View view, int position, ServiceNumModel dataProvider) {
        super.onItemClickListener(holder, view, position, dataProvider);
        // 跳转到服务统计详情内页
        ARouter.getInstance().build("/statistics/ServiceStatisticsDetailsListActivity")
                .withString("employeeNum", employeeNum)
                .withString("date", dataProvider.getDate())
                .navigation();
    }

    public void setEmployeeNum(String employeeNum) {
        this.employeeNum = employeeNum;
    }
}
