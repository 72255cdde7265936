/*
 * Shows cleaning statistics for a time range picked on a tab strip: tabs 0 to 3 are preset ranges
 * and tab 4 is a custom start/end range. The tab index is copied into currentTime, which every
 * request, label and navigation extra reads. The range dates live in vm's start/end LiveData, are
 * picked through one reused date dialog, and are cached under "cleaningStatisticsTime" so the next
 * visit restores them. switchMenuLoadData is the common refresh path: it updates the labels and
 * adapter, asks vm for statistics and asks cleaningStatisticsVM whether supplementary records
 * exist. The observers set up in initLiveData turn both results into the list, the no-clean count
 * and the record-hint visibility.
 */
package com.brarenia.xunjiestar.module.statistics.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.base.ibase.IPresenter;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.CleaningStatisticsManagerAdapter;
import com.brarenia.xunjiestar.app.BlxApp;
import com.brarenia.xunjiestar.databinding.FragmentCleaningStatisticsBinding;
import com.brarenia.xunjiestar.dialog.DateFilterDialogFragment;
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.CacheTimeSelect;
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.vm.NewCleaningStatisticsVM;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.response.StatisticsData;
import com.brarenia.xunjiestar.repository.response.StatisticsNClean;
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

public class CleaningStatisticsFragment extends BaseNormalFragment {

    /**
     * Supplies the statistics LiveData, the loading flag and the start/end date LiveData that the
     * pickers, requests and navigation all share.
     */
    private CleaningStatisticsVM vm = new CleaningStatisticsVM();
    /**
     * Answers only the supplementary-record existence query; it is set to null in onDestroy, so
     * its callers check for null first.
     */
    private NewCleaningStatisticsVM cleaningStatisticsVM = new NewCleaningStatisticsVM();
    /**
     * Tracks whether the custom-range panel is open, so that selecting tab 4 again does not re-run
     * the expand animation.
     */
    private Boolean isExpanded = false;
    private CleaningStatisticsManagerAdapter adapter;
    private FragmentCleaningStatisticsBinding binding;
    /**
     * Created on first use by showDatePicker and reused by both date fields.
     */
    private DateFilterDialogFragment dialogFragment;
    /**
     * False until the first onResume, so only later resumes reload data.
     */
    private boolean isInit = false;

    private String fromWhere;
    /**
     * Status code sent to the server and adapter: 0 to 3 for the preset tabs, 4 for the custom
     * range.
     */
    private int currentTime = 0;

    /**
     * The caller's "fromWhere" value travels in the arguments Bundle and is read back in initDate.
     */
    public static CleaningStatisticsFragment newInstance(String fromWhere) {
        Bundle bundle = new Bundle();
        CleaningStatisticsFragment fragment = new CleaningStatisticsFragment();
        bundle.putString("fromWhere", fromWhere);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentCleaningStatisticsBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvAdd.setOnClickListener(new NoShakeListener() {
            @Override
            protected void onSingleClick(View v) {
                // 跳转补录页面
                ARouter.getInstance()
                        .build("/statistics/JobSupplementActivity")
                        .navigation();
            }
        });
        // Order matters here: initDate registers the LiveData observers before initView creates
        // the adapter they use. This works because LiveData delivers nothing until the view
        // lifecycle reaches STARTED, which happens after this method returns.
        checkRolePermission();
        initDate();
        initView();
        setupDefaultTime();
        // 大扫除数据统计页面 页面流浏览量
        AnalyticsManager.INSTANCE.reportCleaningStatisticsPageView();
    }

    /**
     * The add-record entry is shown only to roles that hold this permission code.
     */
    private void checkRolePermission() {
        if(RolePermissionChecker.INSTANCE.hasPermission("P10160")){
            binding.tvAdd.setVisibility(View.VISIBLE);
        }else {
            binding.tvAdd.setVisibility(View.GONE);
        }
    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_cleaning_statistics;
    }

    @Override
    public IPresenter onBindPresenter() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only sets the flag. Each later resume, for example after returning from
        // a pushed page, reloads data for the tab still selected.
        if (!isInit) {
            isInit = true;
        } else {
            // Tabs below 4 reload through the preset path. Tab 4 goes through loadCusTimeData,
            // which does nothing while either date is missing.
            if (binding.tabView.getSelectPos()< 4) {
                switchMenuLoadData();
            } else {
                loadCusTimeData();
            }
        }
    }


    private void initView() {
        initListView();
        initDateMenu();
        setupTimeListener();
        // 跳转未清洁清单
        binding.clNoClean.setOnClickListener((view) -> {
            // Opens the no-clean list with the status, its display text and the raw date values as
            // extras. The target page reads these as the fields that
            // CleaningStatisticsNoCleanFragment builds its query from.
            String startDate = vm.getStartDate().getValue();
            ARouter.getInstance().build("/statistics/CleaningStatisticsNoCleanActivity")
                    .withString("currentTime", BusniessUtil.getDateByStatus(currentTime))
                    .withString("timeStatus", "" + currentTime)
                    .withString("startDate", vm.getStartDate().getValue())
                    .withString("endDate", vm.getEndDate().getValue())
                    .navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // 跳转补录记录列表
        binding.clRecordHint.setOnClickListener(new NoShakeListener() {
            @Override
            protected void onSingleClick(View v) {
                // Null dates are passed as "" so that the extras are always present strings.
                String startDate = vm.getStartDate().getValue();
                if (startDate == null) {
                    startDate = "";
                }
                String endDate = vm.getEndDate().getValue();
                if (endDate == null) {
                    endDate = "";
                }
                ARouter.getInstance().build("/statistics/HistorySupplementActivity")
                        .withInt("timeStatus", currentTime)
                        .withString("startDate", startDate)
                        .withString("endDate", endDate)
                        .navigation();
            }
        });


    }

    private void initDateMenu() {
        final String[] date_options = getResources().getStringArray(R.array.date_options);
        List<String> dateList = Arrays.asList(date_options);
        binding.tabView.setTabs(dateList);
        binding.tabView.setOnTabSelectedListener(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer integer) {
               handleTabSelection(integer);
               return null;
            }
        });
    }

    private void handleTabSelection(Integer tabIndex) {
        // Copies indexes 0 to 4 into currentTime; any other index leaves the previous value in
        // place.
        switch (tabIndex) {
            case 0:
                currentTime = 0;
                break;
            case 1:
                currentTime = 1;
                break;
            case 2:
                currentTime = 2;
                break;
            case 3:
                currentTime = 3;
                break;
            case 4:
                currentTime = 4;
                break;
        }
        // A preset tab always collapses the custom-range panel.
        if (tabIndex < 4) {
            isExpanded = false;
            ToggleAnimationUtil.Companion.handleToggle(binding.clSelectTime, isExpanded, getLifecycle());
        } else {
            if (!isExpanded) { // 需要展开的情况
                isExpanded = true;
                ToggleAnimationUtil.Companion.handleToggle(binding.clSelectTime, isExpanded, getLifecycle());
            }
            // 自定义时间：将状态值 4 和当前选定的日期范围交给 adapter
            adapter.setTime(4);
            adapter.setDateTime(vm.getStartDate().getValue(), vm.getEndDate().getValue());
            // 初始化空列表
            setupDefaultList();
            // This clears the list and hides the hint and time first, so results from the previous
            // tab are not shown while a range is incomplete.
            loadCusTimeData();
        }
        // This runs for every preset tab, and for custom once both dates are set, so the date
        // labels and adapter time are refreshed.
        if (tabIndex < 4 || (!TextUtils.isEmpty(vm.getStartDate().getValue()) && !TextUtils.isEmpty(vm.getEndDate().getValue()))) {
            // With tab 4 and both dates set, this runs after loadCusTimeData, so the statistics
            // and record queries are issued from both paths.
            switchMenuLoadData();
        }
    }

    private void loadCusTimeData() {
        String startDate = vm.getStartDate().getValue();
        String endDate = vm.getEndDate().getValue();
        // 判断日期是否有效
        if (startDate == null || startDate.isEmpty() || endDate == null || endDate.isEmpty()) {
            // A half-filled range issues no query; the list stays empty, as set by
            // setupDefaultList.
            return;
        }
        vm.getStatistics(currentTime, false);
        loadIsExistCleanRecordReq();
    }

    // 初始化空列表
    private void setupDefaultList() {
        // 隐藏补录
        binding.clRecordHint.setVisibility(View.GONE);
        // 隐藏时间
        binding.tvTime.setVisibility(View.GONE);
        // Passing an empty list clears the rows.
        adapter.refreshDataList(new ArrayList<>());
    }

    /**
     * 设置默认的时间
     */
    private void setupDefaultTime() {
        // Reads back the range that saveTime stored under the same key. When nothing is cached,
        // null start and end are handed to the helper.
        CacheTimeSelect timeSelect = BlxApp.Companion.getTimeSelectCacheManager().getTimeSelect("cleaningStatisticsTime", null);
        String startTime = null;
        String endTime = null;
        if (timeSelect != null) {
            startTime = timeSelect.getStartTime();
            endTime = timeSelect.getEndTime();
        }
        // Fills both date labels and vm's start/end LiveData from the cached values.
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

    private void setupTimeListener() {
        // 顶部时间筛选
        binding.tvStartTime.setOnClickListener(new NoShakeListener() {
            // Opens the picker on the current start date, or on "" when none is set.
            @Override
            protected void onSingleClick(View v) {
                String startDate = vm.getStartDate().getValue();
                if (startDate == null || startDate.isEmpty()) {
                    startDate = "";
                }
                showDatePicker(startDate, new DateFilterDialogFragment.DateSelectedCallback() {
                    @Override
                    public void onDateSelected(String date) {
                        // 直接设置日期，无需检查范围
                        vm.getStartDate().setValue(date);
                        // The start date is stored and shown before any check, so an out-of-range
                        // start stays in vm even when no query follows.
                        TimeBusinessHelper.INSTANCE.updateTimeText(new WeakReference<>(binding.tvStartTime), "开始时间", date);
                        // 只在结束时间也选择了的情况下才触发查询
                        String endDate = vm.getEndDate().getValue();
                        // A query and cache write happen only once both ends of the range exist
                        // and the range passes the end date's check.
                        if (endDate != null && !endDate.isEmpty()
                                && TimeBusinessHelper.INSTANCE.isValidDateRange(date, endDate)) {
                            saveTime();
                            vm.getStatistics(currentTime, false);
                            switchMenuLoadData();
                        }
                    }
                });
            }
        });

        // Unlike the start field, the end date is validated before it is stored: when
        // isValidDateRange rejects it, vm, the label and the cache keep their previous values.
        binding.tvEndTime.setOnClickListener(new NoShakeListener() {
            @Override
            protected void onSingleClick(View v) {
                String endDate = vm.getEndDate().getValue();
                if (endDate == null || endDate.isEmpty()) {
                    endDate = "";
                }
                showDatePicker(endDate, new DateFilterDialogFragment.DateSelectedCallback() {
                    @Override
                    public void onDateSelected(String date) {
                        // 检查日期范围是否有效
                        if (TimeBusinessHelper.INSTANCE.isValidDateRange(vm.getStartDate().getValue(), date)) {
                            vm.getEndDate().setValue(date);
                            saveTime();
                            TimeBusinessHelper.INSTANCE.updateTimeText(new WeakReference<>(binding.tvEndTime), "结束时间", date);
                            vm.getStatistics(currentTime, false);
                            switchMenuLoadData();
                        }
                    }
                });
            }
        });
    }

    /**
     * Keeps the adapter's range and the cached range equal to vm's current dates; both date
     * callbacks call this before querying.
     */
    private void saveTime() {
        adapter.setDateTime(vm.getStartDate().getValue(), vm.getEndDate().getValue());
        BlxApp.Companion.getTimeSelectCacheManager().saveTime("cleaningStatisticsTime", vm.getStartDate().getValue(), vm.getEndDate().getValue());
    }

    private void showDatePicker(String currentDate, DateFilterDialogFragment.DateSelectedCallback callback) {
        // The dialog is created once and reused, so the date it shows must be reset on every open.
        if (dialogFragment == null) {
            dialogFragment = DateFilterDialogFragment.Companion.newInstance(true);
        }
        // 更新当前日期
        dialogFragment.updateSelectDate(currentDate);
        // 设置日期选择回调
        dialogFragment.setDateSelectedCallback(new DateFilterDialogFragment.DateSelectedCallback() {
            @Override
            public void onDateSelected(String selectedDate) {
                callback.onDateSelected(selectedDate);
            }
        });
        // Shown through the parent fragment's manager.
        dialogFragment.show(getParentFragmentManager(), "DateFilterDialog");
    }

    private void switchMenuLoadData() {
        // For the custom range the label joins the two dates with "至", for example
        // "2024-01-01至2024-01-31". Presets use the text that BusniessUtil gives for the status
        // code.
        if (currentTime == 4) {
            binding.tvDate.setText( vm.getStartDate().getValue()  + "至" + vm.getEndDate().getValue());
        } else {
            binding.tvDate.setText(BusniessUtil.getDateByStatus(currentTime));
        }
        // Makes tvTime visible again after setupDefaultList hid it.
        binding.tvTime.setText(BusniessUtil.getDateByStatus(currentTime));
        binding.tvTime.setVisibility(View.VISIBLE);
        // The adapter's status is updated before the query, so the rows it binds match the
        // request.
        adapter.setTime(currentTime);
        vm.getStatistics(currentTime, false);
        // 查询是否有补录记录
        loadIsExistCleanRecordReq();
    }

    private void initListView() {
        binding.rvEmployeeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CleaningStatisticsManagerAdapter(getActivity());
        binding.rvEmployeeList.setAdapter(adapter);
    }

    /**
     * Reads the launch argument, then registers the observers and sends the first record-existence
     * query.
     */
    private void initDate() {
        if (getArguments() != null) {
            fromWhere = getArguments().getString("fromWhere");
        }
        initLiveData();
        // 查询是否有补录记录
        loadIsExistCleanRecordReq();

    }

    private void loadIsExistCleanRecordReq() {
        // 需要 P10170 权限，才需要请求 接口
        if (cleaningStatisticsVM != null && RolePermissionChecker.INSTANCE.hasPermission("P10170")) {
            // The permission check is done on every call, so roles without the code never send
            // this request.
            cleaningStatisticsVM.isExistCleanRecord(getIsExistCleanRecordReqParams());
        }
    }


    private void initLiveData() {
        // Each response replaces the whole list. Only the first no-clean entry is read: a first
        // entry with a count of 3 shows "无需清洁3间", and a null or empty list shows 0.
        vm.getStatisticsResp().observe(getViewLifecycleOwner(), statisticsResp -> {
            List<StatisticsData> dataList = statisticsResp.getData();
            List<StatisticsNClean> nClean = statisticsResp.getNCleanList();
            if (nClean != null && !nClean.isEmpty()) {
                binding.tvNoCleanNum.setText(String.format("无需清洁%s间", nClean.get(0).getNoCleanCount()));
            } else {
                binding.tvNoCleanNum.setText(String.format("无需清洁%s间", 0));
            }

            adapter.refreshDataList(dataList);
        });

        // Mirrors vm's loading flag onto the base fragment's loading UI.
        vm.getShowLoading().observe(getViewLifecycleOwner(), showLoading -> {
            if (showLoading) {
                showLoading();
            } else {
                hideLoading();
            }
        });
        // 是否有补录记录，显示补录记录入口
        cleaningStatisticsVM.isExistCleanRecordLiveData().observe(getViewLifecycleOwner(), isExisted -> {
            // The hint hidden by setupDefaultList comes back only when this query reports records
            // for the current range.
            if (isExisted) {
                binding.clRecordHint.setVisibility(View.VISIBLE);
            } else {
                binding.clRecordHint.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 查询是否有补录记录参数
     */
    private Map<String, String> getIsExistCleanRecordReqParams() {
        // A preset tab sends two keys (hotelNo and timeStatus). Status 4 also sends startDate and
        // endDate, taken as they are from vm.
        Map<String, String> params = new HashMap<>();
        String hotelNo = LocalRepositoryHelper.getInstance().getHotelNo();
        String currentTimeStr = "" + currentTime;
        params.put("hotelNo", hotelNo);
        params.put("timeStatus", currentTimeStr);
        // 自定义时间时上传起止日期
        if (currentTime == 4) {
            // HashMap accepts nulls, so an unset date is put in as a null value.
            params.put("startDate", vm.getStartDate().getValue());
            params.put("endDate", vm.getEndDate().getValue());
        }
        return params;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the dialog and secondary ViewModel references; later calls to
        // loadIsExistCleanRecordReq then skip the request.
        dialogFragment = null;
        cleaningStatisticsVM = null;
    }

}
