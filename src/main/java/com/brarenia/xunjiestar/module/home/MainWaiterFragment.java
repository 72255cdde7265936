/*
 * Runs a home screen in which a strip of tab buttons switches among three child list fragments in
 * one container, while summary panels above the tabs show counts and open statistics screens.
 * After the view is created, click listeners are set and tabBts is filled, the child fragments are
 * built, the one for the first button is shown, and the clean-count view model is observed. A tab
 * click restyles the strip, hides the current child and adds or shows the new one, toggles the
 * matching summary panel, and posts a refresh event for the shown list. fragmentMap, tabBts and
 * currentFragment hold the state these steps share.
 */
package com.brarenia.xunjiestar.module.home;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.base.ibase.IPresenter;
import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.commonlibrary.utils.LogUtil;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.constant.ServiceStatus;
import com.brarenia.xunjiestar.constant.TabEnum;
import com.brarenia.xunjiestar.constant.WorkOrderStatus;
import com.brarenia.xunjiestar.databinding.FragmentMainWaiter2Binding;
import com.brarenia.xunjiestar.module.clean.ui.CleanTodoFragment;
import com.brarenia.xunjiestar.module.order.waiter.OrderTodoFragment;
import com.brarenia.xunjiestar.module.order.waiter.WorkOrderTodoFragment;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.response.CleanTypeCountResp;
import com.brarenia.xunjiestar.repository.response.RolePermissionChildren;
import com.brarenia.xunjiestar.utils.AnalyticsManager;
import com.brarenia.xunjiestar.utils.BusniessUtil;
import com.brarenia.xunjiestar.viewmodel.CleanTypeCountVM;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

@SensorsDataFragmentTitle(title = "首页")
public class MainWaiterFragment extends BaseNormalFragment implements View.OnClickListener {
    private static final String TAG = "MainWaiterFragment";
    /**
     * Maps TabEnum codes to their child fragments; filled once in initFragment and read with the
     * code derived from a button's text.
     */
    HashMap<String, Fragment> fragmentMap = new HashMap<>();
    private FragmentMainWaiter2Binding binding;

    /**
     * Tab buttons in display order; a button's index here picks its background drawable and
     * decides which button is styled as selected.
     */
    public ArrayList<Button> tabBts = new ArrayList<>();
    public String mCurrentButtonName;
    /**
     * Child shown in fl_container; the next showFragment call hides it.
     */
    private Fragment currentFragment;
    private CleanTypeCountVM vm = new CleanTypeCountVM();

    public static MainWaiterFragment newInstance(String param1) {
        Bundle args = new Bundle();
        MainWaiterFragment fragment = new MainWaiterFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout named by getRootViewResId, so the binding is attached
        // to that view instead of inflating a second copy.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentMainWaiter2Binding.bind(view);
        return view;
    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_main_waiter2;
    }

    @Override
    public IPresenter onBindPresenter() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The order matters: initView fills tabBts, and initFragment then reads tabBts.get(0) to
        // pick the first tab shown.
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initLiveData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs when a fragment transaction hides or shows this fragment; on becoming visible again
        // only the current tab's list is asked to refresh.
        super.onHiddenChanged(hidden);

        if (!isHidden()) {
            updateTabFragmentData();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reported on every start, not only the first, and the hotel name is re-read each time so
        // the header follows what local storage holds then.
        AnalyticsManager.INSTANCE.reportHomePageView();
        binding.header.tvLocation.setText(LocalRepositoryHelper.getInstance().getHotelName());
    }

    /**
     * Because this runs from onViewCreated, a recreated view registers fresh observers and the old
     * ones end with the old view.
     */
    private void initLiveData() {
        // The observers are bound to the fragment view's lifecycle.
        vm.getCleanTypeCountListLiveData().observe(getViewLifecycleOwner(), new Observer<List<CleanTypeCountResp>>() {
            @Override
            public void onChanged(List<CleanTypeCountResp> cleanTypeCountResps) {
                int toDoCount = 0;
                int alreadyCount = 0;
                int checkToDoCount = 0;
                int cleanDoneCount = 0;
                for (CleanTypeCountResp cleanTypeCountResp : cleanTypeCountResps) {
                    if (cleanTypeCountResp == null) {
                        continue;
                    }
                    if ("toDoCleanCount".equals(cleanTypeCountResp.getCountTypeName())) {
                        toDoCount = cleanTypeCountResp.getCountTypeNum();
                    } else if ("checkCount".equals(cleanTypeCountResp.getCountTypeName())) {
                        checkToDoCount = cleanTypeCountResp.getCountTypeNum();
                    } else if ("completeCount".equals(cleanTypeCountResp.getCountTypeName())) {
                        cleanDoneCount = cleanTypeCountResp.getCountTypeNum();
                    } else if ("cleanedCount".equals(cleanTypeCountResp.getCountTypeName())) {
                        alreadyCount = cleanTypeCountResp.getCountTypeNum();
                    }
                }
                binding.layoutCleanToDoGoldArea.tvCleanToDo.setText("" + toDoCount);
                binding.layoutCleanToDoGoldArea.tvCleanAlready.setText("" + alreadyCount);
                binding.layoutCleanToDoGoldArea.tvCheckToDoNum.setText("" + checkToDoCount);
                binding.layoutCleanToDoGoldArea.tvCleanDoneNum.setText("" + cleanDoneCount);
            }
        });

        vm.getShowLoading().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                // Skips the loading dialog calls once the fragment is no longer attached to an
                // activity.
                if (getActivity() == null) {
                    return;
                }
                if (show) {
                    showLoading();
                } else {
                    hideLoading();
                }
            }
        });
    }

    private void initData() {
        initFragment();
    }

    /**
     * Shows a tab button only if some permission name equals that tab's display name, then drops
     * hidden buttons from tabBts so indices stay contiguous for updateTabBg, and selects the first
     * remaining one. Example: if only the clean and pending-order names match, tabBts becomes
     * [clean, waitReceive] and TAB_BG_2[0] is applied. A null list changes nothing.
     */
    private void updateTabUI(List<RolePermissionChildren> rolePermissionResps) {
        if (rolePermissionResps == null) return;

        boolean needDisplay = rolePermissionResps.stream().anyMatch(item -> item.getPermissionName().equals(TabEnum.TODOCLEAN.getDisplayName()));
        binding.buttonCleanTodo.setVisibility(needDisplay ? View.VISIBLE : View.GONE);
        needDisplay = rolePermissionResps.stream().anyMatch(item -> item.getPermissionName().equals(TabEnum.TODOWORKLIST.getDisplayName()));
        binding.buttonGuestService.setVisibility(needDisplay ? View.VISIBLE : View.GONE);
        needDisplay = rolePermissionResps.stream().anyMatch(item -> item.getPermissionName().equals(TabEnum.PENDINGORDERS.getDisplayName()));
        binding.buttonWaitReceive.setVisibility(needDisplay ? View.VISIBLE : View.GONE);

        for (Iterator<Button> iterator = tabBts.iterator(); iterator.hasNext(); ) {
            Button item = iterator.next();
            if (item.getVisibility() == View.GONE) {
                iterator.remove();
            }
        }

        updateTabBg(tabBts.get(0));
    }


    //更新tab UI
    public void updateTabBg(Button button) {
        // The background comes from the array sized to the current tab count, indexed by the
        // button's position: with three tabs and the second button, TAB_BG_3[1]. For any other
        // count the background is left as it is, while the text styling below still runs.
        int index = tabBts.indexOf(button);
        if (tabBts.size() == 4) {
            binding.clTabTask.setBackground(getActivity().getDrawable(BusniessUtil.TAB_BG_4[index]));
        } else if (tabBts.size() == 3) {
            binding.clTabTask.setBackground(getActivity().getDrawable(BusniessUtil.TAB_BG_3[index]));
        } else if (tabBts.size() == 2) {
            binding.clTabTask.setBackground(getActivity().getDrawable(BusniessUtil.TAB_BG_2[index]));
        }
        //对选中和未选中状态改变字体颜色和大小
        for (int i = 0; i < tabBts.size(); i++) {
            Button btn = tabBts.get(i);
            if (i == index) {
                btn.setTextColor(getActivity().getColor(R.color.font_blue_0A1978));
                btn.setTextSize(16);
                btn.setTypeface(null, Typeface.BOLD);
            } else {
                btn.setTextColor(getActivity().getColor(R.color.white));
                btn.setTextSize(14);
                btn.setTypeface(null, Typeface.NORMAL);
            }
        }
    }


    /**
     * The order of the adds sets the tab indices that updateTabBg maps to background drawables.
     */
    private void initView() {
        binding.layoutCleanToDoGoldArea.ivCleanStatistics.setOnClickListener(this);
        binding.buttonCleanTodo.setOnClickListener(this);
        binding.buttonGuestService.setOnClickListener(this);
        binding.buttonWaitReceive.setOnClickListener(this);
        binding.header.ivMessage.setOnClickListener(this);
        binding.header.tvLocation.setOnClickListener(this);
        binding.layoutGoldAreaWorkOrderToDo.clGoldStaticsService.setOnClickListener(this);

        tabBts.add(binding.buttonCleanTodo);
        tabBts.add(binding.buttonGuestService);
        tabBts.add(binding.buttonWaitReceive);
    }

    private void initFragment() {
        // Each child is created once and reused on every switch; the pending-orders list is built
        // with the TO_ACCEPT codes of both status enums.
        fragmentMap.put(TabEnum.TODOCLEAN.getCode(), new CleanTodoFragment());
        fragmentMap.put(TabEnum.TODOWORKLIST.getCode(), new WorkOrderTodoFragment());
        fragmentMap.put(TabEnum.PENDINGORDERS.getCode(), OrderTodoFragment.newInstance(WorkOrderStatus.TO_ACCEPT.getCode(), ServiceStatus.TO_ACCEPT.getCode()));
        // The first tab shown is found by turning the first button's text into a code with
        // getCodeByDesc.
        showFragment(fragmentMap.get(TabEnum.Companion.getCodeByDesc(tabBts.get(0).getText().toString())));
    }

    //显示新的tab fragment
    private void showFragment(Fragment newFragment) {
        // A lookup that finds no fragment leaves the current tab on screen.
        if (newFragment == null) return;
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (!newFragment.isAdded()) { // 判断 Fragment 是否已经加入 FragmentManager 中
            // 隐藏之前显示的 Fragment
            if (currentFragment != null) {
                ft.hide(currentFragment);
            }
            // Children are only ever added, hidden and shown, never removed, so each keeps its
            // state while another tab is visible; the class name is used as the tag.
            ft.add(R.id.fl_container, newFragment, newFragment.getClass().getName());
        } else {
            ft.hide(currentFragment).show(newFragment);
        }
        // currentFragment changes before the commit, and the analytics event is sent on every
        // call, including a reselect of the tab already shown.
        currentFragment = newFragment;
        reportFragmentAnalytics(newFragment);
        // commit is asynchronous, so the transaction is applied later on the main thread, not
        // before this method returns.
        ft.commit();
    }

    @Override
    public void onClick(View v) {
        // The three tab buttons share one branch; the other views open screens by ARouter path.
        switch (v.getId()) {
            case R.id.button_clean_todo:
            case R.id.button_guest_service:
            case R.id.button_wait_receive:
                updateSelectUI(v);
                break;
            case R.id.iv_clean_statistics:   //去清洗统计
                ARouter.getInstance().build("/statistics/CleaningStatisticsWaiterActivity").navigation();
                break;
            case R.id.iv_message: //去消息中心
                ARouter.getInstance().build("/mine/MessageCenterActivity").navigation();
                break;
            case R.id.tv_location:
                // The source path is passed as an extra to the screen being opened.
                ARouter.getInstance().build("/main/SwitchHotelsActivity")
                        .withString("source", "/main/MainnActivity")
                        .navigation();
                break;
            case R.id.cl_gold_statics_service:
                ARouter.getInstance().build("/statistics/ServiceStatisticsWaiterActivity").navigation();
                break;
            default:
                break;
        }
        // Reached for every click, including ids with no matching case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void updateSelectUI(View v) {
        // Only the tab buttons reach here, so the cast holds for the ids routed from onClick.
        Button button = (Button) v;
        updateTabBg(button);
        mCurrentButtonName = button.getText().toString();
        // The refresh in updateTabFragmentData reads currentFragment, so it must come after
        // showFragment to reach the newly selected list.
        showFragment(fragmentMap.get(TabEnum.Companion.getCodeByDesc(mCurrentButtonName)));
        // 更新金刚区的显示
        showGoldArea(mCurrentButtonName);
        updateTabFragmentData();
    }

    public void updateTabFragmentData() {
        // Posts a null value on the bus channel matching the shown child's type; with no child
        // shown, nothing is posted.
        if (currentFragment instanceof CleanTodoFragment) {
            LiveEventBus.get().with("REFRESH_CLEAN_TO_DO_LIST_EVENT").postValue(null);
        } else if (currentFragment instanceof WorkOrderTodoFragment) {
            LiveEventBus.get().with("REFRESH_ORDER_TO_DO_LIST_EVENT").postValue(null);
        } else if (currentFragment instanceof OrderTodoFragment) {  // 刷新数据
            LiveEventBus.get().with("REFRESH_ORDER_LIST_EVENT").postValue(null);
        }
    }

    private void showFragmentByBtnName(String btnName) {
        LogUtil.d("数量过来切换:" + btnName);
        // Every button whose text equals btnName is restyled and its panel shown; the fragment is
        // looked up with btnName itself as the map key.
        for (Button tabBt : tabBts) {
            if (tabBt.getText().toString().equals(btnName)) {
                updateTabBg(tabBt);
                showFragment(fragmentMap.get(btnName));
                // 更新金刚区的显示
                showGoldArea(tabBt.getText().toString());
            }
        }
    }

    private void showGoldArea(String tabTitle) {
        View goldCleanArea = binding.layoutCleanToDoGoldArea.getRoot();
        View goldOrderArea = binding.layoutGoldAreaWorkOrderToDo.getRoot();
        // The clean tab shows the clean-count panel and the work-order tab shows the order panel;
        // any other title hides both.
        if (tabTitle.equals(TabEnum.TODOCLEAN.getDisplayName())) {
            goldCleanArea.setVisibility(View.VISIBLE);
            goldOrderArea.setVisibility(View.GONE);
        } else if (tabTitle.equals(TabEnum.TODOWORKLIST.getDisplayName())) {
            goldCleanArea.setVisibility(View.GONE);
            goldOrderArea.setVisibility(View.VISIBLE);
        } else {
            goldCleanArea.setVisibility(View.GONE);
            goldOrderArea.setVisibility(View.GONE);
        }
    }

    private void reportFragmentAnalytics(Fragment fragment) {
        // Called from showFragment, so one page-view event is sent per tab switch, chosen by the
        // child's type.
        if (fragment == null) return;

        if (fragment instanceof CleanTodoFragment) {
            AnalyticsManager.INSTANCE.reportCleaningTodoPageView();
        } else if (fragment instanceof WorkOrderTodoFragment) {
            AnalyticsManager.INSTANCE.reportWorkOrderPageView();
        } else if (fragment instanceof OrderTodoFragment) {
            AnalyticsManager.INSTANCE.reportPendingOrderPageView();
        }
    }

}
