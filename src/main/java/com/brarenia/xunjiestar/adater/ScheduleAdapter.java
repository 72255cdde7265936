/*
 * Shows one row per employee with three shift slots (morning, noon, night), and each slot is
 * visible only while its shift string on the response object is non-empty. Tapping a slot title
 * fills in that shift, marks the employee selected and posts an "ADD" event on that shift's
 * channel. Tapping the visible slot clears the shift and posts a "DEC" event, and the employee is
 * deselected once all three shifts are empty. Tapping the name toggles selection. All of this
 * state lives on the objects in the shared list, which getSelectedEmployeeList and
 * getAssignorUserList later read to build the result.
 */
package com.brarenia.xunjiestar.adater;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.repository.bean.AssignorUserBean;
import com.brarenia.xunjiestar.repository.response.CleanHistoryEmployeeResponse;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ScheduleViewHolder> {

    private Context context;
    /**
     * Kept by reference, so every shift and selection change made by the row listeners is written
     * into the caller's objects.
     */
    private List<CleanHistoryEmployeeResponse> scheduleList;
    /**
     * Applied on every bind to the name and to all six shift views; false leaves rows showing
     * their data but not reacting to taps.
     */
    private boolean enableClick;

    public ScheduleAdapter(Context context, List<CleanHistoryEmployeeResponse> scheduleList , Boolean enableClick) {
        this.context = context;
        this.scheduleList = scheduleList;
        this.enableClick = enableClick;
    }

    @NonNull
    @Override
    public ScheduleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so layout params resolve.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_schedule_shift, parent, false);
        return new ScheduleViewHolder(view);
    }

    /**
     * 早中晚班次都为空时，将该员工置为未选中
     */
    private void reSetSelectStatus(CleanHistoryEmployeeResponse cleanEmployeeResponse, int position){
        // Clears selection only when all three shifts are empty; for example, morning "" with noon
        // "noon" keeps the employee selected. notifyItemChanged rebinds the row so the name's
        // selected state matches.
        if(TextUtils.isEmpty(cleanEmployeeResponse.getBcMorning())
                && TextUtils.isEmpty(cleanEmployeeResponse.getBcNoon())
                && TextUtils.isEmpty(cleanEmployeeResponse.getBcNight())){
            cleanEmployeeResponse.setSelected(false);
            notifyItemChanged(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ScheduleViewHolder holder, int position) {
        // Visibility, selection and enabled state are all rebuilt from this object on each bind,
        // so a recycled holder never keeps another employee's state.
        CleanHistoryEmployeeResponse cleanEmployeeResponse = scheduleList.get(position);
        String assignorUserName = cleanEmployeeResponse.getAssignorUserName();
        holder.tv_employee_name.setText(assignorUserName);
        // INVISIBLE rather than GONE keeps the slot's space in the layout when its shift is empty.
        holder.cl_morning.setVisibility(TextUtils.isEmpty(cleanEmployeeResponse.getBcMorning()) ? View.INVISIBLE : View.VISIBLE);
        holder.cl_afternoon.setVisibility(TextUtils.isEmpty(cleanEmployeeResponse.getBcNoon()) ? View.INVISIBLE : View.VISIBLE);
        holder.cl_night.setVisibility(TextUtils.isEmpty(cleanEmployeeResponse.getBcNight()) ? View.INVISIBLE : View.VISIBLE);
        // Drives the name's selected drawable state from the model flag.
        holder.tv_employee_name.setSelected(cleanEmployeeResponse.isSelected());

        holder.tv_employee_name.setEnabled(enableClick);
        holder.cl_morning.setEnabled(enableClick);
        holder.cl_afternoon.setEnabled(enableClick);
        holder.cl_night.setEnabled(enableClick);
        holder.tv_morning_shift_title.setEnabled(enableClick);
        holder.tv_afternoon_shift_title.setEnabled(enableClick);
        holder.tv_night_shift_title.setEnabled(enableClick);

        holder.tv_employee_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //排班弹窗员工选择后的点击事件
                cleanEmployeeResponse.setSelected(!cleanEmployeeResponse.isSelected());
                // Updates the view directly instead of rebinding, so only the name's look changes
                // and the shift slots stay as they are.
                v.setSelected(cleanEmployeeResponse.isSelected());

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //早班的减号
        holder.cl_morning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden at once for feedback; the empty shift string set next keeps it hidden on
                // later binds.
                v.setVisibility(View.INVISIBLE);
                // An empty string marks the shift as unset; TextUtils.isEmpty treats it the same
                // as null everywhere in this adapter.
                cleanEmployeeResponse.setBcMorning("");
                //如果早中晚都没有显示，那么该员工置为未选中
                reSetSelectStatus(cleanEmployeeResponse, position);

                //发通知减1
                LiveEventBus.get().with("BANCI_MORNING_NUM_DEC").postValue(null);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //早班的加号
        holder.tv_morning_shift_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.cl_morning.setVisibility(View.VISIBLE);
                // This string is the value getAssignorUserList copies into the employee's shifts
                // list.
                cleanEmployeeResponse.setBcMorning("morning");
                // Adding any shift always selects the employee, even one deselected by a name tap.
                cleanEmployeeResponse.setSelected(true);
                // Rebinds the row so the name shows the new selected state.
                notifyItemChanged(position);

                //发通知加1
                LiveEventBus.get().with("BANCI_MORNING_NUM_ADD").postValue(null);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //中班的减号
        holder.cl_afternoon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setVisibility(View.INVISIBLE);
                cleanEmployeeResponse.setBcNoon("");
                //如果早中晚都没有显示，那么该员工置为未选中
                reSetSelectStatus(cleanEmployeeResponse, position);

                //发通知减1
                LiveEventBus.get().with("BANCI_NOON_NUM_DEC").postValue(null);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //中班的加号
        holder.tv_afternoon_shift_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.cl_afternoon.setVisibility(View.VISIBLE);
                // Stored as "noon" for the middle slot, though its views are named afternoon.
                cleanEmployeeResponse.setBcNoon("noon");
                cleanEmployeeResponse.setSelected(true);
                notifyItemChanged(position);

                //发通知加1
                LiveEventBus.get().with("BANCI_NOON_NUM_ADD").postValue(null);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //晚班的减号
        holder.cl_night.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setVisibility(View.INVISIBLE);
                cleanEmployeeResponse.setBcNight("");
                //如果早中晚都没有显示，那么该员工置为未选中
                reSetSelectStatus(cleanEmployeeResponse, position);

                //发通知减1
                LiveEventBus.get().with("BANCI_NIGHT_NUM_DEC").postValue(null);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //晚班的加号
        holder.tv_night_shift_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.cl_night.setVisibility(View.VISIBLE);
                // Same add flow as morning: show, store, select, rebind, then post the ADD event.
                cleanEmployeeResponse.setBcNight("night");
                cleanEmployeeResponse.setSelected(true);
                notifyItemChanged(position);

                //发通知加1
                LiveEventBus.get().with("BANCI_NIGHT_NUM_ADD").postValue(null);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 获取最终选中的员工
     */
    public List<AssignorUserBean> getAssignorUserList(){
        // Builds one bean per selected employee, with shifts in fixed order morning, noon, night.
        // For example, morning "morning", noon "", night "night" gives ["morning", "night"]. An
        // employee selected only by a name tap gets an empty shifts list.
        List<AssignorUserBean> beanList = new ArrayList<>();
        List<CleanHistoryEmployeeResponse> selectedList = getSelectedEmployeeList();
        for (CleanHistoryEmployeeResponse employeeResponse : selectedList) {
            ArrayList<String> shifts =  new ArrayList<>();
            if(!TextUtils.isEmpty(employeeResponse.getBcMorning())){
                shifts.add(employeeResponse.getBcMorning());
            }
            if(!TextUtils.isEmpty(employeeResponse.getBcNoon())){
                shifts.add(employeeResponse.getBcNoon());
            }
            if(!TextUtils.isEmpty(employeeResponse.getBcNight())){
                shifts.add(employeeResponse.getBcNight());
            }
            AssignorUserBean assignorUserBean = new AssignorUserBean(employeeResponse.getAssignorUserName() ,
                    employeeResponse.getAssignorUser(),
                    shifts,
                    employeeResponse.getAssignorUserRole());
            beanList.add(assignorUserBean);
        }
        return beanList;
    }

    /**
     * 是否有选择员工
     */
    public boolean isSelectedEmployee(){
        // True when at least one row is selected, whether or not it has any shift, because beans
        // are built for every selected employee.
        List<AssignorUserBean> beanList =getAssignorUserList();
        if(beanList.isEmpty()){
            return false;
        }else {
            return true;
        }
    }

    /**
     * Filters the shared list in display order; the objects returned are the same ones the adapter
     * edits.
     */
    public List<CleanHistoryEmployeeResponse> getSelectedEmployeeList(){
        List<CleanHistoryEmployeeResponse> cleanHistoryEmployeeResponseList = new ArrayList<>();
        for (CleanHistoryEmployeeResponse scheduleResponse : scheduleList) {
            if(scheduleResponse.isSelected()){
                cleanHistoryEmployeeResponseList.add(scheduleResponse);
            }
        }
        return cleanHistoryEmployeeResponseList;
    }

    @Override
    public int getItemCount() {
        return scheduleList.size();
    }

    /**
     * Looks up the row's views once so binds don't repeat findViewById.
     */
    static class ScheduleViewHolder extends RecyclerView.ViewHolder {
        TextView tv_employee_name;
        TextView tv_morning_shift_title;
        TextView tv_afternoon_shift_title;
        TextView tv_night_shift_title;

        ConstraintLayout cl_morning;
        ConstraintLayout cl_afternoon;
        ConstraintLayout cl_night;

        ScheduleViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_employee_name = itemView.findViewById(R.id.tv_employee_name);
            tv_morning_shift_title = itemView.findViewById(R.id.tv_morning_shift_title);
            tv_afternoon_shift_title = itemView.findViewById(R.id.tv_afternoon_shift_title);
            tv_night_shift_title = itemView.findViewById(R.id.tv_night_shift_title);

            cl_morning = itemView.findViewById(R.id.cl_morning);
            cl_afternoon = itemView.findViewById(R.id.cl_afternoon);
            cl_night = itemView.findViewById(R.id.cl_night);
        }
    }
}
