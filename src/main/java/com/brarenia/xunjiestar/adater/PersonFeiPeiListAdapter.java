/*
 * Shows a list of employees (CleanEmployeeFeiPeiResponse rows) with checkboxes, where at most one
 * row is selected at a time, and each row shows counts for the picked display mode. Tapping a row
 * or its checkbox calls updateCheckStatus. That method starts from the row's allocate counts,
 * subtracts rooms already marked selected in allocatedData for an employee with the same name, and
 * stores the result on the tapped row. It clears every other row, redraws the list, and posts the
 * tapped model on LiveEventBus. setAllocatedData and the two display flags do not refresh the
 * list, so set them before setData or before the next redraw.
 */
package com.brarenia.xunjiestar.adater;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.repository.response.CleanAllocationInfo;
import com.brarenia.xunjiestar.repository.response.CleanAllocationResp;
import com.brarenia.xunjiestar.repository.response.CleanEmployeeFeiPeiResponse;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PersonFeiPeiListAdapter extends RecyclerView.Adapter<PersonFeiPeiListAdapter.MainViewHolder> {

    private Context mContext;
    private List<CleanEmployeeFeiPeiResponse> mData;
    /**
     * Room counts are shown by default. When isShowOrderToDoNum is true it takes precedence,
     * whatever this flag holds.
     */
    private boolean mIsShowRoomNum = true;
    /**
     * When true, rows show the pending service task count instead of room counts.
     */
    private boolean isShowOrderToDoNum = false;
    /**
     * May stay null, and then updateCheckStatus subtracts nothing from the allocate counts.
     */
    private ArrayList<CleanAllocationResp> allocatedData;

    public PersonFeiPeiListAdapter(Context mContext, List<CleanEmployeeFeiPeiResponse> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    public void setData(List<CleanEmployeeFeiPeiResponse> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public void setAllocatedData(ArrayList<CleanAllocationResp> allocatedData) {
        this.allocatedData = allocatedData;
    }

    public void setIsShowRoomNum(boolean isShowRoomNum) {
        this.mIsShowRoomNum = isShowRoomNum;
    }

    public void setIsShowOrderToDoNum(boolean isShowOrderToDoNum) {
        this.isShowOrderToDoNum = isShowOrderToDoNum;
    }

    public List<CleanEmployeeFeiPeiResponse> getData() {
        return mData;
    }

    @SuppressLint("ClickableViewAccessibility")
    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_person_room_info, parent, false);

        return new MainViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MainViewHolder holder, int position) {

        CleanEmployeeFeiPeiResponse model = mData.get(position);
        // The name is shown alone when the position is empty, otherwise as "name - position".
        holder.tv_name.setText(model.getAssignorUserName() + (TextUtils.isEmpty(model.getAssignorUserPosition()) ? "" : " - " + model.getAssignorUserPosition()));
        holder.cb_selected.setChecked(model.isSelect());
        // A selected row's checkbox is disabled, so the box itself cannot uncheck it. Selection
        // only moves when another row is tapped.
        holder.cb_selected.setEnabled(!model.isSelect());

        // The "added" text shows only for the selected row. Both display branches below may hide
        // it again.
        holder.tv_add_room.setVisibility(model.isSelect() ? View.VISIBLE : View.GONE);

        // Order-to-do mode replaces the room totals with the service task count and always hides
        // the added-rooms text.
        if (isShowOrderToDoNum) {
            holder.tv_add_room.setVisibility(View.GONE);
            holder.tv_total_room.setText(String.format("共%d个待办客需工单", model.getServiceTaskCount()));
        } else {
            // With room numbers hidden, the three count views are hidden. The name's top and
            // bottom are constrained to the parent (id 0), with no top margin, so it centres
            // vertically in the row.
            if (!mIsShowRoomNum) {
                holder.tv_add_room.setVisibility(View.GONE);
                holder.tv_total_room.setVisibility(View.GONE);
                holder.tv_room_type_num.setVisibility(View.GONE);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.tv_name.getLayoutParams();
                layoutParams.topMargin = 0;
                layoutParams.bottomToBottom = 0;
                layoutParams.topToTop = 0;
                holder.tv_name.setLayoutParams(layoutParams);
            }
            holder.tv_add_room.setText(String.format("新增%d间/", model.getAddNum()));
            // The total is added plus already assigned rooms. For example, addNum 3 and
            // fpRoomCount 5 give "共8间".
            holder.tv_total_room.setText(String.format("共%d间", model.getAddNum() + model.getFpRoomCount()));
            if (model.isSelect()) {
                holder.tv_room_type_num.setVisibility(View.VISIBLE);
                // A null vcRoomCount counts as 0. For example, addVCNum 2 with vcRoomCount null
                // shows "VC 2".
                holder.tv_room_type_num.setText(String.format("VC %d", model.getAddVCNum() + (model.getVcRoomCount() == null ? 0 : model.getVcRoomCount())));
            } else {
                // Unselected rows show the VC label only when vcRoomCount is positive. After any
                // selection change their addVCNum is reset to 0, so the label then shows
                // vcRoomCount alone.
                if (model.getVcRoomCount() != null && model.getVcRoomCount() > 0) {
                    holder.tv_room_type_num.setVisibility(View.VISIBLE);
                    holder.tv_room_type_num.setText(String.format("VC %d", model.getAddVCNum() + model.getVcRoomCount()));
                } else {
                    holder.tv_room_type_num.setVisibility(View.GONE);
                }
            }
        }

        holder.cb_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When a tap on an unselected row leaves the box checked, the box is disabled at
                // once, so a quick second tap cannot uncheck it before the redraw.
                if (!model.isSelect()) {
                    if (holder.cb_selected.isChecked()) {
                        holder.cb_selected.setEnabled(false);
                    }
                }
                updateCheckStatus(model);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // A tap anywhere on the row takes the same path as the checkbox.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!model.isSelect()) {
                    if (holder.cb_selected.isChecked()) {
                        holder.cb_selected.setEnabled(false);
                    }
                }
                updateCheckStatus(model);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Does nothing for a row that is already selected, so no event is posted for it. Otherwise the
     * tapped row becomes the only selected row, with its add counts reduced by rooms already
     * picked for that employee.
     */
    private void updateCheckStatus(CleanEmployeeFeiPeiResponse data) {
        int addVCNum = data.getAllocateVCNum();
        int addNum = data.getAllocatindNum();
        if (data.isSelect()) {
            return;
        }
        // Every allocation entry whose employee name equals this row's assignor user name is
        // counted. Each selected room in it lowers addNum by one, and each selected "VC" room also
        // lowers addVCNum. For example, allocate counts 4 and 2, with three selected rooms of
        // which one is VC, give addNum 1 and addVCNum 1.
        if (allocatedData != null) {
            for (CleanAllocationResp allocation:allocatedData) {
                if (Objects.equals(allocation.getEmployeeName(), data.getAssignorUserName())) {
                    if (allocation.getCleanAllocationInfos() != null) {
                        for (CleanAllocationInfo roomInfo:allocation.getCleanAllocationInfos()) {
                            if (roomInfo.getSelected()) {
                                addNum--;
                                if (Objects.equals(roomInfo.getRoomStatus(),"VC")) {
                                    addVCNum--;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Rows are matched by id when the tapped row has one, otherwise by a non-empty
        // assignorUser. A matched row is toggled to selected and given the computed counts, and
        // every other row is deselected with zero counts. If both keys are missing, no row matches
        // and all are cleared.
        for (CleanEmployeeFeiPeiResponse model : mData) {
            if (data.getId()!=null){
                if (Objects.equals(model.getId(), data.getId())) {
                    model.setSelect(!model.isSelect());
                    model.setAddNum(addNum);
                    model.setAddVCNum(addVCNum);
                }else {
                    model.setSelect(false);
                    model.setAddNum(0);
                    model.setAddVCNum(0);
                }
            }else {
                if (!TextUtils.isEmpty(data.getAssignorUser())&&data.getAssignorUser().equals(model.getAssignorUser())){
                    model.setSelect(!model.isSelect());
                    model.setAddNum(addNum);
                    model.setAddVCNum(addVCNum);
                }else {
                    model.setSelect(false);
                    model.setAddNum(0);
                    model.setAddVCNum(0);
                }
            }
        }
        notifyDataSetChanged();
        // Posts the tapped model under this event key after the list is updated, so a receiver
        // sees its new selection and counts when the model belongs to mData.
        LiveEventBus.get().with("UPDATE_EMP_DIALOG_SELECT_EVENT", CleanEmployeeFeiPeiResponse.class).postValue(data);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty instead of failing.
        return mData == null ? 0 : mData.size();
    }

    static class MainViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        CheckBox cb_selected;
        TextView tv_add_room;
        TextView tv_total_room;
        TextView tv_room_type_num;

        MainViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            cb_selected = itemView.findViewById(R.id.cb_selected);
            tv_add_room = itemView.findViewById(R.id.tv_add_room);
            tv_total_room = itemView.findViewById(R.id.tv_total_room);
            tv_room_type_num = itemView.findViewById(R.id.tv_room_type_num);
        }
    }

}
