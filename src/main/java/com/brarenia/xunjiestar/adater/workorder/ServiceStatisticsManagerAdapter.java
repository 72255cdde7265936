/*
 * Binds one row per employee in the service statistics overview: name, allocated count, completed
 * count and a circular progress value taken from the completion-ratio text. The hosting screen
 * sets the selected period with setTime. Tapping a row opens the per-employee statistics details
 * screen through ARouter with the employee's number, name and that period.
 */
package com.brarenia.xunjiestar.adater.workorder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter;
import com.brarenia.xunjiestar.adater.base.BaseViewHolder;
import com.brarenia.xunjiestar.databinding.LayoutItemEmployeeOfServiceStatisticsBinding;
import com.brarenia.xunjiestar.repository.response.workorder.ServiceStatisticsResp;

public class ServiceStatisticsManagerAdapter extends BaseRecyclerViewAdapter<LayoutItemEmployeeOfServiceStatisticsBinding,
        ServiceStatisticsResp, BaseViewHolder<LayoutItemEmployeeOfServiceStatisticsBinding>> {

    /**
     * Period value forwarded on item click. It stays 0 until setTime is called, so it should be
     * set before rows can be tapped.
     */
    private int currentTime = 0;
    public ServiceStatisticsManagerAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected BaseViewHolder<LayoutItemEmployeeOfServiceStatisticsBinding> iCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutItemEmployeeOfServiceStatisticsBinding binding = LayoutItemEmployeeOfServiceStatisticsBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        BaseViewHolder<LayoutItemEmployeeOfServiceStatisticsBinding> viewHolder = new BaseViewHolder<>(binding);

        return viewHolder;
    }

    @Override
    protected void iBindViewHolder(BaseViewHolder<LayoutItemEmployeeOfServiceStatisticsBinding> holder, int position) {
        LayoutItemEmployeeOfServiceStatisticsBinding binding=holder.getBinding();
        ServiceStatisticsResp usefulinfo = mDataList.get(position);

        binding.tvEmployeeName.setText(usefulinfo.getEmployeeName());
        binding.tvDistributionNum.setText(String.valueOf(usefulinfo.getAllocationCount()));
        binding.tvCompletedNum.setText(String.valueOf(usefulinfo.getServiceCount()));
        // The ratio must be an integer with an optional trailing percent sign: stripping "%" from
        // "75%" and parsing gives 75.
        binding.circleProgressView.setProgress(Integer.parseInt(usefulinfo.getAccomplishRatio().replace("%","")));
    }

    @Override
    protected void onItemClickListener(BaseViewHolder<LayoutItemEmployeeOfServiceStatisticsBinding> holder, View view, int position, ServiceStatisticsResp dataProvider) {
        super.onItemClickListener(holder, view, position, dataProvider);

        // Runs after the base class handling. currentTime is read at click time, so a later
        // setTime changes what subsequent taps send without rebinding rows.
        ARouter.getInstance().build("/statistics/ServiceStatisticsDetailsActivity")
                .withString("employeeCode", dataProvider.getEmployeeNum())
                .withString("employeeName", dataProvider.getEmployeeName())
                .withInt("currentTime",currentTime)
                .navigation();

    }
    public void setTime(int time) {
        this.currentTime = time;
    }

}
