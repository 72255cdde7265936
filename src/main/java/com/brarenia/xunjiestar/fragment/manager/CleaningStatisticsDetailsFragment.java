/*
 * Shows cleaning statistics for one employee and period: the host
 * CleaningStatisticsDetailsActivity supplies employeeCode and currentTime, the ViewModel loads the
 * detail, and one observer fills the room-type list, the assigned-and-cleaned list and the top
 * counters, while another switches the base loading indicator. initDate must run before initView,
 * since initView formats currentTime into tvTime.
 */
package com.brarenia.xunjiestar.fragment.manager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarenia.commonlibrary.IPresenter;
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.activity.statistics.CleaningStatisticsDetailsActivity;
import com.brarenia.xunjiestar.adater.CleaningStatisticsRoomFenpeiCleanedAdapter;
import com.brarenia.xunjiestar.adater.CleaningStatisticsRoomTypeAdapter;
import com.brarenia.xunjiestar.databinding.FragmentCleaningStatisticsDetailsBinding;
import com.brarenia.xunjiestar.repository.response.StatisticsDetailAllCount;
import com.brarenia.xunjiestar.repository.response.StatisticsDetailResp;
import com.brarenia.xunjiestar.utils.BusniessUtil;
import com.brarenia.xunjiestar.viewmodel.CleaningStatisticsVM;

/**
 * @Description: 这是CleaningStatisticsDetailsFragment
 */
public class CleaningStatisticsDetailsFragment extends BaseNormalFragment {
    private String fromWhere;
    /**
     * Copied from the host activity in initDate; passed both to the request and to
     * BusniessUtil.getDateByStatus for the time label.
     */
    private int currentTime;
    private CleaningStatisticsRoomTypeAdapter adapter;
    private CleaningStatisticsRoomFenpeiCleanedAdapter fenpeiCleanedAdapter;
    /**
     * Created together with the fragment rather than obtained from a ViewModelProvider, so it
     * belongs to this fragment instance only.
     */
    private CleaningStatisticsVM vm = new CleaningStatisticsVM();

    private FragmentCleaningStatisticsDetailsBinding binding;
    private String employeeCode;

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_cleaning_statistics_details;
    }

    @Override
    public IPresenter onBindPresenter() {
        // No presenter; all data comes from vm.
        return null;
    }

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
        binding = FragmentCleaningStatisticsDetailsBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initDate();
        initView();
    }

    private void initView() {
        adapter = new CleaningStatisticsRoomTypeAdapter(getActivity());
        binding.rvRoomTypeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvRoomTypeList.setAdapter(adapter);


        // 设置房间分配已清洁
        binding.rvRoomFenpeiCleanedList.setLayoutManager(new LinearLayoutManager(getActivity()));
        fenpeiCleanedAdapter = new CleaningStatisticsRoomFenpeiCleanedAdapter(getActivity());
        binding.rvRoomFenpeiCleanedList.setAdapter(fenpeiCleanedAdapter);


        // currentTime is already set here because onViewCreated calls initDate first.
        String dateByStatus = BusniessUtil.getDateByStatus(currentTime);

        binding.tvTime.setText(dateByStatus);
    }

    private void initDate() {
        if (getArguments() != null) {
            fromWhere = getArguments().getString("fromWhere");
        }
        // 获取activity的数据
        CleaningStatisticsDetailsActivity activity = (CleaningStatisticsDetailsActivity) getActivity();
        employeeCode = activity.employeeCode;
        currentTime = activity.currentTime;
        // The request starts before the observers are registered; LiveData keeps its latest value
        // and delivers only once the owner is at least STARTED, so the callback runs after
        // initView has created adapter and fenpeiCleanedAdapter.
        vm.getStatisticsDetail(currentTime, employeeCode);
        // Observed with the fragment's view lifecycle as owner, so updates stop when the view is
        // destroyed.
        vm.getStatisticsDetailResp().observe(getViewLifecycleOwner(), new Observer<StatisticsDetailResp>() {
            @Override
            public void onChanged(StatisticsDetailResp statisticsDetailResp) {
                adapter.refreshDataList(statisticsDetailResp.getCleanList());

                fenpeiCleanedAdapter.refreshDataList(statisticsDetailResp.getDateList());

                // 再刷新顶部统计数据
                StatisticsDetailAllCount allCount = statisticsDetailResp.getAllCount();

                // When allCount is missing the four top counters keep their previous text, while
                // both lists are still refreshed.
                if (allCount != null) {
                    binding.tvCheckoutNum.setText(String.valueOf(allCount.getAllCheckOutCleanCount()));
                    binding.tvRoomEmptyNum.setText(String.valueOf(allCount.getAllEmptyCleanCount()));
                    binding.tvOccupiedNum.setText(String.valueOf(allCount.getAllLiveInCleanCount()));
                    binding.tvCleanedNum.setText(String.format("已清洁：%s 次", String.valueOf(allCount.getAllCleanCount())));
                }
            }
        });
        // Mirrors the ViewModel's loading flag onto the base class's showLoading and hideLoading.
        vm.getShowLoading().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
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
}
