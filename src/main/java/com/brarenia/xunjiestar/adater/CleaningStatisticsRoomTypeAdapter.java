/*
 * Shows per-room-type cleaning counts, one row each. Most fields are shown as returned. Theme and
 * flatlet counts are summed into single columns, and the big-clean and hourly counts show "0" when
 * empty. A host-set flag controls whether the check-completed column is visible in every row.
 */
package com.brarenia.xunjiestar.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter;
import com.brarenia.xunjiestar.adater.base.BaseViewHolder;
import com.brarenia.xunjiestar.databinding.LayoutItemRoomTypeOfCleanStatisticsBinding;
import com.brarenia.xunjiestar.repository.response.StatisticsDetailClean;
import com.brarenia.xunjiestar.utils.Utils;

public class CleaningStatisticsRoomTypeAdapter extends BaseRecyclerViewAdapter<LayoutItemRoomTypeOfCleanStatisticsBinding,
        StatisticsDetailClean, BaseViewHolder<LayoutItemRoomTypeOfCleanStatisticsBinding>> {

    /**
     * One flag covers all rows. setCheckRoomCompletedVisible stores it and calls
     * notifyDataSetChanged, so every visible row rebinds with the new visibility.
     */
    private boolean mIsCheckRoomCompletedVisible = false;

    public CleaningStatisticsRoomTypeAdapter(Context context) {
        super(context);
    }

    public void setCheckRoomCompletedVisible(boolean visible) {
        this.mIsCheckRoomCompletedVisible = visible;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    protected BaseViewHolder<LayoutItemRoomTypeOfCleanStatisticsBinding> iCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutItemRoomTypeOfCleanStatisticsBinding binding = LayoutItemRoomTypeOfCleanStatisticsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void iBindViewHolder(@NonNull BaseViewHolder<LayoutItemRoomTypeOfCleanStatisticsBinding> holder, int position) {
        LayoutItemRoomTypeOfCleanStatisticsBinding binding = holder.getBinding();
        StatisticsDetailClean item = mDataList.get(position);
        // Set on each bind because holders are recycled and the flag may have changed since a
        // holder was last bound.
        binding.tvCheckRoomCompletedNum.setVisibility(mIsCheckRoomCompletedVisible ? View.VISIBLE : View.GONE);
        binding.tvRoomTypeName.setText(item.getRoomTypeName());
        binding.tvCheckoutNum.setText(String.valueOf(item.getCheckOutCleanCount()));
        binding.tvRoomEmpty.setText(String.valueOf(item.getEmptyCleanCount()));
        binding.tvOccupiedNum.setText(String.valueOf(item.getLiveInCleanCount()));
        binding.tvCompletionRate.setText(String.valueOf(item.getAllRoomTypeCount()));
        // Each count passes through Utils.getSafeInt before adding, and the two sums show as one
        // number; for example, theme 3 and flatlet 2 show 5.
        int themeTClean = Utils.getSafeInt(item.getThemeTCleanCount());
        int flatletTClean = Utils.getSafeInt(item.getFlatletTCleanCount());
        binding.tvThemeRoomDistributionNum.setText(String.valueOf(themeTClean + flatletTClean));

        int themeZClean = Utils.getSafeInt(item.getThemeZCleanCount());
        int flatletZClean = Utils.getSafeInt(item.getFlatletZCleanCount());
        binding.tvThemeRoomCompletedNum.setText(String.valueOf(flatletZClean + themeZClean));

        binding.tvCheckRoomCompletedNum.setText(String.valueOf(item.getCheckCount()));
        // bigCleanCount and hourCleanCount are strings that must be non-null. An empty value shows
        // "0", and any other value is shown as it is.
        if (!item.getBigCleanCount().isEmpty()) {
            binding.tvBigCleanNum.setText(String.valueOf(item.getBigCleanCount()));
        } else {
            binding.tvBigCleanNum.setText("0");
        }

        if (!item.getHourCleanCount().isEmpty()) {
            binding.tvMidpointNum.setText(String.valueOf(item.getHourCleanCount()));
        } else {
            binding.tvMidpointNum.setText("0");
        }
    }

    private boolean isEmptyOrNull(String s) {
        return s == null || s.trim().isEmpty();
    }
}
