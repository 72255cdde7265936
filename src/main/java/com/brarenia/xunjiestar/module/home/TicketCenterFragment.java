package com.brarenia.xunjiestar.module.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.base.ibase.IPresenter;
import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.WorkOrderListAdapter;
import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter;
import com.brarenia.xunjiestar.constant.MainPageTabEnum;
import com.brarenia.xunjiestar.databinding.FragmentTicketCenterBinding;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.response.RolePermission;
import com.brarenia.xunjiestar.repository.response.ticketcenter.WorkListItem;
import com.brarenia.xunjiestar.repository.response.ticketcenter.WorkOrderTypeCountResponse;
import com.brarenia.xunjiestar.utils.AnalyticsManager;
import com.brarenia.xunjiestar.utils.BusniessUtil;
import com.brarenia.xunjiestar.utils.funpermission.RolePermissionChecker;
import com.brarenia.xunjiestar.viewmodel.TicketCenterVM;
import com.brarenia.xunjiestar.widget.JDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.List;
import java.util.Objects;

/**
 * 工单中心的fragment
 */
@SensorsDataFragmentTitle(title = "工单中心")
public class TicketCenterFragment extends BaseNormalFragment {
    private static final String TAG = "TicketCenterFragment";
    private FragmentTicketCenterBinding binding;
    private Context context;
    /**
     * This is a plain instance owned by this fragment object, so its requests and LiveData live
     * only as long as the fragment.
     */
    TicketCenterVM vm = new TicketCenterVM();
    private WorkOrderListAdapter adapter;
    private WorkOrderTypeCountResponse workOrderTypeCountResponse;

    /**
     * 新建一个fragment对象
     *
     * @return 返回fragment
     */
    public static TicketCenterFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        TicketCenterFragment fragment = new TicketCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentTicketCenterBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host activity is kept as the context for the adapter and for loading drawables in
        // the observers.
        context = getActivity();
        // initView must run before initLiveData, because the order-list observer calls adapter,
        // which is created in initView.
        initView();
        initData();
        initLiveData();
    }

    private void initLiveData() {
        // Observers are bound to the view lifecycle, so a recreated view registers fresh observers
        // without stacking duplicates on old views.
        vm.getShowLoading().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading) {
                showLoading();
            } else {
                hideLoading();
            }
        });
        vm.getOrderList().observe(getViewLifecycleOwner(), workListItemResponse -> {
            adapter.refreshDataList(workListItemResponse);
        });
        vm.getWorkOrderCountResponseLiveData().observe(getViewLifecycleOwner(), count -> {
            // Engineering roles always show "0" here, matching initData, which never requests the
            // type count for them, so the count is ignored even if it arrives.
            if (RolePermissionChecker.INSTANCE.isEngineeringRole(LocalRepositoryHelper.getInstance().getRoleCode())) {
                binding.tvCommonOrderNum.setText("0");
            } else {
                binding.tvCommonOrderNum.setText(count.toString());
            }
        });
        vm.getUnReadCountLiveData().observe(getViewLifecycleOwner(), unReadCount -> {
            // Only a positive count shows the unread icon. Zero or any negative value shows the
            // plain icon.
            if (unReadCount > 0) {
                binding.ivRightMsg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.iv_order_center_unread));
            } else {
                binding.ivRightMsg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.iv_order_center));
            }
        });
    }

    /**
     * Every call issues the list and unread-message requests again. The type-count request is
     * skipped for engineering roles.
     */
    private void initData() {
        //获取数据
        LocalRepositoryHelper instance = LocalRepositoryHelper.getInstance();

        //非工程岗位才查询工单类型数量
        if (!RolePermissionChecker.INSTANCE.isEngineeringRole(LocalRepositoryHelper.getInstance().getRoleCode())) {
            vm.getWorkOrderTypeCount(instance.getHotelNo());
        }
        vm.getWorkOrderList(instance.getHotelNo(), instance.getEmployeeNum(), instance.getRoleCode());
        vm.updateUnReadStatusMessage(instance.getEmployeeNum(), instance.getHotelNo());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again after being hidden, the same requests are re-issued so
        // the counts and list are current. Hiding does not trigger a reload.
        if (!hidden) {
            initData();
        }
    }

    private void initView() {
        adapter = new WorkOrderListAdapter(context);
        binding.rvCommonOrderList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvCommonOrderList.setAdapter(adapter);
        adapter.setItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, View view, int position, Object entity) {
                // Entities delivered by this adapter are assumed to be WorkListItem; any other
                // type fails the cast.
                WorkListItem workListItem = (WorkListItem) entity;
                //按工单类型跳转到对应的首页标签，当前岗位无该标签权限时弹窗提示
                switch(Objects.requireNonNull(workListItem.getWorkType())) {
                    // Types 0, 1, 3 and 6 all open the guest-servicing list, gated by the same
                    // permission code.
                    case "0":
                    case "1":
                    case "3":
                    case "6":
                        List<RolePermission> orderFilterTabList = BusniessUtil.getOrderFilterTabList();
                        // A null tab list means nothing happens at all: no navigation and no
                        // dialog. Only a non-null list lacking the required code shows the dialog.
                        if (orderFilterTabList != null) {
                            if (orderFilterTabList.stream().anyMatch(it -> MainPageTabEnum.GUEST_SERVICING.getCode().equals(it.getPermissionCode()))) {
                                // The home tab is selected first, and then the list key tells that
                                // tab which sub-list to open. Both go through LiveEventBus, so
                                // receivers are decoupled from this fragment.
                                LiveEventBus.get().with("SELECT_MAIN_TAB", Integer.class)
                                        .postValue(0);
                                LiveEventBus.get().with("SHOW_GUEST_SERVICING_LIST", String.class)
                                        .postValue(MainPageTabEnum.GUEST_SERVICING.getCode());
                                AnalyticsManager.INSTANCE.trackOrderCenterToServiceEnter();
                            } else {
                                showDialog();
                            }
                            break;
                        }
                        break;
                    // Types 7 and 8 share the clean filter list. They differ only in which
                    // permission code is required and which code is posted.
                    case "7":
                        List<RolePermission> cleanFilterTabList = BusniessUtil.getCleanFilterTabList();
                        if (cleanFilterTabList != null) {
                            if (cleanFilterTabList.stream().anyMatch(it -> MainPageTabEnum.CLEAN_TODO.getCode().equals(it.getPermissionCode()))) {
                                LiveEventBus.get().with("SELECT_MAIN_TAB", Integer.class).postValue(0);
                                LiveEventBus.get().with("SHOW_CLEAN_CHECK_LIST", String.class)
                                        .postValue(MainPageTabEnum.CLEAN_TODO.getCode());
                                AnalyticsManager.INSTANCE.trackOrderCenterToCleanEnter();
                            } else {
                                showDialog();
                            }
                            break;
                        }
                        break;
                    case "8":
                        List<RolePermission> cleanFilterTabList1 = BusniessUtil.getCleanFilterTabList();
                        if (cleanFilterTabList1 != null) {
                            if (cleanFilterTabList1.stream().anyMatch(it -> MainPageTabEnum.CLEAN_TO_CHECK.getCode().equals(it.getPermissionCode()))) {
                                LiveEventBus.get().with("SELECT_MAIN_TAB", Integer.class).postValue(0);
                                LiveEventBus.get().with("SHOW_CLEAN_CHECK_LIST", String.class)
                                        .postValue(MainPageTabEnum.CLEAN_TO_CHECK.getCode());
                                AnalyticsManager.INSTANCE.trackOrderCenterToCleanEnter();
                            } else {
                                showDialog();
                            }
                        }
                        break;
                    // Types 9 and 10 share the repair filter list and the maintenance analytics
                    // event. The required and posted code is REPAIR_TODO for 9 and REPAIR_TO_CHECK
                    // for 10.
                    case "9":
                        List<RolePermission> repairFilterTabList = BusniessUtil.getRepairFilterTabList();
                        if (repairFilterTabList != null) {
                            if (repairFilterTabList.stream().anyMatch(it -> MainPageTabEnum.REPAIR_TODO.getCode().equals(it.getPermissionCode()))) {
                                LiveEventBus.get().with("SELECT_MAIN_TAB", Integer.class).postValue(0);
                                LiveEventBus.get().with("SHOW_REPAIR_CHECK_LIST", String.class)
                                        .postValue(MainPageTabEnum.REPAIR_TODO.getCode());
                                AnalyticsManager.INSTANCE.trackOrderCenterToMaintenanceEnter();
                            } else {
                                showDialog();
                            }
                            break;
                        }
                        break;
                    case "10":
                        List<RolePermission> repairFilterTabList0 = BusniessUtil.getRepairFilterTabList();
                        if (repairFilterTabList0 != null) {
                            if (repairFilterTabList0.stream().anyMatch(it -> MainPageTabEnum.REPAIR_TO_CHECK.getCode().equals(it.getPermissionCode()))) {
                                LiveEventBus.get().with("SELECT_MAIN_TAB", Integer.class).postValue(0);
                                LiveEventBus.get().with("SHOW_REPAIR_CHECK_LIST", String.class)
                                        .postValue(MainPageTabEnum.REPAIR_TO_CHECK.getCode());
                                AnalyticsManager.INSTANCE.trackOrderCenterToMaintenanceEnter();
                            } else {
                                showDialog();
                            }
                            break;
                        }
                }
            }
        });
        //点击了客人服务工单列表
        binding.clCommon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tab 0 is selected and the guest-servicing list is opened with a fixed code,
                // without the tab-permission check used for list items.
                LiveEventBus.get().with("SELECT_MAIN_TAB", Integer.class).postValue(0);
                LiveEventBus.get().with("SHOW_GUEST_SERVICING_LIST", String.class)
                        .postValue("P10100");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        //点击右上角消息跳转工单中心
        binding.ivRightMsg.setOnClickListener(v -> {
            ARouter.getInstance().build("/main/OrderCenterActivity").navigation();
            AnalyticsManager.INSTANCE.trackOrderCenterMsgEnter();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //点击刷新，更新数据
        binding.ivRefresh.setOnClickListener(v -> {
            // Refresh repeats exactly the requests made on first display.
            initData();
            AnalyticsManager.INSTANCE.trackOrderCenterRefreshEnter();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //点击新建工单
        binding.ivNewWorkOrder.setOnClickListener(v -> {
            ARouter.getInstance().build("/order/NewWorkOrderActivityActivity").navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * This is shown when the current post lacks the tab permission for a clicked work type.
     */
    private void showDialog() {
        new JDialog.JDialogBuilder()
                .context(this).title("温馨提示")
                .content("当前岗位无法处理工单，请切换岗位处理！")
                .okText("确定").cancelText("取消")
                .callback(new JDialog.Callback() {
                    @Override
                    public void firstClick() {
                        // Confirming leads to hotel/post switching, passing the main activity
                        // route as the source.
                        ARouter.getInstance().build("/main/SwitchHotelsActivity")
                                .withString("source", "/main/MainnActivity")
                                .navigation();
                    }

                    // Cancel performs no action of its own.
                    @Override
                    public void secondClick() {
                    }
                }).build();
    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_ticket_center;
    }

    @Override
    public IPresenter onBindPresenter() {
        return null;
    }
}
