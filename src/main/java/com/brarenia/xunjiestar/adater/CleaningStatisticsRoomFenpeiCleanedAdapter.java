/*
 * Shows one row per date with assigned and cleaned room counts plus a fill-status marker, and
 * opens the per-room detail screen on tap. The host sets empNum through setEmpNum. The click
 * handler falls back to empNum when the item has no employee number, and to
 * LocalRepositoryHelper's hotel number when it has no hotel number.
 */
package com.brarenia.xunjiestar.adater;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter;
import com.brarenia.xunjiestar.adater.base.BaseViewHolder;
import com.brarenia.xunjiestar.databinding.LayoutItemRoomFenpeiCleanedOfCleanStatisticsBinding;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.response.StatisticsDetailDate;

public class CleaningStatisticsRoomFenpeiCleanedAdapter extends BaseRecyclerViewAdapter<LayoutItemRoomFenpeiCleanedOfCleanStatisticsBinding,
        StatisticsDetailDate, BaseViewHolder<LayoutItemRoomFenpeiCleanedOfCleanStatisticsBinding>> {
    /**
     * Fallback employee number for navigation. It stays null until setEmpNum is called, and in
     * that case an item without its own number sends null.
     */
    private String empNum;

    public void setEmpNum(String empNum) {
        this.empNum = empNum;
    }

    public CleaningStatisticsRoomFenpeiCleanedAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    protected BaseViewHolder<LayoutItemRoomFenpeiCleanedOfCleanStatisticsBinding> iCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutItemRoomFenpeiCleanedOfCleanStatisticsBinding binding = LayoutItemRoomFenpeiCleanedOfCleanStatisticsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseViewHolder<>(binding);
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void iBindViewHolder(@NonNull BaseViewHolder<LayoutItemRoomFenpeiCleanedOfCleanStatisticsBinding> holder, int position) {
        StatisticsDetailDate item = mDataList.get(position);
        holder.getBinding().tvDate.setText(item.getDate());
        // Both counts are printed with %d in the default locale, so they must be integer types.
        String tvFenpeiCleanedNum = String.format("分配%d间/已清洁%d间", item.getFpNumber(), item.getCleanNumber());
        holder.getBinding().tvFenpeiCleanedNum.setText(tvFenpeiCleanedNum);
        // fillStatus must be non-null. Only the exact value "0" shows the marker; every other
        // value, including empty, hides it, so recycled rows don't keep it.
        if (!item.getFillStatus().isEmpty() && item.getFillStatus().equals("0")) {
            holder.getBinding().tvIsFillStatus.setVisibility(View.VISIBLE);
        } else {
            holder.getBinding().tvIsFillStatus.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onItemClickListener(BaseViewHolder<LayoutItemRoomFenpeiCleanedOfCleanStatisticsBinding> holder, View view, int position, StatisticsDetailDate item) {
        // The base handler runs first. Then the route is built with employee number, date and
        // hotel number as string extras and navigated to.
        super.onItemClickListener(holder, view, position, item);
        ARouter.getInstance().build("/statistics/CleaningStatisticsDetailsRoomActivity")
                .withString("employeeNum", TextUtils.isEmpty(item.getEmployeeNum()) ? empNum : item.getEmployeeNum())
                .withString("date", item.getDate())
                .withString("hotelNo", TextUtils.isEmpty(item.getHotelNo()) ? LocalRepositoryHelper.getInstance().getHotelNo() : item.getHotelNo())
                .navigation();
    }
}
