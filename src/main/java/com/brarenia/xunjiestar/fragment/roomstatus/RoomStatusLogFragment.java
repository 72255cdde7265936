/*
 * Shows the status-change log of one room for a chosen day, starting with today. The room arrives
 * as a parcelable argument, and the fragment asks its own HouseStatusVM for that room's log;
 * results reach the list adapter through an observer on the view model. onViewCreated runs three
 * steps in a fixed order: read the arguments and request today's log, then build the views and
 * adapter, then start observing. A bottom-sheet wheel picker lets the user pick another day, and
 * confirming it sends a fresh request for that date.
 */
package com.brarenia.xunjiestar.fragment.roomstatus;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aigestudio.wheelpicker.widgets.WheelDatePicker;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brarenia.commonlibrary.IPresenter;
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.RoomStatusLogAdapter;
import com.brarenia.xunjiestar.databinding.FragmentRoomLogBinding;
import com.brarenia.xunjiestar.databinding.LayoutPopDatePickerBinding;
import com.brarenia.xunjiestar.repository.response.RoomInfoResp;
import com.brarenia.xunjiestar.utils.DateUtils;
import com.brarenia.xunjiestar.utils.RoomStatusUtils;
import com.brarenia.xunjiestar.utils.ViewUtils;
import com.brarenia.xunjiestar.viewmodel.HouseStatusVM;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class RoomStatusLogFragment extends BaseNormalFragment {
    private FragmentRoomLogBinding binding;
    private HouseStatusVM vm;
    private RoomStatusLogAdapter mAdapter;
    private RoomInfoResp roomInfo;
    /**
     * Date in the display pattern used by the picker listener and shown in textDate; it is the
     * value the picker is seeded from.
     */
    private String currentDate;
    /**
     * currentDate converted by DateUtils into the form that getRoomStatusLog takes; it is
     * recomputed from currentDate on each confirm.
     */
    private String currentDate2;
    public RoomStatusLogFragment() {
        // The view model is built here for this instance rather than obtained from a provider.
        vm = new HouseStatusVM();
    }

    /**
     * Pass the room under the "roomInfo" key that initDate reads; without it roomInfo stays null.
     */
    public static RoomStatusLogFragment newInstance(RoomInfoResp roomInfo) {
        Bundle args = new Bundle();
        RoomStatusLogFragment fragment = new RoomStatusLogFragment();
        args.putParcelable("roomInfo", roomInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRootView = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentRoomLogBinding.bind(mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run first: initView dereferences roomInfo, and this step also issues the first log
        // request.
        initDate();
        initView();
        // Runs after initView because the observer calls mAdapter, which initView creates.
        initLiveData();
    }

    private void initLiveData() {
        // The observer is bound to the fragment view's lifecycle, not the activity's.
        vm.roomStatusLogRespLiveData.observe(getViewLifecycleOwner(), roomStatusLogResps -> mAdapter.refreshDataList(roomStatusLogResps));
    }

    private void initView() {
        // A missing nested room record yields empty labels instead of a crash.
        binding.tvRoomNum.setText(roomInfo.getRoomInfo() != null ? roomInfo.getRoomInfo().getRmno() : "");
        binding.tvRoomStatus.setText(roomInfo.getRoomInfo() != null ? RoomStatusUtils.getRoomStatusStr(roomInfo.getRoomInfo().getSta()) : "");
        binding.textDate.setText(currentDate);
        binding.textDate.setOnClickListener(v -> {
            BottomSheetDialog mBottomSheet = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialog);
            // This local binding shadows the field, so the confirm handler reaches the fragment's
            // binding through RoomStatusLogFragment.this.
            LayoutPopDatePickerBinding binding = LayoutPopDatePickerBinding.inflate(LayoutInflater.from(getContext()));
            mBottomSheet.setContentView(binding.getRoot());
            ViewUtils.setWhiteNavigationBar(mBottomSheet);
            View view = mBottomSheet.getWindow().findViewById(com.brarenia.proxima.R.id.design_bottom_sheet);
            // Colour 0 makes the sheet container transparent, so the picker layout's own
            // background shows.
            view.setBackgroundColor(0);
            WheelDatePicker datePicker = binding.wheelDatePicker;
            Calendar calendar = DateUtils.INSTANCE.getCalendar(currentDate);
            datePicker.setYear(calendar.get(Calendar.YEAR));
            // Calendar months are zero-based, and the picker is given a one-based month, so March
            // (MONTH 2) becomes 3.
            datePicker.setMonth(calendar.get(Calendar.MONTH) + 1);
            datePicker.setSelectedDay(calendar.get(Calendar.DAY_OF_MONTH));
            datePicker.setVisibleItemCount(3);
            datePicker.setOnDateSelectedListener(new WheelDatePicker.OnDateSelectedListener() {
                @Override
                public void onDateSelected(WheelDatePicker picker, Date date) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                    // Each wheel change overwrites currentDate at once; the label and the request
                    // update only on confirm.
                    currentDate = sdf.format(date);
                }
            });

            binding.tvConfirm.setOnClickListener(view1 -> {
                if (!TextUtils.isEmpty(currentDate)) {
                    RoomStatusLogFragment.this.binding.textDate.setText(currentDate);
                    currentDate2 = DateUtils.INSTANCE.getCurrentDate2(currentDate);
                    // Results come back through the LiveData observer and replace the list.
                    vm.getRoomStatusLog(roomInfo.getRoomNo(), currentDate2);
                    mBottomSheet.dismiss();
                }
            });
            mBottomSheet.show();
        });
        mAdapter = new RoomStatusLogAdapter(getContext());
        binding.rvPatronList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvPatronList.setAdapter(mAdapter);
    }

    private void initDate() {
        if (getArguments() != null) {
            // roomInfo stays null when there are no arguments or the key is absent, and then no
            // request is made.
            roomInfo = getArguments().getParcelable("roomInfo");
            if (roomInfo != null) {
                currentDate = DateUtils.INSTANCE.getTodayDate();
                currentDate2 = DateUtils.INSTANCE.getTodayDate2();
                // This request is sent before initLiveData registers its observer; the latest
                // value is delivered once observation begins.
                vm.getRoomStatusLog(roomInfo.getRoomNo(), currentDate2);
            }
        }
    }

    @Override
    public IPresenter onBindPresenter() {
        return null;
    }

    @Override
    public int getRootViewResId() {
        // onCreateView binds its root view with FragmentRoomLogBinding, so this must stay the
        // matching layout.
        return R.layout.fragment_room_log;
    }
}
