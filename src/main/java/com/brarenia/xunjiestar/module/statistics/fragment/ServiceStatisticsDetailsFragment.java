/*
 * Shows one employee's service statistics for one period. The host activity supplies the employee
 * code and the period code, and the fragment asks its ViewModel for the detail. The observer turns
 * the response into a total label, a four-row per-type list and a per-date list. initDate must run
 * before initView, because it fills employeeCode and currentTime, which initView passes to the
 * per-date adapter and the date label.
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
import com.brarenia.xunjiestar.adater.workorder.ServiceStatisticsServicedNumAdapter;
import com.brarenia.xunjiestar.adater.workorder.ServiceStatisticsTypeAdapter;
import com.brarenia.xunjiestar.databinding.FragmentServiceStatisticsDetailsBinding;
import com.brarenia.xunjiestar.model.ServiceNumModel;
import com.brarenia.xunjiestar.model.ServiceTypeModel;
import com.brarenia.xunjiestar.module.statistics.activity.ServiceStatisticsDetailsActivity;
import com.brarenia.xunjiestar.utils.BusniessUtil;
import com.brarenia.xunjiestar.utils.ServiceNumSortUtils;
import com.brarenia.xunjiestar.utils.Utils;
import com.brarenia.xunjiestar.viewmodel.workorder.ServiceStatisticsVM;

import java.util.ArrayList;
import java.util.Map;

public class ServiceStatisticsDetailsFragment extends BaseNormalFragment {

    private FragmentServiceStatisticsDetailsBinding binding;
    /**
     * Created directly rather than through a ViewModelProvider, so it belongs to this fragment
     * instance and starts empty whenever the fragment is recreated.
     */
    private ServiceStatisticsVM vm = new ServiceStatisticsVM();
    private ServiceStatisticsTypeAdapter adapter;
    private ServiceStatisticsServicedNumAdapter servicedNumAdapter;
    private String employeeCode, fromWhere;
    private int currentTime;


    /**
     * fromWhere goes into the arguments Bundle, which the framework restores when it recreates the
     * fragment.
     */
    public static ServiceStatisticsDetailsFragment newInstance(String fromWhere) {
        Bundle args = new Bundle();
        ServiceStatisticsDetailsFragment fragment = new ServiceStatisticsDetailsFragment();
        args.putString("fromWhere", fromWhere);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentServiceStatisticsDetailsBinding.bind(view);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initDate runs first because it reads employeeCode and currentTime from the host, and
        // initView then uses them. The observer callbacks use the adapters made in initView, but
        // they run only once the view lifecycle is started, which is after both calls return.
        initDate();
        initView();
    }


    private void initView() {
        adapter = new ServiceStatisticsTypeAdapter(getActivity());
        binding.rvServiceTypeNumList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvServiceTypeNumList.setAdapter(adapter);

        binding.rvServicedNumList.setLayoutManager(new LinearLayoutManager(getActivity()));
        servicedNumAdapter = new ServiceStatisticsServicedNumAdapter(getActivity());
        servicedNumAdapter.setEmployeeNum(employeeCode);
        binding.rvServicedNumList.setAdapter(servicedNumAdapter);

        binding.tvTime.setText(BusniessUtil.getDateByStatus(currentTime));
    }

    private void initDate() {
        if (getArguments() != null) {
            fromWhere = getArguments().getString("fromWhere");
        }
        // The host must be a ServiceStatisticsDetailsActivity. Its employeeCode and currentTime
        // fields are read once here, so later changes in the activity are not picked up by this
        // fragment.
        ServiceStatisticsDetailsActivity activity = (ServiceStatisticsDetailsActivity)getActivity();
        employeeCode = activity.employeeCode;
        currentTime = activity.currentTime;
        vm.getServiceStatisticsDetail(currentTime, employeeCode);
        // The observers are bound to the fragment view's lifecycle. LiveData sends the latest
        // value on registration, so a response that arrives before this line is still shown.
        vm.getServiceStatisticsDetailResp().observe(getViewLifecycleOwner(), resp -> {
            if (resp == null) return;
            Integer sendNum = resp.getSendCount();
            Integer cleanNum  = resp.getCleanCount();
            Integer strNum = resp.getKsCount();
            Integer repairCount = resp.getRepairCount();

            // A null count is treated as zero for the total only; the raw Integers, possibly null,
            // still go to the type list below.
            int sendCount = sendNum == null ? 0 : sendNum;
            int maintainCount = cleanNum == null ? 0 : cleanNum;
            int ksCount = strNum == null ? 0 : strNum;

            // The total sums the send, clean and ks counts and leaves out repairCount: for send 3,
            // clean 2, ks 1 and repair 4 the label reads 已服务：6 次.
            binding.tvServicedNum.setText(String.format("已服务：%d 次", sendCount+maintainCount+ksCount));

            // Four rows in a fixed order (send goods, clean, ke su, repair), each labelled from a
            // string resource.
            ArrayList<ServiceTypeModel> list = new ArrayList<>();
            list.add(new ServiceTypeModel(Utils.getStringId(R.string.send_goods), sendNum));
            list.add(new ServiceTypeModel(Utils.getStringId(R.string.clean), cleanNum));
            list.add(new ServiceTypeModel(Utils.getStringId(R.string.ke_su), strNum));
            list.add(new ServiceTypeModel(Utils.getStringId(R.string.repair), repairCount));
            adapter.refreshDataList(list);

            ArrayList<ServiceNumModel> dateList = new ArrayList<>();

            // A null date map yields an empty list, which is still passed to refreshDataList.
            if (resp.getDateList() != null) {
                for (Map.Entry<String, Integer> entry : resp.getDateList().entrySet()) {
                    dateList.add(new ServiceNumModel(entry.getKey(), entry.getValue()));
                }
            }
            // Entries go through sortByDateDescending, so row order does not follow the map's
            // iteration order.
            servicedNumAdapter.refreshDataList(ServiceNumSortUtils.sortByDateDescending(dateList));
        });
        vm.getShowLoading().observe(getViewLifecycleOwner(), aBoolean -> {
            // Shows or hides the base fragment's loading indicator for each value the ViewModel
            // posts.
            if(aBoolean){
                showLoading();
            }else{
                hideLoading();
            }
        });

    }

    @Override
    public int getRootViewResId() {
        // Must name the layout that FragmentServiceStatisticsDetailsBinding is generated from,
        // since onCreateView binds the root view with that class.
        return R.layout.fragment_service_statistics_details;
    }

    @Override
    public IPresenter onBindPresenter() {
        // There is no presenter; all data comes from the ServiceStatisticsVM field.
        return null;
    }
}
