package com.brarenia.xunjiestar.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.brarenia.commonlibrary.IPresenter;
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.MyTicketCenterPagerAdapter;
import com.brarenia.xunjiestar.app.SwiftStarApplication;
import com.brarenia.xunjiestar.constant.SeiviceCenterEnum;
import com.brarenia.xunjiestar.constant.TabEnum;
import com.brarenia.xunjiestar.databinding.FragmentTicketCenterBinding;
import com.brarenia.xunjiestar.fragment.manager.TicketCenterListFragment;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.response.PermissRoletResp;
import com.brarenia.xunjiestar.repository.response.RolePermission;
import com.brarenia.xunjiestar.repository.response.RolePermissionChildren;
import com.brarenia.xunjiestar.utils.Utils;
import com.brarenia.xunjiestar.utils.ViewUtils;
import com.brarenia.xunjiestar.viewmodel.TicketCenterVM;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Work-order centre page. It shows unfinished counts per order type, permission-gated shortcuts,
 * and a pager for unread and read messages.
 */
public class TicketCenterFragment extends BaseNormalFragment {
    private static final String TAG = "TicketCenterFragment";

    private FragmentTicketCenterBinding binding;
    /**
     * The tab order must match the fragments in initViewPager: index 0 is unread and index 1 is
     * read.
     */
    public static final int[] TAB_TITLE = new int[]{R.string.un_read, R.string.already_read};
    private ArrayList<TicketCenterListFragment> fragments;

    /**
     * -1 matches no page, so the first onPageSelected always requests its list.
     */
    private int lastPosition = -1;

    private TabLayout tabLayout;
    private ViewPager2 vgTicket;

    TicketCenterVM vm = new TicketCenterVM();

    public static TicketCenterFragment newInstance(String param) {
        Bundle args = new Bundle();
        TicketCenterFragment f = new TicketCenterFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_ticket_center;
    }

    @Override
    public IPresenter onBindPresenter() {
        return null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View onCreateView = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentTicketCenterBinding.bind(onCreateView);
        return onCreateView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The order matters: initView sets tabLayout, which initTabLayout and initViewPager use.
        initData();
        initView();
        initTabLayout();
        initViewPager();
        initLiveData();
    }

    private void initLiveData() {
        // This is observed with the activity's lifecycle, not the fragment view's.
        vm.getWorkOrderTypeCountResponseLiveData().observe(getActivity(), response -> {
            int noFinishCleanCount = response.getNoFinishCleanCount();
            int noFinishCheckCount = response.getNoFinishCheckCount();
            int noFinishServiceCount = response.getNoFinishServiceCount();
            int allTaskCount = response.getAllTaskCount();
            int allFinishCount = response.getAllFinishCount();

            // Counts are turned into strings because setText(int) would treat the number as a
            // string resource id.
            binding.layoutCleanToDoGoldArea.tvCleanToDo.setText(""+allTaskCount);
            binding.layoutCleanToDoGoldArea.tvTodayFinish.setText(""+allFinishCount);

            binding.layoutTicketCenterGoldAreaManager.tvCleanOrderCount.setText(""+noFinishCleanCount);
            binding.layoutTicketCenterGoldAreaManager.tvCustomerOrderCount.setText(""+noFinishServiceCount);
            binding.layoutTicketCenterGoldAreaManager.tvInspectionOrderCount.setText(""+noFinishCheckCount);

        });

    }

    private void initData() {
        LocalRepositoryHelper localRepositoryHelper = LocalRepositoryHelper.getInstance();

        String hotelNo = localRepositoryHelper.getHotelNo();
        String employeeNum = localRepositoryHelper.getEmployeeNum();
        vm.getWorkOrderTypeCount(hotelNo, employeeNum);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Counts are fetched again every time the fragment is shown again.
        if (!hidden) {
            initData();
        }
    }

    private void initView() {

        binding.layoutTicketCenterGoldAreaManager.cleanOrder.setOnClickListener(v -> {
            // Main tab 0 is selected first, then that page is told which button to open.
            LiveEventBus.get().with("SELECT_MAIN_TAB", Integer.class).postValue(0);
            LiveEventBus.get().with("JUMP_TO_SELECT_MAIN_PAGE_BTN", String.class).postValue(TabEnum.TODOCLEAN.getDesc());
        });

        binding.layoutTicketCenterGoldAreaManager.customerOrder.setOnClickListener(v -> {
            LiveEventBus.get().with("SELECT_MAIN_TAB", Integer.class).postValue(0);
            LiveEventBus.get().with("JUMP_TO_SELECT_MAIN_PAGE_BTN", String.class).postValue(TabEnum.TODOWORKLIST.getDesc());
        });

        binding.layoutTicketCenterGoldAreaManager.inspectionOrder.setOnClickListener(v -> {
            LiveEventBus.get().with("SELECT_MAIN_TAB", Integer.class).postValue(0);
            LiveEventBus.get().with("JUMP_TO_SELECT_MAIN_PAGE_BTN", String.class).postValue(TabEnum.TODOCHECK.getDesc());
        });

        tabLayout = binding.tabLayout;
        binding.ivNewWorkOrder.setOnClickListener(
                v-> {
                    ARouter.getInstance()
                            .build("/order/NewWorkOrderActivity")
                            .navigation();
                }
        );

        binding.tvReadAll.setOnClickListener(v -> {
            vm.updateReadStatusMessage(LocalRepositoryHelper.getInstance().getEmployeeNum(), "");
        });

        PermissRoletResp rolePermiss = LocalRepositoryHelper.getInstance().getRolePermiss();
        // Only the children of permission "P30000" control the shortcuts. With no such entry, or
        // no children, the layout's default visibility stays.
        if (rolePermiss != null && rolePermiss.getPermissionList() != null) {
            for (RolePermission rolePermission : rolePermiss.getPermissionList()) {
                if (rolePermission.getPermissionCode().equals("P30000")) {
                    List<RolePermissionChildren> childrenList = rolePermission.getChildrenList();
                    if (childrenList != null) {
                        List<String> listNames = childrenList.stream().map(item -> item.getPermissionCode()).collect(Collectors.toList());
                        updateUIByPer(listNames);
                    }
                }
            }
        }
    }

    private void updateUIByPer(List<String> listNames) {
        boolean cleanOrder = listNames.contains(SeiviceCenterEnum.CLEAN.getCode());
        // The cards use INVISIBLE so the row keeps its spacing. The new-order button uses GONE and
        // frees its space.
        binding.layoutTicketCenterGoldAreaManager.cleanOrder.setVisibility(cleanOrder ? View.VISIBLE : View.INVISIBLE);

        boolean customerOrder = listNames.contains(SeiviceCenterEnum.CUSTOMER.getCode());
        binding.layoutTicketCenterGoldAreaManager.customerOrder.setVisibility(customerOrder ? View.VISIBLE : View.INVISIBLE);

        boolean inspectionOrder = listNames.contains(SeiviceCenterEnum.CHECK.getCode());
        binding.layoutTicketCenterGoldAreaManager.inspectionOrder.setVisibility(inspectionOrder ? View.VISIBLE : View.INVISIBLE);

        boolean newOrder = listNames.contains(SeiviceCenterEnum.NEWORDER.getCode());
        binding.ivNewWorkOrder.setVisibility(newOrder ? View.VISIBLE : View.GONE);
    }

    private void initTabLayout() {
        for (int i = 0; i < TAB_TITLE.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setCustomView(getTabView(i)));
        }

        // The first tab is styled by hand because the listener below is added only after the tabs
        // exist.
        if (tabLayout.getTabAt(0) != null && tabLayout.getTabAt(0).getCustomView() != null) {
            View selectedTabView = tabLayout.getTabAt(0).getCustomView();
            TextView textView = selectedTabView.findViewById(R.id.tab_title);
            View indicator = selectedTabView.findViewById(R.id.tab_indicator);
            textView.setTypeface(textView.getTypeface(), Typeface.BOLD); // 选中加粗
            textView.setTextSize(16); // 选中字体大小
            indicator.setVisibility(View.VISIBLE); // 显示底部指示器
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View selectedTabView = tab.getCustomView();
                if (selectedTabView != null) {
                    // Tab views must contain tab_title and tab_indicator, since these lookups are
                    // used without null checks.
                    TextView textView = selectedTabView.findViewById(R.id.tab_title);
                    View indicator = selectedTabView.findViewById(R.id.tab_indicator);
                    textView.setTypeface(textView.getTypeface(), Typeface.BOLD); // 选中加粗
                    // setTextSize(float) is in sp: 16 when selected and 14 when not.
                    textView.setTextSize(16); // 选中字体大小
                    textView.setTextColor(SwiftStarApplication.getInstance().getColor(R.color.font_blue_0A1978));
                    indicator.setVisibility(View.VISIBLE); // 显示底部指示器
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View unselectedTabView = tab.getCustomView();
                if (unselectedTabView != null) {
                    TextView textView = unselectedTabView.findViewById(R.id.tab_title);
                    View indicator = unselectedTabView.findViewById(R.id.tab_indicator);
                    textView.setTypeface(textView.getTypeface(), Typeface.NORMAL); // 未选中正常
                    textView.setTextSize(14); // 未选中字体大小
                    indicator.setVisibility(View.INVISIBLE); // 隐藏底部指示器
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void initViewPager() {

        vgTicket = binding.viewpager;

        fragments = new ArrayList<>();
        // The second argument is the read status: "0" for unread and "1" for read.
        fragments.add(TicketCenterListFragment.Companion.newInstance("","0"));//0 未查看  1 已查看
        fragments.add(TicketCenterListFragment.Companion.newInstance("","1"));

        // The page count comes from TAB_TITLE.length, so it must equal fragments.size().
        MyTicketCenterPagerAdapter adapter = new MyTicketCenterPagerAdapter(getActivity(), TAB_TITLE.length, "", fragments);
        vgTicket.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Reselecting the same page does not fetch again, but the height is still updated.
                if (lastPosition != position) {
                    Logger.t(TAG).i(TAG + "--页面切换---onPageSelected: " + position + "----");

                    adapter.getFragment(position).requestMessageList();

                    lastPosition = position;
                }

                updatePageHeight();
            }
        });
        vgTicket.setAdapter(adapter);
        // A limit of 1 keeps the other of the two pages alive when switching.
        vgTicket.setOffscreenPageLimit(1);
        new TabLayoutMediator(tabLayout, vgTicket, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Tabs made here also use getTabView, so the select listener finds tab_title and
                // tab_indicator.
                tab.setCustomView(getTabView(position));
                tab.setText(TAB_TITLE[position]);
            }
        }).attach();


        // The pager height is checked again on every layout pass so it fits the current page's
        // content.
        vgTicket.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!fragments.isEmpty()) {
                    updatePageHeight();
                }
            }
        });
    }

    public void updatePageHeight() {
        View view1 = fragments.get(vgTicket.getCurrentItem()).getView();
        ViewUtils.updatePagerHeightForChild(view1, vgTicket);
    }

    private View getTabView(int position) {
        // The view is inflated with a null parent, so the root's layout params in the XML are
        // ignored. Positions other than 0 and 1 keep the layout's default text.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tab_task_status, null);
        TextView tvName = view.findViewById(R.id.tab_title);
        switch (position) {
            case 0:
                tvName.setText(Utils.getStringId(R.string.un_read));
                break;
            case 1:
                tvName.setText(Utils.getStringId(R.string.already_read));
                break;
        }
        return view;
    }

}
