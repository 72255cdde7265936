/*
 * Hosts two pages, in-service and finished, in a ViewPager2 tied to a TabLayout with custom tab
 * views. A selected tab shows a bold 16 sp title with a visible indicator, and an unselected one
 * shows a normal 14 sp title with the indicator hidden. lastPosition records the current page. A
 * page change posts the new index on "REFRESH_ORDER_LIST_EVENT", and
 * "REFRESH_ORDER_TO_DO_LIST_EVENT" refreshes whichever page lastPosition names. onViewCreated
 * finds the tab view first, because both initTabLayout and the pager's TabLayoutMediator use it.
 */
package com.brarenia.xunjiestar.fragment.waiter;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.brarenia.commonlibrary.IPresenter;
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.MyWorkOrderTodoPagerAdapter;
import com.brarenia.xunjiestar.app.SwiftStarApplication;
import com.brarenia.xunjiestar.constant.ServiceStatus;
import com.brarenia.xunjiestar.constant.WorkOrderStatus;
import com.brarenia.xunjiestar.databinding.FragmentWorkOrderToDoBinding;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

public class WorkOrderTodoFragment extends BaseNormalFragment {
    private static final String TAG = WorkOrderTodoFragment.class.getSimpleName();
    private FragmentWorkOrderToDoBinding fragmentWorkOrderToDoBinding;
    private TabLayout tabLayout;
    private ViewPager2 vgWorkOrder;

    /**
     * 适配器
     */
    private MyWorkOrderTodoPagerAdapter myWorkOrderTodoPagerAdapter;
    /**
     * Tab 的标题
     */
    public static final int[] TAB_TITLE = new int[]{R.string.tab_service_ing, R.string.tab_finish};

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_work_order_to_do;
    }

    @Override
    public IPresenter onBindPresenter() {
        return null;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        fragmentWorkOrderToDoBinding = FragmentWorkOrderToDoBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //初始化 view
        initView();
        //初始化 tabLayout
        initTabLayout();
        //初始化 ViewPager
        initViewPager();
        // 监听事件
        initLiveData();
    }

    /**
     * 刷新数据
     */
    private void initLiveData() {
        // The two page classes have separate refreshAllData methods, so the child is type-checked
        // to call the right one. A null child or any other type fails both instanceof tests and is
        // ignored.
        LiveEventBus.get().with("REFRESH_ORDER_TO_DO_LIST_EVENT").observe(this, o -> {
            if (myWorkOrderTodoPagerAdapter != null) {
                Fragment childFragment = myWorkOrderTodoPagerAdapter.getFragment(lastPosition);
                if (childFragment instanceof OrderTodoFragment) {
                    ((OrderTodoFragment) childFragment).refreshAllData();
                } else if (childFragment instanceof WorkOrderTodoFinishFragment) {
                    ((WorkOrderTodoFinishFragment) childFragment).refreshAllData();
                }
            }
        });
    }

    /**
     * Starts at 0 to match the page ViewPager2 opens on, and changes only in onPageSelected.
     */
    private int lastPosition = 0;

    /**
     * 初始化 ViewPager
     */
    private void initViewPager() {
        //从父类视图拿出 ViewPager
        vgWorkOrder = fragmentWorkOrderToDoBinding.vgWorkOrder;

        //添加封装 Fragment 的 Page
        ArrayList<Fragment> listFragment = new ArrayList();
        // Page order must match TAB_TITLE: index 0 is to-do work in the servicing state, index 1
        // is the finished list; both are given the to-do code.
        listFragment.add(OrderTodoFragment.newInstance(WorkOrderStatus.TO_DO.getCode(), ServiceStatus.SERVICING.getCode()));
        listFragment.add(WorkOrderTodoFinishFragment.newInstance(WorkOrderStatus.TO_DO.getCode()));
        // The page count comes from TAB_TITLE.length, which is 2.
        myWorkOrderTodoPagerAdapter = new MyWorkOrderTodoPagerAdapter(getActivity(), TAB_TITLE.length, WorkOrderStatus.TO_DO.getCode(), listFragment);
        vgWorkOrder.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                //避免重复加载数据
                if (lastPosition != position) {
                    Logger.t(TAG).i(TAG + "--页面切换---onPageSelected: " + position + "----");
                    // The index is posted as an Integer, e.g. swiping to the finished page posts
                    // 1.
                    LiveEventBus.get().with("REFRESH_ORDER_LIST_EVENT", Integer.class).postValue(position);
                    lastPosition = position;
                }
            }
        });
        //绑定适配器
        vgWorkOrder.setAdapter(myWorkOrderTodoPagerAdapter);
        //最大缓存数
        vgWorkOrder.setOffscreenPageLimit(1);

        //关联 tabLayout 和 ViewPager
        new TabLayoutMediator(tabLayout, vgWorkOrder, new TabLayoutMediator.TabConfigurationStrategy() {
            //获取 对应位置的Tab
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // attach() calls this once per adapter page, giving each tab a fresh custom view
                // from getTabView plus the title text.
                tab.setCustomView(getTabView(position));
                tab.setText(TAB_TITLE[position]);
            }
        }).attach();
    }

    /**
     * 初始化 view
     */
    private void initView() {
        //从父类视图拿出  tabLayout 的视图
        tabLayout = fragmentWorkOrderToDoBinding.tabLayout;
    }

    /**
     * 初始化 tabLayout
     */
    private void initTabLayout() {
        // Adds one tab per title, so two in total, each with its own inflated custom view.
        for (int i = 0; i < TAB_TITLE.length; i++) {
            //  tabLayout 添加 Tab
            tabLayout.addTab(tabLayout.newTab().setCustomView(getTabView(i)));
        }

        //默认第一个 Tab 设置
        if (tabLayout.getTabAt(0) != null && tabLayout.getTabAt(0).getCustomView() != null) {
            // The selection listener is registered only after the tabs exist, so the first tab's
            // selected look is applied here by hand.
            View customView = tabLayout.getTabAt(0).getCustomView();
            TextView tvTabTitle = customView.findViewById(R.id.tab_title);
            View tabIndicator = customView.findViewById(R.id.tab_indicator);
            tvTabTitle.setTypeface(tvTabTitle.getTypeface(), Typeface.BOLD);
            tvTabTitle.setTextSize(16);
            tabIndicator.setVisibility(View.VISIBLE);
        }

        //tabLayout 设置监听
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tvTabTitle = customView.findViewById(R.id.tab_title);
                    View tabIndicator = customView.findViewById(R.id.tab_indicator);
                    tvTabTitle.setTypeface(tvTabTitle.getTypeface(), Typeface.BOLD);
                    tvTabTitle.setTextSize(16);
                    // The selected colour is set here, but onTabUnselected resets only typeface,
                    // size and indicator, not the colour.
                    tvTabTitle.setTextColor(SwiftStarApplication.getInstance().getColor(R.color.font_blue_0A1978));
                    tabIndicator.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tvTabTitle = customView.findViewById(R.id.tab_title);
                    View tabIndicator = customView.findViewById(R.id.tab_indicator);
                    // The style is applied on top of the view's current typeface, switching it
                    // back to normal weight.
                    tvTabTitle.setTypeface(tvTabTitle.getTypeface(), Typeface.NORMAL);
                    tvTabTitle.setTextSize(14);
                    tabIndicator.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * 获取 Tab
     */
    private View getTabView(int position) {
        // Inflating with a null parent means layout parameters on the XML root are not applied to
        // the returned view.
        View tabView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tab_task_status, null);
        TextView tvTabTitle = (TextView) tabView.findViewById(R.id.tab_title);
        // Positions other than 0 and 1 keep whatever title text the layout defines.
        switch (position) {
            case 0:
                tvTabTitle.setText(TAB_TITLE[0]);
                break;
            case 1:
                tvTabTitle.setText(TAB_TITLE[1]);
                break;
            default:
                break;
        }
        return tabView;
    }
}
