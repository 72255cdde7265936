/*
 * Lists the service records of one employee on one date. initDate reads employeeNum and date from
 * the host activity and starts the ViewModel request. initView builds the spaced recycler view,
 * and initLiveDate forwards each list the ViewModel posts to the adapter.
 */
package com.brarenia.xunjiestar.module.statistics.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.base.ibase.IPresenter;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.decoration.SpacesItemDecoration;
import com.brarenia.xunjiestar.adater.workorder.ServiceStatisticsDetailsListAdapter;
import com.brarenia.xunjiestar.databinding.FragmentServiceStatisticsDetailsListBinding;
import com.brarenia.xunjiestar.module.statistics.activity.ServiceStatisticsDetailsListActivity;
import com.brarenia.xunjiestar.utils.Utils;
import com.brarenia.xunjiestar.viewmodel.workorder.ServiceStatisticsVM;

public class ServiceStatisticsDetailsListFragment extends BaseNormalFragment {

    /**
     * A plain instance owned by this fragment; its LiveData is observed only through the view
     * lifecycle.
     */
    private ServiceStatisticsVM vm = new ServiceStatisticsVM();

    private FragmentServiceStatisticsDetailsListBinding binding;
    private ServiceStatisticsDetailsListAdapter adapter;
    private String fromWhere;


    public static ServiceStatisticsDetailsListFragment newInstance(String fromWhere) {
        Bundle args = new Bundle();
        ServiceStatisticsDetailsListFragment fragment = new ServiceStatisticsDetailsListFragment();
        args.putString("fromWhere", fromWhere);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentServiceStatisticsDetailsListBinding.bind(view);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request starts before the observer is registered. LiveData keeps the latest value
        // and delivers it once the view lifecycle is started, so an early response still reaches
        // the adapter created in initView.
        initDate();
        initView();
        initLiveDate();
    }

    private void initLiveDate() {
        vm.getServiceDetailResponseListResp().observe(getViewLifecycleOwner(), responseList -> {
            adapter.refreshDataList(responseList);
        });
    }

    private void initView() {
        binding.rvServiceList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ServiceStatisticsDetailsListAdapter(getActivity());
        // Adds 4 dp of spacing between rows, converted to pixels for the decoration.
        binding.rvServiceList.addItemDecoration(new SpacesItemDecoration(Utils.dp2px(4)));
        binding.rvServiceList.setAdapter(adapter);
    }

    private void initDate() {
        if (getArguments() != null) {
            fromWhere = getArguments().getString("fromWhere");
        }

        // When the fragment is not attached to an activity, no request is made and the list stays
        // empty. An attached host of any other type fails the cast.
        ServiceStatisticsDetailsListActivity activity = (ServiceStatisticsDetailsListActivity)getActivity();
        if (activity != null) {
            vm.getServiceStatisticsDetailList(activity.employeeNum, activity.date);
        }


    }

    @Override
    public int getRootViewResId() {
        // Layout that FragmentServiceStatisticsDetailsListBinding.bind in onCreateView expects.
        return R.layout.fragment_service_statistics_details_list;
    }

    @Override
    public IPresenter onBindPresenter() {
        return null;
    }
}
