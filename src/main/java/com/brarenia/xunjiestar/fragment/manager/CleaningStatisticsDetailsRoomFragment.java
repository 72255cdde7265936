/*
 * Lists the room cleaning detail records of one employee on one date: the host
 * CleaningStatisticsDetailsRoomActivity supplies hotelNo, employeeNum and date, the ViewModel
 * loads the list, and one observer passes it to the adapter. onViewCreated registers the observer,
 * builds the RecyclerView, and only then starts the request.
 */
package com.brarenia.xunjiestar.fragment.manager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarenia.commonlibrary.IPresenter;
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.utils.TypedValueUtils;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.activity.statistics.CleaningStatisticsDetailsRoomActivity;
import com.brarenia.xunjiestar.adater.CleaningStatisticsRoomCleanDetailsAdapter;
import com.brarenia.xunjiestar.adater.decoration.SpacesItemDecoration;
import com.brarenia.xunjiestar.databinding.FragmentCleaningStatisticsDetailsRoomBinding;
import com.brarenia.xunjiestar.viewmodel.CleaningStatisticsVM;

/**
 * @Description: 这是CleaningStatisticsDetailsRoomFragment
 */
public class CleaningStatisticsDetailsRoomFragment extends BaseNormalFragment {

    private FragmentCleaningStatisticsDetailsRoomBinding binding;
    private String fromWhere;
    /**
     * Created together with the fragment rather than through a ViewModelProvider, so each new
     * fragment instance starts with a new ViewModel.
     */
    private CleaningStatisticsVM vm = new CleaningStatisticsVM();
    private CleaningStatisticsRoomCleanDetailsAdapter adapter;

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_cleaning_statistics_details_room;
    }

    @Override
    public IPresenter onBindPresenter() {
        // No presenter; all data comes from vm.
        return null;
    }


    public static CleaningStatisticsDetailsRoomFragment newInstance(String fromWhere) {
        Bundle args = new Bundle();
        CleaningStatisticsDetailsRoomFragment fragment = new CleaningStatisticsDetailsRoomFragment();
        args.putString("fromWhere", fromWhere);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentCleaningStatisticsDetailsRoomBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initDate();
        initView();
        // 获取 Activity 数据
        CleaningStatisticsDetailsRoomActivity activity = (CleaningStatisticsDetailsRoomActivity) getActivity();
        // The cast requires CleaningStatisticsDetailsRoomActivity as host; any other activity
        // throws ClassCastException.
        vm.getStatisticsDetailList(activity.hotelNo, activity.employeeNum, activity.date);
    }

    private void initView() {
        binding.rvRoomCleanRoomList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CleaningStatisticsRoomCleanDetailsAdapter(getActivity());
        // The 4dp spacing is converted to pixels for the current screen before the decoration gets
        // it.
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(TypedValueUtils.dp2px(4, getActivity()));
        binding.rvRoomCleanRoomList.addItemDecoration(spacesItemDecoration);
        binding.rvRoomCleanRoomList.setAdapter(adapter);
    }

    private void initDate() {
        if (getArguments() != null) {
            fromWhere = getArguments().getString("fromWhere");
        }
        // Observed with the fragment's view lifecycle as owner, so updates stop when the view is
        // destroyed.
        vm.getStatisticsDetailListResp().observe(getViewLifecycleOwner(), data -> {
            // LiveData calls this only once the view lifecycle is at least STARTED, after initView
            // has created adapter, so it is set here; each delivery passes the whole list to
            // refreshDataList.
            adapter.refreshDataList(data);
        });
    }
}
