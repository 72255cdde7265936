/*
 * Shows and edits one hotel's cleaning-shift schedule for a chosen day. initDate reads the
 * logged-in employee's name, number, hotel and role from local storage and asks the presenter for
 * that hotel's saved schedule for today. The presenter answers through setHistoryEmployeeList,
 * which refills the list shared with ScheduleAdapter, sets the noon-shift radio and loads the
 * three shift headcounts; bus events then move those counts up or down as staff are toggled.
 * Changing the day with the arrows or the date picker reloads the schedule and shows or hides the
 * submit button, and submitting sends the adapter's selected assignees with the noon flag and day.
 */
package com.brarenia.xunjiestar.fragment.dispatch;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.widgets.WheelDatePicker;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.commonlibrary.widget.toast.ToastUtil;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.ScheduleAdapter;
import com.brarenia.xunjiestar.contract.CleaningScheduleContract;
import com.brarenia.xunjiestar.databinding.FragmentCleaningScheduleBinding;
import com.brarenia.xunjiestar.databinding.LayoutPopDatePickerBinding;
import com.brarenia.xunjiestar.presenter.CleaningSchedulePresenter;
import com.brarenia.xunjiestar.repository.bean.AssignorUserBean;
import com.brarenia.xunjiestar.repository.bean.BanCiNumBean;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.response.CleanEmployeeResponse;
import com.brarenia.xunjiestar.repository.response.CleanHistoryEmployeeResponse;
import com.brarenia.xunjiestar.utils.DateUtils;
import com.brarenia.xunjiestar.utils.ViewUtils;
import com.brarenia.xunjiestar.widget.JToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 排班
 */
public class CleaningScheduleFragment extends BaseNormalFragment<CleaningScheduleContract.ICleaningSchedulePresenter> implements CleaningScheduleContract.ICleaningScheduleView {
    private TextView mTvMorningShiftSubtitle, mTvAfternoonShiftSubtitle, mTvNightShiftSubtitle;
    /**
     * mNoonBcIsCheck is "0" when radioYes is checked and "1" for radioNo; currentDate is the
     * on-screen date text, and currentDate2 is the same day in the format passed to the presenter
     * and to isBeforeToday.
     */
    private String mNoonBcIsCheck = "0", currentDate, currentDate2;
    /**
     * The adapter keeps this same list instance, so it is always refilled in place rather than
     * replaced.
     */
    private List<CleanHistoryEmployeeResponse> mEmployeeList = new ArrayList<>();
    private ScheduleAdapter adapter;
    private FragmentCleaningScheduleBinding cleaningScheduleBinding;
    private String employeeName, employeeNum, hotelNo;
    private String roleCode;

    /**
     * Live headcounts per shift, reset from the presenter's BanCiNumBean and then stepped by the
     * bus events in initLiveData.
     */
    private int morningBcNum, noonBcNum, nightBcNum;

    private RecyclerView rvBanci;

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_cleaning_schedule;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        cleaningScheduleBinding = FragmentCleaningScheduleBinding.bind(rootView);
        return rootView;
    }

    @Nullable
    @Override
    public CleaningScheduleContract.ICleaningSchedulePresenter onBindPresenter() {
        return new CleaningSchedulePresenter(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reading the stored user data must come before initView's listeners, which send hotelNo,
        // employeeNum and the other fields.
        initDate();
        initView();
        initLiveData();
    }

    @SuppressLint("SetTextI18n")
    private void initLiveData() {
        // Each shift has an ADD and a DEC event that steps its counter by one and rewrites the
        // subtitle, e.g. a morning count of 3 becomes 4 on one ADD. Counters are not clamped, so a
        // DEC at 0 gives -1.
        LiveEventBus.get().with("BANCI_MORNING_NUM_ADD").observe(this, o -> {
            mTvMorningShiftSubtitle.setText(String.format("(%d)人)", ++morningBcNum));
        });
        LiveEventBus.get().with("BANCI_MORNING_NUM_DEC").observe(this, o -> {
            mTvMorningShiftSubtitle.setText(String.format("(%d)人)", --morningBcNum));
        });
        LiveEventBus.get().with("BANCI_NOON_NUM_ADD").observe(this, o -> {
            mTvAfternoonShiftSubtitle.setText(String.format("(%d)人)", ++noonBcNum));
        });
        LiveEventBus.get().with("BANCI_NOON_NUM_DEC").observe(this, o -> {
            mTvAfternoonShiftSubtitle.setText(String.format("(%d)人)", --noonBcNum));
        });
        LiveEventBus.get().with("BANCI_NIGHT_NUM_ADD").observe(this, o -> {
            mTvNightShiftSubtitle.setText(String.format("(%d)人)", ++nightBcNum));
        });
        LiveEventBus.get().with("BANCI_NIGHT_NUM_DEC").observe(this, o -> {
            mTvNightShiftSubtitle.setText(String.format("(%d)人)", --nightBcNum));
        });
    }

    private void initDate() {
        employeeName = LocalRepositoryHelper.getInstance().getEmployeeName();
        employeeNum = LocalRepositoryHelper.getInstance().getEmployeeNum();
        hotelNo = LocalRepositoryHelper.getInstance().getHotelNo();
        LocalRepositoryHelper.getInstance().getOrgCode();
        roleCode = LocalRepositoryHelper.getInstance().getRoleCode();

        // The first load always uses today's date in the presenter's format.
        String todayDate1 = DateUtils.INSTANCE.getTodayDate2();
        getPresenter().getCleanHistoryScheduling(hotelNo,todayDate1);
    }

    private void initView() {
        // This is checked before the radio-group listener is attached further down, so it does not
        // fire; mNoonBcIsCheck already starts at the matching "0".
        cleaningScheduleBinding.radioYes.setChecked(true);
        mTvMorningShiftSubtitle = cleaningScheduleBinding.layoutBanci.tvMorningShiftSubtitle;
        mTvAfternoonShiftSubtitle = cleaningScheduleBinding.layoutBanci.tvAfternoonShiftSubtitle;
        mTvNightShiftSubtitle = cleaningScheduleBinding.layoutBanci.tvNightShiftSubtitle;
        rvBanci = cleaningScheduleBinding.rvBanci;

        //日期选择
        currentDate = DateUtils.INSTANCE.getTodayDate();
        currentDate2 = DateUtils.INSTANCE.getTodayDate2();
        cleaningScheduleBinding.textDate.setText(currentDate);
        cleaningScheduleBinding.textDate.setOnClickListener(v -> {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialog);
            LayoutPopDatePickerBinding layoutPopDatePickerBinding = LayoutPopDatePickerBinding.inflate(LayoutInflater.from(getContext()));
            bottomSheetDialog.setContentView(layoutPopDatePickerBinding.getRoot());
            ViewUtils.setWhiteNavigationBar(bottomSheetDialog);
            ((View) bottomSheetDialog.getWindow().findViewById(com.brarenia.proxima.R.id.design_bottom_sheet)).setBackgroundColor(Color.TRANSPARENT);
            WheelDatePicker wheelDatePicker = layoutPopDatePickerBinding.wheelDatePicker;
            // A one-element array lets the picker callback change the value; it starts at
            // currentDate, so confirming without scrolling keeps the shown day.
            final String[] selectedDate = {currentDate};

            Calendar calendar = DateUtils.INSTANCE.getCalendar(currentDate);
            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so March reads as 2 and is passed to the picker as 3.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            wheelDatePicker.setYear(year);
            wheelDatePicker.setMonth(month);
            wheelDatePicker.setSelectedDay(day);
            wheelDatePicker.setVisibleItemCount(3);
            wheelDatePicker.setOnDateSelectedListener(new WheelDatePicker.OnDateSelectedListener() {
                @Override
                public void onDateSelected(WheelDatePicker picker, Date date) {
                    // Uses the display pattern so the result can go straight into textDate and
                    // through getCurrentDate2.
                    final SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
                    selectedDate[0] = format.format(date);
                }
            });

            layoutPopDatePickerBinding.tvConfirm.setOnClickListener(v1 -> {
                // If no date is held, confirm does nothing and the sheet stays open.
                if (!TextUtils.isEmpty(selectedDate[0])) {
                    currentDate = selectedDate[0];
                    cleaningScheduleBinding.textDate.setText(currentDate);
                    // The presenter-format date is derived from the new display date so the two
                    // strings name the same day.
                    currentDate2 = DateUtils.INSTANCE.getCurrentDate2(currentDate);
                    setBottomButtonStatus(currentDate2);
                    getPresenter().getCleanHistoryScheduling(hotelNo,currentDate2);
                    bottomSheetDialog.dismiss();
                }
            });
            bottomSheetDialog.show();
        });

        // Only keeps the flag in step with the radio; it is read when submitting and in
        // commitSuccess.
        cleaningScheduleBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioYes) {
                    mNoonBcIsCheck = "0";
                } else if (checkedId == R.id.radioNo) {
                    mNoonBcIsCheck = "1";
                }
            }
        });

        cleaningScheduleBinding.imagePreviousDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both date strings are stepped separately and must move together, or the header
                // and the requested day would differ.
                currentDate = DateUtils.INSTANCE.getPreviousDay(currentDate);
                cleaningScheduleBinding.textDate.setText(currentDate);
                currentDate2 = DateUtils.INSTANCE.getPreviousDay2(currentDate2);
                setBottomButtonStatus(currentDate2);
                getPresenter().getCleanHistoryScheduling(hotelNo, currentDate2);
            }
        });

        cleaningScheduleBinding.imageNextDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentDate = DateUtils.INSTANCE.getNextDay(currentDate);
                cleaningScheduleBinding.textDate.setText(currentDate);
                currentDate2 = DateUtils.INSTANCE.getNextDay2(currentDate2);
                setBottomButtonStatus(currentDate2);
                getPresenter().getCleanHistoryScheduling(hotelNo, currentDate2);
            }
        });

        cleaningScheduleBinding.tvCommit.setOnClickListener(v -> {
            // Submitting needs at least one employee selected in the adapter; otherwise only a
            // toast is shown and nothing is sent.
            if (adapter != null && adapter.isSelectedEmployee()) {
                List<AssignorUserBean> assignorUserList = adapter.getAssignorUserList();
                showLoading();
                // Sends the current user's details, the noon flag and the presenter-format day
                // along with the adapter's assignee list.
                getPresenter().cleanSchedulingAdd(employeeNum, employeeName, roleCode, hotelNo, mNoonBcIsCheck, currentDate2, assignorUserList);
            } else {
                ToastUtil.show("未勾选排班人");
            }
        });

        // The adapter is built on mEmployeeList, which setHistoryEmployeeList fills later.
        adapter = new ScheduleAdapter(getActivity(), mEmployeeList);
        rvBanci.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvBanci.setAdapter(adapter);
    }

    /**
     * 早于今天隐藏提交按钮，否则显示
     */
    private void setBottomButtonStatus(String date) {
        // Only called when the day changes, so on first load the button keeps the visibility from
        // the layout.
        if (DateUtils.INSTANCE.isBeforeToday(date)) {
            cleaningScheduleBinding.tvCommit.setVisibility(View.GONE);
        } else {
            cleaningScheduleBinding.tvCommit.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void setEmployeeList(List<CleanEmployeeResponse> employeeList) {
        // Null or empty input changes nothing. Otherwise every subtitle shows the total staff
        // count and each employee gets a new empty BcList; the counters and the adapter list are
        // left untouched.
        if (employeeList != null && !employeeList.isEmpty()) {
            String countText = "(" + employeeList.size() + ")人";
            cleaningScheduleBinding.layoutBanci.tvMorningShiftSubtitle.setText(countText);
            cleaningScheduleBinding.layoutBanci.tvAfternoonShiftSubtitle.setText(countText);
            cleaningScheduleBinding.layoutBanci.tvNightShiftSubtitle.setText(countText);

            for (CleanEmployeeResponse cleanEmployeeResponse : employeeList) {
                cleanEmployeeResponse.setBcList(new ArrayList<>());
            }

        }
    }

    @Override
    public void setHistoryEmployeeList(List<CleanHistoryEmployeeResponse> employeeList) {
        if (employeeList != null && !employeeList.isEmpty()) {
            // The noon flag comes from the first record only; a blank flag counts as "0". Checking
            // a radio here fires the group listener, which updates mNoonBcIsCheck, and a value
            // other than "0" or "1" leaves the radio as it was.
            String noonBcIsCheck = employeeList.get(0).getNoonBcIsCheck();
            if (TextUtils.isEmpty(noonBcIsCheck)){
                noonBcIsCheck  = "0";
            }
            if ("0".equals(noonBcIsCheck)) {
                cleaningScheduleBinding.radioYes.setChecked(true);
            } else if ("1".equals(noonBcIsCheck)) {
                cleaningScheduleBinding.radioNo.setChecked(true);
            }
            // Headcounts come from the presenter; if it has none, the previous counters and
            // subtitles stay.
            BanCiNumBean banCiNumBean = getPresenter().getBanCiNumBean();
            if (banCiNumBean != null) {
                morningBcNum = banCiNumBean.getMorningBcNum();
                noonBcNum = banCiNumBean.getNoonBcNum();
                nightBcNum = banCiNumBean.getNightBcNum();
                mTvMorningShiftSubtitle.setText(String.format("(%d)人)", morningBcNum));
                mTvAfternoonShiftSubtitle.setText(String.format("(%d)人)", noonBcNum));
                mTvNightShiftSubtitle.setText(String.format("(%d)人)", nightBcNum));
            }

            // A null or empty result skips this, so the previous day's rows stay on screen.
            mEmployeeList.clear();
            mEmployeeList.addAll(employeeList);
            adapter.notifyDataSetChanged();
        }


    }

    @Override
    public void commitSuccess() {
        // The message follows the radio state at the time of success; a flag other than "0" or "1"
        // shows nothing.
        if ("0".equals(mNoonBcIsCheck)) {
            new JToast(getActivity(), "排班成功", "您的排班及中班免检设置成功！").show();
        } else if ("1".equals(mNoonBcIsCheck)) {
            new JToast(getActivity(), "排班成功", "您的排班及中班不做免检设置成功！").show();
        }
    }


    @Override
    public void showFailedToast(String msg) {
        // The presenter's message is shown unchanged.
        ToastUtil.show(msg);
    }

}
