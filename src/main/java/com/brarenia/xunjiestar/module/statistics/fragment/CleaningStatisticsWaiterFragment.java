/*
 * Shows one employee's cleaning statistics for a chosen period: today, yesterday, the current
 * month, last month, or a custom start and end date. The tab view and the radio group each set
 * currentTime and start a reload. A reload asks CleaningStatisticsVM for the summary and the room
 * details, and asks NewCleaningStatisticsVM whether a clean record exists. The LiveData observers
 * registered in initDate write the results into the binding and the two list adapters. Custom
 * dates live in vm's start and end LiveData; they are restored from the time-select cache under
 * "cleaningStatisticsTime" and saved back there when a valid range is picked.
 */
package com.brarenia.xunjiestar.module.statistics.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.base.ibase.IPresenter;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.CleaningStatisticsRoomFenpeiCleanedAdapter;
import com.brarenia.xunjiestar.adater.CleaningStatisticsRoomTypeAdapter;
import com.brarenia.xunjiestar.app.BlxApp;
import com.brarenia.xunjiestar.databinding.FragmentCleaningStatisticsWaiterBinding;
import com.brarenia.xunjiestar.dialog.DateFilterDialogFragment;
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.CacheTimeSelect;
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.vm.NewCleaningStatisticsVM;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.response.SignInResponse;
import com.brarenia.xunjiestar.repository.response.StatisticsData;
import com.brarenia.xunjiestar.repository.response.StatisticsDetailAllCount;
import com.brarenia.xunjiestar.utils.AnalyticsManager;
import com.brarenia.xunjiestar.utils.BusniessUtil;
import com.brarenia.xunjiestar.utils.ToggleAnimationUtil;
import com.brarenia.xunjiestar.utils.business.TimeBusinessHelper;
import com.brarenia.xunjiestar.utils.funpermission.RolePermissionChecker;
import com.brarenia.xunjiestar.viewmodel.CleaningStatisticsVM;
import com.brarenia.xunjiestar.widget.noshake.NoShakeListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CleaningStatisticsWaiterFragment extends BaseNormalFragment {
    /**
     * Holds the start and end date LiveData used by the custom range, as well as the summary,
     * detail and loading LiveData. It is created with the fragment instance, so it outlives a
     * single view.
     */
    private CleaningStatisticsVM vm = new CleaningStatisticsVM();
    private String fromWhere;
    private CleaningStatisticsRoomTypeAdapter roomTypeAdapter;
    private CleaningStatisticsRoomFenpeiCleanedAdapter fenpeiCleanedAdapter;
    private FragmentCleaningStatisticsWaiterBinding binding;
    private DateFilterDialogFragment dialogFragment;
    /**
     * Used only for the clean-record existence check that drives the clRecordHint banner; set to
     * null in onDestroy.
     */
    private NewCleaningStatisticsVM cleaningStatisticsVM = new NewCleaningStatisticsVM();
    /*0=今天，1=昨天，2=当月，3=上月，4=自定义*/
    private int currentTime =  0;// 初始默认值
    /**
     * Whether the clSelectTime panel is currently expanded. It lets handleTabSelection run the
     * expand animation only once while the custom tab stays selected.
     */
    private Boolean isExpanded = false;
    /**
     * False until the first onResume; only later resumes reload data.
     */
    private boolean isInit = false;

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_cleaning_statistics_waiter;
    }

    @Override
    public IPresenter onBindPresenter() {
        return null;
    }

    /**
     * Stores fromWhere in the arguments Bundle so it survives fragment recreation; initDate reads
     * it back.
     */
    public static CleaningStatisticsWaiterFragment newInstance(String fromWhere) {

        Bundle args = new Bundle();
        CleaningStatisticsWaiterFragment fragment = new CleaningStatisticsWaiterFragment();
        args.putString("fromWhere", fromWhere);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The base class inflates getRootViewResId's layout; the binding is attached to that root
        // and used by every later method.
        binding = FragmentCleaningStatisticsWaiterBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The supplement-entry button; its visibility is decided right after by
        // checkRolePermission.
        binding.tvAdd.setOnClickListener(new NoShakeListener() {
            @Override
            protected void onSingleClick(View view) {
                ARouter.getInstance().build("/statistics/JobSupplementActivity").navigation();
            }
        });
        //功能权限判断
        checkRolePermission();
        // Observers are attached before initView, whose rbToday.setChecked can fire the radio
        // listener and start requests. setupDefaultTime runs last, filling the custom start and
        // end dates and their text views from the cache.
        initDate();
        initView();
        setupDefaultTime(); // 默认时间设置
        AnalyticsManager.INSTANCE.reportCleaningStatisticsPageView();
    }

    /**
     * 功能权限判断
     */
    private void checkRolePermission(){
        //是否显示 '补录' 按钮 P10160
        if(RolePermissionChecker.INSTANCE.hasPermission("P10160")){
            // Shown only when the role holds permission code P10160; otherwise it is removed from
            // the layout with GONE.
            binding.tvAdd.setVisibility(View.VISIBLE);
        }else{
            binding.tvAdd.setVisibility(View.GONE);
        }
    }

    private void initView() {
        // Adapters must exist before anything that refreshes them, including the observers'
        // callbacks and setupDefaultList.
        initListView();
        initDateMenu();
        setupTimeListener();
        /**
         * RadioGroup 是 Android 中一个容器类，专门用于管理一组 RadioButton（单选按钮），并确保在该组中只有一个选项可以被选中。
         * 组件简介
         * 用途: 管理一组单选按钮，保证组内只有一个按钮可以被选中。
         * 使用场景: 适用于需要用户在多个选项中选择其中一个的场景，如性别选择、支付方式选择等。
         * 特性: 组内的单选按钮必须属于同一个 RadioGroup，这样它们才能互斥地选择。
         */
        binding.rgTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each radio id to a currentTime value. An id not listed here leaves
                // currentTime unchanged, and the reload below uses the previous period.
                switch (checkedId) {
                    /**
                     * rb_today、rb_yesterday和rb_current_month对应currentTime的值，在每个页面是不一样的
                     * 不是固定的
                     * 值 	  字段
                     * -----------------
                     * 0 	        今天
                     * 1 	        昨天
                     * 2 	        当月
                     * 3 	        上月
                     * 4 	        自定义
                     */
                    case R.id.rb_today:
                        currentTime = 0;
                        break;
                    case R.id.rb_yesterday:
                        currentTime = 1;
                        break;
                    case R.id.rb_current_month:
                        currentTime = 2;
                        break;
                    case R.id.rb_last_month:
                        currentTime = 3;
                        break;
                }
                // Runs the same reload steps as switchMenuLoadData: header date text, summary,
                // employee detail, then the clean-record check.
                binding.tvTime.setText(BusniessUtil.getDateByStatus(currentTime));
                binding.fragmentCleaningStatisticsDetails.tvTime.setText(BusniessUtil.getDateByStatus(currentTime));
                // Preset periods pass true here, while custom-range loads pass false.
                vm.getStatistics(currentTime, true);
                /**
                 * 从签到信息中获取员工编号
                 * 若signInResponse或其EmployeeInfo为null，则员工编号为空字符串。
                 */
                SignInResponse signInResponse = LocalRepositoryHelper.getInstance().getSignInResponse();
                // Falls back to an empty employee number when there is no sign-in data or no
                // employee info, so the detail request is still made.
                String emplyeeNum = signInResponse != null && signInResponse.getEmployeeInfo() != null ? signInResponse.getEmployeeInfo().getEmployeeNum() : "";
                vm.getStatisticsDetail(currentTime, emplyeeNum);
                loadIsExistCleanRecordReq();
                //自动埋点SDK
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
        //补录入口
        binding.clRecordHint.setOnClickListener(new NoShakeListener() {
            @Override
            protected void onSingleClick(View view) {
                // Null dates are sent as empty strings. The target screen always receives
                // timeStatus, so for preset periods it gets the status together with whatever
                // custom dates are stored.
                String startDate = vm.getStartDate().getValue()==null?"":vm.getStartDate().getValue();
                String endDate = vm.getEndDate().getValue()==null?"":vm.getEndDate().getValue();
                ARouter.getInstance().build("/statistics/HistorySupplementActivity")
                        .withInt("timeStatus", currentTime)
                        .withString("startDate", startDate)
                        .withString("endDate", endDate)
                        .navigation();
            }
        });
        // 初始化默认选中“今天”的rb_today 当前的默认选中项
        binding.rbToday.setChecked(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume directly follows onViewCreated, which already set up the data. Only
        // later returns to this page trigger a refresh.
        if (!isInit) {
            isInit = true;
        } else {
            // Tab positions 0 to 3 are preset periods. Anything else reloads the custom range,
            // which does nothing unless both dates are set.
            if (binding.tabView.getSelectPos() < 4) {
                switchMenuLoadData();
            } else {
                loadCusTimeData();
            }
        }
    }

    /**
     * 初始化日期Tab菜单，并设置Tab选中回调
     */
    private void initDateMenu() {
        // 添加Tab数据
        List<String> tabs = Arrays.asList(getResources().getStringArray(R.array.date_options));
        // The order of the date_options array must match the 0 to 4 mapping in handleTabSelection,
        // because the position is used directly as the time status.
        binding.tabView.setTabs(tabs);
        // 设置选中监听（含自定义时间类型）
                binding.tabView.setOnTabSelectedListener(new Function1<Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer position) {
                        handleTabSelection(position);
                        return null;
                    }
                });
    }

    /**
     * 处理Tab选择逻辑
     * @param position
     */
    private void handleTabSelection(Integer position) {
        // 时间类型映射 (0=今天,1=昨天,2=当月,3=上月,4=自定义)
        switch (position) {
            // Positions map one-to-one onto currentTime. Any position of 4 or more takes the
            // custom branch below.
            case 0: currentTime = 0; break; // 今天
            case 1: currentTime = 1; break; // 昨天
            case 2: currentTime = 2; break; // 本月
            case 3: currentTime = 3; break;// 上月
            case 4: currentTime = 4; break; // 自定义
        }
        // 根据不同状态更新UI和数据
        if(position<4) { // 非自定义时间
            // Leaving the custom range collapses the date panel and shows the preset date text
            // again before reloading.
            isExpanded = false;
            binding.tvTime.setVisibility(View.VISIBLE);
            ToggleAnimationUtil.Companion.
                    handleToggle(binding.clSelectTime,false,getLifecycle());
            switchMenuLoadData();
        }else {
            // Expands only on the first custom selection; reselecting the custom tab while it is
            // expanded skips the animation.
            if (!isExpanded){
                isExpanded=true;
                ToggleAnimationUtil.Companion.
                        handleToggle(binding.clSelectTime,isExpanded,getLifecycle());
            }
            // Clears the detail lists and hides the hint so the previous preset's results are not
            // shown under the custom range. The hint returns if the existence check reports a
            // record.
            setupDefaultList();
            loadCusTimeData();
        }
    }

    //清空默认的 clean list
    // 设置默认列表并初始化相关UI元素
    private void setupDefaultList() {
        // 隐藏清洁记录提示
        binding.clRecordHint.setVisibility(View.GONE);
        // 隐藏时间显示
        binding.tvTime.setVisibility(View.GONE);
        // 刷新房间类型列表为空列表
        roomTypeAdapter.refreshDataList(new ArrayList<>());
        // 刷新房务员工清洁列表为空列表
        fenpeiCleanedAdapter.refreshDataList(new ArrayList<>());
    }

    // 默认时间设置方法
    private void setupDefaultTime() {
        // Returns null when nothing was cached under this key, in which case both times are passed
        // as null to the helper.
        CacheTimeSelect timeSelect = BlxApp.Companion.
                getTimeSelectCacheManager().getTimeSelect("cleaningStatisticsTime", null);
        String startTime = timeSelect != null ? timeSelect.getStartTime() : null;
        String endTime = timeSelect != null ? timeSelect.getEndTime() : null;
        // 委托给TimeBusinessHelper处理
        TimeBusinessHelper.INSTANCE.setupDefaultTime(
                startTime,
                endTime,
                binding.tvStartTime,
                binding.tvEndTime,
                vm.getStartDate(),
                vm.getEndDate(),
                null,
                null
        );
    }

    /**
     * 设置时间选择监听
     * 结束时间需通过时间范围校验后才会提交
     */
    private void setupTimeListener() {
        // 开始时间选择
        binding.tvStartTime.setOnClickListener(new NoShakeListener() {
            @Override
            protected void onSingleClick(View v) {
                // Opens the shared date dialog, preselected with the current start date or with
                // nothing.
                showDatePicker(vm.getStartDate().getValue(), new DateFilterDialogFragment.DateSelectedCallback() {
                    @Override
                    public void onDateSelected(String date) {
                        // 更新ViewModel中的开始时间
                        vm.getStartDate().setValue(date);
                        // 使用辅助类更新开始时间显示
                        TimeBusinessHelper.INSTANCE.updateTimeText(
                                new WeakReference<TextView>(binding.tvStartTime),
                                "开始时间",
                                date
                        );
                        // 检查结束时间是否存在且有效
                        String endDateValue = vm.getEndDate().getValue();
                        // Changing the start date queries only when an end date is already set and
                        // the range passes the end date's check. Otherwise the pick is shown and
                        // stored in the ViewModel but is neither cached nor queried.
                        if (endDateValue != null && !endDateValue.isEmpty()
                                && TimeBusinessHelper.INSTANCE.isValidDateRange(date, endDateValue)) {
                            saveTime();
                            // 结束时间存在且有效，重新执行查询
                            vm.getStatistics(currentTime, false);
                            loadIsExistCleanRecordReq();
                        }
                    }
                });
            }
        });
        // 结束时间选择
        binding.tvEndTime.setOnClickListener(new NoShakeListener() {
            @Override
            protected void onSingleClick(View v) {
                // The dialog is preselected with the current end date.
                showDatePicker(vm.getEndDate().getValue(), new DateFilterDialogFragment.DateSelectedCallback() {
                    @Override
                    public void onDateSelected(String date) {
                        // 获取开始时间
                        String startDateValue = vm.getStartDate().getValue();
                        // 使用辅助类验证时间范围
                        boolean isValidRange = TimeBusinessHelper.INSTANCE
                                .isValidDateRange(startDateValue, date);
                        if (isValidRange) {
                            // 结束时间有效，更新ViewModel
                            vm.getEndDate().setValue(date);
                            // Saved after setValue so the cache receives the new end date together
                            // with the current start date.
                            saveTime();
                            // 在时间范围有效的情况下更新显示
                            TimeBusinessHelper.INSTANCE.updateTimeText(
                                    new WeakReference<TextView>(binding.tvEndTime),
                                    "结束时间",
                                    date
                            );
                            // 执行查询
                            vm.getStatistics(currentTime, false);
                            loadIsExistCleanRecordReq();
                        }
                    }
                });
            }
        });
    }

    /**
     * 缓存保存日期，保证筛选条件重进的时候依然可以有记录
     */
    private void saveTime(){
        // Written under the same key that setupDefaultTime reads, so the range is restored when
        // the page is opened again.
        BlxApp.Companion.getTimeSelectCacheManager()
                .saveTime("cleaningStatisticsTime",vm.getStartDate().getValue(),vm.getEndDate().getValue());
    }

    // 显示日期选择器
    private void showDatePicker(String initialDate, DateFilterDialogFragment.DateSelectedCallback callback) {
        // A null or empty initial date becomes an empty string before it is passed to the dialog.
        String defaultTime ="";
        if (initialDate != null && !initialDate.isEmpty()){
            defaultTime = initialDate;
        }
        // One dialog instance is reused by both pickers. Its callback is replaced on every show,
        // so a picked date only reaches the picker that opened it last.
        if (dialogFragment == null) {
            dialogFragment = DateFilterDialogFragment.Companion.newInstance(true);
        }
        dialogFragment.updateSelectDate(defaultTime);
        dialogFragment.setDateSelectedCallback(new DateFilterDialogFragment.DateSelectedCallback() {
            @Override
            public void onDateSelected(String date) {
                // 直接使用传入的回调
                callback.onDateSelected(date);
            }
        });
        // Shown through the parent fragment manager under the tag "DateFilterDialog".
        dialogFragment.show(getParentFragmentManager(), "DateFilterDialog");
    }

    /*
    * 用于更新 TextView 的文本，并为其中的时间部分设置颜色。
    * */
    public static void updateTimeText(View view, String prefix, String time) {
        // 构建完整文本
        String fullText = prefix + ":" + time;
        SpannableString spannable = new SpannableString(fullText);
        // 仅改变时间文本的颜色
        int oldColor = Color.parseColor("#333333");
        ForegroundColorSpan newSpan = new ForegroundColorSpan(oldColor);
        // The span starts one character after the prefix to skip the colon, and runs to the end of
        // the text.
        spannable.setSpan(newSpan, prefix.length() + 1, spannable.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (view instanceof TextView) {
            ((TextView) view).setText(spannable);
        }
    }

    /**
     * 切换menu加载数据
     */
    private void switchMenuLoadData() {
        // Reloads a preset period: both date labels, the summary, the employee detail keyed by
        // employee number, and the clean-record check.
        binding.tvTime.setText(BusniessUtil.getDateByStatus(currentTime));
        binding.fragmentCleaningStatisticsDetails.tvTime.setText(BusniessUtil.getDateByStatus(currentTime));
        vm.getStatistics(currentTime, true);
        /**
         * 从签到信息中获取员工编号
         * 若signInResponse或其EmployeeInfo为null，则员工编号为空字符串。
         */
        SignInResponse signInResponse = LocalRepositoryHelper.getInstance().getSignInResponse();
        String emplyeeNum = signInResponse != null && signInResponse.getEmployeeInfo() != null ? signInResponse.getEmployeeInfo().getEmployeeNum() : "";
        vm.getStatisticsDetail(currentTime, emplyeeNum);
        loadIsExistCleanRecordReq();
    }

    /**
     * 加载自定义时间数据
     */
    private void loadCusTimeData() {
        // The custom range is requested only when both dates are non-null and non-empty; otherwise
        // nothing is loaded.
        String startDate = vm.getStartDate().getValue() ;
        String endDate =  vm.getEndDate().getValue();
        // 检查日期是否有效
        boolean isStartDateValid = startDate != null && !startDate.isEmpty();
        boolean isEndDateValid = endDate != null && !endDate.isEmpty();
        if (isStartDateValid && isEndDateValid) {
            // 执行统计数据
            vm.getStatistics(currentTime, false);
            loadIsExistCleanRecordReq();
        }
    }

    private void initListView() {
        // Both detail lists use vertical linear layouts. The adapters are kept in fields so the
        // observers and setupDefaultList can refresh them.
        binding.fragmentCleaningStatisticsDetails.rvRoomTypeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        roomTypeAdapter = new CleaningStatisticsRoomTypeAdapter(getActivity());
        binding.fragmentCleaningStatisticsDetails.rvRoomTypeList.setAdapter(roomTypeAdapter);
        binding.fragmentCleaningStatisticsDetails.rvRoomFenpeiCleanedList.setLayoutManager(new LinearLayoutManager(getActivity()));
        fenpeiCleanedAdapter = new CleaningStatisticsRoomFenpeiCleanedAdapter(getActivity());
        binding.fragmentCleaningStatisticsDetails.rvRoomFenpeiCleanedList.setAdapter(fenpeiCleanedAdapter);
    }

    private void initDate() {
        if (getArguments() != null) {
            // Reads the value stored by newInstance; it stays null if there are no arguments.
            fromWhere = getArguments().getString("fromWhere");
        }

        // Observers are registered with the view lifecycle owner, once per onViewCreated
        // call.
        vm.getStatisticsResp().observe(getViewLifecycleOwner(), statisticsResp -> {
            // Only the first entry is shown. The completion ratio must be an integer, optionally
            // followed by "%", for example "85%" gives progress 85; other text makes
            // Integer.parseInt throw.
            List<StatisticsData> cleanLists = statisticsResp.getData();
            if (cleanLists != null && cleanLists.size() > 0) {
                StatisticsData cleanList = cleanLists.get(0); // 获取第一个元素
                binding.layoutItemEmployeeOfCleanStatistics.tvEmployeeName.setText(cleanList.getEmployeeName());
                binding.layoutItemEmployeeOfCleanStatistics.tvDistributionNum.setText(String.valueOf(cleanList.getAllocationCount()));
                binding.layoutItemEmployeeOfCleanStatistics.tvCleanedNum.setText(String.valueOf(cleanList.getCleanCount()));
                binding.layoutItemEmployeeOfCleanStatistics.tvCompletedNum.setText(String.valueOf(cleanList.getCheckCount()));
                binding.layoutItemEmployeeOfCleanStatistics.circleProgressView.setProgress(Integer.parseInt(cleanList.getAccomplishRatio().replace("%", "")));
                binding.layoutItemEmployeeOfCleanStatistics.circleProgressView.setVisibility(View.VISIBLE);

                binding.layoutItemEmployeeOfCleanStatistics.clRoot.setVisibility(View.VISIBLE);
            } else {
                // 无数据时隐藏员工统计视图
                binding.layoutItemEmployeeOfCleanStatistics.circleProgressView.setVisibility(View.GONE);
                binding.layoutItemEmployeeOfCleanStatistics.clRoot.setVisibility(View.GONE);
            }
        });
        vm.getStatisticsDetailResp().observe(getViewLifecycleOwner(), statisticsDetailResp -> {
            // Both lists are refreshed on every detail response. The count labels change only when
            // allCount is present; otherwise they keep their previous numbers.
            roomTypeAdapter.refreshDataList(statisticsDetailResp.getCleanList());
            fenpeiCleanedAdapter.refreshDataList(statisticsDetailResp.getDateList());
            StatisticsDetailAllCount statisticsDetailAllCount = statisticsDetailResp.getAllCount();
            if (statisticsDetailAllCount != null) {
                binding.fragmentCleaningStatisticsDetails.tvCheckoutNum.setText(String.valueOf(statisticsDetailAllCount.getAllCheckOutCleanCount()));
                binding.fragmentCleaningStatisticsDetails.tvRoomEmptyNum.setText(String.valueOf(statisticsDetailAllCount.getAllEmptyCleanCount()));
                binding.fragmentCleaningStatisticsDetails.tvOccupiedNum.setText(String.valueOf(statisticsDetailAllCount.getAllLiveInCleanCount()));
                binding.fragmentCleaningStatisticsDetails.tvTotalOccupiedNum.setText(String.valueOf(statisticsDetailAllCount.getAllLiveInCleanCount()));
                binding.fragmentCleaningStatisticsDetails.tvTotalMidpointNum.setText(String.valueOf(statisticsDetailAllCount.getAllHourCleanCount()));
                binding.fragmentCleaningStatisticsDetails.tvTotalBigCleanNum.setText(String.valueOf(statisticsDetailAllCount.getAllBigCleanCount()));
                // Formats the total count, for example 12 becomes "已清洁：12 次".
                binding.fragmentCleaningStatisticsDetails.tvCleanedNum.setText(String.format("已清洁：%s 次", String.valueOf(statisticsDetailAllCount.getAllCleanCount())));
            }
        });
        vm.getShowLoading().observe(getViewLifecycleOwner(), showLoading -> {
            // The Boolean is unboxed here, so the LiveData must not emit null.
            if (showLoading) {
                showLoading();
            } else {
                hideLoading();
            }
        });
        cleaningStatisticsVM.isExistCleanRecordLiveData().observe(getViewLifecycleOwner(),show->{
            // True shows the supplement banner and false hides it; the banner's click opens the
            // history supplement screen.
            if (show){
                binding.clRecordHint.setVisibility(View.VISIBLE);
            }else {
                binding.clRecordHint.setVisibility(View.GONE);
            }
        });
    }

    private void loadIsExistCleanRecordReq(){
        // Sends the current hotel, employee and period to NewCleaningStatisticsVM; the answer
        // arrives through the observer registered in initDate.
        cleaningStatisticsVM.isExistCleanRecord(getIsExistCleanRecordReqParams());
    }

    private Map<String, String> getIsExistCleanRecordReqParams(){
        Map<String, String> params = new HashMap<>();
        String hotelNo = LocalRepositoryHelper.getInstance().getHotelNo();
        // The time status is sent as text, for example currentTime 2 becomes "2".
        String timeStatus = currentTime+"";
        params.put("hotelNo", hotelNo);
        params.put("timeStatus", timeStatus);
        params.put("employeeNum", LocalRepositoryHelper.getInstance().getEmployeeNum());
        // Only the custom range adds the dates. HashMap accepts null values, so unset dates are
        // passed as null.
        if(currentTime == 4) {
            params.put("startDate", vm.getStartDate().getValue());
            params.put("endDate", vm.getEndDate().getValue());
        }
        return params;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reused dialog and the existence-check view model when the fragment itself is
        // destroyed.
        dialogFragment = null;
        cleaningStatisticsVM = null;
    }
}
