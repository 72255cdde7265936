/*
 * Shows one employee's service detail rows for a date in a vertical list. It must be hosted by
 * ServiceStatisticsDetailsListActivity, whose employeeNum and date fields drive a single request
 * on this fragment's own ServiceStatisticsVM. The VM's detail list LiveData then feeds the
 * adapter. onViewCreated runs setup in a fixed order: arguments and request first, then the list
 * view, then the observer.
 */
package com.brarenia.xunjiestar.fragment.manager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarenia.commonlibrary.IPresenter;
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.utils.TypedValueUtils;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.activity.statistics.ServiceStatisticsDetailsListActivity;
import com.brarenia.xunjiestar.adater.decoration.SpacesItemDecoration;
import com.brarenia.xunjiestar.adater.workorder.ServiceStatisticsDetailsListAdapter;
import com.brarenia.xunjiestar.databinding.FragmentServiceStatisticsDetailsListBinding;
import com.brarenia.xunjiestar.viewmodel.workorder.ServiceStatisticsVM;

public class ServiceStatisticsDetailsListFragment extends BaseNormalFragment {

    private FragmentServiceStatisticsDetailsListBinding binding;
    private String fromWhere;
    private ServiceStatisticsDetailsListAdapter adapter;
    /**
     * Constructed directly rather than taken from a provider, so it lives only as long as this
     * fragment object, and a re-created fragment issues its request again.
     */
    private ServiceStatisticsVM vm = new ServiceStatisticsVM();


    public static ServiceStatisticsDetailsListFragment newInstance(String fromWhere) {
        Bundle args = new Bundle();
        ServiceStatisticsDetailsListFragment fragment = new ServiceStatisticsDetailsListFragment();
        args.putString("fromWhere", fromWhere);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned view must contain the views of fragment_service_statistics_details_list,
        // which bind looks up by id and fails on if any is missing.
        binding = FragmentServiceStatisticsDetailsListBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initDate();
        initView();
        initLiveDate();
    }

    private void initLiveDate() {
        // Tied to this fragment's view lifecycle; each emitted list replaces the adapter's rows.
        vm.getServiceDetailResponseListResp().observe(getViewLifecycleOwner(),list->{

            adapter.refreshDataList(list);

        });

    }

    private void initView() {
        binding.rvServiceList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Created before initLiveDate registers its observer, so the lambda that calls
        // refreshDataList finds it set.
        adapter = new ServiceStatisticsDetailsListAdapter(getActivity());
        binding.rvServiceList.addItemDecoration(new SpacesItemDecoration(TypedValueUtils.dp2px(4,getActivity())));
        binding.rvServiceList.setAdapter(adapter);
    }

    private void initDate() {

        if(getArguments()!=null)
            fromWhere = getArguments().getString("fromWhere");


        // The cast throws ClassCastException if another activity hosts this fragment, while a null
        // activity (fragment detached) just skips the request.
        ServiceStatisticsDetailsListActivity activity = (ServiceStatisticsDetailsListActivity) getActivity();
        if(activity!=null){
            vm.getServiceStatisticsDetailList(activity.employeeNum,activity.date);
        }
    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_service_statistics_details_list;
    }

    @Override
    public IPresenter onBindPresenter() {
        return null;
    }

}
