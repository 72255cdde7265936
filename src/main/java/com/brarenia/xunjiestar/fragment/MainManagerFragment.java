/*
 * Runs the home screen for a manager: it turns the stored role permissions into a grid of shortcut
 * icons and a row of up to four tab buttons, and shows one child list fragment per visible tab.
 * Setup must go in order: initView fills tabBts and creates the adapter, initData then prunes
 * tabBts by permission and adds the child fragments, and initLiveData wires up observers. The
 * clean-count panel is filled from the view model, and event-bus messages refresh counts or switch
 * tabs from elsewhere. Tab buttons are matched to fragments by their visible text, which must
 * equal a TabEnum description.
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.commonlibrary.IPresenter;
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.commonlibrary.utils.TypedValueUtils;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.activity.MainActivity;
import com.brarenia.xunjiestar.adater.GoldAreaAdapter;
import com.brarenia.xunjiestar.adater.decoration.GridSpacingItemDecoration;
import com.brarenia.xunjiestar.constant.DiamondEnum;
import com.brarenia.xunjiestar.constant.TabEnum;
import com.brarenia.xunjiestar.databinding.FragmentMainManager2Binding;
import com.brarenia.xunjiestar.fragment.manager.CheckTodoFragment;
import com.brarenia.xunjiestar.fragment.manager.GuestServiceFragment;
import com.brarenia.xunjiestar.fragment.waiter.CleanTodoFragment;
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
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class MainManagerFragment extends BaseNormalFragment implements View.OnClickListener {
    /**
     * Keyed by TabEnum description, while lookups use a button's text, so a button whose text
     * differs from every description gets no fragment.
     */
    HashMap<String, Fragment> fragmentMap = new HashMap<>();
    private GoldAreaAdapter goldAreaAdapter;
    private CleanTypeCountVM vm = new CleanTypeCountVM();
    private FragmentMainManager2Binding binding;
    /**
     * Holds the tab buttons in display order (check, guest service, clean, service); after
     * updateTabUI it holds only the visible ones, and positions in it pick the background
     * drawable.
     */
    public ArrayList<Button> tabBts = new ArrayList<>();
    private static final String TAG = "MainManagerFragment";
    public static MainManagerFragment newInstance(String type) {
        Bundle args = new Bundle();
        MainManagerFragment fragment = new MainManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds to the view the base class returned, so binding is usable from onViewCreated on.
        binding = FragmentMainManager2Binding.bind(view);
        return view;
    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_main_manager2;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first: initData uses goldAreaAdapter, which initRvGold creates, and
        // prunes tabBts, which initView fills.
        initView();
        initData();
        initLiveData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-read on every start, so a hotel picked on the switch-hotel screen shows when the user
        // comes back.
        binding.header.tvLocation.setText(LocalRepositoryHelper.getInstance().getHotelName());
    }

    @Override
    public void onStop() {
        super.onStop();
        ((MainActivity) getActivity()).binding.layoutBottomPop.getRoot().setVisibility(View.GONE);
    }

    private void initLiveData(){
        vm.getCleanTypeCountListLiveData().observe(getActivity(), cleanTypeCountRespList -> {
            int toDoCount = 0;
            int cleanedCount = 0;
            int checkCount = 0;
            int completeCount = 0;
            for (CleanTypeCountResp resp : cleanTypeCountRespList) {
                if (resp == null) {
                    continue;
                }
                if ("toDoCleanCount".equals(resp.getCountTypeName())) {
                    toDoCount = resp.getCountTypeNum();
                } else if ("checkCount".equals(resp.getCountTypeName())) {
                    checkCount = resp.getCountTypeNum();
                } else if ("completeCount".equals(resp.getCountTypeName())) {
                    completeCount = resp.getCountTypeNum();
                } else if ("cleanedCount".equals(resp.getCountTypeName())) {
                    cleanedCount = resp.getCountTypeNum();
                }
            }
            // update view
            binding.layoutCleanToDoGoldArea.tvCleanToDo.setText(toDoCount + "");
            binding.layoutCleanToDoGoldArea.tvCleanAlready.setText(cleanedCount + "");
            binding.layoutCleanToDoGoldArea.tvCheckToDoNum.setText(checkCount + "");
            binding.layoutCleanToDoGoldArea.tvCleanDoneNum.setText(completeCount + "");
        });
        vm.getShowLoading().observe(getActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShow) {
                // Skips the loading dialog once the fragment has no activity.
                if (getActivity() == null) return;
                if(isShow){
                    showLoading();
                }else{
                    hideLoading();
                }
            }
        });
        // The clean tab's click posts this same event, so picking that tab also refetches the
        // counts.
        LiveEventBus.get().with("REFRESH_CLEAN_TO_DO_LIST_EVENT")
                .observe(this, aBoolean -> vm.getCleanTypeCount());

        // Another screen posts the pending work-order count here; it is shown as is.
        LiveEventBus.get().with("REFRESH_WORK_ORDER_TO_DO_DAICHULI_NUM_LIST_EVENT", Integer.class)
                .observe(this, aInteger -> binding.layoutGoldAreaWorkOrderToDo.tvDaiChuLi.setText(String.valueOf(aInteger)));

        // Lets other screens select a tab by its text; see showFragmentByBtnName.
        LiveEventBus.get().with("JUMP_TO_SELECT_MAIN_PAGE_BTN", String.class)
                .observe(this, buttonName -> {
                    showFragmentByBtnName(buttonName);
                });
    }
    private void initData(){
        PermissRoletResp permissRoletResp = LocalRepositoryHelper.getInstance().getRolePermiss();
        // With no stored permissions, or no children under the home-page entry, no tab is pruned
        // and no child fragment is added, but the counts are still fetched.
        if(permissRoletResp!=null&&permissRoletResp.getPermissionList()!=null){
            for (RolePermission rolePermission : permissRoletResp.getPermissionList()) {
                if(rolePermission.getPermissionName().equals("首页")){
                    List<RolePermissionChildren> rolePermissionChildrens =  rolePermission.getChildrenList();
                    if(rolePermissionChildrens!=null){
                        // Children are split by module: "diamond" entries drive the shortcut grid
                        // and "tab" entries drive the tab buttons.
                        List<RolePermissionChildren> moudleList_diamond = rolePermissionChildrens.stream().filter(item -> {
                            return item.getMoudle().equals("diamond");
                        }).collect(Collectors.toList());
                        List<RolePermissionChildren> moudleList_tab = rolePermissionChildrens.stream().filter(item -> {
                            return item.getMoudle().equals("tab");
                        }).collect(Collectors.toList());
                        updateGoldUI(moudleList_diamond);
                        updateTabUI(moudleList_tab);
                        // Called after updateTabUI because it only adds fragments for buttons
                        // still in tabBts.
                        initFragment();
                    }
                }
            }
        }
        vm.getCleanTypeCount();
    }
    /**
     * Iterates the enum first, so grid order follows DiamondEnum order, not permission order.
     * Example: permissions [B, A] with enum order A, B give A, B. An entry appears once per
     * matching permission.
     */
    private void updateGoldUI(List<RolePermissionChildren> moudleList_diamond){
        ArrayList<DiamondEnum> list = new ArrayList<>();
        for (DiamondEnum tempDiamondEnum : DiamondEnum.getEntries()) {
            for (RolePermissionChildren children : moudleList_diamond) {
                if(tempDiamondEnum.getDesc().equals(children.getPermissionName())){
                    list.add(tempDiamondEnum);
                }
            }
        }
        goldAreaAdapter.refreshDataList(list);
    }
    /**
     * Each tab button is shown only if some tab permission has its TabEnum description; the four
     * checks differ only in the enum used.
     */
    private void updateTabUI(List<RolePermissionChildren> moudleList_tab){
        boolean hasTab1 = moudleList_tab.stream().anyMatch(new Predicate<RolePermissionChildren>() {
            @Override
            public boolean test(RolePermissionChildren it) {
                return it.getPermissionName().equals(TabEnum.TODOCHECK.getDesc());
            }
        });
        binding.buttonCheckTodo.setVisibility(hasTab1?View.VISIBLE:View.GONE);
        boolean hasTab2 = moudleList_tab.stream().anyMatch(new Predicate<RolePermissionChildren>() {
            @Override
            public boolean test(RolePermissionChildren it) {
                return it.getPermissionName().equals(TabEnum.TODOCLEAN.getDesc());
            }
        });
        binding.buttonCleanTodo.setVisibility(hasTab2?View.VISIBLE:View.GONE);
        boolean hasTab3 = moudleList_tab.stream().anyMatch(new Predicate<RolePermissionChildren>() {
            @Override
            public boolean test(RolePermissionChildren it) {
                return it.getPermissionName().equals(TabEnum.TODOWORKLIST.getDesc());
            }
        });
        binding.buttonServiceTodo.setVisibility(hasTab3?View.VISIBLE:View.GONE);
        boolean hasTab4 = moudleList_tab.stream().anyMatch(new Predicate<RolePermissionChildren>() {
            @Override
            public boolean test(RolePermissionChildren it) {
                return it.getPermissionName().equals(TabEnum.CUSTOMERSERVICE.getDesc());
            }
        });
        binding.buttonGuestService.setVisibility(hasTab4?View.VISIBLE:View.GONE);

        // keep only the tabs the role is allowed to see
        Iterator<Button> iterator = tabBts.iterator();
        while (iterator.hasNext()){
            Button button = iterator.next();
            if(button.getVisibility()== View.GONE){
                iterator.remove();
            }
        }
        // Highlights the first remaining tab; with none left, no tab is styled.
        if(!tabBts.isEmpty()){
            updateTabBg(tabBts.get(0));
        }
    }
    private void initView() {
        binding.header.ivMessage.setOnClickListener(this);
        binding.header.tvLocation.setOnClickListener(this);
        binding.layoutCleanToDoGoldArea.clGoldStatics.setOnClickListener(this);
        binding.layoutGoldAreaWorkOrderToDo.clGoldStaticsService.setOnClickListener(this);

        binding.buttonCheckTodo.setOnClickListener(this);
        binding.buttonGuestService.setOnClickListener(this);
        binding.buttonServiceTodo.setOnClickListener(this);
        binding.buttonCleanTodo.setOnClickListener(this);

        tabBts.add(binding.buttonCheckTodo);
        tabBts.add(binding.buttonGuestService);
        tabBts.add(binding.buttonCleanTodo);
        tabBts.add(binding.buttonServiceTodo);

        initRvGold();
    }

    private void initFragment() {
        // All four fragments are created, but only those whose button is still in tabBts are added
        // below.
        fragmentMap.put(TabEnum.TODOCHECK.getDesc(),new CheckTodoFragment());
        fragmentMap.put(TabEnum.TODOCLEAN.getDesc(),new CleanTodoFragment());
        fragmentMap.put(TabEnum.TODOWORKLIST.getDesc(),new WorkOrderTodoFragment());
        fragmentMap.put(TabEnum.CUSTOMERSERVICE.getDesc(),new GuestServiceFragment());

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        for (Button tabBt : tabBts) {
            String name = tabBt.getText().toString();
            Fragment fragment = fragmentMap.get(name);
            if(fragment!=null){
                // Each is added hidden in one transaction, so none shows until showFragment picks
                // one.
                fragmentTransaction.add(R.id.fl_container,fragment).hide(fragment);
            }
        }
        fragmentTransaction.commit();
        if(!tabBts.isEmpty()){
            // A separate transaction shows the first visible tab's fragment; showFragment ignores
            // a null lookup.
            showFragment(fragmentMap.get(tabBts.get(0).getText().toString()));
        }


    }


    /**
     * The adapter is created here and filled later by updateGoldUI.
     */
    private void initRvGold() {
        goldAreaAdapter = new GoldAreaAdapter(getContext());

        binding.rvGold.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // Adds the spacing decoration only once, so running this again on the same RecyclerView
        // does not stack gaps.
        if (binding.rvGold.getItemDecorationCount() == 0) {
            int spacing = TypedValueUtils.dp2px(8, getContext());
            boolean includeEdge = false;
            // 5 columns with 8dp gaps; includeEdge false leaves no gap on the outer edges.
            binding.rvGold.addItemDecoration(new GridSpacingItemDecoration(5, spacing, includeEdge));
        }
        binding.rvGold.setAdapter(goldAreaAdapter);

        goldAreaAdapter.setItemClickListener((holder, clickedView, position, itemInfo) -> {
            DiamondEnum enu = (DiamondEnum) itemInfo;
            // Each shortcut opens its screen through an ARouter path. DiamondEnum values not
            // listed here do nothing.
            switch (enu) {
                case SCHEDULING:
                    ARouter.getInstance().build("/dispatch/CleaningScheduleActivity").navigation();
                    break;
                case ALLOCATION:
                    ARouter.getInstance().build("/dispatch/CleaningDistributionActivity").navigation();
                    break;
                case AJUST:
                    ARouter.getInstance().build("/dispatch/CleaningAdjustmentActivity").navigation();
                    break;
                case CLEANSTATISTICS:
                    ARouter.getInstance().build("/statistics/CleaningStatisticsActivity").navigation();
                    break;
                case WORKORDERSTATISTICS:
                    ARouter.getInstance().build("/statistics/ServiceStatisticsActivity").navigation();
                    break;
                case CONSUMABLESSTATISTICS:
                    ARouter.getInstance().build("/statistics/ConsumableStatisticsActivity").navigation();
                    break;
                case MAINTENANCESTATISTICS:
                    ARouter.getInstance().build("/statistics/MaintenanceStatisticsActivity").navigation();
                    break;
            }
        });
    }

    /**
     * tabBt must be in tabBts: its index picks the background from the array that matches the tab
     * count. Example: two tabs, second selected, uses TAB_BG_2[1]. With one tab the background is
     * left as it was.
     */
    public void updateTabBg(Button tabBt) {
        int index = tabBts.indexOf(tabBt);
        if(tabBts.size()==4){
            binding.clTab.setBackground(getActivity().getDrawable(BusniessUtil.TAB_BG_4[index]));
        }else if(tabBts.size()==3){
            binding.clTab.setBackground(getActivity().getDrawable(BusniessUtil.TAB_BG_3[index]));
        }else if(tabBts.size()==2){
            binding.clTab.setBackground(getActivity().getDrawable(BusniessUtil.TAB_BG_2[index]));
        }
        // set text color,size
        for (int i = 0; i < tabBts.size(); i++) {
            Button button = tabBts.get(i);
            // The selected button gets blue, 16sp bold text, and the rest get white, 14sp normal
            // text.
            if(i==index){
                button.setTextColor(getActivity().getColor(R.color.font_blue_0A1978));
                button.setTextSize(16);
                button.setTypeface(null, Typeface.BOLD);
            }else{
                button.setTextColor(getActivity().getColor(R.color.white));
                button.setTextSize(14);
                button.setTypeface(null, Typeface.NORMAL);
            }
        }
    }

    /**
     * Hides every child fragment and shows the target in one transaction, so exactly one is
     * visible. A null target changes nothing.
     */
    private void showFragment(Fragment fragment) {
        if(fragment==null) return;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (Fragment fragment1 : getChildFragmentManager().getFragments()) {
            transaction.hide(fragment1);
        }
        transaction.show(fragment);
        transaction.commit();
    }

    @Override
    public IPresenter onBindPresenter() {
        // No presenter: this screen talks to its view model and the event bus directly.
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_message:
                ARouter.getInstance().build("/mine/MessageCenterActivity").navigation();
                break;
            case R.id.tv_location:
                ARouter.getInstance().build("/main/SwitchHotelsActivity")
                        .withString("source", "/main/MainnActivity")
                        .navigation();
                break;
            case R.id.button_check_todo:
                // Each tab button restyles the tabs and swaps the fragment, then posts a
                // payload-less event so its list can reload.
                updateSelectUI(v);
                LiveEventBus.get().with("REFRESH_CHECK_TO_DO_LIST_EVENT").postValue(null);
                break;
            case R.id.button_guest_service:
                updateSelectUI(v);
                LiveEventBus.get().with("REFRESH_GUEST_SERVICE_LIST_EVENT").postValue(null);
                break;
            case R.id.button_service_todo:
                updateSelectUI(v);
                LiveEventBus.get().with("REFRESH_ORDER_TO_DO_LIST_EVENT").postValue(null);
                break;
            case R.id.button_clean_todo:
                updateSelectUI(v);
                LiveEventBus.get().with("REFRESH_CLEAN_TO_DO_LIST_EVENT").postValue(null);
                break;
            // The two statistics panels open the matching statistics screens, the same routes as
            // the cleaning and work-order statistics shortcuts.
            case R.id.cl_gold_statics:
                ARouter.getInstance().build("/statistics/CleaningStatisticsActivity").navigation();
                break;
            case R.id.cl_gold_statics_service:
                ARouter.getInstance().build("/statistics/ServiceStatisticsActivity").navigation();
                break;
        }
    }

    /**
     * Updated only by tab clicks; a switch through showFragmentByBtnName leaves it as it was.
     */
    public  String mCurrentButtonName;
    public void updateSelectUI(View v) {
        // Only the four tab buttons call this, so the cast holds.
        Button btn = (Button) v;
        updateTabBg(btn);

        mCurrentButtonName = btn.getText().toString();
        showFragment(fragmentMap.get(mCurrentButtonName));

        showCleanTodoGoldArea(btn.getText().toString());
    }

    /**
     * A name matching no visible button does nothing. Unlike a click, it posts no refresh event
     * and leaves mCurrentButtonName unchanged.
     */
    private void showFragmentByBtnName(String buttonName){
        for (Button tabBt : tabBts) {
            if(tabBt.getText().toString().equals(buttonName)){
                updateTabBg(tabBt);
                showFragment(fragmentMap.get(buttonName));
                showCleanTodoGoldArea(tabBt.getText().toString());
            }
        }
    }

    private void showCleanTodoGoldArea(String buttonName) {
        View ll_manager_gold_area = binding.layoutCleanToDoGoldArea.getRoot();
        View ll_service_gold_area = binding.layoutGoldAreaWorkOrderToDo.getRoot();
        // The clean tab shows the clean-count panel, the work-order tab shows the pending-order
        // panel, and any other tab hides both.
        if(buttonName.equals(TabEnum.TODOCLEAN.getDesc())){
            ll_manager_gold_area.setVisibility(View.VISIBLE);
            ll_service_gold_area.setVisibility(View.GONE);
        }else if(buttonName.equals(TabEnum.TODOWORKLIST.getDesc())){
            ll_manager_gold_area.setVisibility(View.GONE);
            ll_service_gold_area.setVisibility(View.VISIBLE);
        }else{
            ll_manager_gold_area.setVisibility(View.GONE);
            ll_service_gold_area.setVisibility(View.GONE);
        }
    }

}
