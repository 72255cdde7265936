/*
 * Lists rooms that were not cleaned, reusing the clean-details item layout and filling its first
 * panel. Padding, corner radius and border width are converted from dp to pixels once in the
 * constructor and reused for every reason badge. Each bind writes the room and type, an optional
 * reason badge, a completion time and a cleaner line whose name part is drawn in black.
 */
package com.brarenia.xunjiestar.adater;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brarenia.commonlibrary.utils.ScreenUtils;
import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter;
import com.brarenia.xunjiestar.adater.base.BaseViewHolder;
import com.brarenia.xunjiestar.constant.CleaningType;
import com.brarenia.xunjiestar.constant.NotCleaningReasonStatus;
import com.brarenia.xunjiestar.databinding.LayoutItemRoomCleanDetailsOfCleanStatisticsBinding;
import com.brarenia.xunjiestar.repository.request.StatisticsNoCleanResp;
import com.brarenia.xunjiestar.utils.DateUtils;

public class CleaningStatisticsRoomNotCleanDetailsAdapter extends BaseRecyclerViewAdapter<LayoutItemRoomCleanDetailsOfCleanStatisticsBinding,
        StatisticsNoCleanResp, BaseViewHolder<LayoutItemRoomCleanDetailsOfCleanStatisticsBinding>> {
    /**
     * Pixel values set in the constructor: 10 dp horizontal padding, 3 dp vertical padding, 4 dp
     * corner radius and a 1 dp border.
     */
    int leftPad = 0;
    int topPad = 0;
    int radius = 0;
    int borderWidth = 0;

    public CleaningStatisticsRoomNotCleanDetailsAdapter(Context context) {
        super(context);
        // mContext is read from the base class, so these conversions must come after
        // super(context).
        leftPad = ScreenUtils.dpToPx(mContext, 10f);
        topPad = ScreenUtils.dpToPx(mContext, 3f);
        radius = ScreenUtils.dpToPx(mContext, 4f);
        borderWidth = ScreenUtils.dpToPx(mContext, 1f);
    }

    @NonNull
    @Override
    protected BaseViewHolder<LayoutItemRoomCleanDetailsOfCleanStatisticsBinding> iCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutItemRoomCleanDetailsOfCleanStatisticsBinding binding = LayoutItemRoomCleanDetailsOfCleanStatisticsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void iBindViewHolder(@NonNull BaseViewHolder<LayoutItemRoomCleanDetailsOfCleanStatisticsBinding> holder, int position) {
        // Every string getter used below is dereferenced without a null check, so roomPmsFpType,
        // noCleanReason, cleanEndTime and assignorUserName must be non-null.
        StatisticsNoCleanResp item = mDataList.get(position);
        // The type description is looked up from countType but shown only when roomPmsFpType is
        // non-empty. Otherwise empty brackets follow the room number.
        if (!item.getRoomPmsFpType().isEmpty()) {
            holder.getBinding().tvRoomNumber.setText(String.format("%s 【%s】", item.getRoomNo(), CleaningType.Companion.fromCode(item.getCountType()).getDescription()));
        } else {
            holder.getBinding().tvRoomNumber.setText(String.format("%s 【%s】", item.getRoomNo(), ""));
        }
        // The badge is hidden first and shown only when the reason maps to a non-empty
        // description, so a recycled row never keeps an earlier badge.
        holder.getBinding().tvCheckStatus.setVisibility(View.GONE);
        if (!item.getNoCleanReason().isEmpty()) {
            String description = NotCleaningReasonStatus.Companion.fromCode(item.getNoCleanReason()).getDescription();
            // A reason code with no known description keeps the status view hidden.
            if (!TextUtils.isEmpty(description)) {
                holder.getBinding().tvCheckStatus.setVisibility(View.VISIBLE);
                CustomTextView statusView = holder.getBinding().tvCheckStatus
                        .setText(description)
                        .setCusTextColor(Color.parseColor("#ff1677ff"))
                        .setBorderColor(Color.parseColor("#ff1677ff"))
                        .setFillColor(Color.parseColor("#fff0f5ff"))
                        .setBorderWidth(borderWidth)
                        .setCornerRadius(radius);
                statusView.setCusPadding(leftPad, topPad, leftPad, topPad)
                        .updateView();
            }
        }
        // An empty end time shows "--" after the label; otherwise DateUtils formats the raw
        // string.
        if (item.getCleanEndTime().isEmpty()) {
            holder.getBinding().tvCompletionTime.setText("完成时间：--");
        } else {
            String str = "完成时间：" + DateUtils.INSTANCE.formatDate(item.getCleanEndTime());
            holder.getBinding().tvCompletionTime.setText(str);
        }
        StringBuilder tvMessager = new StringBuilder();
        tvMessager.append("清扫人:");
        if (!item.getAssignorUserName().isEmpty()) {
            tvMessager.append(item.getAssignorUserName());
        }
        // The span starts after the four-character label and runs to the end, so a two-character
        // name is colored from index 4 to 6. With no name there is no span and only the label
        // shows.
        SpannableString spannableString = new SpannableString(tvMessager.toString());
        if (!item.getAssignorUserName().isEmpty()) {
            int startIndex = "清扫人:".length();  // "清扫人:" 的长度
            int endIndex = tvMessager.length();   // 总字符数量
            int color = Color.BLACK;  // 设置为黑色
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.getBinding().tvTypeDes.setText(spannableString);
        holder.getBinding().clContent1.setVisibility(View.VISIBLE);
        holder.getBinding().tvDuration.setVisibility(View.GONE);
    }
}
