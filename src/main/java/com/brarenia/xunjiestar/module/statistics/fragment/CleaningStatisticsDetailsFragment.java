/*
 * Shows one employee's cleaning statistics. The employee code, employee name, time status and date
 * range are taken from the hosting CleaningStatisticsDetailsActivity and passed to
 * CleaningStatisticsVM, which loads the data. onViewCreated first applies the permission check,
 * then runs initDate, which loads and registers observers, and finally initView, which builds the
 * adapters. The response observer fills two RecyclerView adapters and the summary counts, and can
 * show the check-room columns. Each resume after the first reloads the data.
 */
package com.brarenia.xunjiestar.module.statistics.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.base.ibase.IPresenter;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.CleaningStatisticsRoomFenpeiCleanedAdapter;
import com.brarenia.xunjiestar.adater.CleaningStatisticsRoomTypeAdapter;
import com.brarenia.xunjiestar.databinding.FragmentCleaningStatisticsDetailsBinding;
import com.brarenia.xunjiestar.module.statistics.activity.CleaningStatisticsDetailsActivity;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.response.StatisticsDetailAllCount;
import com.brarenia.xunjiestar.utils.BusniessUtil;
import com.brarenia.xunjiestar.utils.Utils;
import com.brarenia.xunjiestar.utils.funpermission.RolePermissionChecker;
import com.brarenia.xunjiestar.viewmodel.CleaningStatisticsVM;
import com.brarenia.xunjiestar.widget.noshake.NoShakeListener;

/**
 * 房务统计
 */
public class CleaningStatisticsDetailsFragment extends BaseNormalFragment {
    /**
     * Bound in onCreateView to the view produced by the base class.
     */
    private FragmentCleaningStatisticsDetailsBinding binding;
    /**
     * Created with this fragment and used for its whole life. Its LiveData carries the detail
     * response and the loading state.
     */
    private CleaningStatisticsVM vm = new CleaningStatisticsVM();
    /**
     * False until the first onResume, so that resume skips a reload; onViewCreated has already
     * requested the data.
     */
    private boolean isInit = false;
    private CleaningStatisticsRoomTypeAdapter adapter;
    private CleaningStatisticsRoomFenpeiCleanedAdapter fenpeiCleanedAdapter;//已分配

    private String fromWhere;
    private String employeeCode;
    private String employeeName;
    /**
     * A status code, not a timestamp. It is turned into display text by
     * BusniessUtil.getDateByStatus and passed to the request.
     */
    private int currentTime;//统计时间
    /**
     * Copied from the host activity on each load and pushed into vm before the request.
     */
    public String startDate;
    public String endDate;

    /**
     * Only fromWhere travels in the arguments; the employee and date values come from the host
     * activity.
     */
    public static CleaningStatisticsDetailsFragment newInstance(String fromWhere) {
        Bundle args = new Bundle();
        CleaningStatisticsDetailsFragment fragment = new CleaningStatisticsDetailsFragment();
        args.putString("fromWhere", fromWhere);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // bind needs the inflated view to be the layout returned by getRootViewResId.
        binding = FragmentCleaningStatisticsDetailsBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Opens the job supplement route, with this employee's code and name as the assigning
        // user. The fields are read at click time, so they reflect the latest loadData.
        binding.tvAdd.setOnClickListener(new NoShakeListener() {
            @Override
            protected void onSingleClick(View view) {
                ARouter.getInstance().build("/statistics/JobSupplementActivity")
                        .withString("assignorUser", employeeCode)
                        .withString("assignorUserName", employeeName)
                        .navigation();
            }
        });

        // initDate must run before initView: loadData sets employeeCode and currentTime, which
        // initView passes to the adapter and the time label.
        checkRolePermission();
        initDate();
        initView();
    }

    //权限控制
    private void checkRolePermission() {
        // The add button is visible only when the role checker grants this permission code, and is
        // hidden otherwise.
        if (RolePermissionChecker.INSTANCE.hasPermission("P10160")) {
            binding.tvAdd.setVisibility(View.VISIBLE);
        } else {
            binding.tvAdd.setVisibility(View.GONE);
        }
    }

    private void initView() {
        adapter = new CleaningStatisticsRoomTypeAdapter(getActivity());
        binding.rvRoomTypeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvRoomTypeList.setAdapter(adapter);

        //已分配
        binding.rvRoomFenpeiCleanedList.setLayoutManager(new LinearLayoutManager(getActivity()));
        fenpeiCleanedAdapter = new CleaningStatisticsRoomFenpeiCleanedAdapter(getActivity());
        binding.rvRoomFenpeiCleanedList.setAdapter(fenpeiCleanedAdapter);
        // The adapter gets the employee code loaded by initDate just before.
        fenpeiCleanedAdapter.setEmpNum(employeeCode);

        binding.tvTime.setText(BusniessUtil.getDateByStatus(currentTime));

        // A nonzero value from getXiRuanSta shows the check-room columns. With zero they start
        // hidden, and the response observer may show them later.
        if (LocalRepositoryHelper.getInstance().getXiRuanSta() != 0) {
            binding.tvCheckRoomNum.setVisibility(View.VISIBLE);
            binding.tvCheckRoomCompletedNum.setVisibility(View.VISIBLE);
            adapter.setCheckRoomCompletedVisible(true);
        } else {
            binding.tvCheckRoomNum.setVisibility(View.GONE);
            binding.tvCheckRoomCompletedNum.setVisibility(View.GONE);
            adapter.setCheckRoomCompletedVisible(false);
        }
    }

    private void initDate() {
        loadData();
        // Tied to the view lifecycle, so updates stop once the view is destroyed. The lambda uses
        // adapter and fenpeiCleanedAdapter, which initView creates.
        vm.getStatisticsDetailResp().observe(getViewLifecycleOwner(), resp -> {
            adapter.refreshDataList(resp.getCleanList());
            fenpeiCleanedAdapter.refreshDataList(resp.getDateList());
            StatisticsDetailAllCount allCount = resp.getAllCount();

            // With getXiRuanSta at 0, a check-clean count of 3 shows the columns, while 0 or null
            // leaves them hidden. Nothing in this observer hides them again.
            if (LocalRepositoryHelper.getInstance().getXiRuanSta() == 0
                    && allCount != null
                    && allCount.getAllCheckCleanCount() != null
                    && allCount.getAllCheckCleanCount() > 0) {
                binding.tvCheckRoomNum.setVisibility(View.VISIBLE);
                binding.tvCheckRoomCompletedNum.setVisibility(View.VISIBLE);
                adapter.setCheckRoomCompletedVisible(true);
            }

            // A null allCount leaves every count label as it was.
            if (allCount != null) {
                binding.tvCheckoutNum.setText(String.valueOf(allCount.getAllCheckOutCleanCount()));
                binding.tvRoomEmptyNum.setText(String.valueOf(allCount.getAllEmptyCleanCount()));
                binding.tvTotalOccupiedNum.setText(String.valueOf(allCount.getAllLiveInCleanCount()));
                binding.tvTotalMidpointNum.setText(String.valueOf(allCount.getAllHourCleanCount()));
                binding.tvTotalBigCleanNum.setText(String.valueOf(allCount.getAllBigCleanCount()));
                // The theme distribution figure adds the theme and flatlet "T" counts; for
                // example, 2 and 3 display "5".
                int t1 = Utils.getSafeInt(allCount.getAllThemeTCleanCount());
                int t2 = Utils.getSafeInt(allCount.getAllFlatletTCleanCount());
                binding.tvTotalThemeRoomDistributionNum.setText(String.valueOf(t1 + t2));
                // The completed figure is the same kind of sum over the "Z" counts.
                int t3 = Utils.getSafeInt(allCount.getAllThemeZCleanCount());
                int t4 = Utils.getSafeInt(allCount.getAllFlatletZCleanCount());
                binding.tvTotalThemeRoomCompletedNum.setText(String.valueOf(t3 + t4));
                binding.tvCheckRoomCompletedNum.setText(String.valueOf(Utils.getSafeInt(allCount.getAllCheckCleanCount())));
                // A total of 7 displays "已清洁：7 次".
                binding.tvCleanedNum.setText(String.format("已清洁：%s 次", String.valueOf(allCount.getAllCleanCount())));
            }
        });
        // Shows or hides the base fragment's loading indicator, following the vm flag.
        vm.getShowLoading().observe(getViewLifecycleOwner(), showLoading -> {
            if (showLoading)
                showLoading();
            else
                hideLoading();
        });
    }

    private void loadData() {
        // fromWhere stays unchanged when the fragment has no arguments.
        if (getArguments() != null) {
            fromWhere = getArguments().getString("fromWhere");
        }

        // The fragment must be hosted by CleaningStatisticsDetailsActivity, or this cast throws.
        // While the fragment is detached, getActivity() is null and no request is made.
        CleaningStatisticsDetailsActivity activity = (CleaningStatisticsDetailsActivity) getActivity();
        if (activity == null)
            return;
        employeeCode = activity.employeeCode;
        employeeName = activity.employeeName;
        currentTime = activity.currentTime;
        startDate = activity.startDate;
        endDate = activity.endDate;
        // The date range is set before the request so that the vm uses it for this call.
        vm.getStartDate().setValue(startDate);
        vm.getEndDate().setValue(endDate);
        vm.getStatisticsDetail(currentTime, employeeCode);
    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_cleaning_statistics_details;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only sets the flag. Later resumes, such as after another screen covered
        // this one, load again.
        if (isInit) {
            loadData();
        } else {
            isInit = true;
        }
    }

    @Override
    public IPresenter onBindPresenter() {
        return null;
    }


}
