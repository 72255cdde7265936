/*
 * Renders one row of a room's status change log. Each row shows who made the change, the remark
 * with any reason, the old and new status, and the time. Each status gets a grey label prefix and
 * a black value. Status values that already contain Chinese characters are shown as they are.
 * Others are passed through RoomStatusUtils.getRoomStatusStr first. The creation time is shown as
 * hours and minutes only.
 */
package com.brarenia.xunjiestar.adater;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter;
import com.brarenia.xunjiestar.adater.base.BaseViewHolder;
import com.brarenia.xunjiestar.databinding.ItemOfRoomLogListBinding;
import com.brarenia.xunjiestar.repository.response.RoomStatusLogResp;
import com.brarenia.xunjiestar.utils.DateUtils;
import com.brarenia.xunjiestar.utils.RoomStatusUtils;

public class RoomStatusLogAdapter extends BaseRecyclerViewAdapter<ItemOfRoomLogListBinding, RoomStatusLogResp, BaseViewHolder<ItemOfRoomLogListBinding>> {

    public RoomStatusLogAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder<ItemOfRoomLogListBinding> iCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOfRoomLogListBinding binding = ItemOfRoomLogListBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void iBindViewHolder(@NonNull BaseViewHolder<ItemOfRoomLogListBinding> holder, int position) {
        ItemOfRoomLogListBinding binding = holder.getBinding();
        RoomStatusLogResp data = mDataList.get(position);
        binding.tvEmployeeName.setText(data.getCreateUserName());
        // With no reason name only the remark is shown. Otherwise the reason follows in brackets,
        // as in "remark[reason]".
        if (TextUtils.isEmpty(data.getReasonName())) {
            binding.tvReason.setText(data.getRemark());
        } else {
            binding.tvReason.setText(data.getRemark() + "[" + data.getReasonName() + "]");
        }

        // Values that already contain Chinese characters are treated as display text. Anything
        // else is treated as a status code and converted.
        String oldSta = RoomStatusUtils.containsChineseCharacters(data.getOldSta()) ? data.getOldSta() : RoomStatusUtils.getRoomStatusStr(data.getOldSta());
        SpannableString spanBefore = new SpannableString("原值:" + oldSta);
        // The label covers characters 0 to 3 and is grey. The value runs from 3 to the end of the
        // text and is black. The same split is applied to the "改为:" line below.
        spanBefore.setSpan(new ForegroundColorSpan(Color.GRAY), 0, "原值:".length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanBefore.setSpan(new ForegroundColorSpan(Color.BLACK), "原值:".length(), spanBefore.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvRoomStatusBefore.setText(spanBefore);

        String newSta = RoomStatusUtils.containsChineseCharacters(data.getNewSta()) ? data.getNewSta() : RoomStatusUtils.getRoomStatusStr(data.getNewSta());
        SpannableString spanAfter = new SpannableString("改为:" + newSta);
        spanAfter.setSpan(new ForegroundColorSpan(Color.GRAY), 0, "改为:".length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanAfter.setSpan(new ForegroundColorSpan(Color.BLACK), "改为:".length(), spanAfter.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvRoomStatusAfter.setText(spanAfter);

        // The raw creation time first goes through DateUtils.processTime, and that result is
        // reduced to hours and minutes.
        binding.tvTime.setText(DateUtils.INSTANCE.getHoursAndMinutes(DateUtils.INSTANCE.processTime(data.getCreateTime())));
    }


}
