/*
 * Builds the home screen's tab row from the role's permissions, creates one child page per tab the
 * first time it is selected, and keeps the counter areas, MainActivity's batch buttons and
 * analytics in step with the selection. Setup runs initView, which fills buttonTabs, then
 * initData, which runs updateTabUI, then initLiveData. Every selection goes through
 * updateSelectUI, which restyles the row, switches the page with hide and show, shows the matching
 * counter area and posts the page's refresh event. Event-bus messages enter the same path through
 * updateTabUI, selectTab or showFragmentByBtnName. tabBts, mCurrentButtonName, currentFragment and
 * fragmentMap are shared across these calls.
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
import com.brarenia.xunjiestar.constant.TabEnum;
import com.brarenia.xunjiestar.databinding.FragmentMainManager2Binding;
import com.brarenia.xunjiestar.module.check.ui.fragment.HomeCheckTodoFragment;
import com.brarenia.xunjiestar.module.clean.ui.CleanTodoFragment;
import com.brarenia.xunjiestar.module.order.manager.GuestServiceFragment;
import com.brarenia.xunjiestar.module.order.repair.HomeRepairWorkOrderToDoFragment;
import com.brarenia.xunjiestar.module.order.waiter.WorkOrderTodoFragment;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.response.CleanTypeCountResp;
import com.brarenia.xunjiestar.utils.AnalyticsManager;
import com.brarenia.xunjiestar.utils.BusniessUtil;
import com.brarenia.xunjiestar.viewmodel.CleanTypeCountVM;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The home tab (P10000) of MainActivity: a row of to-do tabs, each shown only when the role holds
 * its tab permission, over one child page per tab. 清洁 (P91000) holds the clean and repair
 * checks, 工单 (P90000) the guest service orders, 维修 (P92000) the repair orders, 清洁待办
 * (P10070) the cleaning to-do list and 工单待办 (P10080) the work-order to-do list.
 */
@SensorsDataFragmentTitle(title = "首页")
public class MainManagerFragment extends BaseNormalFragment implements View.OnClickListener {
    private static final String TAG = "MainManagerFragment";
    /**
     * Child pages keyed by TabEnum code. A page is created the first time its tab is visible.
     */
    HashMap<String, Fragment> fragmentMap = new HashMap<>();
    /**
     * Every tab button with its tab, in the left-to-right order of the tab row.
     */
    private final LinkedHashMap<Button, TabEnum> buttonTabs = new LinkedHashMap<>();
    /**
     * Set in onCreateView; every view access after that goes through it, so no UI method may run
     * before the view exists.
     */
    private FragmentMainManager2Binding binding;

    /**
     * The visible tab buttons. A button's index here picks its TAB_BG_* background.
     */
    public ArrayList<Button> tabBts = new ArrayList<>();
    /**
     * The label of the selected tab, which is the TabEnum displayName of that tab.
     */
    public String mCurrentButtonName;
    /**
     * Null until the first showFragment. While it is null, a switch hides every page found in the
     * container instead of a single one.
     */
    private Fragment currentFragment;
    private CleanTypeCountVM vm = new CleanTypeCountVM();

    public static MainManagerFragment newInstance(String param1) {
        Bundle args = new Bundle();
        MainManagerFragment fragment = new MainManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by the base class is wrapped once here, and the same view is handed
        // back to the framework.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentMainManager2Binding.bind(view);
        return view;
    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_main_manager2;
    }

    @Override
    public IPresenter onBindPresenter() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because updateTabUI, reached from initData, walks buttonTabs
        // and would find it empty otherwise.
        initView();
        initData();
        initLiveData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Read on every start, so a hotel picked in SwitchHotelsActivity shows on return.
        binding.header.tvLocation.setText(LocalRepositoryHelper.getInstance().getHotelName());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only the hide and show of this fragment trigger this callback. Becoming visible again
        // reloads the selected page's list.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            updateTabFragmentData();
        }
    }

    /**
     * Whether the selected page is the guest service page (MainActivity shows its batch button).
     */
    public boolean isCheckGuestServiceFragment() {
        return currentFragment instanceof GuestServiceFragment;
    }

    /**
     * Whether the selected page is the check page (MainActivity shows its batch check button).
     */
    public boolean isCheckTodoFragment() {
        return currentFragment instanceof HomeCheckTodoFragment;
    }

    private void initView() {
        // These four views and the tab buttons all share onClick, which tells them apart by view
        // id.
        binding.header.ivMessage.setOnClickListener(this);
        binding.header.tvLocation.setOnClickListener(this);
        binding.layoutCleanToDoGoldArea.clGoldStatics.setOnClickListener(this);
        binding.layoutGoldAreaWorkOrderToDo.clGoldStaticsService.setOnClickListener(this);

        // The order of these puts fixes the order of the tab row. It also decides which tab is
        // selected by default, because updateTabUI falls back to the first visible one.
        buttonTabs.put(binding.buttonCheckTodo, TabEnum.TODOCHECK);
        buttonTabs.put(binding.buttonGuestService, TabEnum.CUSTOMERSERVICE);
        buttonTabs.put(binding.buttonRepairTodo, TabEnum.REPAIRORDER);
        buttonTabs.put(binding.buttonCleanTodo, TabEnum.TODOCLEAN);
        buttonTabs.put(binding.buttonServiceTodo, TabEnum.TODOWORKLIST);
        for (Button button : buttonTabs.keySet()) {
            button.setOnClickListener(this);
        }

        // The go-to-top button lives in MainActivity; it scrolls the list of the selected page.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).getBinding_2().ivGoTop.setOnClickListener(v -> {
                // Only these three page types have a go-to-top event. On the cleaning and
                // work-order to-do pages, a tap posts nothing.
                if (currentFragment instanceof HomeCheckTodoFragment) {
                    LiveEventBus.get().with("CLEAN_LIST_GO_TO_TOP", Boolean.class).postValue(true);
                } else if (currentFragment instanceof GuestServiceFragment) {
                    LiveEventBus.get().with("ORDER_LIST_GO_TO_TOP", Boolean.class).postValue(true);
                } else if (currentFragment instanceof HomeRepairWorkOrderToDoFragment) {
                    LiveEventBus.get().with("REPAIR_LIST_GO_TO_TOP", Boolean.class).postValue(true);
                }
                // A lambda listener is not auto-tracked, so the click is reported to Sensors
                // Analytics explicitly.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    private void initData() {
        updateTabUI();
    }

    private void initLiveData() {
        // Bound to the view lifecycle, so this observer and the ones below are removed when the
        // view is destroyed and attached again for a new view.
        vm.getCleanTypeCountListLiveData().observe(getViewLifecycleOwner(), new Observer<List<CleanTypeCountResp>>() {
            @Override
            public void onChanged(List<CleanTypeCountResp> cleanTypeCountResps) {
                // A count type missing from the response stays 0; null entries are skipped.
                int toDoCount = 0;
                int alreadyCount = 0;
                int checkToDoCount = 0;
                int cleanDoneCount = 0;
                for (CleanTypeCountResp resp : cleanTypeCountResps) {
                    if (resp == null) {
                        continue;
                    }
                    if ("toDoCleanCount".equals(resp.getCountTypeName())) {
                        toDoCount = resp.getCountTypeNum();
                    } else if ("checkCount".equals(resp.getCountTypeName())) {
                        checkToDoCount = resp.getCountTypeNum();
                    } else if ("completeCount".equals(resp.getCountTypeName())) {
                        cleanDoneCount = resp.getCountTypeNum();
                    } else if ("cleanedCount".equals(resp.getCountTypeName())) {
                        alreadyCount = resp.getCountTypeNum();
                    }
                }
                // The empty-string prefix turns the int into its decimal text, so 0 shows as "0".
                binding.layoutCleanToDoGoldArea.tvCleanToDo.setText("" + toDoCount);
                binding.layoutCleanToDoGoldArea.tvCleanAlready.setText("" + alreadyCount);
                binding.layoutCleanToDoGoldArea.tvCheckToDoNum.setText("" + checkToDoCount);
                binding.layoutCleanToDoGoldArea.tvCleanDoneNum.setText("" + cleanDoneCount);
            }
        });
        vm.getShowLoading().observe(getViewLifecycleOwner(), show -> {
            // Once the fragment is detached from its activity, the loading state is not touched.
            if (getActivity() == null) {
                return;
            }
            if (show) {
                showLoading();
            } else {
                hideLoading();
            }
        });

        LiveEventBus.get().with("REFRESH_WORK_ORDER_TO_DO_DAICHULI_NUM_LIST_EVENT", Integer.class)
                .observe(getViewLifecycleOwner(), count -> binding.layoutGoldAreaWorkOrderToDo.tvDaiChuLi.setText(String.valueOf(count)));

        // The posted string must equal a visible tab's text exactly; otherwise nothing changes.
        LiveEventBus.get().with("JUMP_TO_SELECT_MAIN_PAGE_BTN", String.class)
                .observe(getViewLifecycleOwner(), this::showFragmentByBtnName);

        // New permissions: the tabs are shown or hidden again.
        LiveEventBus.get().with("MAIN_MANAGER_REFRESH_UI")
                .observe(getViewLifecycleOwner(), o -> updateTabUI());

        // Sent with SELECT_MAIN_TAB 0 by the work-order centre and the mine page: the matching tab
        // is selected and its list is filtered by the status code carried.
        LiveEventBus.get().with("SHOW_CLEAN_CHECK_LIST", String.class)
                .observe(getViewLifecycleOwner(), code -> {
                    // selectTab returns false when the role lacks the tab. In that case, neither
                    // the page switch nor the refresh event happens.
                    if (selectTab(TabEnum.TODOCHECK)) {
                        Fragment fragment = fragmentMap.get(TabEnum.TODOCHECK.getCode());
                        // A page created by this very selectTab call is added through an
                        // asynchronous commit, so it may have no view yet. Then only the refresh
                        // event below is sent.
                        if (fragment instanceof HomeCheckTodoFragment && fragment.isAdded()
                                && fragment.getView() != null) {
                            ((HomeCheckTodoFragment) fragment).switchViewPage(0);
                        }
                        // Unlike updateTabFragmentData, which posts an empty code, this posts the
                        // status code that was received.
                        LiveEventBus.get().with("REFRESH_CLEAN_CHECK_LIST", String.class).postValue(code);
                    }
                });
        LiveEventBus.get().with("SHOW_REPAIR_CHECK_LIST", String.class)
                .observe(getViewLifecycleOwner(), code -> {
                    if (selectTab(TabEnum.REPAIRORDER)) {
                        LiveEventBus.get().with("REFRESH_REPAIR_CHECK_LIST", String.class).postValue(code);
                    }
                });
        LiveEventBus.get().with("SHOW_GUEST_SERVICING_LIST", String.class)
                .observe(getViewLifecycleOwner(), code -> {
                    if (selectTab(TabEnum.CUSTOMERSERVICE)) {
                        LiveEventBus.get().with("REFRESH_SERVICE_CHECK_LIST", String.class).postValue(code);
                    }
                });
    }

    /**
     * Shows each tab whose permission code the role holds, labelled with its display name, and
     * keeps the selection when that tab is still shown; otherwise the first shown tab is selected.
     */
    private void updateTabUI() {
        // The list is rebuilt on each call, so a button's index always reflects the tabs visible
        // now.
        tabBts.clear();
        for (Map.Entry<Button, TabEnum> entry : buttonTabs.entrySet()) {
            Button button = entry.getKey();
            TabEnum tab = entry.getValue();
            boolean needDisplay = BusniessUtil.isTabCodeExit(tab.getCode());
            button.setVisibility(needDisplay ? View.VISIBLE : View.GONE);
            button.setText(tab.getDisplayName());
            if (needDisplay) {
                tabBts.add(button);
            }
        }
        // With no permitted tab, the row is hidden, both counter areas are hidden, and the current
        // page and selection are left as they were.
        binding.clTab.setVisibility(tabBts.isEmpty() ? View.GONE : View.VISIBLE);
        if (tabBts.isEmpty()) {
            showGoldArea("");
            return;
        }
        // A match on the remembered label wins; otherwise the first visible tab is used. With tabs
        // A, B and C and B selected, losing B's permission selects A. On the first call
        // mCurrentButtonName is null, so A is chosen.
        Button selected = tabBts.get(0);
        for (Button button : tabBts) {
            if (button.getText().toString().equals(mCurrentButtonName)) {
                selected = button;
            }
        }
        updateSelectUI(selected);
    }

    //更新tab UI
    public void updateTabBg(Button button) {
        // The index counts visible tabs only. For example, with three tabs visible, selecting the
        // second uses TAB_BG_3[1].
        int index = tabBts.indexOf(button);
        // The background follows the visible tab count and the selected index; with one or five
        // tabs it stays as it is.
        if (tabBts.size() == 4) {
            binding.clTab.setBackground(getActivity().getDrawable(BusniessUtil.TAB_BG_4[index]));
        } else if (tabBts.size() == 3) {
            binding.clTab.setBackground(getActivity().getDrawable(BusniessUtil.TAB_BG_3[index]));
        } else if (tabBts.size() == 2) {
            binding.clTab.setBackground(getActivity().getDrawable(BusniessUtil.TAB_BG_2[index]));
        }
        for (int i = 0; i < tabBts.size(); i++) {
            Button btn = tabBts.get(i);
            if (i == index) {
                // Only the selected button gets the blue, 16sp, bold style. All others are reset
                // to white, 14sp and normal, so no earlier selection's style lingers.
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

    private Fragment getOrCreateFragment(TabEnum tab) {
        // Cached by TabEnum code, so each tab's page is built at most once per fragment instance.
        Fragment fragment = fragmentMap.get(tab.getCode());
        if (fragment == null) {
            switch (tab) {
                case TODOCHECK:
                    fragment = new HomeCheckTodoFragment();
                    break;
                case CUSTOMERSERVICE:
                    fragment = new GuestServiceFragment();
                    break;
                case REPAIRORDER:
                    fragment = new HomeRepairWorkOrderToDoFragment();
                    break;
                case TODOCLEAN:
                    fragment = new CleanTodoFragment();
                    break;
                case TODOWORKLIST:
                    fragment = new WorkOrderTodoFragment();
                    break;
                default:
                    return null;
            }
            // After recreation the child fragment manager already holds the restored page.
            Fragment restored = getChildFragmentManager().findFragmentByTag(fragment.getClass().getName());
            if (restored != null) {
                fragment = restored;
            }
            fragmentMap.put(tab.getCode(), fragment);
        }
        return fragment;
    }

    //显示新的tab fragment
    private void showFragment(Fragment newFragment) {
        // Re-selecting the shown page returns at once. The page is not re-added, and analytics is
        // not reported again.
        if (newFragment == null || newFragment == currentFragment) return;
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (currentFragment != null) {
            ft.hide(currentFragment);
        } else {
            for (Fragment f : fm.getFragments()) {
                if (f != newFragment && f.getId() == R.id.fl_container) {
                    ft.hide(f);
                }
            }
        }
        // isAdded separates a page shown before, which only needs show, from a new page that needs
        // add with its tag.
        if (!newFragment.isAdded()) {
            // Each page is added once; later switches only hide and show, so a page keeps its state.
            ft.add(R.id.fl_container, newFragment, newFragment.getClass().getName());
        } else {
            ft.show(newFragment);
        }
        // currentFragment changes before the asynchronous commit, so calls made right after
        // already see the new page.
        currentFragment = newFragment;
        reportFragmentAnalytics(newFragment);
        ft.commit();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // All five tab buttons take the same path, so the selection logic lives only in
        // updateSelectUI.
        if (id == R.id.button_check_todo || id == R.id.button_guest_service || id == R.id.button_repair_todo
                || id == R.id.button_clean_todo || id == R.id.button_service_todo) {
            updateSelectUI(v);
        } else if (id == R.id.iv_message) { //去消息中心
            ARouter.getInstance().build("/mine/MessageCenterActivity").navigation();
        } else if (id == R.id.tv_location) {
            // The source extra names the page that started SwitchHotelsActivity. onStart reloads
            // the hotel name when the user comes back.
            ARouter.getInstance().build("/main/SwitchHotelsActivity")
                    .withString("source", "/main/MainnActivity")
                    .navigation();
        } else if (id == R.id.cl_gold_statics) {
            ARouter.getInstance().build("/statistics/CleaningStatisticsActivity").navigation();
        } else if (id == R.id.cl_gold_statics_service) {
            ARouter.getInstance().build("/statistics/ServiceStatisticsActivity").navigation();
        }
        // Runs for every click handled here, whichever branch was taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void updateSelectUI(View v) {
        // Callers must pass a Button. A button not in buttonTabs yields a null tab and changes
        // nothing.
        Button button = (Button) v;
        TabEnum tab = buttonTabs.get(button);
        if (tab == null) return;
        updateTabBg(button);
        // The stored label is what updateTabUI uses to keep the selection and what showGoldArea
        // compares against.
        mCurrentButtonName = button.getText().toString();
        // The order matters: the page is switched before updateTabFragmentData, so the refresh
        // event goes to the newly selected page.
        showFragment(getOrCreateFragment(tab));
        // 更新金刚区的显示
        showGoldArea(mCurrentButtonName);
        updateTabFragmentData();
        // MainActivity's batch bars follow the selected page.
        if (getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            // INVISIBLE rather than GONE, so the batch buttons keep their place in MainActivity's
            // layout.
            mainActivity.getBinding_2().ivHomeGuestServiceBatch.setVisibility(isCheckGuestServiceFragment() ? View.VISIBLE : View.INVISIBLE);
            mainActivity.getBinding_2().ivHomeCheckBatch.setVisibility(isCheckTodoFragment() ? View.VISIBLE : View.INVISIBLE);
            mainActivity.initBatchUI();
            mainActivity.initCheckBatchUI();
        }
    }

    /**
     * Selects the tab when it is shown. Returns false when the role does not have that tab.
     */
    private boolean selectTab(TabEnum tab) {
        // Only visible tabs are searched, so a tab hidden by permissions cannot be selected this
        // way.
        for (Button button : tabBts) {
            if (buttonTabs.get(button) == tab) {
                updateSelectUI(button);
                return true;
            }
        }
        return false;
    }

    /**
     * Posts the refresh event of the selected page, so it reloads its list.
     */
    public void updateTabFragmentData() {
        // The first three pages receive an empty status code; the two to-do pages get an event
        // with no value.
        if (currentFragment instanceof HomeCheckTodoFragment) {
            LiveEventBus.get().with("REFRESH_CLEAN_CHECK_LIST", String.class).postValue("");
        } else if (currentFragment instanceof GuestServiceFragment) {
            LiveEventBus.get().with("REFRESH_SERVICE_CHECK_LIST", String.class).postValue("");
        } else if (currentFragment instanceof HomeRepairWorkOrderToDoFragment) {
            LiveEventBus.get().with("REFRESH_REPAIR_CHECK_LIST", String.class).postValue("");
        } else if (currentFragment instanceof CleanTodoFragment) {
            LiveEventBus.get().with("REFRESH_CLEAN_TO_DO_LIST_EVENT").postValue(null);
        } else if (currentFragment instanceof WorkOrderTodoFragment) {
            LiveEventBus.get().with("REFRESH_ORDER_TO_DO_LIST_EVENT").postValue(null);
        }
    }

    private void showFragmentByBtnName(String btnName) {
        LogUtil.d("数量过来切换:" + btnName);
        // Tabs are matched on their text. If no visible tab matches, for example because
        // permissions hide it, the method returns without changing anything.
        for (Button tabBt : tabBts) {
            if (tabBt.getText().toString().equals(btnName)) {
                updateSelectUI(tabBt);
                return;
            }
        }
    }

    /**
     * The cleaning counters show with the cleaning to-do tab, the pending work-order count with
     * the work-order to-do tab; other tabs show neither.
     */
    private void showGoldArea(String tabTitle) {
        View goldCleanArea = binding.layoutCleanToDoGoldArea.getRoot();
        View goldOrderArea = binding.layoutGoldAreaWorkOrderToDo.getRoot();
        // The comparison works because updateTabUI sets each button's text to its TabEnum display
        // name. The empty string from updateTabUI matches neither name, so both areas are hidden.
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
        // Only these three page types report a page view. Because showFragment returns early on
        // re-selection, each real switch reports once.
        if (fragment instanceof CleanTodoFragment) {
            AnalyticsManager.INSTANCE.reportCleaningTodoPageView();
        } else if (fragment instanceof WorkOrderTodoFragment || fragment instanceof GuestServiceFragment) {
            AnalyticsManager.INSTANCE.reportWorkOrderPageView();
        }
    }
}
