/*
 * Lists per-employee service statistics for a period picked from four radio buttons. initDate
 * attaches observers on the VM's statistics list and loading flag. initView then builds the list
 * and a listener that maps the checked button to a period code, updates the time label and the
 * adapter, and reloads. Checking the today button last makes that listener issue the first
 * request.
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
import com.brarenia.xunjiestar.databinding.FragmentServiceStatisticsBinding;
import com.brarenia.xunjiestar.utils.BusniessUtil;
import com.brarenia.xunjiestar.viewmodel.workorder.ServiceStatisticsVM;

public class ServiceStatisticsFragment extends BaseNormalFragment {

    private FragmentServiceStatisticsBinding binding;
    private ServiceStatisticsVM vm = new ServiceStatisticsVM();
    private ServiceStatisticsManagerAdapter adapter;
    private String fromWhere;
    /**
     * Period code sent to the VM and the adapter: 0 today, 1 yesterday, 2 current month, 3 last
     * month, as set by the radio listener.
     */
    private int currentTime = 0;

    public static ServiceStatisticsFragment newInstance(String fromWhere) {
        Bundle args = new Bundle();
        ServiceStatisticsFragment fragment = new ServiceStatisticsFragment();
        args.putString("fromWhere", fromWhere);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentServiceStatisticsBinding.bind(view);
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

                // An id outside the four cases leaves currentTime as it was, and the label update
                // and reload below still run with that value.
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
                adapter.setTime(currentTime);
                // The second argument is false here, where the waiter screen passes true for the
                // same call.
                vm.getServiceStatistics(currentTime,false);

            }
        });

        // Coming after setOnCheckedChangeListener, this check reaches the listener and loads
        // today's data with code 0. If the layout already had this button checked, RadioGroup
        // reports no change and no request is made.
        binding.rbToday.setChecked(true);

    }

    private void initListView() {

        binding.rvEmployeeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ServiceStatisticsManagerAdapter(getActivity());
        binding.rvEmployeeList.setAdapter(adapter);

    }

    private void initDate() {

        if(getArguments()!=null)
            fromWhere = getArguments().getString("fromWhere");

        // The observers use adapter before initView creates it. This works because LiveData only
        // calls observers once the view lifecycle is at least STARTED, which is after
        // onViewCreated returns.
        initLiveData();


    }

    private void initLiveData() {

        vm.getServiceStatisticsRespList().observe(getViewLifecycleOwner(),serviceStatisticsRespList -> {
            adapter.refreshDataList(serviceStatisticsRespList);
        });

        vm.getShowLoading().observe(getViewLifecycleOwner(),isShow->{

            if(isShow){
                showLoading();
            }else{
                hideLoading();
            }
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
