/*
 * Lists the current employee's finished service work orders under a row of three filter tabs (all,
 * delivery, cleaning) whose labels carry counts. Every refresh goes through
 * requestPersonOrderList, which builds a request from the stored hotel and employee numbers, the
 * finished status and the current serviceType filter, and hands it to GuestServiceVM. The view
 * model's LiveData then updates the tab counts and the adapter. Refreshes start when the
 * fragment's view is created, on a tab click, on the "END_ORDER_SUCCESS" bus event, and when a
 * parent calls refreshAllData.
 */
package com.brarenia.xunjiestar.fragment.waiter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.commonlibrary.utils.TypedValueUtils;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 已完成页面
 */
public class WorkOrderTodoFinishFragment extends BaseNormalFragment {
    private static final String TAG = "OrderTodoFragment";
    private RecyclerView rvOrderList;
    private FragmentWorkOrderToDoFinishBinding fragmentWorkOrderToDoFinishBinding;
    /**
     * 任务列表适配器
     */
    WorkOrderTodoAdapter workOrderTodoAdapter;
    /**
     * Created with new rather than obtained from a provider, so it belongs to this fragment
     * instance alone.
     */
    private GuestServiceVM vm = new GuestServiceVM();
    /**
     * 任务类型（从哪点击进来的）
     */
    private String fromWhere;
    /**
     * 服务类型（清扫、送物，空为全部）
     */
    private String serviceType = "";
    private List<FloorSortedModel> floorSortedModelList = new ArrayList<>();


    /**
     * Stores the origin under "fromWhere", the key initDate reads back.
     */
    public static WorkOrderTodoFinishFragment newInstance(String fromWhere) {
        Bundle args = new Bundle();
        WorkOrderTodoFinishFragment fragment = new WorkOrderTodoFinishFragment();
        args.putString("fromWhere", fromWhere);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_work_order_to_do_finish;
    }

    @Override
    public CleanTodoInnerContract.ICleanTodoInnerPresenter onBindPresenter() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        fragmentWorkOrderToDoFinishBinding = FragmentWorkOrderToDoFinishBinding.bind(view);
        return view;
    }

    private Context mContext;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();
        // initDate already fires the first request. initView then creates the adapter,
        // initOrderType adds the three tabs that setOrderCounts later reads by index, and
        // initLiveData registers the observers that receive the result.
        initDate();
        initView();
        //初始化工单类型
        initOrderType(fragmentWorkOrderToDoFinishBinding.llOrderType);
        //LiveData 监听
        initLiveData();
    }

    private void initLiveData() {
        vm.getShowLoading().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean showLoading) {
                // The Boolean is unboxed here, so a null value would throw instead of choosing a
                // branch.
                if (showLoading) {
                    showLoading();
                } else {
                    hideLoading();
                }
            }
        });
        //服务列表请求成功回调
        vm.getGuestServiceLiveData().observe(getViewLifecycleOwner(), new Observer<GuestServiceListResponse>() {
            @Override
            public void onChanged(GuestServiceListResponse getServiceListResponse) {
                //更新UI
                setOrderCounts(getServiceListResponse);
                // The counts are written first, then the server's list for the current filter goes
                // to the adapter, so labels and rows come from the same response.
                List<ListElement> listElement = getServiceListResponse.getData().getList();
                workOrderTodoAdapter.refreshDataList(listElement);
            }
        });
        //刷新数据
        LiveEventBus.get().with("END_ORDER_SUCCESS").observe(this, o -> {
            //刷新工单列表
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
        //初始化请求工单接口
        requestPersonOrderList();
    }

    //手动刷新数据
    public void refreshAllData() {
        //获取工单列表
        requestPersonOrderList();
    }


    /**
     * 获取工单列表
     */
    private void requestPersonOrderList() {
        // A new request is built on each call and reads serviceType at that moment, so the most
        // recent tab click decides the filter.
        GuestServiceListReqModel getServiceListReqModel = new GuestServiceListReqModel();
        //酒店编号
        getServiceListReqModel.setHotelNo(LocalRepositoryHelper.getInstance().getHotelNo());
        //账号
        getServiceListReqModel.setEmployeeNum(LocalRepositoryHelper.getInstance().getEmployeeNum());
        //任务状态
        getServiceListReqModel.setServiceStatus(ServiceStatus.SERVICE_END.getCode());
        //服务类型
        getServiceListReqModel.setServiceType(serviceType);
        //页码
        getServiceListReqModel.setPageNum(1);
        //每页条数
        getServiceListReqModel.setPageSize(999);
        // Page 1 with a page size of 999 fetches up to 999 orders in one response; no later page
        // is ever requested.
        vm.getPersonServiceList(getServiceListReqModel);
    }


    /**
     * The 10 dp gap between items is converted to pixels with dp2px before it is given to the
     * decoration, so the spacing scales with screen density.
     */
    private void initView() {
        //获取视图
        rvOrderList = fragmentWorkOrderToDoFinishBinding.rvOrderList;
        //创建适配器
        workOrderTodoAdapter = new WorkOrderTodoAdapter(getActivity());

        //上下滚动
        rvOrderList.setLayoutManager(new LinearLayoutManager(getActivity()));
        //添加分割线
        rvOrderList.addItemDecoration(new SpacesItemDecoration(TypedValueUtils.dp2px(10, getActivity())));

        //绑定适配器
        rvOrderList.setAdapter(workOrderTodoAdapter);
    }

    /**
     * 获取屏幕一半的高度
     */
    private int getHalfScreenHeight() {
        // Integer division rounds down, e.g. 1920 px gives 960 and 1921 px also gives 960.
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        return screenHeight / 2;
    }


    /**
     * 初始化工单类型
     */
    private void initOrderType(LinearLayout llOrderType) {
        // Exactly three tabs are created in the fixed order all, delivery, cleaning. Each one's
        // tag is its index, which the click listener maps to a service type and setOrderCounts
        // relies on.
        for (int i = 0; i < 3; i++) {
            TextView textView = new TextView(getActivity());
            textView.setText(i == 0 ? "全部(0)" : i == 1 ? "送物(0)" : i == 2 ? "清扫(0)" : "");
            //服务类型
            textView.setTag(i);
            if (i == 0) {
                //选中蓝色
                textView.setTextColor(Utils.getColorId(R.color.font_blue_0A1978));
            } else {
                //未选中时的文字颜色
                textView.setTextColor(Utils.getColorId(R.color.font_gray_CC333333));
            }

            // Padding and margins are raw pixel values, not dp.
            textView.setPadding(12, 5, 12, 5);
            // The selector background reacts to the selected state set just below, so only tab 0
            // starts highlighted.
            textView.setBackground(getActivity().getDrawable(R.drawable.selector_room_type));
            //第一个默认选中
            if (i == 0) {
                textView.setSelected(true);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 20, 0);
            textView.setLayoutParams(layoutParams);
            textView.setOnClickListener(createOnClickListener(textView, llOrderType));
            llOrderType.addView(textView);
        }
    }

    /**
     * 创建点击事件
     */
    private View.OnClickListener createOnClickListener(TextView textView, LinearLayout llCleanRoomType) {
        // Clicking an unselected tab resets all three children to gray and unselected, then
        // highlights the clicked one. Clicking the tab that is already selected skips the
        // restyling but still reloads the list. The reset loop assumes llCleanRoomType holds
        // exactly three TextView children.
        return (v) -> {
            //获取当前点击的服务类型
            int serviceTypeInt = (Integer) v.getTag();
            if (!textView.isSelected()) {
                for (int i = 0; i < 3; i++) {
                    TextView view = (TextView) llCleanRoomType.getChildAt(i);
                    view.setSelected(false);
                    view.setTextColor(Utils.getColorId(R.color.font_gray_CC333333));
                }
                textView.setSelected(true);
                textView.setTextColor(Utils.getColorId(R.color.font_blue_0A1978));
            }
            // Tag 0 clears the filter (empty string means all), 1 selects delivery and 2 selects
            // cleaning; any other tag leaves serviceType unchanged.
            switch (serviceTypeInt) {
                case 0:
                    serviceType = "";
                    break;
                case 1:
                    serviceType = ServiceType.DELIVERY.getCode();
                    break;
                case 2:
                    serviceType = ServiceType.CLEANING.getCode();
                    break;
            }
            //获取工单 列表
            requestPersonOrderList();
        };
    }

    /**
     * 更新订单 数量
     */
    private void setOrderCounts(GuestServiceListResponse getServiceListResponse) {
        // Reads the labels by position, e.g. child 1 is the delivery tab, because initOrderType
        // added them in the order all, delivery, cleaning.
        TextView tvAllCount = (TextView) fragmentWorkOrderToDoFinishBinding.llOrderType.getChildAt(0);
        TextView tvSendCount = (TextView) fragmentWorkOrderToDoFinishBinding.llOrderType.getChildAt(1);
        TextView tvCleanCount = (TextView) fragmentWorkOrderToDoFinishBinding.llOrderType.getChildAt(2);
        tvAllCount.setText("全部（" + getServiceListResponse.getAllCount() + "）");
        tvSendCount.setText("送物（" + getServiceListResponse.getSend() + "）");
        tvCleanCount.setText("清扫（" + getServiceListResponse.getClean() + "）");
    }

}
