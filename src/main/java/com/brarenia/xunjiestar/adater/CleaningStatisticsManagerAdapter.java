/*
 * Binds per-employee cleaning statistics to rows showing allocation, cleaned and checked counts
 * plus a completion ring. A tap opens the details screen for that employee. The date filter given
 * through setTime and setDateTime is held in fields and read only when a row is clicked, so
 * changing it after binding still affects the next navigation without a redraw.
 */
package com.brarenia.xunjiestar.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter;
import com.brarenia.xunjiestar.adater.base.BaseViewHolder;
import com.brarenia.xunjiestar.databinding.LayoutItemEmployeeOfCleanStatisticsBinding;
import com.brarenia.xunjiestar.repository.response.StatisticsData;

public class CleaningStatisticsManagerAdapter extends BaseRecyclerViewAdapter<LayoutItemEmployeeOfCleanStatisticsBinding, StatisticsData, BaseViewHolder<LayoutItemEmployeeOfCleanStatisticsBinding>> {
    /**
     * If the setters are never called, the details screen receives 0 and empty strings for these
     * three values.
     */
    private int currentTime = 0;
    private String  startDate = "";
    private String  endDate = "";
    public CleaningStatisticsManagerAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected BaseViewHolder<LayoutItemEmployeeOfCleanStatisticsBinding> iCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutItemEmployeeOfCleanStatisticsBinding binding = LayoutItemEmployeeOfCleanStatisticsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void iBindViewHolder(BaseViewHolder<LayoutItemEmployeeOfCleanStatisticsBinding> holder, final int position) {
        LayoutItemEmployeeOfCleanStatisticsBinding binding = holder.getBinding();
        StatisticsData data = mDataList.get(position);
        binding.tvEmployeeName.setText(data.getEmployeeName());
        binding.tvDistributionNum.setText(String.valueOf(data.getAllocationCount()));
        binding.tvCleanedNum.setText(String.valueOf(data.getCleanCount()));
        binding.tvCompletedNum.setText(String.valueOf(data.getCheckCount()));
        // The ratio arrives as text such as "85%"; removing "%" leaves "85", which becomes
        // progress 85. A value like "85.5%" makes parseInt throw NumberFormatException during
        // bind, and a null ratio throws as well.
        binding.circleProgressView.setProgress(Integer.parseInt(data.getAccomplishRatio().replace("%","")));
    }

    @Override
    protected void onItemClickListener(BaseViewHolder<LayoutItemEmployeeOfCleanStatisticsBinding> holder, View view, int i, StatisticsData data) {
        // The base handling runs first, then navigation passes this row's employee code and name
        // together with the current filter fields.
        super.onItemClickListener(holder, view, i, data);
        ARouter.getInstance().build("/statistics/CleaningStatisticsDetailsActivity")
                .withString("employeeCode",data.getEmployeeCode())
                .withString("employeeName",data.getEmployeeName())
                .withInt("currentTime",currentTime)
                .withString("startDate",startDate)
                .withString("endDate",endDate)
                .navigation();
    }

    /**
     * The value is only stored and no row is rebound, because it is read when an item is clicked.
     */
    public void setTime(int time){
        this.currentTime = time;
    }

    public void setDateTime(String startDate, String endDate){
        this.startDate = startDate;
        this.endDate = endDate;
    }

}
