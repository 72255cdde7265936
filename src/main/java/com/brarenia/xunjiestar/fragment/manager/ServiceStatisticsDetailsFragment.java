/*
 * Shows one employee's service statistics for a period chosen by the host
 * ServiceStatisticsDetailsActivity: a total, a list by type and a list by date. initDate reads the
 * employee code and period from the activity, starts the request and subscribes to the response
 * and loading LiveData. initView then builds both lists and the date label from those same values,
 * so initDate must run first. When a response arrives, its send and clean counts feed the total
 * and the type list, and its date map feeds the date list.
 */
package com.brarenia.xunjiestar.fragment.manager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarenia.commonlibrary.IPresenter;
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.activity.statistics.ServiceStatisticsDetailsActivity;
import com.brarenia.xunjiestar.adater.workorder.ServiceStatisticsServicedNumAdapter;
import com.brarenia.xunjiestar.adater.workorder.ServiceStatisticsTypeAdapter;
import com.brarenia.xunjiestar.databinding.FragmentServiceStatisticsDetailsBinding;
import com.brarenia.xunjiestar.model.ServiceNumModel;
import com.brarenia.xunjiestar.model.ServiceTypeModel;
import com.brarenia.xunjiestar.utils.BusniessUtil;
import com.brarenia.xunjiestar.utils.Utils;
import com.brarenia.xunjiestar.viewmodel.workorder.ServiceStatisticsVM;

import java.util.ArrayList;
import java.util.Map;

public class ServiceStatisticsDetailsFragment extends BaseNormalFragment {


    private ServiceStatisticsTypeAdapter adapter;
    private String fromWhere;
    private FragmentServiceStatisticsDetailsBinding binding;

    private ServiceStatisticsServicedNumAdapter servicedNumAdapter;

    /**
     * Created directly with new, so each fragment instance has its own view model object.
     */
    private ServiceStatisticsVM vm = new ServiceStatisticsVM();
    private String employeeCode;
    /**
     * The period code copied from the activity. The same value goes to
     * BusniessUtil.getDateByStatus and to the request.
     */
    private int currentTime;


    public static ServiceStatisticsDetailsFragment newInstance(String fromWhere) {
        Bundle args = new Bundle();
        ServiceStatisticsDetailsFragment fragment = new ServiceStatisticsDetailsFragment();
        args.putString("fromWhere", fromWhere);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentServiceStatisticsDetailsBinding.bind(view);
        return view;
    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_service_statistics_details;
    }

    @Override
    public IPresenter onBindPresenter() {
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initDate();
        initView();


    }

    private void initView() {

        adapter = new ServiceStatisticsTypeAdapter(getActivity());
        binding.rvServiceTypeNumList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvServiceTypeNumList.setAdapter(adapter);

        binding.rvServicedNumList.setLayoutManager(new LinearLayoutManager(getActivity()));
        servicedNumAdapter = new ServiceStatisticsServicedNumAdapter(getActivity());
        // The employee code is given to the adapter before any rows arrive, and it comes from
        // initDate, which has already run.
        servicedNumAdapter.setEmployeeNum(employeeCode);

        binding.rvServicedNumList.setAdapter(servicedNumAdapter);

        binding.tvTime.setText(BusniessUtil.getDateByStatus(currentTime));

    }

    private void initDate() {
        if (getArguments() != null) {
            fromWhere = getArguments().getString("fromWhere");
        }
        // The host must be a ServiceStatisticsDetailsActivity, or this cast throws. Its values are
        // read once, so later changes in the activity are not seen here.
        ServiceStatisticsDetailsActivity myactivity = (ServiceStatisticsDetailsActivity) getActivity();
        employeeCode = myactivity.employeeCode;
        currentTime = myactivity.currentTime;
        // Requesting before observing is allowed: LiveData keeps the latest value and delivers it
        // once the observer becomes active.
        vm.getServiceStatisticsDetail(currentTime, employeeCode);
        // Delivery only starts once the view lifecycle is started, which is after initView has
        // created both adapters used below.
        vm.getServiceStatisticsDetailResp().observe(getViewLifecycleOwner(), resp -> {
            // A null response is ignored, and the previously shown rows and total stay as they
            // were.
            if (resp == null) return;
            Integer sendCount = resp.getSendCount();
            Integer cleanCount = resp.getCleanCount();

            // A null count counts as 0. For example, 3 sends and 5 cleans show 8.
            binding.tvServicedNum.setText(String.format("已清洁：%d 次", Utils.getSafeInt(sendCount) + Utils.getSafeInt(cleanCount)));

            ArrayList<ServiceTypeModel> myList = new ArrayList<>();
            // The type rows receive the raw counts, which may be null, unlike the total above,
            // which treats null as 0.
            myList.add(new ServiceTypeModel(Utils.getStringId(R.string.send_goods), sendCount));
            myList.add(new ServiceTypeModel(Utils.getStringId(R.string.clean), cleanCount));
            adapter.refreshDataList(myList);

            ArrayList<ServiceNumModel> myList2 = new ArrayList<>();
            Map<String, Integer> dateList = resp.getDateList();
            // Rows follow the map's own iteration order. A null dateList gives no rows.
            if (dateList != null) {
                for (Map.Entry<String, Integer> entry : dateList.entrySet()) {
                    String dateIme = entry.getKey();
                    Integer number = entry.getValue();
                    myList2.add(new ServiceNumModel(dateIme, number));
                }
            }

            // Replaces the date rows. When dateList is null, an empty list clears them.
            servicedNumAdapter.refreshDataList(myList2);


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
