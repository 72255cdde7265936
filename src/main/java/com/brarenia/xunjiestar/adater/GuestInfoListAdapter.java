/*
 * Lists guests in a RecyclerView, one FdRespDto per row, showing a masked name, a masked phone
 * number and the stay period. Rows inflate layout_item_guest_info, and MainViewHolder caches its
 * three TextViews once so binding does not repeat the view lookups. The list passed in is held by
 * reference, so the row count follows that list's current size.
 */
package com.brarenia.xunjiestar.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.commonlibrary.utils.SensitiveInfoUtils;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.repository.response.FdRespDto;
import com.brarenia.xunjiestar.utils.StringUtils;

import java.util.List;

public class GuestInfoListAdapter extends RecyclerView.Adapter<GuestInfoListAdapter.MainViewHolder> {

    private Context mContext;
    private List<FdRespDto> mData;

    public GuestInfoListAdapter(Context context, List<FdRespDto> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_guest_info, viewGroup, false);
        return new MainViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MainViewHolder viewHolder, int i) {
        FdRespDto fdRespDto = mData.get(i);

        // Name and phone pass through SensitiveInfoUtils masking before display, so the raw values
        // are not put into the views.
        viewHolder.tv_guest_name.setText(SensitiveInfoUtils.maskChineseName(fdRespDto.getBkName()));
        viewHolder.tv_guest_phone.setText(SensitiveInfoUtils.maskPhoneNumber(fdRespDto.getBkMobile()));
        // Stacks the dates on three lines: arrival, then 至, then departure, with each date passed
        // through StringUtils.convert. For example, dates A and B become "A\n至\nB".
        String timeData = String.format("%s\n至\n%s", StringUtils.convert(fdRespDto.getArrDate()), StringUtils.convert(fdRespDto.getDepDate()));
        viewHolder.tv_check_in_out_time.setText(timeData);

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class MainViewHolder extends RecyclerView.ViewHolder {
        TextView tv_guest_name;
        TextView tv_guest_phone;
        TextView tv_check_in_out_time;

        MainViewHolder(View view) {
            super(view);
            tv_guest_name = (TextView) view.findViewById(R.id.tv_guest_name);
            tv_guest_phone = (TextView) view.findViewById(R.id.tv_guest_phone);
            tv_check_in_out_time = (TextView) view.findViewById(R.id.tv_check_in_out_time);
        }
    }
}
