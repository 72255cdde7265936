/*
 * Shows one employee's service statistics for a chosen period: a detail panel with per-type counts
 * and per-date rows, and an employee list that is reloaded whenever the period radio group
 * changes. onViewCreated runs initDate before initView, so the view model's LiveData is observed
 * before the adapters exist. This order holds up because LiveData only delivers to an observer
 * once its lifecycle owner is started, which comes after onViewCreated, and by then initView has
 * built all three adapters. The period index lives in currentTime, and the text label, the manager
 * adapter and every request read it.
 */
package com.brarenia.xunjiestar.module.statistics.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.base.ibase.IPresenter;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.workorder.ServiceStatisticsManagerAdapter;
import com.brarenia.xunjiestar.adater.workorder.ServiceStatisticsServicedNumAdapter;
import com.brarenia.xunjiestar.adater.workorder.ServiceStatisticsTypeAdapter;
import com.brarenia.xunjiestar.databinding.FragmentServiceStatisticsWaiterBinding;
import com.brarenia.xunjiestar.model.ServiceNumModel;
import com.brarenia.xunjiestar.model.ServiceTypeModel;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.utils.BusniessUtil;
import com.brarenia.xunjiestar.utils.Utils;
import com.brarenia.xunjiestar.viewmodel.workorder.ServiceStatisticsVM;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public class ServiceStatisticsWaiterFragment extends BaseNormalFragment {

    private FragmentServiceStatisticsWaiterBinding binding;

    private ServiceStatisticsServicedNumAdapter servicedNumAdapter;
    private ServiceStatisticsTypeAdapter serviceStatisticsTypeAdapter;
    private ServiceStatisticsManagerAdapter serviceStatisticsManagerAdapter;

    /**
     * Created directly with the fragment rather than through a ViewModel provider, so its state
     * lives and dies with this fragment instance.
     */
    private ServiceStatisticsVM vm = new ServiceStatisticsVM();

    // 时间状态：0 今天，1 昨天，2 本月，3 上月
    private int currentTime = 0;

    private String mEmployeeNum;

    private String fromWhere;

    /**
     * Passes the caller's tag through the arguments Bundle so it survives fragment recreation;
     * initDate reads it back under the same "fromWhere" key.
     */
    public static ServiceStatisticsWaiterFragment newInstance(String fromWhere) {
        Bundle bundle = new Bundle();
        ServiceStatisticsWaiterFragment fragment = new ServiceStatisticsWaiterFragment();
        bundle.putString("fromWhere", fromWhere);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The base class inflates the layout from getRootViewResId; binding only attaches to that
        // view, so every binding field depends on that layout id.
        binding = FragmentServiceStatisticsWaiterBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initDate();

        initView();

    }

    private void initView() {
        initListView();
        // Each check change turns the button id into a period index, then updates the date label,
        // the manager adapter's period and the list request from that one value. An id outside the
        // four cases keeps the previous index.
        binding.rgTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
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
                serviceStatisticsManagerAdapter.setTime(currentTime);
                vm.getServiceStatistics(currentTime, true);
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
        // Checking "today" after the listener is attached lets the listener issue the first list
        // request whenever the check actually changes.
        binding.rbToday.setChecked(true);
        initDetailView();
    }

    private void initListView() {
        binding.rvEmployeeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        serviceStatisticsManagerAdapter = new ServiceStatisticsManagerAdapter(getActivity());
        binding.rvEmployeeList.setAdapter(serviceStatisticsManagerAdapter);
    }

    private void initDetailView() {
        serviceStatisticsTypeAdapter = new ServiceStatisticsTypeAdapter(getActivity());

        binding.rvServiceTypeNumList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvServiceTypeNumList.setAdapter(serviceStatisticsTypeAdapter);


        binding.rvServicedNumList.setLayoutManager(new LinearLayoutManager(getActivity()));
        servicedNumAdapter = new ServiceStatisticsServicedNumAdapter(getActivity());
        // mEmployeeNum must already be set here, which holds because onViewCreated calls initDate
        // before initView.
        servicedNumAdapter.setEmployeeNum(mEmployeeNum);
        binding.rvServicedNumList.setAdapter(servicedNumAdapter);
        //刷新日期
        binding.tvTime.setText(BusniessUtil.getDateByStatus(currentTime));
    }

    private void initDate() {
        // Arguments are missing when the fragment is built without newInstance; fromWhere then
        // stays null.
        if (getArguments() != null) {
            fromWhere = getArguments().getString("fromWhere");
        }
        mEmployeeNum = LocalRepositoryHelper.getInstance().getEmployeeNum();
        // Requests the detail panel once, for period 0. The radio listener only reloads the
        // employee list, not this detail.
        vm.getServiceStatisticsDetail(currentTime, mEmployeeNum);
        initLiveData();
    }

    private void initLiveData() {
        // Observers follow this fragment's view lifecycle.
        vm.getServiceStatisticsRespList().observe(getViewLifecycleOwner(), serviceStatisticsDetailRespList -> {
            serviceStatisticsManagerAdapter.refreshDataList(serviceStatisticsDetailRespList);
        });

        vm.getShowLoading().observe(getViewLifecycleOwner(), whether -> {
            if (whether) {
                showLoading();
            } else {
                hideLoading();
            }
        });

        vm.getServiceStatisticsDetailResp().observe(getViewLifecycleOwner(), serviceStatisticsDetailResp -> {
            if (serviceStatisticsDetailResp == null) {
                return;
            }
            Integer sendCount = serviceStatisticsDetailResp.getSendCount();
            Integer cleanCount = serviceStatisticsDetailResp.getCleanCount();
            // The headline counts both service types together; for example, sendCount 3 and
            // cleanCount 4 show 7.
            binding.tvServicedNum.setText(String.format("已清洁：%d 次", Utils.getSafeInt(sendCount) + Utils.getSafeInt(cleanCount)));

            // Always builds the same two rows, delivery first and cleaning second, each holding
            // the raw count, which can be null.
            ArrayList<ServiceTypeModel> serviceTypeModels = new ArrayList<>();
            serviceTypeModels.add(new ServiceTypeModel(Utils.getStringId(R.string.send_goods), sendCount));
            serviceTypeModels.add(new ServiceTypeModel(Utils.getStringId(R.string.clean), cleanCount));
            serviceStatisticsTypeAdapter.refreshDataList(serviceTypeModels);

            ArrayList<ServiceNumModel> serviceNumModels = new ArrayList<>();
            Map<String, Integer> dateList = serviceStatisticsDetailResp.getDateList();
            // Without a date map the method returns here, so the per-date list keeps its previous
            // rows while the type list above has already been refreshed.
            if (dateList == null) return;
            Set<Map.Entry<String, Integer>> entries = dateList.entrySet();
            // Rows follow the map's own iteration order; nothing here sorts them by date.
            for (Map.Entry<String, Integer> entry : entries) {
                ServiceNumModel serviceNumModel = new ServiceNumModel(entry.getKey(), entry.getValue());
                serviceNumModels.add(serviceNumModel);
            }

            servicedNumAdapter.refreshDataList(serviceNumModels);
        });

    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_service_statistics_waiter;
    }

    @Override
    public IPresenter onBindPresenter() {
        // This fragment uses the view model instead of a presenter, so it binds none.
        return null;
    }

}
