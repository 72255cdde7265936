/*
 * Lists the user's role entries as rows for switching roles. Each row shows the role name, or the
 * post name when the role name is empty. It shows the org name for manager roles and the hotel
 * name otherwise, plus the property ID. A badge marks the currently selected entry. Entries with
 * role type "2" get an extra icon and a smaller top margin, and when such an entry is not in the
 * first row and its used flag is "0", the badge is shown with the text "新" instead. Tapping a row
 * posts its adapter position on the "SWICTCH_ROLE" channel.
 */
package com.brarenia.xunjiestar.adater;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.repository.response.PermissRoleListResp;
import com.brarenia.xunjiestar.utils.funpermission.RolePermissionChecker;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.Objects;

public class SwitchHotelsAndJobsAdapter extends RecyclerView.Adapter<SwitchHotelsAndJobsAdapter.MainViewHolder> {

    private Context mContext;
    private List<PermissRoleListResp> mData;

    public SwitchHotelsAndJobsAdapter(Context context, List<PermissRoleListResp> data) {
        mContext = context;
        mData = data;
    }

    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_switch_hotels, parent ,false);
        return new MainViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MainViewHolder holder, @SuppressLint("RecyclerView") int position) {
        PermissRoleListResp roleListResp = mData.get(position);

        //显示的岗位名称
        if(!TextUtils.isEmpty(roleListResp.getRoleName())){
            holder.tv_room_manager_title.setText(roleListResp.getRoleName());
        }else {
            holder.tv_room_manager_title.setText(roleListResp.getPostName());
        }
        //显示的区域名称
        if(RolePermissionChecker.INSTANCE.isManagerRole(Objects.requireNonNull(roleListResp.getRoleCode()))){
            holder.tv_room_manager_address.setText(roleListResp.getOrgName()) ;
        }else {
            holder.tv_room_manager_address.setText(roleListResp.getHotelName());
        }

        // The badge's text is reset from the layout's original text because a recycled holder may
        // still show "新" from an earlier bind.
        holder.tv_currently_using.setVisibility(roleListResp.isSelected() ? View.VISIBLE : View.GONE);
        holder.tv_currently_using.setText(holder.currentlyUsingText);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the position captured at bind time as an Integer.
                LiveEventBus.get().with("SWICTCH_ROLE" , Integer.class).postValue(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The title's layout params are changed in place; setting them back below makes the new
        // top margin take effect.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.tv_room_manager_title.getLayoutParams();
        if(Objects.equals(roleListResp.getRoleType(), "2")){
            holder.iv_interim.setVisibility(View.VISIBLE);
            layoutParams.topMargin =  mContext.getResources().getDimensionPixelSize(R.dimen.dp_7);
            //临时工 如果不是第一行 临时工需要显示新
            if(position != 0 && Objects.equals(roleListResp.getUsedFlag(), "0")){
                holder.tv_currently_using.setVisibility(View.VISIBLE);
                holder.tv_currently_using.setText("新");
            }
        }else {
            holder.iv_interim.setVisibility(View.GONE);
            layoutParams.topMargin =  mContext.getResources().getDimensionPixelSize(R.dimen.dp_17);
        }

        // Applies the margin chosen in whichever branch ran.
        holder.tv_room_manager_title.setLayoutParams(layoutParams);
        //显示的物业ID
        holder.unit_code.setText(roleListResp.getJjPropertyId());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class MainViewHolder extends RecyclerView.ViewHolder {
        TextView tv_room_manager_title;
        TextView tv_room_manager_address;
        TextView tv_currently_using;
        /**
         * Read once, when the holder is created, before any bind can change the badge text to "新".
         */
        CharSequence currentlyUsingText;
        ImageView iv_interim;
        TextView unit_code;

        MainViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_room_manager_title = itemView.findViewById(R.id.tv_room_manager_title);
            tv_room_manager_address = itemView.findViewById(R.id.tv_room_manager_address);
            tv_currently_using = itemView.findViewById(R.id.tv_currently_using);
            currentlyUsingText = tv_currently_using.getText();
            iv_interim = itemView.findViewById(R.id.iv_interim);
            unit_code = itemView.findViewById(R.id.unit_code);
        }
    }
}
