/*
 * Hosts three tabs of guest-service work orders in a ViewPager2, each an OrderTodoFragment for the
 * TO_CUSTOMER_SERVICE status with an empty service status, TO_ACCEPT or SERVICING. It also drives
 * the batch-operation controls of the host MainActivity for whichever page is current.
 * lastPosition tracks that page, and the batch, cancel and two action buttons on the activity, as
 * well as the refresh event, all act on the fragment at lastPosition. onCreate must run before
 * onViewCreated, because the view setup dereferences the activity field, and initView must come
 * before the tab and pager setup, because it assigns tabLayout.
 */
package com.brarenia.xunjiestar.fragment.manager;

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

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.brarenia.commonlibrary.IPresenter;
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.activity.MainActivity;
import com.brarenia.xunjiestar.adater.MyGuestServicePagerAdapter;
import com.brarenia.xunjiestar.app.SwiftStarApplication;
import com.brarenia.xunjiestar.constant.ServiceStatus;
import com.brarenia.xunjiestar.constant.WorkOrderStatus;
import com.brarenia.xunjiestar.databinding.FragmentWorkOrderToDoBinding;
import com.brarenia.xunjiestar.fragment.waiter.OrderTodoFragment;
import com.brarenia.xunjiestar.utils.ViewUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

public class GuestServiceFragment extends BaseNormalFragment {

    private final static String TAG = "GuestServiceFragment";

    /**
     * Requires a MainActivity host, since the cast in onCreate throws a ClassCastException
     * otherwise. Its binding is used directly for the batch icon and the bottom pop-up.
     */
    private MainActivity activity;

    private ViewPager2 vgWorkOrder;
    /**
     * Index equals page position: updatePageHeight looks pages up here by the pager's current
     * item, so the order must match the adapter's pages and TAB_TITLE.
     */
    ArrayList<OrderTodoFragment> orderTodoFragments = new ArrayList<>();
    private TabLayout tabLayout;
    /**
     * Its length sets both the page count given to the adapter and the number of tabs. Tab
     * positions index it directly, so there must be no more than three pages.
     */
    public static final int[] TAB_TITLE = new int[]{
            R.string.tab_all,
            R.string.tab_order_to_do,
            R.string.tab_service_ing,
    };

    private MyGuestServicePagerAdapter myWorkOrderTodoPagerAdapter;

    // 用来标识上一页，防止重复刷新
    private int lastPosition = 0;

    /**
     * Created in onCreateView from the base class's inflated view, then used by initView and
     * initViewPager.
     */
    private FragmentWorkOrderToDoBinding fragmentWorkOrderToDoBinding;

    /**
     * Optional. When set, it is called with the new position after each actual page change.
     */
    private onBatchChuliOnClickListener onBatchChuliOnClickListener;

    /**
     * Returns this, so the listener can be set in a chain right after the fragment is created.
     */
    public GuestServiceFragment setOnBatchChuliOnClickListener(GuestServiceFragment.onBatchChuliOnClickListener onBatchChuliOnClickListener) {

        this.onBatchChuliOnClickListener = onBatchChuliOnClickListener;
        return this;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        fragmentWorkOrderToDoBinding = FragmentWorkOrderToDoBinding.bind(view);
        return view;
    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_work_order_to_do;
    }

    @Override
    public IPresenter onBindPresenter() {
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: initView assigns tabLayout, which initTabLayout and the
        // TabLayoutMediator in initViewPager both need.
        initView();
        initTabLayout();
        initViewPager();
        initLiveData();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned here, before onViewCreated, because initView already sets click listeners on
        // this activity's views.
        activity = (MainActivity) getActivity();
    }


    /**
     * 返回当前页面时，如当前页面可批量操作且未隐藏，则还原批量状态
     */
    @Override
    public void onStart() {
        super.onStart();
        if (activity.showBatchByCurrentFragment() && !isHidden()) {
            activity.updateBatchUI(true);
        }
    }

    /**
     * fragment显示或隐藏时回调
     *
     * @param hidden true:隐藏 false:显示
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //每次显示或隐藏的时候，应该还原之前的批量状态
        activity.binding.ivBatch.setVisibility(
                hidden ? View.GONE : View.VISIBLE);
        // The bottom pop-up is hidden on both showing and hiding, so any open batch selection bar
        // is dismissed either way.
        activity.binding.layoutBottomPop.getRoot().setVisibility(View.GONE);
    }

    private void initLiveData() {
        LiveEventBus.get()
                .with("REFRESH_GUEST_SERVICE_LIST_EVENT").observe(this, o -> {
            if (myWorkOrderTodoPagerAdapter != null) {
                myWorkOrderTodoPagerAdapter.getFragment(lastPosition).refreshAllData();
            }
        });

        LiveEventBus.get()
                .with("SHOW_BATCH", Boolean.class).observe(this, b -> {
            if (activity.showBatchByCurrentFragment() && !isHidden()) {
                activity.updateBatchUI(true);
            }

        });
    }


    private void initViewPager() {

        vgWorkOrder = fragmentWorkOrderToDoBinding.vgWorkOrder;
        // These three calls fix page positions 0, 1 and 2 and must stay in the same order as
        // TAB_TITLE.
        orderTodoFragments.add(OrderTodoFragment.newInstance(WorkOrderStatus.TO_CUSTOMER_SERVICE.getCode(), ""));
        orderTodoFragments.add(OrderTodoFragment.newInstance(WorkOrderStatus.TO_CUSTOMER_SERVICE.getCode(), ServiceStatus.TO_ACCEPT.getCode()));
        orderTodoFragments.add(OrderTodoFragment.newInstance(WorkOrderStatus.TO_CUSTOMER_SERVICE.getCode(), ServiceStatus.SERVICING.getCode()));

        // Its getFragment(position) is how every handler in this class reaches the current page.
        myWorkOrderTodoPagerAdapter = new MyGuestServicePagerAdapter(getActivity(), TAB_TITLE.length, "", orderTodoFragments);
        vgWorkOrder.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Selecting the page already recorded in lastPosition skips the refresh and the
                // listener. Because lastPosition starts at 0, a selection of page 0 while it is
                // still 0 does not refresh. The height update below runs on every selection.
                if (lastPosition != position) { // 页面发生切换
                    Logger.t(TAG).i(TAG + "--页面切换---onPageSelected: " + position + "----");
                    myWorkOrderTodoPagerAdapter.getFragment(position).refreshAllData();
                    lastPosition = position;

                    if (onBatchChuliOnClickListener != null) {
                        onBatchChuliOnClickListener.onClick(position);
                    }


                }
                updatePageHeight();


            }
        });
        vgWorkOrder.setAdapter(myWorkOrderTodoPagerAdapter);
        // Keeps one page on each side of the current one alive. With three pages, all three exist
        // while the middle page is shown.
        vgWorkOrder.setOffscreenPageLimit(1);

        // The mediator builds the tabs from the adapter's pages and gives each one a newly
        // inflated custom view; position indexes TAB_TITLE.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, vgWorkOrder, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setCustomView(getTabView(position));
                tab.setText(TAB_TITLE[position]);
            }
        });
        tabLayoutMediator.attach();

        //布局变化时更新ViewPager高度
        vgWorkOrder.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The size check protects the list lookup in updatePageHeight. Global layout
                // callbacks can fire many times, so the height follows every layout change.
                if (orderTodoFragments.size() > 0) {
                    updatePageHeight();
                }
            }
        });

    }

    /**
     * Uses the pager's current item as an index into orderTodoFragments. A page's view is null
     * until that page has been created.
     */
    public void updatePageHeight() {
        ViewUtils.updatePagerHeightForChild(orderTodoFragments.get(vgWorkOrder.getCurrentItem()).getView(), vgWorkOrder);
    }

    private void initView() {
        tabLayout = fragmentWorkOrderToDoBinding.tabLayout;
        // Enters batch mode on the page at lastPosition: passes false to the page's batch UI,
        // shows its checkboxes and clears any earlier selection.
        activity.binding.ivBatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderTodoFragment currentFragment = myWorkOrderTodoPagerAdapter.getFragment(lastPosition);
                currentFragment.updateBatchUI(false);
                currentFragment.showCheckBoxes(true);
                currentFragment.initSelectList(); // 清空之前的选择
            }
        });

        activity.binding.layoutBottomPop.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reverses the batch entry on the same page: passes true, hides the checkboxes and
                // clears the selection.
                OrderTodoFragment currentFragment = myWorkOrderTodoPagerAdapter.getFragment(lastPosition);
                currentFragment.updateBatchUI(true);
                currentFragment.showCheckBoxes(false);
                currentFragment.initSelectList(); // 清空之前的选择
            }
        });


        activity.binding.layoutBottomPop.tvJiedan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the batch action to the page at lastPosition; the other action button
                // below works the same way.
                OrderTodoFragment currentFragment = myWorkOrderTodoPagerAdapter.getFragment(lastPosition);
                currentFragment.piLiangJieDan();
            }
        });

        activity.binding.layoutBottomPop.tvZhipai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderTodoFragment currentFragment = myWorkOrderTodoPagerAdapter.getFragment(lastPosition);
                currentFragment.piLiangZhiPai();
            }
        });


    }

    private void initTabLayout() {
        for (int i = 0; i < TAB_TITLE.length; ++i) {
            // Each tab gets its own inflated custom view holding the title.
            tabLayout.addTab(tabLayout.newTab().setCustomView(getTabView(i)));
        }
        // The first tab is styled as selected by hand, because adding it selects it before the
        // selection listener below is registered, so that listener never runs for it.
        if (tabLayout.getTabAt(0) != null && tabLayout.getTabAt(0).getCustomView() != null) {
            View view = tabLayout.getTabAt(0).getCustomView();
            TextView title = view.findViewById(R.id.tab_title);
            View line = view.findViewById(R.id.tab_indicator);
            title.setTypeface(title.getTypeface(), Typeface.BOLD);
            title.setTextSize(16);
            line.setVisibility(View.VISIBLE);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView title = view.findViewById(R.id.tab_title);
                    View line = view.findViewById(R.id.tab_indicator);
                    title.setTypeface(title.getTypeface(), Typeface.BOLD);
                    title.setTextSize(16);
                    title.setTextColor(SwiftStarApplication.getInstance().getColor(R.color.font_blue_0A1978));
                    line.setVisibility(View.VISIBLE);
                    activity.updateBatchUI(true); // 每次点击了Table切换，批量状态应该还原
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView title = view.findViewById(R.id.tab_title);
                    View line = view.findViewById(R.id.tab_indicator);
                    title.setTypeface(title.getTypeface(), Typeface.NORMAL);
                    // Reverts the selected styling, going from bold 16 back to normal 14 and
                    // hiding the indicator line.
                    title.setTextSize(14);
                    line.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private View getTabView(int position) {
        // Inflated without a parent, so the layout's root parameters are not applied here; the tab
        // supplies its own when the view is attached.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tab_task_status, null);
        TextView title = (TextView) view.findViewById(R.id.tab_title);
        title.setText(TAB_TITLE[position]);
        return view;
    }


    /**
     * Receives the newly selected page position after the pager moves to a different page.
     */
    public interface onBatchChuliOnClickListener {
        void onClick(int position);
    }

}
