/*
 * Shows a paged list of guest service orders for the current hotel and role. It has a status
 * filter bar, an advanced filter dialog, pull-to-refresh, load-more and an optional timed
 * auto-refresh. Every reload sets pageNum and isRefresh and then calls requestOrderTodoList, which
 * builds a GuestServiceListReqModel from serviceStatus and selectedModel and passes it to
 * GuestServiceVM. The VM's LiveData then replaces or extends lists and hands it to
 * NewOrderTodoAdapter. Batch mode is driven from MainActivity through showCheckBoxes, chooseAll,
 * piLiangJieDan and piLiangZhiPai, with selectList holding the picked orders and EmpsDialog2
 * collecting the assignee.
 */
package com.brarenia.xunjiestar.module.order.waiter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.google.gson.Gson;
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.decoration.SpacesItemDecoration;
import com.brarenia.xunjiestar.adater.workorder.NewOrderTodoAdapter;
import com.brarenia.xunjiestar.constant.ChangeOrderActionType;
import com.brarenia.xunjiestar.constant.CleanBcStatus;
import com.brarenia.xunjiestar.constant.MainPageTabEnum;
import com.brarenia.xunjiestar.constant.OrderType;
import com.brarenia.xunjiestar.constant.RoleType;
import com.brarenia.xunjiestar.constant.ServiceControlsType;
import com.brarenia.xunjiestar.constant.ServiceStatus;
import com.brarenia.xunjiestar.constant.ServiceType;
import com.brarenia.xunjiestar.constant.TabEnum;
import com.brarenia.xunjiestar.constant.WorkOrderStatus;
import com.brarenia.xunjiestar.contract.CleanTodoInnerContract;
import com.brarenia.xunjiestar.databinding.FragmentOrderToDoBinding;
import com.brarenia.xunjiestar.model.ServiceOrderSelectedModel;
import com.brarenia.xunjiestar.module.home.MainActivity;
import com.brarenia.xunjiestar.module.home.dialog.ServiceOrderFilterDialog;
import com.brarenia.xunjiestar.presenter.CleanTodoInnerPresenter;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.request.CancelCleanReqModel;
import com.brarenia.xunjiestar.repository.request.workorder.GuestServiceListReqModel;
import com.brarenia.xunjiestar.repository.response.CleanEmployeeFeiPeiResponse;
import com.brarenia.xunjiestar.repository.response.CleanTodoInnerResponse;
import com.brarenia.xunjiestar.repository.response.RolePermission;
import com.brarenia.xunjiestar.repository.response.workorder.GuestServiceListResponse;
import com.brarenia.xunjiestar.repository.response.workorder.ListElement;
import com.brarenia.xunjiestar.utils.AnalyticsManager;
import com.brarenia.xunjiestar.utils.SharedPreferencesUtil;
import com.brarenia.xunjiestar.utils.Utils;
import com.brarenia.xunjiestar.utils.funpermission.RolePermissionChecker;
import com.brarenia.xunjiestar.viewmodel.workorder.GuestServiceVM;
import com.brarenia.xunjiestar.viewmodel.workorder.NewWorkOrderVM;
import com.brarenia.xunjiestar.widget.EmpsDialog2;
import com.brarenia.xunjiestar.widget.JToast;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Description: <服务单全局>
 */
public class OrderTodoFragment extends BaseNormalFragment<CleanTodoInnerContract.ICleanTodoInnerPresenter> implements
        CleanTodoInnerContract.ICleanTodoInnerView {
    private RecyclerView rvRoomList;
    /**
     * Besides these values it also takes "3" for all statuses and comma-joined pairs such as "0,2"
     * chosen by the filter bar. Whatever it holds is sent unchanged as the request's
     * serviceStatus.
     */
    private String serviceStatus = "";//已接单(1)  已完成(2)  待接单(0)
    /**
     * Codes currently ticked in the filter bar. They are restored when the filter tags are rebuilt
     * after the first selection change, and refreshFilter replaces them with a single code.
     */
    private final List<String> serviceStatusSelectedList = new ArrayList<>();
    private static final String TAG = "OrderTodoFragment";
    private Context mContext;
    private NewOrderTodoAdapter mOrderTodoAdapter;
    /**
     * While true, a newly published tag list preselects default codes. It becomes false once the
     * user changes the selection or refreshFilter runs; after that, serviceStatusSelectedList is
     * restored instead.
     */
    private Boolean isFirst = true;
    /**
     * Source of the order list, paging, loading and filter LiveData, and the target of the take,
     * end, batch-accept, assignment and change-person calls.
     */
    private GuestServiceVM vm = new GuestServiceVM();
    /**
     * Supplies the on-duty employees shown in the assignee dialog.
     */
    private NewWorkOrderVM newWorkOrderVM = new NewWorkOrderVM();
    private String currentBc = CleanBcStatus.MORNING.getCode();
    private String currentRoleType = RoleType.GUEST_ROOM.getCode();
    /**
     * Shared by reference with the open EmpsDialog2. On confirm its isSelect flags are read to
     * find the assignee, and the detail screen receives it as JSON.
     */
    private List<CleanEmployeeFeiPeiResponse> mEmployeeList = new ArrayList<>();
    private String fromWhere;
    /**
     * Order whose change or assign button was tapped last. The dialog's confirm uses it when not
     * in batch mode.
     */
    private ListElement mServiceDetailResponse;
    private String assignorUser = "";
    private String assignorUserName = "";
    /**
     * Rows currently shown. A page-1 response clears it, later pages are appended to it, and the
     * whole list goes to the adapter on every response.
     */
    private List<ListElement> lists = new ArrayList<>();
    private int tabSelectPos = 0; // 0 全部  1 待接单  2 已接单  3 已完成

    private String serviceDes = "";

    private ServiceOrderSelectedModel selectedModel = new ServiceOrderSelectedModel();

    /**
     * pageNum and isRefresh are always set together before requestOrderTodoList. Page 1 with
     * isRefresh true replaces the rows, and a higher page with false appends to them.
     */
    private int pageNum = 1;
    private Boolean isRefresh = true;
    private EmpsDialog2 empsDialog2;
    // 用于定时任务
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set when a page-1 request is sent but shown only once a response arrives, so the label gives
     * the request time.
     */
    private String lastRefreshTimeStr;
    private long lastRefreshTimestamp;
    private SimpleDateFormat timeFormatter = new SimpleDateFormat("HH:mm",
            Locale.getDefault());
    /**
     * Mirrors the auto-refresh toggle, which starts in the selected (on) state.
     */
    private Boolean isOpenAutoRefresh = true;
    /**
     * Auto-refresh period in milliseconds. It is reread from preferences (default 120000) in
     * onResume and when auto-refresh is switched back on.
     */
    private Long interval = 0L;
    /**
     * True while a refresh cycle is scheduled. stopScheduledTask clears the handler only when this
     * is set.
     */
    private boolean isRunning = false;

    // 服务单全选筛选值
    private static final List<String> ALL_FILTER_VALUES = Arrays.asList(
            MainPageTabEnum.GUEST_TODO.getCode(),
            MainPageTabEnum.GUEST_SERVICING.getCode(),
            MainPageTabEnum.GUEST_DONE.getCode()
    );

    // 服务单P10100+P90100筛选值
    private static final List<String> P10100_P90100 = Arrays.asList(
            MainPageTabEnum.GUEST_TODO.getCode(),
            MainPageTabEnum.GUEST_SERVICING.getCode()
    );

    // 服务单P10100+P90110筛选值
    private static final List<String> P10100_P90110 = Arrays.asList(
            MainPageTabEnum.GUEST_TODO.getCode(),
            MainPageTabEnum.GUEST_DONE.getCode()
    );

    // 服务单P90100+P90110筛选值
    private static final List<String> P90100_P90110 = Arrays.asList(
            MainPageTabEnum.GUEST_SERVICING.getCode(),
            MainPageTabEnum.GUEST_DONE.getCode()
    );


    /**
     * 标记是否在Fragment可见时运行定时任务
     */
    private boolean isFragmentVisible = false;
    /**
     * 标记是否首次 onResume，避免重复请求
     */
    private boolean isFirstOnResume = true;
    /**
     * Intervals below one second turn auto-refresh off. Starting, rescheduling and onResume all
     * check this bound.
     */
    private static final long MIN_EFFECTIVE_INTERVAL = 1000L;
    /**
     * Bound to the inflated root in onCreateView; every later view access goes through it.
     */
    private FragmentOrderToDoBinding fragmentOrderToDoBinding;

    @Override
    public CleanTodoInnerContract.ICleanTodoInnerPresenter onBindPresenter() {
        return new CleanTodoInnerPresenter(this);
    }

    @Override
    public int getRootViewResId() {
        // 服务单全局
        return R.layout.fragment_order_to_do;
    }

    /**
     * onViewCreated reads the arguments back. fromWhere picks the list context used by the adapter
     * and by the count and batch-icon logic, and orderStatus becomes the initial serviceStatus.
     */
    public static OrderTodoFragment newInstance(String fromWhere, String orderStatus) {
        Bundle args = new Bundle();
        OrderTodoFragment fragment = new OrderTodoFragment();
        args.putString("fromWhere", fromWhere);
        args.putString("orderStatus", orderStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View mRootView = super.onCreateView(inflater, container, savedInstanceState);
        fragmentOrderToDoBinding = FragmentOrderToDoBinding.bind(mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();

        // The arguments must be read before initDate and initView, because the first request sends
        // serviceStatus and the adapter is built with fromWhere.
        if (getArguments() != null) {
            fromWhere = getArguments().getString("fromWhere");
            serviceStatus = getArguments().getString("orderStatus");
        }
        // The first request goes out before the observers exist. Its result is handled by the
        // observer registered in initLiveData, since LiveData delivers its latest value to an
        // observer once it becomes active.
        initDate();
        initView();
        initLiveData();
    }


    /**
     * 当Fragment的显示/隐藏状态改变时触发
     *
     * @param hidden 当前是否隐藏
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Kept in step with hidden state because both the refresh runnable and the delayed timer
        // start check it.
        isFragmentVisible = !hidden;
        if (hidden) {
            stopScheduledTask();
        } else {
            refreshAllData();
            // 延迟启动定时器，避免与Activity onResume的处理冲突
            handler.postDelayed(() -> {
                // Checked after the 300 ms delay, so a fragment hidden again or with auto-refresh
                // turned off in that window does not start the timer.
                if (isOpenAutoRefresh && isAdded() && isFragmentVisible) {
                    startScheduledTask();
                }
            }, 300);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment still resumes with its activity, so visibility comes from isHidden
        // rather than being assumed.
        isFragmentVisible = !isHidden();
        interval = SharedPreferencesUtil.get("service_refresh_time", 120 * 1000L);
        if (isFragmentVisible) {
            // 如果不是第一次，立即刷新一次数据，后续使用定时任务
            if (!isFirstOnResume) {
                refreshAllData();
            } else {
                // The first resume skips the reload because onViewCreated has already requested
                // page 1.
                isFirstOnResume = false;
            }

            // Example: a stored interval of 500 ms is below MIN_EFFECTIVE_INTERVAL, so no timer
            // starts and the list reloads only on demand or on events.
            if (isOpenAutoRefresh && interval >= MIN_EFFECTIVE_INTERVAL) {
                startScheduledTask();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared before stopping so that a runnable already running does not post itself again.
        isFragmentVisible = false;
        stopScheduledTask();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler is then cleared unconditionally, which also drops any delayed timer start
        // and any delayed filter request, whatever isRunning says.
        stopScheduledTask();
        // 清理Handler中的回调
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 启动定时任务
     */
    private void startScheduledTask() {
        //防止定时任务重复执行
        handler.removeCallbacks(refreshRunnable);
        // The pending run is removed first, so repeated calls from onResume, onHiddenChanged and
        // the toggle leave one scheduled run. The first run comes one full interval later, not at
        // once.
        if (isOpenAutoRefresh && interval >= MIN_EFFECTIVE_INTERVAL && isFragmentVisible) {
            isRunning = true;
            handler.postDelayed(refreshRunnable, interval);
        }
    }

    /**
     * 停止定时任务
     */
    private void stopScheduledTask() {
        // Does nothing when not running. When running, it removes every pending callback on the
        // handler, including delayed filter requests and the delayed timer start.
        if (isRunning) {
            isRunning = false;
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Runs on the main looper once per interval. It reloads page 1 only when the fragment is
     * attached and visible, the bottom popup that updateBatchUI shows in batch mode is hidden, and
     * the SWITCH_ROLE preference is neither 1 nor null. Otherwise that tick is skipped but the
     * cycle continues.
     */
    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            Integer switchRole = SharedPreferencesUtil.get("SWITCH_ROLE", 0);
            // 确保 Fragment 已附加到 Activity 且可见
            if (isAdded() && getActivity() != null && isFragmentVisible) {
                // The cast requires the host activity to be MainActivity.
                MainActivity mainActivity = (MainActivity) requireActivity();
                // 底部弹窗可见时不刷新
                int currentVisibility = mainActivity.getBinding_2().layoutBottomPop.getRoot().getVisibility();
                // Skipping while the bottom popup is visible means a timed reload never replaces
                // the rows while they are being picked in batch mode.
                if (currentVisibility != View.VISIBLE && switchRole != null && switchRole != 1) {
                    pageNum = 1;
                    isRefresh = true;
                    requestOrderTodoList();
                }
            }
            // 检查是否需要继续调度（避免重复调度）
            if (isOpenAutoRefresh && isRunning && isFragmentVisible && interval >= MIN_EFFECTIVE_INTERVAL && isAdded()) {
                // Rescheduling rechecks isRunning and visibility, so a stopScheduledTask or
                // onPause between ticks ends the loop.
                handler.postDelayed(this, interval);
            }
        }
    };

    /**
     * Rebuilds the status filter chips whenever the VM publishes permission tags. It also installs
     * the selection listener, which maps the chosen codes to serviceStatus, toggles the all-select
     * button and reloads page 1.
     */
    private void initFilterView(List<RolePermission> filterList) {
        // 配置多选模式
        fragmentOrderToDoBinding.filterGroup.setMultiSelect(true);
        // 设置筛选栏数据
        if (isFirst) {
            List<String> selectedValues = new ArrayList<>();
            if (filterList != null && !filterList.isEmpty()) {
                // On the first build every tag except the last is preselected; for example, tags
                // A, B and C preselect A and B. A null or empty tag list preselects nothing.
                for (RolePermission rolePermission : filterList.subList(0, filterList.size() - 1)) {
                    if (rolePermission != null && rolePermission.getPermissionCode() != null) {
                        selectedValues.add(rolePermission.getPermissionCode());
                    }
                }
            }
            fragmentOrderToDoBinding.filterGroup.setTags(filterList, selectedValues);
        } else {
            // 单选且是【已完成】，隐藏全选按钮
            if (serviceStatusSelectedList.size() == 1 && serviceStatusSelectedList.contains("P90110")) {
                LiveEventBus.get().with("SHOW_GUEST_ALL_CHOOSE_BUTTON").postValue(false);
            }
            // After the user has changed the selection, the previous selection is restored. A lone
            // 已完成 code also hides the all-select button, matching what the listener does.
            fragmentOrderToDoBinding.filterGroup.setTags(filterList, serviceStatusSelectedList);
        }

        // Copies the new selection first so that a later chip rebuild restores it.
        fragmentOrderToDoBinding.filterGroup.setOnSelectionChanged(selectedValues -> {
            serviceStatusSelectedList.clear();
            serviceStatusSelectedList.addAll(selectedValues);

            // The all-select button is shown for every selection except exactly one 已完成 code.
            boolean showAllChoose = false;
            isFirst = false;
            // An empty selection maps to "3", the same as selecting everything.
            if (selectedValues.isEmpty()) {
                //一个都不选，默认是全选
                serviceStatus = "3";
                showAllChoose = true;
            } else if (new HashSet<>(selectedValues).containsAll(ALL_FILTER_VALUES)) {
                serviceStatus = "3";
                showAllChoose = true;
            } else if (selectedValues.size() == 2) {
                // A pair maps to both status values in ascending order; for example, GUEST_TODO
                // with GUEST_DONE gives "0,2". Any pair outside the three known ones falls back to
                // "3".
                HashSet<String> selectedValuesSet = new HashSet<>(selectedValues);
                if (selectedValuesSet.containsAll(P10100_P90100)) {
                    serviceStatus = "0,1";
                } else if (selectedValuesSet.containsAll(P10100_P90110)) {
                    serviceStatus = "0,2";
                } else if (selectedValuesSet.containsAll(P90100_P90110)) {
                    serviceStatus = "1,2";
                } else {
                    serviceStatus = "3";
                }
                showAllChoose = true;
            } else if (selectedValues.size() == 1) {
                // A single code is matched literally against P10100, P90100 and P90110, and any
                // other code counts as all.
                String code = selectedValues.get(0);
                switch (code) {
                    case "P10100":
                        // 待接单
                        serviceStatus = "0";
                        showAllChoose = true;
                        break;
                    case "P90100":
                        // 已接单
                        serviceStatus = "1";
                        showAllChoose = true;
                        break;
                    case "P90110":
                        // 已完成
                        serviceStatus = "2";
                        break;
                    default:
                        // 全部
                        serviceStatus = "3";
                        showAllChoose = true;
                        break;
                }
            } else {
                // Three or more codes that do not cover ALL_FILTER_VALUES also fall back to "3".
                serviceStatus = "3";
                showAllChoose = true;
            }
            LiveEventBus.get().with("SHOW_GUEST_ALL_CHOOSE_BUTTON").postValue(showAllChoose);
            pageNum = 1;
            isRefresh = true;
            // The reload is posted 300 ms later on the shared handler, so each rapid change posts
            // its own request.
            handler.postDelayed(this::requestOrderTodoList, 300);
            return null;
        });
    }

    /**
     * Subscribes to app-wide events and VM LiveData with the view lifecycle, so these observers go
     * away with the view and are registered again for a new one.
     */
    private void initLiveData() {
        LiveEventBus
                .get()
                .with("REFRESH_SERVICE_CHECK_LIST", String.class)
                .observe(getViewLifecycleOwner(), new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        // An empty payload reloads with the current filter. A non-empty payload is
                        // taken as a status code and replaces the filter through refreshFilter.
                        if (TextUtils.isEmpty(s)) {
                            refreshAllData();
                        } else {
                            refreshFilter(s);
                        }
                    }
                });

        // 监听-ORDER_LIST_GO_TO_TOP-消息
        LiveEventBus
                .get()
                .with("ORDER_LIST_GO_TO_TOP")
                .observe(getViewLifecycleOwner(), aBoolean -> fragmentOrderToDoBinding.rvRoomList.smoothScrollToPosition(0));

        // 监听-REFRESH_ORDER_LIST_EVENT-消息
        LiveEventBus
                .get()
                .with("REFRESH_ORDER_LIST_EVENT")
                .observe(getViewLifecycleOwner(), o -> refreshAllData());

        LiveEventBus
                .get()
                .with("GUEST_SERVICE_PAGE_TAB_TOGGLE_EVENT", Integer.class)
                .observe(getViewLifecycleOwner(), (Observer<Integer>) integer -> {
                    // Reloads only when the toggled tab index matches this instance's status: 0
                    // with an empty status, 1 with to-accept, 2 with servicing. Other combinations
                    // are ignored.
                    if (integer == 0 && "".equals(serviceStatus)) {
                        refreshAllData();
                    } else if (integer == 1 && ServiceStatus.TO_ACCEPT.getCode().equals(serviceStatus)) {
                        refreshAllData();
                    } else if (integer == 2 && ServiceStatus.SERVICING.getCode().equals(serviceStatus)) {
                        refreshAllData();
                    }
                });


        // 待接单 指派成功
        LiveEventBus.get().with("ACCEPT_OR_ASSIGNMENT_SUCCESS").observe(getViewLifecycleOwner(), s -> {
            // Assignment success and accept success both close the dialog, return to normal mode
            // and reload page 1.
            if (empsDialog2 != null) {
                empsDialog2.dismiss();
            }

            updateBatchUI(true);
            JToast.show("指派成功");
            refreshAllData();
        });

        // 待接单 接单成功
        LiveEventBus.get().with("ACCEPT__SUCCESS").observe(getViewLifecycleOwner(), s -> {
            if (empsDialog2 != null) {
                empsDialog2.dismiss();
            }
            updateBatchUI(true);
            JToast.show("接单成功");
            refreshAllData();
        });

        // 已接单 更换人员成功
        LiveEventBus.get().with("CHANGE_PERSON_SUCCESS").observe(getViewLifecycleOwner(), s -> {
            if (empsDialog2 != null) {
                empsDialog2.dismiss();
            }
            // The event payload itself is shown as the toast text.
            JToast.show(s.toString());
            refreshAllData();
        });

        // 待接单 接单按钮
        LiveEventBus.get().with("TAKE_ORDER_SUCCESS").observe(getViewLifecycleOwner(), s -> {
            JToast.show(Utils.getStringId(R.string.take_order_success));
            refreshAllData();
        });

        // 已接单 结束服务按钮
        LiveEventBus.get().with("START_ORDER_SUCCESS").observe(getViewLifecycleOwner(), s -> {
            JToast.show("结束服务成功");
            refreshAllData();
        });

        vm.getShowLoading()
                .observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean isLoading) {
                        // 检查Fragment和View是否已经销毁
                        if (getView() != null && isAdded()) {
                            // Each switch to not-loading also finishes the pull header and the
                            // load-more footer.
                            if (isLoading) {
                                showLoading();
                            } else {
                                hideLoading();
                                stopRefreshing();
                            }
                        }
                    }
                });

        // 监听是否为最后一页
        vm.isLastPage()
                .observe(getViewLifecycleOwner(), (Observer<Boolean>) lastPage -> fragmentOrderToDoBinding.refreshLayout.setNoMoreData(lastPage));

        // 监听刷新状态
        vm.get_isRefreshing()
                .observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // Any refreshing-state change finishes the header and footer animations.
                        stopRefreshing();
                    }
                });

        // 设置筛选栏数据
        vm.getFilterList()
                .observe(getViewLifecycleOwner(), new Observer<List<RolePermission>>() {
                    @Override
                    public void onChanged(List<RolePermission> rolePermissions) {
                        initFilterView(rolePermissions);
                    }
                });

        vm.getGuestServiceLiveData()
                .observe(getViewLifecycleOwner(), new Observer<GuestServiceListResponse>() {
                    @Override
                    public void onChanged(GuestServiceListResponse guestServiceListResponse) {
                        if (guestServiceListResponse == null) {
                            return;
                        }
                        // Only the personal to-do list in SERVICING status publishes its total, for
                        // the 待处理 count of the home board's work-order to-do.
                        if (WorkOrderStatus.TO_DO.getCode().equals(fromWhere) &&
                                ServiceStatus.SERVICING.getCode().equals(serviceStatus)) {
                            LiveEventBus.get()
                                    .with("REFRESH_WORK_ORDER_TO_DO_DAICHULI_NUM_LIST_EVENT")
                                    .postValue(guestServiceListResponse.getAllCount());
                        }
                        // 处理数据
                        List<ListElement> list = guestServiceListResponse.getData().getList();
                        // Example: a page-1 response with 100 rows replaces lists, and a following
                        // page-2 response with 40 rows is appended, giving 140.
                        if (isRefresh) {
                            lists.clear();
                        }
                        lists.addAll(list);

                        mOrderTodoAdapter.refreshDataList(lists);

                        // 更新刷新时间
                        if (lastRefreshTimeStr != null && !lastRefreshTimeStr.isEmpty()) {
                            // Shows the time of the page-1 request, since the label is formatted
                            // when the request is built.
                            fragmentOrderToDoBinding.refreshTime.setText(lastRefreshTimeStr);
                        }
                        MainActivity mainActivity = (MainActivity) requireActivity();
                        // Batch-icon changes apply only while the customer service bottom tab is
                        // selected and this instance was created for the customer service context.
                        if (mainActivity != null && TabEnum.CUSTOMERSERVICE.getDisplayName().equals(mainActivity.getSelectButtonName()) && WorkOrderStatus.TO_CUSTOMER_SERVICE.getCode().equals(fromWhere)) {
                            if (lists.size() > 0) {
                                updateBatchUI(true);
                            } else {
                                //暂无数据
                                if (tabSelectPos == 0 && serviceStatus.equals("")) {
                                    // With no rows, the batch icon is hidden only when
                                    // tabSelectPos and serviceStatus line up: position 0 with an
                                    // empty status, or position 1 with the to-accept status.
                                    mainActivity.getBinding_2().ivHomeGuestServiceBatch.setVisibility(View.GONE);
                                } else if (tabSelectPos == 1 && (ServiceStatus.TO_ACCEPT.getCode().equals(serviceStatus))) {
                                    mainActivity.getBinding_2().ivHomeGuestServiceBatch.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });


        //服务员下拉
        newWorkOrderVM.getEmpListLiveData()
                .observe(getViewLifecycleOwner(), new Observer<List<CleanEmployeeFeiPeiResponse>>() {
                    @Override
                    public void onChanged(List<CleanEmployeeFeiPeiResponse> cleanEmployeeFeiPeiResponses) {
                        // The list's contents are replaced in place, so the open dialog still
                        // holds the same object; the dialog is then told to redraw from it.
                        mEmployeeList.clear();
                        mEmployeeList.addAll(cleanEmployeeFeiPeiResponses);
                        if (empsDialog2 != null) {
                            empsDialog2.setEmplist(mEmployeeList);
                        }
                    }
                });
    }


    /**
     * 是否有数据
     */
    public boolean isHaveData() {
        if (lists == null) {
            return false;
        }
        return lists.size() > 0;
    }

    /**
     * 停止刷新
     */
    private void stopRefreshing() {
        // 停止下拉刷新和上拉加载
        SmartRefreshLayout refreshLayout = fragmentOrderToDoBinding.refreshLayout;
        // Both are finished, because the same response path ends either a pull refresh or a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * showLoading and hideLoading act only while attached to an activity that is neither finishing
     * nor destroyed, since LiveData callbacks can still arrive while it is being torn down.
     */
    @Override
    public void showLoading() {
        // 检查Fragment是否处于安全状态
        if (isAdded() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            super.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        // 检查Fragment是否处于安全状态
        if (isAdded() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            super.hideLoading();
        }
    }

    private void initDate() {
        // The first load uses the serviceStatus from the arguments and page 1.
        requestOrderTodoList();
    }

    /**
     * Builds the request from the current page, serviceStatus and selectedModel plus the user's
     * hotel, role and employee number, then hands it to the VM. The result comes back through
     * getGuestServiceLiveData. Calls made after the fragment has left its activity are dropped.
     */
    private void requestOrderTodoList() {
        // 检查Fragment是否处于安全状态
        if (!isAdded() || isDetached() || isRemoving()) {
            return;
        }
        // Only first-page loads update the refresh time; load-more keeps the earlier one.
        if (pageNum == 1) {
            lastRefreshTimestamp = System.currentTimeMillis();
            lastRefreshTimeStr = timeFormatter.format(new Date(lastRefreshTimestamp));
        }

        GuestServiceListReqModel guestServiceListReqModel = new GuestServiceListReqModel();

        // The building and floor lists are copied so the request does not share the filter model's
        // lists, and null becomes an empty list.
        List<String> selectedBuildingList = selectedModel.getSelectedBuildingList() != null ? new ArrayList<>(selectedModel.getSelectedBuildingList()) : new ArrayList<>();
        List<String> selectedFloorList = selectedModel.getSelectedFloorList() != null ? new ArrayList<>(selectedModel.getSelectedFloorList()) : new ArrayList<>();
        guestServiceListReqModel.setBuildingList(selectedBuildingList);
        guestServiceListReqModel.setFloorList(selectedFloorList);

        // 数据来源
        /*
        * 判断数据是否选择了人
        * 负责楼栋 按钮 指向 数据来源 按钮  选了人
        * 负责楼栋 按钮 指向 数据来源 按钮  没有选择人
        * 负责楼栋 按钮 没有指向 数据来源 按钮
        * */

        // 有选人
        if (selectedModel.getSelectedDataSourceList() != null && !selectedModel.getSelectedDataSourceList().isEmpty()) {
            // A non-empty data-source selection sends the user's own employee number.
            guestServiceListReqModel.setEmployeeNum(LocalRepositoryHelper.getInstance().getEmployeeNum());
        }

        // A leadership role that is not engineering sends manager "0". Otherwise, a
        // non-engineering role with no data source also sends the employee number, so only
        // engineering roles with no data source send neither. Example: a leader with a data source
        // selected sends both the employee number and manager "0".
        if (LocalRepositoryHelper.getInstance().isOrderLeadershipRole() && !RolePermissionChecker.INSTANCE.isEngineeringRole(LocalRepositoryHelper.getInstance().getRoleCode())) {
            // 领导(经理、副理、经管)传0
            guestServiceListReqModel.setManager("0");
        } else if ((selectedModel.getSelectedDataSourceList() == null || selectedModel.getSelectedDataSourceList().isEmpty())//没有指向人
                && !RolePermissionChecker.INSTANCE.isEngineeringRole(LocalRepositoryHelper.getInstance().getRoleCode())) {//不是工程
            guestServiceListReqModel.setEmployeeNum(LocalRepositoryHelper.getInstance().getEmployeeNum());
        }
        // The two helpers at the end turn the selected labels into comma-separated codes; an empty
        // or null selection sends an empty string.
        guestServiceListReqModel.setServiceType(initParamServiceType(selectedModel.getSelectedServiceTypeList()));
        guestServiceListReqModel.setServiceRegion(initParamArea(selectedModel.getSelectedAreaList()));
        guestServiceListReqModel.setHotelNo(LocalRepositoryHelper.getInstance().getHotelNo());
        guestServiceListReqModel.setRoleCode(LocalRepositoryHelper.getInstance().getRoleCode());
        guestServiceListReqModel.setServiceStatus(serviceStatus);
        guestServiceListReqModel.setPageNum(pageNum);
        // Pages hold 100 rows, and load-more keeps the same size while raising pageNum.
        guestServiceListReqModel.setPageSize(100);
        vm.getGuestServiceList(guestServiceListReqModel);

    }

    /**
     * Wires the adapter's item and button callbacks, the list layout, the refresh header and
     * footer, the filter dialog, manual refresh and the auto-refresh toggle.
     */
    private void initView() {
        SmartRefreshLayout refreshLayout = fragmentOrderToDoBinding.refreshLayout;
        rvRoomList = fragmentOrderToDoBinding.rvRoomList;

        mOrderTodoAdapter = new NewOrderTodoAdapter(getActivity(), fromWhere);
        mOrderTodoAdapter.setOnItemClickListener(new NewOrderTodoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String tag, int position, ListElement element) {
                // 处理RecyclerView的点击事件
                Logger.t(TAG).i("条目数据" + ":" + element + "," + " tag 是:" + tag);
                // 点击了哪一个条目
                if (element.isShowCheckBox()) {
                    // In batch mode a tap flips the row's selection and keeps selectList in step
                    // instead of opening details. The contains check stops the same element from
                    // being added twice.
                    element.setSelect(!element.isSelect());
                    if (element.isSelect()) {
                        if (!selectList.contains(element)) {
                            selectList.add(element);
                            Logger.t(TAG).i("新增 " + " element roomNo:" + element.getRoomNo() + ", element isSelect:" + element.isSelect());
                        }
                    }
                    if (!element.isSelect()) {
                        selectList.remove(element);
                        Logger.t(TAG).i("删除 " + " element roomNo:" + element.getRoomNo() + ", element isSelect:" + element.isSelect());
                    }
                    // The payload lets the adapter redraw just this row's checkbox.
                    mOrderTodoAdapter.notifyItemChanged(position, "UPDATE_SELECTION");
                    return;
                }
                //审计埋点
                if (ServiceStatus.SERVICE_END.getCode().equals(element.getServiceStatus())) {
                    //客房客服 -已完成订单 详情
                    AnalyticsManager.INSTANCE.trackViewOrderDetailsMainEnter();
                }
                // serviceDes is a field; it is cleared first so a type that matches none of these
                // branches does not keep the description from the previous tap.
                serviceDes = "";
                if (ServiceType.CLEANING.getCode().equals(element.getServiceType())) {
                    //清扫
                    serviceDes = ServiceType.CLEANING.getDescription();
                } else if (ServiceType.DELIVERY.getCode().equals(element.getServiceType())) {
                    //送物
                    serviceDes = ServiceType.DELIVERY.getDescription();
                } else if (ServiceType.MAINTENANCE.getCode().equals(element.getServiceType())) {
                    //维护/报修
                    serviceDes = ServiceType.MAINTENANCE.getDescription();
                } else if (ServiceType.CUSTOMER_APPEAL.getCode().equals(element.getServiceType())) {
                    //客诉派单
                    serviceDes = ServiceType.CUSTOMER_APPEAL.getDescription();
                } else if (ServiceType.ORDER_REPAIR.getCode().equals(element.getServiceType())) {
                    //报单转检修
                    serviceDes = ServiceType.ORDER_REPAIR.getDescription();
                }
                //工单详情
                String json = new Gson().toJson(mEmployeeList);
                // The employee list goes along as a JSON string. It holds whatever the last
                // assignee dialog loaded and is empty if no dialog has loaded staff.
                ARouter.getInstance()
                        .build("/order/OrderDetailsActivity")
                        //服务类型
                        .withString("serviceType", serviceDes)
                        //房号
                        .withString("roomNo", element.getRoomNo())
                        //员工集合
                        .withString("employeeListString", json)
                        //接口id
                        .withInt("id", element.getId())
                        .navigation();
            }
        });

        mOrderTodoAdapter.setOnButtonClickListener(new NewOrderTodoAdapter.OnButtonClickListener() {
            @Override
            public void onChangeClick(int position, ListElement mServiceDetailResponse) {
                // Stored for the dialog's confirm. Servicing orders open the dialog in
                // change-person mode, and every other status opens it for single assignment.
                OrderTodoFragment.this.mServiceDetailResponse = mServiceDetailResponse;
                if (ServiceStatus.SERVICING.getCode().equals(mServiceDetailResponse.getServiceStatus())) {
                    // 已接单 更换人员
                    getEmpsDialog(ChangeOrderActionType.ACTION_CHANGE_PERSON.getCode(), false, null, false).show();
                } else {
                    //待接单 指派
                    getEmpsDialog(ChangeOrderActionType.ACTION_ASSIGNMENT.getCode(), false, null, false).show();
                }
            }

            @Override
            public void onTakeClick(int position, ListElement element) {
                // A tap on an order in any other status has no effect.
                if (ServiceStatus.TO_ACCEPT.getCode().equals(element.getServiceStatus())) {
                    //接单
                    vm.takeOrder(element.getId(), element.getFlowTaskId(), LocalRepositoryHelper.
                            getInstance().getEmployeeNum(), LocalRepositoryHelper.getInstance().getEmployeeName(),
                            LocalRepositoryHelper.getInstance().getRoleCode());
                } else if (ServiceStatus.SERVICING.getCode().equals(element.getServiceStatus())) {
                    //结束服务
                    vm.startOrStopOrder(element.getId(), element.getFlowTaskId(), ServiceControlsType.end_service.getCode());
                }
            }
        });
        rvRoomList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRoomList.addItemDecoration(new SpacesItemDecoration(Utils.dp2px(10), true));
        //取消刷新动画 防止刷新条目时乱闪
        rvRoomList.getItemAnimator().setChangeDuration(0);
        // Rows are drawn from lists through refreshDataList, and selection redraws use
        // notifyItemChanged or notifyDataSetChanged.
        rvRoomList.setAdapter(mOrderTodoAdapter);

        //下拉刷新
        refreshLayout.setDragRate(1.2f); //显示下拉高度/手指真实下拉高度 的比率。
        refreshLayout.setHeaderTriggerRate(0.8f); //触发刷新距离 与 二楼的触发距离 的比率。
        refreshLayout.setEnableHeaderTranslationContent(true); //是否下拉 Header 的时候向下平移列表或者内容。
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                isRefresh = true;
                requestOrderTodoList();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // More is requested only after the VM has reported that the current page is not
                // the last. Before any response the value is null, and nothing is requested.
                if (Boolean.FALSE.equals(vm.isLastPage().getValue())) {
                    isRefresh = false;
                    pageNum++;
                    requestOrderTodoList();
                }
            }
        });

        fragmentOrderToDoBinding.tvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog starts from the current selectedModel. Its result replaces the model
                // and reloads page 1 with the same serviceStatus.
                ServiceOrderFilterDialog serviceOrderFilterDialog = ServiceOrderFilterDialog.Companion.newInstance(selectedModel);
                serviceOrderFilterDialog.setOnFilterResultListener(new ServiceOrderFilterDialog.OnFilterResultListener() {
                    @Override
                    public void onFilterResult(ServiceOrderSelectedModel selectedModel) {
                        OrderTodoFragment.this.selectedModel = selectedModel;
                        isRefresh = true;
                        pageNum = 1;
                        requestOrderTodoList();
                    }
                });
                serviceOrderFilterDialog.show(getParentFragmentManager(), "GuestOrderFilterDialog");
                //埋点- 服务-点击【筛选】到【高级筛选】
                AnalyticsManager.INSTANCE.trackServiceListFilterPageEnter();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        fragmentOrderToDoBinding.ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting isRefresh here makes the response replace the rows instead of appending
                // to them.
                pageNum = 1;
                // 防止搜索完成后再次加载更多
                isRefresh = true;
                requestOrderTodoList();
                //埋点- 服务-点击【刷新】
                AnalyticsManager.INSTANCE.trackServiceListRefreshPageEnter();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        // 设置初始状态为选中（开启状态）
        fragmentOrderToDoBinding.tvAutoRefresh.setSelected(true);
        // 点击切换选中状态
        fragmentOrderToDoBinding.tvAutoRefresh.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 切换选中状态
                boolean isSelected = v.isSelected();
                // isSelected holds the state before the tap, so false means auto-refresh is being
                // switched on.
                v.setSelected(!isSelected);
                // 根据状态更新UI文字颜色
                if (!isSelected) {
                    // 从关闭状态切换到开启状态
                    isOpenAutoRefresh = true;
                    fragmentOrderToDoBinding.tvAutoRefresh.setTextColor(Color.parseColor("#00FFFFFF")); // 透明
                    // The interval is reread so a changed preference applies at once; the first
                    // tick comes one interval later.
                    interval = SharedPreferencesUtil.get("service_refresh_time", 120 * 1000L);
                    startScheduledTask(); // 开启自动更新
                } else {
                    // 从开启状态切换到关闭状态
                    isOpenAutoRefresh = false;
                    fragmentOrderToDoBinding.tvAutoRefresh.setTextColor(Color.parseColor("#333333")); // 灰色
                    stopScheduledTask(); // 停止自动更新
                }
                //埋点 - 服务 - 自动更新
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    // 方法：显示或隐藏CheckBox
    public void showCheckBoxes(boolean isShow) {
        // Finished orders and robot orders never get a checkbox, and every row is deselected
        // whichever mode is entered.
        for (ListElement item : lists) {
            if (!ServiceStatus.SERVICE_END.getCode().equals(item.getServiceStatus()) && !OrderType.ROBOT.getCode().equals(item.getRebotFlag())) {
                item.setShowCheckBox(isShow);
            } else {
                item.setShowCheckBox(false); // 确保不显示CheckBox
            }
            item.setSelect(false);
        }
        mOrderTodoAdapter.notifyDataSetChanged();
    }


    // 存储选择的项目
    List<ListElement> selectList = new ArrayList<>();

    // 初始化方法，清空选择的项目
    public void initSelectList() {
        selectList.clear();
    }

    /**
     * Returns the field itself, so callers see later changes to the selection.
     */
    public List<ListElement> getSelectList() {
        return selectList;
    }

    /**
     * Normal mode hides the bottom popup and shows the batch icon only when the activity allows it
     * for the current fragment and the user has a non-engineering leadership role. Batch mode
     * shows the popup and hides the icon.
     */
    public void updateBatchUI(Boolean isNormalMode) {
        MainActivity mainActivity = (MainActivity) requireActivity();
        mainActivity.getBinding_2().ivHomeGuestServiceBatch.setVisibility((isNormalMode && mainActivity.showCheckBatchByCurrentFragment()
                && LocalRepositoryHelper.getInstance().isOrderLeadershipRole() && !RolePermissionChecker.INSTANCE.isEngineeringRole(LocalRepositoryHelper.getInstance().getRoleCode())) ? View.VISIBLE : View.GONE);
        mainActivity.getBinding_2().layoutBottomPop.getRoot().setVisibility(isNormalMode ? View.GONE : View.VISIBLE);
    }


    /**
     * Uses the same single-code mapping as the filter bar, for REFRESH_SERVICE_CHECK_LIST events
     * that carry a code. For example, "P90100" gives serviceStatus "1", and an unknown code gives
     * "3". The list is reloaded from page 1.
     */
    public void refreshFilter(String status) {
        // Stored so that the next chip rebuild shows this single code as selected.
        serviceStatusSelectedList.clear();
        serviceStatusSelectedList.add(status);
        isFirst = false;
        switch (status) {
            case "P10100":
                // 待接单
                serviceStatus = "0";
                break;
            case "P90100":
                // 已接单
                serviceStatus = "1";
                break;
            case "P90110":
                // 已完成
                serviceStatus = "2";
                break;
            default:
                // 全部
                serviceStatus = "3";
                break;
        }
        pageNum = 1;
        isRefresh = true;
        requestOrderTodoList();
    }


    /**
     * Reloads page 1 with the current status and advanced filter. Most events and the fragment
     * becoming visible again call this.
     */
    public void refreshAllData() {
        pageNum = 1;
        isRefresh = true;
        requestOrderTodoList();
    }

    /**
     * 待接单 批量接单
     */
    public void piLiangJieDan() {
        // With nothing selected, only a toast is shown and no request is sent.
        if (selectList.isEmpty()) {
            JToast.show("请选择要接单的订单");
            return;
        }
        // The ids keep the order in which rows were selected.
        int[] serviceIds = new int[selectList.size()];
        for (int i = 0; i < selectList.size(); i++) {
            serviceIds[i] = selectList.get(i).getId();
        }
        vm.batchAcceptService(serviceIds, LocalRepositoryHelper.getInstance().getEmployeeNum(), LocalRepositoryHelper.getInstance().getEmployeeName());
    }

    /**
     * 待接单 批量指派
     */
    public void piLiangZhiPai() {
        if (selectList.isEmpty()) {
            JToast.show("请选择要指派的订单");
            return;
        }
        int[] serviceIds = new int[selectList.size()];
        boolean isRepair = false;
        for (int i = 0; i < selectList.size(); i++) {
            serviceIds[i] = selectList.get(i).getId();
            // If any selected order is a repair transfer, the dialog learns this through
            // containRepair.
            if (ServiceType.ORDER_REPAIR.getCode().equals(selectList.get(i).getServiceType())) {
                isRepair = true;
            }
        }
        // Batch assignment passes an empty type, because the confirm handler checks isPiLiang
        // before looking at the type.
        getEmpsDialog("", true, serviceIds, isRepair).show();
    }

    private boolean isAllSelected = false;

    /**
     * Alternates between selecting every eligible row and clearing all rows. Selecting skips
     * finished and robot orders, the same rule as showCheckBoxes. selectList is cleared on both
     * paths, so after the clearing call it is empty.
     */
    public void chooseAll() {
        selectList.clear();
        if (!isAllSelected) {
            for (ListElement item : lists) {
                if (!ServiceStatus.SERVICE_END.getCode().equals(item.getServiceStatus()) && !OrderType.ROBOT.getCode().equals(item.getRebotFlag())) {
                    selectList.add(item);
                    item.setSelect(true);
                } else {
                    // 不可选的条目保持未选中
                    item.setSelect(false);
                }
            }
            isAllSelected = true;
        } else {
            for (ListElement item : lists) {
                item.setSelect(false);
            }
            isAllSelected = false;
        }
        mOrderTodoAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a new assignee dialog on each call and keeps it in empsDialog2 so success events can
     * close it. Picking a shift and role in the dialog asks newWorkOrderVM for on-duty staff,
     * which refills the shared mEmployeeList. On confirm the assignee is read, then batch
     * assignment, single assignment or a person change is sent.
     */
    private EmpsDialog2 getEmpsDialog(String type, boolean isPiLiang, int[] piLiangIds, boolean containRepair) {
        // 显示选择人员对话框
        mEmployeeList.clear();
        // mEmployeeList was just cleared, so the dialog shows no staff until a shift is chosen.
        empsDialog2 = new EmpsDialog2(requireActivity(), mEmployeeList, false, new EmpsDialog2.OnBanciSelectClickListener() {
            @Override
            public void OnBanciSelectClick(String bc, String roleType) {
                currentBc = bc;
                currentRoleType = roleType;
                newWorkOrderVM.getServiceOnDutyList(currentBc, currentRoleType);
            }
        }, false, containRepair);
        empsDialog2.hideLeftButton();
        empsDialog2.setButtonText("", "确认");
        empsDialog2.setClickListener(new EmpsDialog2.OnClickListener() {
            @Override
            public void leftClick(View view) {

            }

            @Override
            public void rightClick(View view) {
                empsDialog2.dismiss();
                // This must run before the VM calls, which read assignorUser and assignorUserName.
                // If no employee is marked, the values from the previous confirm are kept.
                getAssignorUserInfo();
                if (isPiLiang) {
                    vm.batchAssignmentService(piLiangIds, assignorUser, assignorUserName);
                } else {
                    if (ChangeOrderActionType.ACTION_ASSIGNMENT.getCode().equals(type)) {
                        int[] serviceIds = new int[1];
                        serviceIds[0] = mServiceDetailResponse.getId();
                        vm.batchAssignmentService(serviceIds, assignorUser, assignorUserName);
                    } else if (ChangeOrderActionType.ACTION_CHANGE_PERSON.getCode().equals(type)) {
                        vm.changePerson(mServiceDetailResponse.getId(), assignorUser, assignorUserName);
                    }
                }
            }
        });

        return empsDialog2;
    }

    /**
     * 获取第一个被选中的指派人的工号和名字
     */
    private void getAssignorUserInfo() {
        // Only the first marked employee is used, even if several are marked.
        if (mEmployeeList.size() > 0) {
            for (CleanEmployeeFeiPeiResponse item : mEmployeeList) {
                if (item.isSelect()) {
                    assignorUser = item.getAssignorUser();
                    assignorUserName = item.getAssignorUserName();
                    break;
                }
            }
        }
    }

    /**
     * The presenter's view callbacks below have empty bodies; in this fragment the list and order
     * actions go through the view models instead.
     */
    @Override
    public void setCleanTodoRoomList(CleanTodoInnerResponse response) {

    }

    @Override
    public void showFailedToast(String errorMessage) {

    }

    @Override
    public void startClean() {

    }

    @Override
    public void endClean() {

    }

    @Override
    public void cancelCleanSuccess(CancelCleanReqModel reqModel) {

    }

    @Override
    public void replaceEmpCleanSuccess() {

    }

    /**
     * Maps area labels to codes joined by commas in input order and drops unknown labels. Example:
     * 公区 then 客房 gives "2,1", and a list with only unknown labels gives an empty string.
     */
    private String initParamArea(List<String> list) {
        if (list == null || list.isEmpty()) return "";
        // 建立映射：中文 → 数字
        Map<String, String> map = new HashMap<>();
        map.put("客房", "1");
        map.put("公区", "2");
        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            String code = map.get(s);
            if (code != null) {
                if (sb.length() > 0) sb.append(",");
                sb.append(code);
            }
        }
        return sb.toString();
    }

    /**
     * Uses the same scheme for service type labels. Example: 报修 then 清扫 gives "6,0", and 客诉 alone
     * gives "3".
     */
    private String initParamServiceType(List<String> list) {
        if (list == null || list.isEmpty()) return "";
        // 建立映射：中文 → 数字
        Map<String, String> map = new HashMap<>();
        map.put("送物", "1");
        map.put("清扫", "0");
        map.put("客诉", "3");
        map.put("报修", "6");
        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            String code = map.get(s);
            if (code != null) {
                if (sb.length() > 0) sb.append(",");
                sb.append(code);
            }
        }
        return sb.toString();
    }

}
