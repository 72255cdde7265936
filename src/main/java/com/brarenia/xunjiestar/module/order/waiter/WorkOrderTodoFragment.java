/*
 * Hosts two swipeable pages, in-service orders and finished orders, under a tab strip with custom
 * tab views. initView must run first so that the tab and pager setup can use tabLayout.
 * lastPosition tracks the page last switched to: a page change posts the new position on the bus,
 * and a refresh event from the bus goes to the page at lastPosition, whose refreshAllData is
 * called when it is one of the two known fragment types. Selected tabs are drawn bold, 16 sp and
 * blue with an indicator; unselected ones normal, 14 sp and gray without it.
 */
package com.brarenia.xunjiestar.module.order.waiter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.base.ibase.IPresenter;
import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.MyWorkOrderTodoPagerAdapter;
import com.brarenia.xunjiestar.constant.ServiceStatus;
import com.brarenia.xunjiestar.constant.WorkOrderStatus;
import com.brarenia.xunjiestar.databinding.FragmentWorkOrderToDoBinding;
import com.brarenia.xunjiestar.utils.Utils;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class WorkOrderTodoFragment extends BaseNormalFragment {
    private static final String TAG = "WorkOrderTodoFragment";
    /**
     * Title resources for the two tabs. Its length sets the adapter's page count and the number of
     * tabs built in initTabLayout, and getTabView handles indexes 0 and 1 only.
     */
    public static final int[] TAB_TITLE = new int[]{R.string.tab_service_ing, R.string.tab_finish};
    private FragmentWorkOrderToDoBinding fragmentWorkOrderToDoBinding;
    private TabLayout tabLayout;
    private ViewPager2 vgWorkOrder;
    /**
     * Starts at 0 to match the first page, so the initial selection posts nothing.
     */
    private int lastPosition = 0;
    private MyWorkOrderTodoPagerAdapter myWorkOrderTodoPagerAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle bundle) {
        View rootView = super.onCreateView(inflater, container, bundle);
        fragmentWorkOrderToDoBinding = FragmentWorkOrderToDoBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initTabLayout();
        initViewPager();
        initLiveData();
    }

    private void initLiveData() {
        //接收到刷新待处理工单列表的事件
        LiveEventBus.get().with("REFRESH_ORDER_TO_DO_LIST_EVENT").observe(getViewLifecycleOwner(), o -> {
            // Skipped until initViewPager has created the adapter. The refresh reaches only the
            // page at lastPosition, and a fragment of any other type is ignored.
            if (myWorkOrderTodoPagerAdapter != null) {
                Fragment fragmentAtIndex = myWorkOrderTodoPagerAdapter.getFragment(lastPosition);
                if(fragmentAtIndex instanceof OrderTodoFragment){
                    ((OrderTodoFragment) fragmentAtIndex).refreshAllData();
                }else if (fragmentAtIndex instanceof WorkOrderTodoFinishFragment){
                    ((WorkOrderTodoFinishFragment) fragmentAtIndex).refreshAllData();
                }
            }
        });
    }
    private void initViewPager() {
        vgWorkOrder = fragmentWorkOrderToDoBinding.vgWorkOrder;
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // Page order must match TAB_TITLE: index 0 is the in-service list (SERVICING), and index 1
        // is the finished list.
        fragmentList.add(OrderTodoFragment.newInstance(WorkOrderStatus.TO_DO.getCode(), ServiceStatus.SERVICING.getCode()));
        fragmentList.add(WorkOrderTodoFinishFragment.newInstance(WorkOrderStatus.TO_DO.getCode()));
        myWorkOrderTodoPagerAdapter = new MyWorkOrderTodoPagerAdapter(getActivity(), TAB_TITLE.length, WorkOrderStatus.TO_DO.getCode(), fragmentList);
        vgWorkOrder.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Example: swiping from page 0 to page 1 logs the change, posts 1 as
                // REFRESH_ORDER_LIST_EVENT and stores 1; a repeated callback for the same page
                // posts nothing.
                if (lastPosition!=position){
                    Logger.t(TAG).i(TAG+ "--页面切换---onPageSelected: "+position + "----");
                    LiveEventBus.get().with("REFRESH_ORDER_LIST_EVENT", Integer.class).postValue(position);
                    lastPosition = position;
                }
            }
        });

        vgWorkOrder.setAdapter(myWorkOrderTodoPagerAdapter);
        //ViewPager2预加载该子页面左右兩頁
        vgWorkOrder.setOffscreenPageLimit(1);
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, vgWorkOrder,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        // Each tab gets a freshly inflated custom view with its title, and setText
                        // also sets the tab's own text.
                        tab.setCustomView(getTabView(position));
                        tab.setText(TAB_TITLE[position]);
                    }
                });

        tabLayoutMediator.attach();
    }

    private void initView() {
        tabLayout = fragmentWorkOrderToDoBinding.tabLayout;
    }


    private void initTabLayout() {
        for (int i = 0; i < TAB_TITLE.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setCustomView(getTabView(i)));
        }
        // Tab 0 gets the selected styling by hand because the listener below is added after the
        // tabs, so it is not called for that first selection.
        if (tabLayout.getTabAt(0) != null && tabLayout.getTabAt(0).getCustomView() != null) {
            View customView = tabLayout.getTabAt(0).getCustomView();
            TextView tvTitle = customView.findViewById(R.id.tab_title);
            View indicator = customView.findViewById(R.id.tab_indicator);
            tvTitle.setTypeface(tvTitle.getTypeface(), Typeface.BOLD);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            indicator.setVisibility(View.VISIBLE);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tvTitle = customView.findViewById(R.id.tab_title);
                    View indicator = customView.findViewById(R.id.tab_indicator);
                    tvTitle.setTypeface(tvTitle.getTypeface(), Typeface.BOLD);
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                    tvTitle.setTextColor(Utils.getColorId(R.color.font_blue_0A1978));
                    indicator.setVisibility(View.VISIBLE);
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tvTitle = customView.findViewById(R.id.tab_title);
                    View indicator = customView.findViewById(R.id.tab_indicator);
                    // Typeface.create with NORMAL derives a non-bold face from the current one,
                    // undoing the bold set on selection.
                    tvTitle.setTypeface(Typeface.create(tvTitle.getTypeface(), Typeface.NORMAL));
                    tvTitle.setTextColor(Color.parseColor("#CC333333"));
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                    indicator.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
    }

    private View getTabView(int position) {
        // Inflated without a parent. Positions 0 and 1 get their TAB_TITLE text, and any other
        // position keeps the layout's default title.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tab_task_status, null);
        TextView tvTitle = view.findViewById(R.id.tab_title);
        switch (position) {
            case 0:
                tvTitle.setText(TAB_TITLE[0]);
                break;
            case 1:
                tvTitle.setText(TAB_TITLE[1]);
                break;
            default:
                break;
        }
        return view;
    }



    @Override
    public IPresenter onBindPresenter() {
        return null;
    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_work_order_to_do;
    }

}
