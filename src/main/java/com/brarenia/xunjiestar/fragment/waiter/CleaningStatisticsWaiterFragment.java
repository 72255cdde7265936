/*
 * Shows the signed-in employee's cleaning statistics for a chosen period, using
 * CleaningStatisticsVM instead of a presenter. initDate sets up observers on the view model's
 * summary, detail and loading LiveData; initView then sets up the two lists and the period radio
 * group. Each period change maps the checked button to a code from 0 to 3, updates both date
 * labels and requests the summary and detail for that code. Checking "today" at the end of
 * initView goes through the same listener, which triggers the first load.
 */
package com.brarenia.xunjiestar.fragment.waiter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarenia.commonlibrary.IPresenter;
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.CleaningStatisticsRoomFenpeiCleanedAdapter;
import com.brarenia.xunjiestar.adater.CleaningStatisticsRoomTypeAdapter;
import com.brarenia.xunjiestar.databinding.FragmentCleaningStatisticsWaiterBinding;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.response.SignInResponse;
import com.brarenia.xunjiestar.repository.response.StatisticsData;
import com.brarenia.xunjiestar.repository.response.StatisticsDetailAllCount;
import com.brarenia.xunjiestar.utils.BusniessUtil;
import com.brarenia.xunjiestar.viewmodel.CleaningStatisticsVM;

import java.util.List;

public class CleaningStatisticsWaiterFragment extends BaseNormalFragment {

    private FragmentCleaningStatisticsWaiterBinding binding;
    /**
     * One view-model instance per fragment object, created together with the fragment.
     */
    private CleaningStatisticsVM vm = new CleaningStatisticsVM();
    private String fromWhere;
    /**
     * Period code: 0 today, 1 yesterday, 2 current month, 3 last month; the same value goes to
     * BusniessUtil and both view-model calls.
     */
    private int currentTime = 0;//默认当前

    private CleaningStatisticsRoomTypeAdapter roomTypeAdapter;
    private CleaningStatisticsRoomFenpeiCleanedAdapter fenpeiCleanedAdapter;


    public static CleaningStatisticsWaiterFragment newInstance(String fromWhere) {
        CleaningStatisticsWaiterFragment fragment = new CleaningStatisticsWaiterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fromWhere", fromWhere);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_cleaning_statistics_waiter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentCleaningStatisticsWaiterBinding.bind(view);
        return view;
    }

    /**
     * No presenter is used; all data reaches this fragment through the view model's LiveData.
     */
    @Nullable
    @Override
    public IPresenter onBindPresenter() {
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are registered before initView checks the first radio button, so the responses
        // it triggers have observers to reach.
        initDate();
        initView();
    }

    private void initView() {
        initListView();

        binding.rgTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An ID outside these four keeps the previous period code.
                switch (checkedId) {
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

                binding.tvTime.setText(BusniessUtil.getDateByStatus(currentTime));
                binding.fragmentCleaningStatisticsDetails.tvTime.setText(BusniessUtil.getDateByStatus(currentTime));

                vm.getStatistics(currentTime, true);

                // Falls back to an empty employee number when there is no sign-in record or it has
                // no employee info.
                SignInResponse signInResponse = LocalRepositoryHelper.getInstance().getSignInResponse();
                String employNum = "";
                if (signInResponse != null && signInResponse.getEmployeeInfo() != null) {
                    employNum = signInResponse.getEmployeeInfo().getEmployeeNum();
                }

                vm.getStatisticsDetail(currentTime, employNum);
            }
        });

        binding.rbToday.setChecked(true);
    }

    private void initListView() {

        binding.fragmentCleaningStatisticsDetails.rvRoomTypeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        roomTypeAdapter = new CleaningStatisticsRoomTypeAdapter(getActivity());
        binding.fragmentCleaningStatisticsDetails.rvRoomTypeList.setAdapter(roomTypeAdapter);

        binding.fragmentCleaningStatisticsDetails.rvRoomFenpeiCleanedList.setLayoutManager(new LinearLayoutManager(getActivity()));
        fenpeiCleanedAdapter = new CleaningStatisticsRoomFenpeiCleanedAdapter(getActivity());
        binding.fragmentCleaningStatisticsDetails.rvRoomFenpeiCleanedList.setAdapter(fenpeiCleanedAdapter);
    }


    private void initDate() {
        if (getArguments() != null) {
            fromWhere = getArguments().getString("fromWhere");
        }

        // Observers are bound to the fragment view's lifecycle.
        vm.getStatisticsResp().observe(getViewLifecycleOwner(), myTaskResp -> {
            List<StatisticsData> datas = myTaskResp.getData();
            if (datas == null || datas.size() <= 0) {
                return;
            }

            StatisticsData data = datas.get(0);//只取第一个
            binding.layoutItemEmployeeOfCleanStatistics.tvEmployeeName.setText(data.getEmployeeName());
            binding.layoutItemEmployeeOfCleanStatistics.tvDistributionNum.setText(String.valueOf(data.getAllocationCount()));
            binding.layoutItemEmployeeOfCleanStatistics.tvCleanedNum.setText(String.valueOf(data.getCleanCount()));
            binding.layoutItemEmployeeOfCleanStatistics.tvCompletedNum.setText(String.valueOf(data.getCheckCount()));

            // The ratio must be integer text once "%" is removed, such as "75%" becoming progress
            // 75, since Integer.parseInt takes only whole numbers.
            String accomplishRatio = data.getAccomplishRatio().replace("%", "");
            binding.layoutItemEmployeeOfCleanStatistics.circleProgressView.setProgress(Integer.parseInt(accomplishRatio));
        });

        // Both lists are refreshed on every detail response; the totals are updated only when
        // allCount is present, otherwise the old totals stay.
        vm.getStatisticsDetailResp().observe(getViewLifecycleOwner(), myTaskResp -> {
            roomTypeAdapter.refreshDataList(myTaskResp.getCleanList());
            fenpeiCleanedAdapter.refreshDataList(myTaskResp.getDateList());

            StatisticsDetailAllCount allCount = myTaskResp.getAllCount();
            if (allCount != null) {
                binding.fragmentCleaningStatisticsDetails.tvCheckoutNum.setText(String.valueOf(allCount.getAllCheckOutCleanCount()));
                binding.fragmentCleaningStatisticsDetails.tvRoomEmptyNum.setText(String.valueOf(allCount.getAllEmptyCleanCount()));
                binding.fragmentCleaningStatisticsDetails.tvOccupiedNum.setText(String.valueOf(allCount.getAllLiveInCleanCount()));
                binding.fragmentCleaningStatisticsDetails.tvCleanedNum.setText(String.format("已清洁：%s 次", String.valueOf(allCount.getAllCleanCount())));
            }

        });


        // The view model's loading flag drives the base class's loading indicator on and off.
        vm.getShowLoading().observe(getViewLifecycleOwner(), aBoolean -> {
            boolean isShow = aBoolean;
            if (isShow) {
                showLoading();
            } else {
                hideLoading();
            }
        });


    }


}
