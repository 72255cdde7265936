/*
 * Builds the waiter home screen, with up to three tab buttons that each host a child fragment in
 * fl_container, plus summary areas that show counts. initView must run before initData: it fills
 * tabBts, and initData then hides and removes the tabs that the stored "首页" permission children do
 * not list, before building the fragments. Tabs are matched to fragments by button text, which
 * must equal the TabEnum description used as the fragmentMap key. A tab is selected by a click or
 * by the JUMP_TO_SELECT_MAIN_PAGE_BTN event; selecting it restyles every tab, shows only that
 * tab's fragment and shows the summary area for that tab. Clean counts come from CleanTypeCountVM
 * and are fetched again on REFRESH_CLEAN_TO_DO_LIST_EVENT.
 */
package com.brarenia.xunjiestar.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.commonlibrary.IPresenter;
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.constant.ServiceStatus;
import com.brarenia.xunjiestar.constant.TabEnum;
import com.brarenia.xunjiestar.constant.WorkOrderStatus;
import com.brarenia.xunjiestar.databinding.FragmentMainWaiter2Binding;
import com.brarenia.xunjiestar.fragment.waiter.CleanTodoFragment;
import com.brarenia.xunjiestar.fragment.waiter.OrderTodoFragment;
import com.brarenia.xunjiestar.fragment.waiter.WorkOrderTodoFragment;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.response.CleanTypeCountResp;
import com.brarenia.xunjiestar.repository.response.PermissRoletResp;
import com.brarenia.xunjiestar.repository.response.RolePermission;
import com.brarenia.xunjiestar.repository.response.RolePermissionChildren;
import com.brarenia.xunjiestar.utils.BusniessUtil;
import com.brarenia.xunjiestar.viewmodel.CleanTypeCountVM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

public class MainWaiterFragment extends BaseNormalFragment implements View.OnClickListener{

    private static final String TAG = "MainWaiterFragment";
    /**
     * Keyed by TabEnum description, but looked up with button text, so a tab whose label differs
     * from its description never gets a fragment. It stays empty until initData finds the "首页"
     * permission.
     */
    HashMap<String, Fragment> fragmentMap = new HashMap<>();

    private FragmentMainWaiter2Binding binding;

    /**
     * Only updateSelectUI sets this; selection through showFragmentByBtnName leaves it unchanged.
     */
    public String mCurrentButtonName;

    /**
     * Order matters: index 0 is the default tab, and each tab's index picks its background from
     * the BusniessUtil arrays. After updateTabUI it holds only the visible buttons.
     */
    public ArrayList<Button> tabBts = new ArrayList<>();

    private CleanTypeCountVM vm = new CleanTypeCountVM();

    /**
     * The fragment is created with an empty argument bundle.
     */
    public static MainWaiterFragment newInstance(String param1) {
        Bundle args = new Bundle();
        MainWaiterFragment fragment = new MainWaiterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view returned by the base class, so getRootViewResId must name the
        // fragment_main_waiter2 layout; the other callbacks use binding.
        binding = FragmentMainWaiter2Binding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must come first, because it adds the three buttons that initData later trims.
        initView();
        initData();
        initLiveData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The hotel name is read on every start, so it reflects the stored value each time the
        // fragment becomes visible again.
        binding.header.tvLocation.setText(LocalRepositoryHelper.getInstance().getHotelName());
    }

    private void initLiveData() {
        vm.getCleanTypeCountListLiveData().observe(getActivity(), cleanTypeCountResps -> {
            int toDoCleanCount = 0;
            int cleanedCount = 0;
            int checkCount = 0;
            int completeCount = 0;
            for (CleanTypeCountResp cleanTypeCountResp : cleanTypeCountResps) {
                if (cleanTypeCountResp == null) { continue; }
                if ("toDoCleanCount".equals(cleanTypeCountResp.getCountTypeName())) {
                    toDoCleanCount = cleanTypeCountResp.getCountTypeNum();
                } else if ("checkCount".equals(cleanTypeCountResp.getCountTypeName())) {
                    checkCount = cleanTypeCountResp.getCountTypeNum();
                } else if ("completeCount".equals(cleanTypeCountResp.getCountTypeName())) {
                    completeCount = cleanTypeCountResp.getCountTypeNum();
                } else if ("cleanedCount".equals(cleanTypeCountResp.getCountTypeName())) {
                    cleanedCount = cleanTypeCountResp.getCountTypeNum();
                }
            }
            binding.layoutCleanToDoGoldArea.tvCleanToDo.setText(toDoCleanCount + "");
            binding.layoutCleanToDoGoldArea.tvCleanAlready.setText(cleanedCount + "");
            binding.layoutCleanToDoGoldArea.tvCheckToDoNum.setText(checkCount + "");
            binding.layoutCleanToDoGoldArea.tvCleanDoneNum.setText(completeCount + "");
        });

        vm.getShowLoading().observe(getActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                // Skips showing or hiding the loading indicator once the fragment is detached from
                // its activity.
                if (getActivity() == null)  return;
                if (show) {
                    showLoading();
                } else {
                    hideLoading();
                }
            }
        });

        // The clean tab's click posts this same event, so selecting that tab also refetches the
        // counts.
        LiveEventBus.get().with("REFRESH_CLEAN_TO_DO_LIST_EVENT").observe(MainWaiterFragment.this, o -> vm.getCleanTypeCount());
        //待处理单子数量刷新
        LiveEventBus.get().with("REFRESH_WORK_ORDER_TO_DO_DAICHULI_NUM_LIST_EVENT", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.layoutGoldAreaWorkOrderToDo.tvDaiChuLi.setText(String.valueOf(integer));
            }
        });
        // Lets other screens select a tab by its label; a label that matches no visible button
        // changes nothing.
        LiveEventBus.get().with("JUMP_TO_SELECT_MAIN_PAGE_BTN", String.class).observe(MainWaiterFragment.this, s -> {
            showFragmentByBtnName(s);
        });
    }

    private void initData() {
        // Tabs are updated and fragments created only when a "首页" permission with children exists.
        // Without one, all three buttons stay visible with no fragments, while the clean counts
        // are still requested below.
        PermissRoletResp permissRoletResp = LocalRepositoryHelper.getInstance().getRolePermiss();
        if (permissRoletResp != null && permissRoletResp.getPermissionList() != null) {
            for (RolePermission rolePermission : permissRoletResp.getPermissionList()) {
                if (rolePermission.getPermissionName().equals("首页")) {
                    List<RolePermissionChildren> list = rolePermission.getChildrenList();
                    // Without children, this entry changes neither tab visibility nor fragments.
                    if( list == null) continue;
                    updateTabUI(list.stream().filter(children-> children.getMoudle().equals("tab")).collect(Collectors.toList()));
                    initFragment();
                }
            }
        }
        vm.getCleanTypeCount();
    }

    private void updateTabUI(List<RolePermissionChildren> list) {
        // A tab is visible only if some "tab" child's permission name equals that tab's TabEnum
        // description. For example, if only the clean and pending-order names are granted, tabBts
        // becomes [clean, waitReceive] with size 2.
        boolean shouldVisble = list.stream().anyMatch(children->children.getPermissionName().equals(TabEnum.TODOCLEAN.getDesc()));
        binding.buttonCleanTodo.setVisibility(shouldVisble ? View.VISIBLE : View.GONE);
        shouldVisble = list.stream().anyMatch(children->children.getPermissionName().equals(TabEnum.TODOWORKLIST.getDesc()));
        binding.buttonGuestService.setVisibility(shouldVisble ? View.VISIBLE : View.GONE);
        shouldVisble = list.stream().anyMatch(children->children.getPermissionName().equals(TabEnum.PENDINGORDERS.getDesc()));
        binding.buttonWaitReceive.setVisibility(shouldVisble ? View.VISIBLE : View.GONE);
        // Removal goes through the iterator, so it is allowed during traversal; list indices then
        // count only visible tabs.
        Iterator ita = tabBts.iterator();
        while (ita.hasNext()) {
            Button btn = (Button) ita.next();
            if (btn.getVisibility() == View.GONE) {
                ita.remove();
            }
        }
        // Highlights the first remaining tab as the default selection.
        if (!tabBts.isEmpty()) updateTabBg(tabBts.get(0));
    }

    public void updateTabBg(Button btn) {
        // The number of tabs chooses the background array and the position chooses the entry: with
        // 3 tabs and the second selected, TAB_BG_3[1] is used. With one tab no branch matches, and
        // the background is left unchanged.
        int index = tabBts.indexOf(btn);
        if (tabBts.size() == 4) {
            binding.clTabTask.setBackground(getActivity().getDrawable(BusniessUtil.TAB_BG_4[index]));
        } else if (tabBts.size() == 3) {
            binding.clTabTask.setBackground(getActivity().getDrawable(BusniessUtil.TAB_BG_3[index]));
        } else if (tabBts.size() == 2) {
            binding.clTabTask.setBackground(getActivity().getDrawable(BusniessUtil.TAB_BG_2[index]));
        }

        // The selected tab gets blue bold text at 16; every other tab gets white normal text at
        // 14. The single-argument setTextSize uses sp units.
        for (int i = 0; i < tabBts.size(); i++) {
            Button button = tabBts.get(i);
            if (i == index) {
                button.setTextColor(getActivity().getColor(R.color.font_blue_0A1978));
                button.setTextSize(16);
                button.setTypeface(null, Typeface.BOLD);
            } else {
                button.setTextColor(getActivity().getColor(R.color.white));
                button.setTextSize(14);
                button.setTypeface(null, Typeface.NORMAL);
            }
        }
    }

    private void initView() {
        binding.layoutCleanToDoGoldArea.ivCleanStatistics.setOnClickListener(this);
        binding.buttonCleanTodo.setOnClickListener(this);
        binding.buttonGuestService.setOnClickListener(this);
        binding.buttonWaitReceive.setOnClickListener(this);
        binding.header.ivMessage.setOnClickListener(this);
        binding.header.tvLocation.setOnClickListener(this);
        binding.layoutGoldAreaWorkOrderToDo.clGoldStaticsService.setOnClickListener(this);
        // This insertion order sets the default tab (clean first) and the background indices.
        tabBts.add(binding.buttonCleanTodo);
        tabBts.add(binding.buttonGuestService);
        tabBts.add(binding.buttonWaitReceive);
    }

    private void initFragment() {
        // All three fragments are created, but only those whose button survived pruning are added
        // to the container, each hidden at first.
        fragmentMap.put(TabEnum.TODOCLEAN.getDesc(), new CleanTodoFragment());
        fragmentMap.put(TabEnum.TODOWORKLIST.getDesc(), new WorkOrderTodoFragment());
        fragmentMap.put(TabEnum.PENDINGORDERS.getDesc(), OrderTodoFragment.newInstance(WorkOrderStatus.TO_ACCEPT.getCode(), ServiceStatus.TO_ACCEPT.getCode()));
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (Button bt : tabBts) {
            String name = bt.getText().toString();
            Fragment fragment = fragmentMap.get(name);
            if (fragment != null) {
                ft.add(R.id.fl_container, fragment).hide(fragment);
            }
        }
        ft.commit();
        // The first visible tab's fragment is shown in a second transaction, queued after the add
        // transaction.
        if (!tabBts.isEmpty()) showFragment(fragmentMap.get(tabBts.get(0).getText().toString()));
    }

    private void showFragment(Fragment fragment) {
        if (fragment == null) return;
        // Hides every child fragment the manager holds, then shows the target, so exactly one
        // tab's content is visible. A null target returns early and leaves the current fragment
        // showing.
        FragmentTransaction childFragmentTransaction = getChildFragmentManager().beginTransaction();
        for (Fragment f : getChildFragmentManager().getFragments()) {
            childFragmentTransaction.hide(f);
        }
        childFragmentTransaction.show(fragment);
        childFragmentTransaction.commit();
    }

    @Override
    public void onClick(View v) {
        // Header and statistics views open screens through ARouter paths. Tab buttons switch the
        // tab and post a refresh event that the tab's content can react to.
        switch (v.getId()) {
            case R.id.tv_location:
                ARouter.getInstance()
                        .build("/main/SwitchHotelsActivity")
                        .withString("source", "/main/MainnActivity")
                        .navigation();
                break;
            case R.id.iv_message:
                ARouter.getInstance().build("/mine/MessageCenterActivity").navigation();
                break;
            case R.id.cl_gold_statics_service:
                ARouter.getInstance().build("/statistics/ServiceStatisticsWaiterActivity").navigation();
                break;
            case R.id.iv_clean_statistics:
                ARouter.getInstance().build("/statistics/CleaningStatisticsWaiterActivity").navigation();
                break;
            case R.id.button_clean_todo:
                updateSelectUI(v);
                // This post also reaches the observer in initLiveData, which refetches the clean
                // counts.
                LiveEventBus.get().with("REFRESH_CLEAN_TO_DO_LIST_EVENT").postValue(null);
                break;
            case R.id.button_wait_receive:
                LiveEventBus.get().with("REFRESH_ORDER_LIST_EVENT").postValue(null);
                updateSelectUI(v);
                break;
            case R.id.button_guest_service:
                updateSelectUI(v);
                LiveEventBus.get().with("REFRESH_GUEST_SERVICE_LIST_EVENT").postValue(null);
                break;
        }
    }

    /**
     * The view must be a Button; its text is the key for both the fragment and the summary area.
     */
    public void updateSelectUI(View v) {
        Button button = (Button) v;
        updateTabBg(button);
        mCurrentButtonName = button.getText().toString();
        showFragment(fragmentMap.get(mCurrentButtonName));
        showGoldArea(mCurrentButtonName);
    }

    private void showFragmentByBtnName(String btnName) {
        // Each button whose label matches is selected in turn, so duplicate labels leave the last
        // match styled.
        for (Button tabBt : tabBts) {
            if (tabBt.getText().toString().equals(btnName)) {
                updateTabBg(tabBt);
                showFragment(fragmentMap.get(btnName));
                showGoldArea(tabBt.getText().toString());
            }
        }
    }

    /**
     * The clean tab shows the clean summary, the work-order tab shows the work-order summary, and
     * any other label, such as pending orders, hides both.
     */
    private void showGoldArea(String btnName) {
        View cleanGoldAreaView = binding.layoutCleanToDoGoldArea.getRoot();
        View workOrderGoldAreaView = binding.layoutGoldAreaWorkOrderToDo.getRoot();
        if (btnName.equals(TabEnum.TODOCLEAN.getDesc())) {
            cleanGoldAreaView.setVisibility(View.VISIBLE);
            workOrderGoldAreaView.setVisibility(View.GONE);
        } else if (btnName.equals(TabEnum.TODOWORKLIST.getDesc())) {
            cleanGoldAreaView.setVisibility(View.GONE);
            workOrderGoldAreaView.setVisibility(View.VISIBLE);
        } else {
            cleanGoldAreaView.setVisibility(View.GONE);
            workOrderGoldAreaView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_main_waiter2;
    }

    @Override
    public IPresenter onBindPresenter() {
        // No presenter is supplied for this screen.
        return null;
    }

}
