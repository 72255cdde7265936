/*
 * Lists the current employee's finished guest-service work orders for the hotel, under a row of
 * five type chips that filter the list and show per-type counts. Every fetch goes through
 * requestPersonOrderList, which builds a request from the stored hotel and employee numbers and
 * the shared serviceType filter. The view model's response then updates the chip counts and
 * replaces the adapter's rows. Fetches start when the view is created and are repeated on a chip
 * tap, on the order-ended bus event and through the public refreshAllData called by the parent
 * pager.
 */
package com.brarenia.xunjiestar.module.order.waiter;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.decoration.SpacesItemDecoration;
import com.brarenia.xunjiestar.adater.workorder.WorkOrderTodoAdapter;
import com.brarenia.xunjiestar.constant.ServiceStatus;
import com.brarenia.xunjiestar.constant.ServiceType;
import com.brarenia.xunjiestar.contract.CleanTodoInnerContract;
import com.brarenia.xunjiestar.databinding.FragmentWorkOrderToDoFinishBinding;
import com.brarenia.xunjiestar.model.FloorSortedModel;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.request.workorder.GuestServiceListReqModel;
import com.brarenia.xunjiestar.repository.response.workorder.GuestServiceListResponse;
import com.brarenia.xunjiestar.repository.response.workorder.ListElement;
import com.brarenia.xunjiestar.utils.Utils;
import com.brarenia.xunjiestar.viewmodel.workorder.GuestServiceVM;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderTodoFinishFragment extends BaseNormalFragment {
    private static final String TAG = "OrderTodoFragment";
    private FragmentWorkOrderToDoFinishBinding fragmentWorkOrderToDoFinishBinding;
    private Context mContext;
    private String fromWhere;
    private GuestServiceVM vm =new GuestServiceVM() ;
    private RecyclerView rvOrderList ;
    /**
     * Current type filter, where an empty string asks for all types. The chip click handler writes
     * it and every request reads it, so event-driven refreshes keep the last chosen filter.
     */
    private String serviceType="";
    WorkOrderTodoAdapter workOrderTodoAdapter;
    private List<FloorSortedModel> floorSortedModelList=new ArrayList<>();

    public static WorkOrderTodoFinishFragment newInstance(String fromWhere) {
        Bundle bundle = new Bundle();
        WorkOrderTodoFinishFragment floorFragment = new WorkOrderTodoFinishFragment();
        bundle.putString("fromWhere", fromWhere);
        floorFragment.setArguments(bundle);
        return floorFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        fragmentWorkOrderToDoFinishBinding = FragmentWorkOrderToDoFinishBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();
        // initDate already sends the first request. initView creates the adapter that the list
        // observer calls into, and initOrderType builds the chips that setOrderCounts later reads
        // by position.
        initDate();
        initView();
        initLiveData();
        LinearLayout llOrderType = fragmentWorkOrderToDoFinishBinding.llOrderType;
        initOrderType(llOrderType);
    }

    private void initLiveData() {
        //订阅加载弹窗事件
        vm.getShowLoading().observe(getViewLifecycleOwner(),new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showLoading();
                }else {
                    hideLoading();
                }
            }
        });

        vm.getGuestServiceLiveData().observe(getViewLifecycleOwner(),new Observer<GuestServiceListResponse>() {
            @Override
            public void onChanged(GuestServiceListResponse guestServiceListResponse) {
                //显示数量加载
                setOrderCounts(guestServiceListResponse);

                // Chip counts come from separate totals on the response rather than from counting
                // this list; the list replaces the adapter's rows through refreshDataList.
                List<ListElement> list = guestServiceListResponse.getData().getList();
                workOrderTodoAdapter.refreshDataList(list);


            }
        });

        // 订阅结束工单推过来的事件
        LiveEventBus.get().with("END_ORDER_SUCCESS") .observe(getViewLifecycleOwner(), o -> {
            //刷新待处理工单数据
            requestPersonOrderList();
        });

    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    private void initDate() {
        if (getArguments() != null) {
            fromWhere = getArguments().getString("fromWhere");
        }
        requestPersonOrderList();
    }

    /**
     * Public entry point used by the parent pager on its refresh event; it reruns the request with
     * the currently selected type.
     */
    public void refreshAllData(){
        requestPersonOrderList();
    }
    
    /**
     * Always asks for SERVICE_END orders for the stored hotel and employee numbers, filtered by
     * serviceType.
     */
    private void requestPersonOrderList() {
        GuestServiceListReqModel guestServiceListReqModel = new GuestServiceListReqModel();
        guestServiceListReqModel.setHotelNo(LocalRepositoryHelper.getInstance().getHotelNo());
        guestServiceListReqModel.setEmployeeNum(LocalRepositoryHelper.getInstance().getEmployeeNum());
        guestServiceListReqModel.setServiceStatus(ServiceStatus.SERVICE_END.getCode());
        guestServiceListReqModel.setServiceType(serviceType);
        // Only a single page of up to 999 orders is requested; no later page is ever fetched.
        guestServiceListReqModel.setPageNum(1);
        guestServiceListReqModel.setPageSize(999);
        vm.getPersonServiceList(guestServiceListReqModel);
    }

    private void initView() {
        rvOrderList = fragmentWorkOrderToDoFinishBinding.rvOrderList;
        workOrderTodoAdapter = new WorkOrderTodoAdapter(getActivity());
        rvOrderList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Spacing decoration between rows, sized from 10 dp.
        rvOrderList.addItemDecoration(new SpacesItemDecoration(Utils.dp2px(10)));
        rvOrderList.setAdapter(workOrderTodoAdapter);
    }

    /**
     * Half the display height in pixels, truncated by integer division: a 1921 px tall screen
     * gives 960.
     */
    private int getHalfScreenHeight() {
        // 获取屏幕高度的一半
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return displayMetrics.heightPixels/2;
    }

    /**
     * Builds five chips in a fixed order: all, then the types mapped in the click switch
     * (DELIVERY, CLEANING, CUSTOMER_APPEAL, ORDER_REPAIR). Each chip is tagged with its index, and
     * only index 0 starts selected and blue. setOrderCounts and the click handler both rely on
     * these being children 0 to 4 of llOrderType.
     */
    private void initOrderType(LinearLayout llOrderType) {
        for (int i = 0; i < 5; i++) {
            TextView tv_order_type = new TextView(getActivity());
            String title ="";
            if (i == 0) {
                title ="全部(0)";
            }else if (i ==1) {
                title ="送物(0)";
            }else if (i ==2) {
                title ="清扫(0)";
            }else if (i ==3) {
                title ="客诉(0)";
            }else{
                title ="报修(0)";
            }

            tv_order_type.setText(title);
            tv_order_type.setTag(i); // 将索引设置为标签
            if (i == 0) {
                tv_order_type.setTextColor(Utils.getColorId(R.color.font_blue_0A1978));
            }else{
                tv_order_type.setTextColor(Utils.getColorId(R.color.font_gray_CC333333));
            }  

            // setPadding and setMargins take raw pixels, not dp.
            tv_order_type.setPadding(12, 5, 12, 5);
            tv_order_type.setBackground(getActivity().getDrawable(R.drawable.selector_room_type));
            if (i == 0){
                tv_order_type.setSelected(true);
            }
            LinearLayout.LayoutParams layoutParams= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 20, 0);

            tv_order_type.setLayoutParams(layoutParams);
            tv_order_type.setOnClickListener(v -> {
                int index = (int) v.getTag(); // 获取所点击项的索引
                // Restyling is skipped when the tapped chip is already selected, but the filter is
                // still set and the list fetched again below, so a repeat tap works as a refresh.
                if (!tv_order_type.isSelected()) {
                    // Resets every chip, including the tapped one, before marking the tapped one
                    // selected; this only works while llOrderType holds these five TextViews at
                    // indexes 0 to 4.
                    for (int j = 0; j < 5; j++) {
                        TextView childView = (TextView) llOrderType.getChildAt(j);
                        childView.setSelected(false);
                        childView.setTextColor(Utils.getColorId(R.color.font_gray_CC333333));
                    }
                    //  设置点击的选项为选中状态
                    tv_order_type.setSelected(true);
                    tv_order_type.setTextColor(Utils.getColorId(R.color.font_blue_0A1978));
                }

                // Example: tapping the third chip (tag 2) sets the CLEANING code and refetches;
                // tag 0 clears the filter back to the empty string.
                switch (index) {
                    case 0:
                        serviceType = "";
                       // 全部
                        break;
                    case 1:
                        serviceType = ServiceType.DELIVERY.getCode();// 送物
                        break;
                    case 2:
                        serviceType = ServiceType.CLEANING.getCode();// 清扫
                        break;
                    case 3:
                        serviceType = ServiceType.CUSTOMER_APPEAL.getCode();// 客诉
                        break;
                    case 4:
                        serviceType = ServiceType.ORDER_REPAIR.getCode();// 报修
                        break;
                }
                // 调用统一接口
                requestPersonOrderList();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            llOrderType.addView(tv_order_type);
        }
    }
    /**
     * Overwrites the five chip titles with the response totals by child position. For example, a
     * getClean() of 3 makes the third chip show 3 in its brackets. The titles set when the chips
     * were built are replaced on the first response.
     */
    private void setOrderCounts(GuestServiceListResponse guestServiceListResponse) {
        TextView tv_all = (TextView) fragmentWorkOrderToDoFinishBinding.llOrderType.getChildAt(0);
        TextView tv_send = (TextView) fragmentWorkOrderToDoFinishBinding.llOrderType.getChildAt(1);
        TextView tv_clean = (TextView) fragmentWorkOrderToDoFinishBinding.llOrderType.getChildAt(2);
        TextView tv_complaint = (TextView) fragmentWorkOrderToDoFinishBinding.llOrderType.getChildAt(3);
        TextView tv_repair = (TextView) fragmentWorkOrderToDoFinishBinding.llOrderType.getChildAt(4);
        tv_all.setText("全部（"+guestServiceListResponse.getAllCount()+"）");
        tv_send.setText("送物（"+guestServiceListResponse.getSend()+"）");
        tv_clean.setText("清扫（"+guestServiceListResponse.getClean()+"）");
        tv_complaint.setText("客诉（"+guestServiceListResponse.getKs()+"）");
        tv_repair.setText("报修（"+guestServiceListResponse.getRepair()+"）");
    }

    @Override
    public CleanTodoInnerContract.ICleanTodoInnerPresenter onBindPresenter() {
        return null;
    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_work_order_to_do_finish;
    }
}
