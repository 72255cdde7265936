/*
 * Shows one room's status log for a single day. initDate reads the parcelled room from the
 * arguments and asks HouseStatusVM for today's log. initView binds the date label, the
 * bottom-sheet date picker and the list, and initLiveData pushes each loaded log list into the
 * adapter and toggles the loading indicator. Confirming a day in the sheet re-queries the view
 * model for the same room, and the result comes back through the same observer. currentDate and
 * currentDate2 hold the shown and request forms of the chosen day and are shared by the start-up
 * query and the picker.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui.log;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aigestudio.wheelpicker.widgets.WheelDatePicker;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.base.ibase.IPresenter;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.RoomStatusLogAdapter;
import com.brarenia.xunjiestar.databinding.FragmentRoomLogBinding;
import com.brarenia.xunjiestar.databinding.LayoutPopDatePickerBinding;
import com.brarenia.xunjiestar.module.roomstatus.vm.HouseStatusVM;
import com.brarenia.xunjiestar.repository.response.RoomInfoResp;
import com.brarenia.xunjiestar.utils.DateUtils;
import com.brarenia.xunjiestar.utils.ViewUtils;
import com.brarenia.xunjiestar.widget.JToast;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class RoomStatusLogFragment extends BaseNormalFragment {

    private static final String TAG = "RoomStatusLogFragment";
    private RoomStatusLogAdapter mAdapter;
    private BottomSheetDialog dialog;
    /**
     * Day last chosen on the wheel; reset to now each time the sheet opens and compared against
     * the opening moment on confirm.
     */
    private Date mSelectDate;
    private RoomInfoResp roomInfo;
    private String mRoomNo;
    /**
     * Display form of the chosen day as written to textDate; the picker listener formats it with
     * the yyyy年MM月dd日 pattern, and DateUtils turns it into currentDate2.
     */
    private String currentDate;
    /**
     * Request form of the day passed to getRoomStatusLog, taken from getTodayDate2 at start and
     * from getCurrentDate2(currentDate) after a confirm.
     */
    private String currentDate2;
    private FragmentRoomLogBinding binding;
    /**
     * Built directly with each fragment instance, so a new fragment starts with empty LiveData and
     * its own query.
     */
    private HouseStatusVM vm = new HouseStatusVM();

    /**
     * Stores the room under "roomInfo", the same key initDate reads back; if the room is null,
     * initDate runs no first query.
     */
    public static RoomStatusLogFragment newInstance(RoomInfoResp roomInfoResp) {
        Bundle args = new Bundle();
        RoomStatusLogFragment fragment = new RoomStatusLogFragment();
        args.putParcelable("roomInfo", roomInfoResp);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_room_log;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentRoomLogBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initDate sets currentDate before initView writes it to textDate, and
        // initView creates mAdapter before the observer can call refreshDataList. If the query
        // started in initDate finishes first, LiveData delivers its latest value once the observer
        // attaches.
        initDate();
        initView();
        initLiveData();
    }

    private void initLiveData() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed and a recreated
        // view receives the latest list again.
        vm.roomStatusLogRespLiveData.observe(getViewLifecycleOwner(), roomStatusLogResps -> mAdapter.refreshDataList(roomStatusLogResps));
        vm.showLoading.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showLoading();
                }else {
                    hideLoading();
                }
            }
        });
    }

    @Override
    public IPresenter onBindPresenter() {
        return null;
    }

    private void initView() {
        binding.textDate.setText(currentDate);
        binding.textDate.setOnClickListener(v -> {
            // A new sheet and picker binding are built on every tap, so the wheel opens on today
            // rather than on the last confirmed day.
            dialog = new BottomSheetDialog(requireActivity(), R.style.BottomSheetDialog);
            LayoutPopDatePickerBinding binding = LayoutPopDatePickerBinding.inflate(LayoutInflater.from(getContext()));
            dialog.setContentView(binding.getRoot());
            ViewUtils.setWhiteNavigationBar(dialog);
            // Makes the sheet container transparent so that only the picker layout's own
            // background shows.
            View bottomSheet = dialog.getWindow().findViewById(com.blankj.utilcode.R.id.design_bottom_sheet);
            bottomSheet.setBackgroundColor(Color.TRANSPARENT);

            WheelDatePicker wheelDatePicker = binding.wheelDatePicker;

            // Resets both selection fields to today, so confirming without moving the wheel
            // reloads today.
            mSelectDate = new Date();
            currentDate = DateUtils.INSTANCE.getTodayDate();

            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            // Calendar months count from 0, so 1 is added for the picker; March is MONTH 2 and is
            // set as 3.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            wheelDatePicker.setYear(year);
            wheelDatePicker.setMonth(month);
            wheelDatePicker.setSelectedDay(day);

            // 设置可见条目的个数
            wheelDatePicker.setVisibleItemCount(3);
            // Only records the pending choice; nothing is loaded until the confirm button is
            // pressed.
            wheelDatePicker.setOnDateSelectedListener(new WheelDatePicker.OnDateSelectedListener() {
                @Override
                public void onDateSelected(WheelDatePicker picker, Date date) {
                    mSelectDate = date;
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
                    currentDate = formatter.format(date);
                }
            });


            binding.tvConfirm.setOnClickListener(v1 -> {
                Calendar selectedCalendar = Calendar.getInstance();
                selectedCalendar.setTime(mSelectDate);

                int selectedDay = selectedCalendar.get(Calendar.DAY_OF_MONTH);
                int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
                Logger.t(TAG).i("selectedCalendar:" + selectedDay);
                Logger.t(TAG).i("currentCalendar:" + currentDay);

                // calendar still holds the moment the sheet opened, so a selection later than that
                // is rejected with a toast and the sheet stays open.
                if (selectedCalendar.after(calendar)) {
                    new JToast("选择时间必须小于或等于当前时间").show();
                } else {
                    // The label changes, the request date is derived and the log reloads only when
                    // the display date is non-empty and a room is present; otherwise the sheet
                    // stays open.
                    if (!TextUtils.isEmpty(currentDate)) {
                        if (roomInfo != null && roomInfo.getRoomInfo() != null) {
                            // this.binding is the fragment's layout binding; the bare name binding
                            // inside this listener refers to the sheet's
                            // LayoutPopDatePickerBinding.
                            this.binding.textDate.setText(currentDate);
                            currentDate2 = DateUtils.INSTANCE.getCurrentDate2(currentDate);
                            vm.getRoomStatusLog(roomInfo.getRoomInfo().getRmno(), currentDate2);
                            dialog.dismiss();
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
            });

            dialog.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Must exist before initLiveData attaches the observer that calls
        // mAdapter.refreshDataList.
        mAdapter = new RoomStatusLogAdapter(getContext());
        binding.rvPatronList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvPatronList.setAdapter(mAdapter);
    }


    private void initDate() {
        // With no arguments or no room, no query runs and currentDate stays null, so textDate
        // shows nothing.
        if (getArguments() != null) {
            this.roomInfo = getArguments().getParcelable("roomInfo");
            if (roomInfo != null && roomInfo.getRoomInfo() != null) {
                currentDate = DateUtils.INSTANCE.getTodayDate();
                currentDate2 = DateUtils.INSTANCE.getTodayDate2();
                mRoomNo = roomInfo.getRoomInfo().getRmno();
                vm.getRoomStatusLog(roomInfo.getRoomInfo().getRmno(), currentDate2);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes a sheet that is still showing so it does not outlive the view, and drops the
        // reference; the next tap builds a fresh sheet.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
