/*
 * Shows cleaning statistics for a chosen period in a list and reloads them whenever the user picks
 * another period. onViewCreated first reads the arguments and subscribes to the view model's
 * response and loading LiveData, then builds the list and the period radio group. Checking the
 * today button after the listener exists is what lets the listener run for the default period,
 * provided it was not already checked. Each selection stores a period code, updates the date
 * label, hands the code to the adapter and asks the view model for data, and the response observer
 * then replaces the adapter's rows.
 */
package com.brarenia.xunjiestar.fragment.manager;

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
import com.brarenia.xunjiestar.adater.CleaningStatisticsManagerAdapter;
import com.brarenia.xunjiestar.databinding.FragmentCleaningStatisticsBinding;
import com.brarenia.xunjiestar.repository.response.StatisticsData;
import com.brarenia.xunjiestar.utils.BusniessUtil;
import com.brarenia.xunjiestar.viewmodel.CleaningStatisticsVM;

import java.util.List;

public class CleaningStatisticsFragment extends BaseNormalFragment {

    private CleaningStatisticsManagerAdapter adapter;

    /**
     * Created directly with new, so each fragment instance owns its own view model object for as
     * long as the fragment object lives.
     */
    private CleaningStatisticsVM vm = new CleaningStatisticsVM();

    private String fromWhere;

    /**
     * The same code goes unchanged to BusniessUtil, the adapter and the view model. It stays 0
     * until a radio button is chosen.
     */
    private int currentTime = 0; // 0.今日 1.昨日 2.本月 3.上月


    private FragmentCleaningStatisticsBinding binding;


    public static CleaningStatisticsFragment newInstance(String fromWhere) {
        Bundle args = new Bundle();
        CleaningStatisticsFragment fragment = new CleaningStatisticsFragment();
        args.putString("fromWhere", fromWhere);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binding must exist before onViewCreated, because initView and the LiveData observers
        // reach the views only through it.
        binding = FragmentCleaningStatisticsBinding.bind(view);
        return view;
    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_cleaning_statistics;
    }

    @Override
    public IPresenter onBindPresenter() {

        // No presenter is used; data comes through the view model's LiveData instead.
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are attached first. The first request is only sent at the end of initView,
        // after the adapter that the response observer writes to has been created.
        initDate();
        initView();
    }

    private void initView() {
        initListView();


        binding.rgTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id outside these four leaves currentTime as it was, so the previous period is
                // requested again.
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
                // The adapter receives the new period before the request goes out, so rows that
                // arrive later are shown against the matching period.
                binding.tvTime.setText(BusniessUtil.getDateByStatus(currentTime));
                adapter.setTime(currentTime);
                vm.getStatistics(currentTime, false);
            }
        });

        // Must come after the listener is set; checking earlier would not run the first load.
        binding.rbToday.setChecked(true); // 默认今天

    }

    private void initListView() {
        // The adapter is created once per view and kept in the field that both the listener and
        // the response observer use.
        binding.rvEmployeeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CleaningStatisticsManagerAdapter(getActivity());
        binding.rvEmployeeList.setAdapter(adapter);
    }


    private void initDate() {
        if (getArguments() != null) {
            fromWhere = getArguments().getString("fromWhere");
        }
        initLiveData();
    }

    private void initLiveData() {
        // The observers are bound to the fragment's view lifecycle, not the activity's.
        // resp.getData() is handed to the adapter without a null check.
        vm.getStatisticsResp().observe(getViewLifecycleOwner(), resp -> {
            List<StatisticsData> data = resp.getData();
            adapter.refreshDataList(data);
        });

        // Shows or hides the base fragment's loading indicator, following the view model's flag.
        vm.getShowLoading().observe(getViewLifecycleOwner(), b -> {
            if (b) {
                showLoading();
            } else {
                hideLoading();
            }
        });
    }


}
