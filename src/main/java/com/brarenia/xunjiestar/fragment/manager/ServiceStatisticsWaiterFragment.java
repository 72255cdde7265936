/*
 * Shows the signed-in employee's own service totals alongside the per-employee statistics list.
 * initDate reads the employee number from LocalRepositoryHelper, requests the detail totals for
 * period 0 and attaches three observers. initView then wires the period radio buttons, which
 * reload only the employee list, and finally builds the adapters that the detail observer fills.
 * The detail observer turns the send and clean counts into a total label and two type rows, and
 * turns the per-date map into serviced-count rows.
 */
package com.brarenia.xunjiestar.fragment.manager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarenia.commonlibrary.IPresenter;
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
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

import java.util.ArrayList;
import java.util.Map;

public class ServiceStatisticsWaiterFragment extends BaseNormalFragment {

    private FragmentServiceStatisticsWaiterBinding binding;
    private ServiceStatisticsVM vm = new ServiceStatisticsVM();
    private ServiceStatisticsManagerAdapter serviceStatisticsManagerAdapter;
    private String fromWhere;
    /**
     * Period code: 0 today, 1 yesterday, 2 current month, 3 last month. The listener changes it,
     * and initDetailView writes the label from it.
     */
    private int currentTime = 0;
    private ServiceStatisticsTypeAdapter serviceStatisticsTypeAdapter;
    /**
     * Read once in initDate, and needed before initDetailView passes it to servicedNumAdapter, so
     * initDate must run first.
     */
    private String mEmployeeNum;
    private ServiceStatisticsServicedNumAdapter servicedNumAdapter;


    public static ServiceStatisticsWaiterFragment newInstance(String fromWhere) {
        Bundle args = new Bundle();
        ServiceStatisticsWaiterFragment fragment = new ServiceStatisticsWaiterFragment();
        args.putString("fromWhere", fromWhere);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentServiceStatisticsWaiterBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initDate();
        initView();
    }

    private void initView() {

        initListView();

        binding.rgTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Unmatched ids keep the previous code, and the reload below still runs.
                switch (checkedId){

                    case R.id.rb_current_month:

                        currentTime = 2;
                        break;


                    case R.id.rb_last_month:

                        currentTime = 3;
                        break;


                    case R.id.rb_today:

                        currentTime = 0;
                        break;


                    case R.id.rb_yesterday:

                        currentTime = 1;
                        break;

                }

                binding.tvTime.setText(BusniessUtil.getDateByStatus(currentTime));
                serviceStatisticsManagerAdapter.setTime(currentTime);
                // Passes true, unlike the manager screen's false. getServiceStatisticsDetail is
                // not called here, so the totals and per-date rows stay at the period requested in
                // initDate.
                vm.getServiceStatistics(currentTime,true);

            }
        });

        // Reaches the listener attached above and issues the first list request for today, unless
        // the layout already has this button checked.
        binding.rbToday.setChecked(true);

        // Runs after the initial check, so the two detail adapters do not yet exist when the
        // listener fires. The detail observer cannot run earlier, since LiveData calls observers
        // only once the view lifecycle is STARTED.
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
        servicedNumAdapter.setEmployeeNum(mEmployeeNum);
        binding.rvServicedNumList.setAdapter(servicedNumAdapter);

        // Repeats the label set by the listener, using whatever currentTime the initial check
        // left.
        binding.tvTime.setText(BusniessUtil.getDateByStatus(currentTime));

    }

    private void initDate() {

        if(getArguments()!=null)
            fromWhere = getArguments().getString("fromWhere");

        mEmployeeNum = LocalRepositoryHelper.getInstance().getEmployeeNum();

        // Issued before its observer is attached in initLiveData. A value set before then is still
        // delivered, because LiveData hands its latest value to an observer when it becomes
        // active.
        vm.getServiceStatisticsDetail(currentTime,mEmployeeNum);

        initLiveData();
    }

    private void initLiveData() {

        vm.getServiceStatisticsRespList().observe(getViewLifecycleOwner(),serviceStatisticsRespList -> {
            serviceStatisticsManagerAdapter.refreshDataList(serviceStatisticsRespList);
        });

        vm.getShowLoading().observe(getViewLifecycleOwner(),isShow->{

            if(isShow){
                showLoading();
            }else{
                hideLoading();
            }
        });

        vm.getServiceStatisticsDetailResp().observe(getViewLifecycleOwner(),serviceStatisticsDetailResp -> {

            // A null response leaves both detail lists and the total label unchanged.
            if(serviceStatisticsDetailResp==null){

                return;
            }

            Integer sendCount = serviceStatisticsDetailResp.getSendCount();
            Integer cleanCount = serviceStatisticsDetailResp.getCleanCount();

            // Example: sendCount 3 and cleanCount 5 give a label showing 8. Each count goes
            // through Utils.getSafeInt before the two are added.
            binding.tvServicedNum.setText(String.format("已清洁：%d 次",Utils.getSafeInt(sendCount)+Utils.getSafeInt(cleanCount)));

            ArrayList<ServiceTypeModel> serviceTypeModels = new ArrayList<>();

            // The raw Integer counts go into the type rows, so a null count reaches
            // ServiceTypeModel as null.
            serviceTypeModels.add(new ServiceTypeModel(Utils.getStringId(R.string.send_goods),sendCount));
            serviceTypeModels.add(new ServiceTypeModel(Utils.getStringId(R.string.clean),cleanCount));

            serviceStatisticsTypeAdapter.refreshDataList(serviceTypeModels);

            ArrayList<ServiceNumModel> serviceNumModels = new ArrayList<>();

            Map<String, Integer> dateList = serviceStatisticsDetailResp.getDateList();


            // Returns after the type rows were refreshed, so a missing date map leaves the
            // serviced-count list showing its earlier rows.
            if(dateList==null){
                return;
            }

            // Row order follows the iteration order of the map the response returns.
            for (Map.Entry<String,Integer> entry:dateList.entrySet()) {

                serviceNumModels.add(new ServiceNumModel(entry.getKey(),entry.getValue()));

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
        return null;
    }
}
