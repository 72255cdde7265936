/*
 * Main statistics screen, where a period chosen in a radio group drives two ViewModel requests:
 * one for the per-employee list and one for the logged-in user's own detail. onViewCreated reads
 * the role and employee number from local storage, registers the observers, builds the lists and
 * then checks the today button, which fires the first requests. The detail observer decides
 * whether the user's own section is shown and fills its total, per-type rows and per-date rows.
 * The list observer feeds the employee adapter, and the loading observer drives the base
 * fragment's indicator.
 */
package com.brarenia.xunjiestar.module.statistics.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.base.ibase.IPresenter;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.workorder.ServiceStatisticsManagerAdapter;
import com.brarenia.xunjiestar.adater.workorder.ServiceStatisticsServicedNumAdapter;
import com.brarenia.xunjiestar.adater.workorder.ServiceStatisticsTypeAdapter;
import com.brarenia.xunjiestar.databinding.FragmentServiceStatisticsBinding;
import com.brarenia.xunjiestar.model.ServiceNumModel;
import com.brarenia.xunjiestar.model.ServiceTypeModel;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.utils.AnalyticsManager;
import com.brarenia.xunjiestar.utils.BusniessUtil;
import com.brarenia.xunjiestar.utils.ServiceNumSortUtils;
import com.brarenia.xunjiestar.utils.Utils;
import com.brarenia.xunjiestar.utils.funpermission.RolePermissionChecker;
import com.brarenia.xunjiestar.viewmodel.workorder.ServiceStatisticsVM;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Map;

public class ServiceStatisticsFragment extends BaseNormalFragment {

    private ServiceStatisticsVM vm = new ServiceStatisticsVM();

    private FragmentServiceStatisticsBinding binding;
    private ServiceStatisticsManagerAdapter adapter;
    private ServiceStatisticsTypeAdapter serviceStatisticsTypeAdapter;
    private ServiceStatisticsServicedNumAdapter servicedNumAdapter;
    /**
     * Period code sent with every request. The radio listener sets 0 for today, 1 for yesterday, 2
     * for the current month and 3 for last month; the starting value 0 matches the button checked
     * at start.
     */
    private int currentTime = 0;
    private String fromWhere;
    private String employeeNum;
    /**
     * Overwritten in onViewCreated with the result of isLeadershipRole before any request is made.
     * Its negation is the second argument to getServiceStatistics.
     */
    boolean isWaiter = true;


    public static ServiceStatisticsFragment newInstance(String fromWhere) {
        Bundle args = new Bundle();
        ServiceStatisticsFragment fragment = new ServiceStatisticsFragment();
        args.putString("fromWhere", fromWhere);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentServiceStatisticsBinding.bind(view);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isWaiter = RolePermissionChecker.INSTANCE.isLeadershipRole(LocalRepositoryHelper.getInstance().getRoleCode());
        // employeeNum must be set before initView, because initListView passes it to the per-date
        // adapter and the radio listener uses it for the detail request.
        employeeNum = LocalRepositoryHelper.getInstance().getEmployeeNum();
        // Observers are registered before initView issues the first requests through setChecked.
        // Their callbacks use the adapters made in initView, and LiveData delivers values only
        // once the view lifecycle is started, which is after this method returns.
        initDate();
        initView();
        // Reports one page view each time the view is created.
        AnalyticsManager.INSTANCE.reportWorkOrderStatisticsPageView();
    }


    private void initView() {
        initListView();
        binding.rgTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // An unknown id leaves currentTime unchanged, but the label, the adapter and both
                // requests are still refreshed with that value.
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
                // The employee adapter gets the same period code as the requests.
                adapter.setTime(currentTime);
                // Each change issues two requests: the list request takes the negated isWaiter
                // flag, and the detail request takes the logged-in employee number.
                vm.getServiceStatistics(currentTime, !isWaiter);
                vm.getServiceStatisticsDetail(currentTime, employeeNum);
                // Passes the check change to the Sensors Data auto-track helper for analytics.
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
        // Set after the listener is attached, so the resulting check change runs the listener and
        // loads period 0.
        binding.rbToday.setChecked(true);
    }


    private void initListView() {
        binding.rvEmployeeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ServiceStatisticsManagerAdapter(getActivity());
        binding.rvEmployeeList.setAdapter(adapter);

        serviceStatisticsTypeAdapter = new ServiceStatisticsTypeAdapter(getActivity());
        binding.rvServiceTypeNumList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvServiceTypeNumList.setAdapter(serviceStatisticsTypeAdapter);

        binding.rvServicedNumList.setLayoutManager(new LinearLayoutManager(getActivity()));
        servicedNumAdapter = new ServiceStatisticsServicedNumAdapter(getActivity());
        servicedNumAdapter.setEmployeeNum(employeeNum);
        binding.rvServicedNumList.setAdapter(servicedNumAdapter);

        binding.tvTime.setText(BusniessUtil.getDateByStatus(currentTime));
    }

    private void initDate() {
        if (getArguments() != null) {
            fromWhere = getArguments().getString("fromWhere");
        }
        initLiveData();
    }


    private void initLiveData() {
        vm.getServiceStatisticsRespList().observe(getViewLifecycleOwner(), responseList -> {
            adapter.refreshDataList(responseList);
        });
        vm.getShowLoading().observe(getViewLifecycleOwner(), aBoolean -> {
            if(aBoolean){
                showLoading();
            }else{
                hideLoading();
            }
        });
        vm.getServiceStatisticsDetailResp().observe(getViewLifecycleOwner(), serviceStatisticsDetailResp -> {
            Integer sendNum = serviceStatisticsDetailResp.getSendCount();
            Integer cleanNum  = serviceStatisticsDetailResp.getCleanCount();
            Integer strNum = serviceStatisticsDetailResp.getKsCount();
            Integer repairCount = serviceStatisticsDetailResp.getRepairCount();
            // The user's own section is visible when any count is non-null and non-zero, or when
            // the date map is non-null, even if empty. With all counts 0 or null and a null map it
            // is hidden; with send 0, clean null, ks 0, repair 0 and an empty map it stays
            // visible.
            if ((sendNum != null && sendNum != 0)
                    || (cleanNum != null && cleanNum != 0)
                    || (strNum != null && strNum != 0)
                    || (repairCount != null && repairCount != 0)
                    || serviceStatisticsDetailResp.getDateList() != null) {
                binding.clOwner.setVisibility(View.VISIBLE);
            } else {
                binding.clOwner.setVisibility(View.GONE);
            }

            int sendCount = sendNum == null ? 0 : sendNum;
            int maintainCount = cleanNum == null ? 0 : cleanNum;
            int ksCount = strNum == null ? 0 : strNum;
            // Repair appears as its own row but is not added to this total: send 2, clean 0, ks 1
            // and repair 5 give 我已服务：3 次.
            binding.tvServicedNum.setText(String.format("我已服务：%d 次", sendCount+maintainCount+ksCount));

            ArrayList<ServiceTypeModel> list = new ArrayList<>();
            list.add(new ServiceTypeModel(Utils.getStringId(R.string.send_goods), sendNum));
            list.add(new ServiceTypeModel(Utils.getStringId(R.string.clean), cleanNum));
            list.add(new ServiceTypeModel(Utils.getStringId(R.string.ke_su), strNum));
            list.add(new ServiceTypeModel(Utils.getStringId(R.string.repair), repairCount));
            serviceStatisticsTypeAdapter.refreshDataList(list);

            // Map entries become rows sorted by sortByDateDescending, so row order does not depend
            // on the map's iteration order. A null map gives an empty list.
            ArrayList<ServiceNumModel> dateList = new ArrayList<>();
            Map<String, Integer> dateNumMap = serviceStatisticsDetailResp.getDateList();
            if(dateNumMap != null){
                for (Map.Entry<String, Integer> entry : dateNumMap.entrySet()) {
                    dateList.add(new ServiceNumModel(entry.getKey(), entry.getValue()));
                }
            }
            servicedNumAdapter.refreshDataList(ServiceNumSortUtils.sortByDateDescending(dateList));
        });

    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_service_statistics;
    }

    @Override
    public IPresenter onBindPresenter() {
        return null;
    }
}
