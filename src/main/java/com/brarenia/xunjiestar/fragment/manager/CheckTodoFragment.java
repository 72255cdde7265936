/*
 * Hosts a two-page "to check" list, pending and finished, in a ViewPager2 tied to a TabLayout, and
 * drives the host MainActivity's batch-check button and bottom action bar from the selected tab
 * and the hidden state. onViewCreated wires the tabs, pages and event-bus listeners in a fixed
 * order. A GO_TO_CHECK_EVENT stores the room id and asks the view model for details; when the
 * detail response arrives, the app navigates to the room check screen with that id. The
 * lastPosition and mTabPosition fields are shared by the page callback, the tab listener and the
 * batch buttons.
 */
package com.brarenia.xunjiestar.fragment.manager;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.brarenia.commonlibrary.IPresenter;
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.commonlibrary.widget.toast.ToastUtil;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.activity.MainActivity;
import com.brarenia.xunjiestar.adater.MyCheckTodoPagerAdapter;
import com.brarenia.xunjiestar.app.SwiftStarApplication;
import com.brarenia.xunjiestar.databinding.FragmentCheckToDoBinding;
import com.brarenia.xunjiestar.repository.response.CheckTodoDetailResp;
import com.brarenia.xunjiestar.viewmodel.CheckTodoDetailVM;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

public class CheckTodoFragment extends BaseNormalFragment{
    private static final String TAG = "CheckTodoFragment";

    private FragmentCheckToDoBinding checkToDoBinding;
    /**
     * Titles indexed by page position in onConfigureTab; index 0 is the pending page and 1 the
     * finished page, matching the order pages are added in initViewPager.
     */
    public static final int[] TAB_TITLE = new int[]{
            R.string.tab_wait_check,
            R.string.tab_finish
    };
    private ViewPager2 vgCheckToDo;
    private TabLayout tabLayout;
    /**
     * Written only in onTabSelected; 0 (pending) is the only value that lets the batch-check
     * button appear.
     */
    private int mTabPosition = 0;
    /**
     * Cast from getActivity in onCreate, so a host that is not a MainActivity fails there with
     * ClassCastException; every batch UI change goes through its binding.
     */
    private MainActivity activity;

    //viewPager2适配器
    private MyCheckTodoPagerAdapter myCheckTodoPagerAdapter;

    /**
     * Created with new as a plain field, so it lives exactly as long as this fragment object.
     */
    private CheckTodoDetailVM checkTodoDetailVM = new CheckTodoDetailVM();
    /**
     * Set by each GO_TO_CHECK_EVENT and read later when the detail response arrives, so it always
     * holds the most recent event's id.
     */
    private int roomMainId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The base class inflates getRootViewResId(); the binding must exist before onViewCreated
        // runs the init methods.
        checkToDoBinding = FragmentCheckToDoBinding.bind(view);
        return view;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first because it sets tabLayout, which initTabLayout and the
        // TabLayoutMediator in initViewPager both use.
        initView();
        initTabLayout();
        initViewPager();
        initLiveData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-shows the batch button on return only when the activity allows it, this fragment is
        // visible, and the pending tab is selected.
        if(activity.showCheckBatchByCurrentFragment()){
            if(!isHidden()){
                if(mTabPosition == 0){
                    activity.updateCheckBatchUI(true);
                }
            }

        }
    }

    /**
     * Last page reported by onPageSelected, or -1 before any report; batch actions pass it to
     * getFragment to reach the current page.
     */
    private int lastPosition = -1;
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden, or on the finished tab, hides the button; visible on tab 0 shows it. The bottom
        // bar is hidden in both cases, so switching away always leaves batch-select mode on
        // screen.
        activity.binding.ivBatchCheck.setVisibility(!hidden && mTabPosition == 0 ? View.VISIBLE:View.GONE);
        activity.binding.layoutBottomPopCheck.getRoot().setVisibility(View.GONE);


    }

    private void initLiveData() {
        LiveEventBus.get().with("GO_TO_CHECK_EVENT", String.class)
                .observe(this, roomMainIdStr -> {
                    // parseInt throws NumberFormatException if the event carries a non-numeric
                    // string.
                    roomMainId = Integer.parseInt(roomMainIdStr);
                    Logger.t(TAG).i("---getCheckTodoDetail---"+TAG+this);
                    // The result comes back through checkTodoDetailRespMutableLiveData, observed
                    // below.
                    checkTodoDetailVM.getCheckTodoDetail(roomMainId);
                });

        // Bound to the fragment's view lifecycle, which stays started while this fragment is
        // hidden, so navigation can still fire then. The roomMainId sent is whatever the most
        // recent GO_TO_CHECK_EVENT stored.
        checkTodoDetailVM.checkTodoDetailRespMutableLiveData
                .observe(getViewLifecycleOwner(), new Observer<CheckTodoDetailResp>() {
                    @Override
                    public void onChanged(CheckTodoDetailResp response) {
                        Logger.t(TAG).i("---getCheckTodoDetail---response---");
                        //跳转到检查代办详情页
                        ARouter.getInstance()
                                .build("/check/RoomCheckActivity")
                                .withInt("roomMainId", roomMainId)
                                .withParcelable("checkTodoDetail", response)
                                .navigation();
                    }
                });

        LiveEventBus.get().with("GET_CHECK_TO_DETAIL_FAILED_EVENT")
                .observe(this, o -> ToastUtil.show("检查代办详情获取失败"));

        // The Boolean payload is ignored; this repeats the onStart checks.
        LiveEventBus.get().with("SHOW_BATCH_CHECK", Boolean.class)
                .observe(this, aBoolean -> {
                    if(activity.showCheckBatchByCurrentFragment()){
                        if(!isHidden()){
                            if(mTabPosition == 0){
                                activity.updateCheckBatchUI(true);
                            }
                        }

                    }
                });

        LiveEventBus.get().with("BATCH_CHECK_PASS_SUCCESS")
                .observe(this, o -> {
                    // After a batch pass, swaps the bar back to the button and reloads the current
                    // page so checked items leave the pending list.
                    updateBatchUI(true);
                    if(myCheckTodoPagerAdapter != null)
                        myCheckTodoPagerAdapter.getFragment(lastPosition).requestCheckTodoPage();
                });
    }

    private void initViewPager() {
        vgCheckToDo = checkToDoBinding.vgCheckToDo;
        ArrayList<CheckTodoInnerCheckTodoFragment> checkTodoFragments = new ArrayList<>();
        //待检查
        checkTodoFragments.add(CheckTodoInnerCheckTodoFragment.newInstance("1002", "0"));
        //已完成
        checkTodoFragments.add(CheckTodoInnerCheckTodoFragment.newInstance("1002", "1"));

        // Two pages built from the list above, with "1002" passed to both the adapter and each
        // page.
        myCheckTodoPagerAdapter = new MyCheckTodoPagerAdapter(getActivity(), 2, "1002",checkTodoFragments);
        vgCheckToDo.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
               // Skips repeated reports of the same page, so the tab-toggle event and checkStatus
               // change only on a real switch.
               if(lastPosition != position){
                   Logger.t(TAG).i("CheckTodoFragment--页面切换---onPageSelected: " + position + "----");
                   //发送页面切换,tab切换标题
                   LiveEventBus.get().with("CHECK_PAGE_TAB_TOGGLE_EVENT", Integer.class)
                           .postValue(position);
                   // Global mirror of the visible page: 0 pending, 1 finished.
                   SwiftStarApplication.checkStatus = position;
                   lastPosition = position;
               }

            }
        });
        vgCheckToDo.setAdapter(myCheckTodoPagerAdapter);
        // A limit of 1 with two pages keeps the other page created while this one is shown.
        vgCheckToDo.setOffscreenPageLimit(1);

        // attach() rebuilds the tab set from the adapter and calls onConfigureTab once per page,
        // giving each tab a fresh custom view from getTabView.
        new TabLayoutMediator(tabLayout, vgCheckToDo, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {//设置tab的自定义layout
                tab.setCustomView(getTabView(position));//获取指定的TabView
                tab.setText(TAB_TITLE[position]);
            }
        }).attach();


    }

    private void initView() {
        tabLayout = checkToDoBinding.tabLayout;

        //批量检查按钮事件
        activity.binding.ivBatchCheck.setOnClickListener(new View.OnClickListener() {
            // Puts the current page into multi-select, then replaces the batch button with the
            // bottom bar.
            @Override
            public void onClick(View v) {
                //显示多选框
                myCheckTodoPagerAdapter.getFragment(lastPosition).showCheckBoxes(true);
                //隐藏批量检查按钮
                updateBatchUI(false);

            }
        });

        //批量检查打勾退出按钮事件
        activity.binding.layoutBottomPopCheck.tvCancel.setOnClickListener(new View.OnClickListener() {
            // Leaves multi-select on the current page and restores the button in place of the bar.
            @Override
            public void onClick(View v) {
                //隐藏多选框
                myCheckTodoPagerAdapter.getFragment(lastPosition).showCheckBoxes(false);
                //显示批量检查按钮
                updateBatchUI(true);
            }
        });

        //批量检查打勾结单按钮事件
        activity.binding.layoutBottomPopCheck.tvJiedan.setOnClickListener(new View.OnClickListener() {
            // Hands close-out to the current page; the bar stays until BATCH_CHECK_PASS_SUCCESS
            // restores the button.
            @Override
            public void onClick(View v) {
                //检查结单
                myCheckTodoPagerAdapter.getFragment(lastPosition).piLiangPass();
            }
        });
    }

    /**
     * Button and bar are mutually exclusive: true shows the button and hides the bar, false does
     * the reverse. A null argument throws on unboxing.
     */
    public void updateBatchUI(Boolean show){
        activity.binding.ivBatchCheck.setVisibility(show?View.VISIBLE:View.GONE);
        activity.binding.layoutBottomPopCheck.getRoot().setVisibility(show?View.GONE:View.VISIBLE);
    }

    /**
     * 初始化tabLayout
     */
    private void initTabLayout() {
        //动态添加tab
        for (int i = 0; i < 2; i++) {
            // Each tab gets its own inflated custom view, because one view cannot belong to two
            // tabs.
            tabLayout.addTab(tabLayout.newTab().setCustomView(getTabView(i)));
        }

        // 初始化选中的tab的状态
        if (tabLayout.getTabAt(0) != null && tabLayout.getTabAt(0).getCustomView() != null) {
            View customView = tabLayout.getTabAt(0).getCustomView();
            TextView tabTitle = customView.findViewById(R.id.tab_title);
            View tabIndicator = customView.findViewById(R.id.tab_indicator);
            tabTitle.setTypeface(tabTitle.getTypeface(), Typeface.BOLD);
            tabTitle.setTextSize(16);
            tabIndicator.setVisibility(View.VISIBLE);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tabTitle = customView.findViewById(R.id.tab_title);
                    View tabIndicator = customView.findViewById(R.id.tab_indicator);
                    tabTitle.setTypeface(tabTitle.getTypeface(), Typeface.BOLD);
                    tabTitle.setTextSize(16);
                    // The blue color is set on select but not reset in onTabUnselected, so a
                    // previously selected tab keeps it.
                    tabTitle.setTextColor(SwiftStarApplication.getInstance().getColor(R.color.font_blue_0A1978));
                    tabIndicator.setVisibility(View.VISIBLE);
                    mTabPosition = tab.getPosition();
                    // Tab 0 lets the activity decide the batch UI; any other tab hides both the
                    // button and the bar.
                    if (mTabPosition == 0) {
                        activity.updateCheckBatchUI(true);
                    } else {
                        activity.binding.ivBatchCheck.setVisibility(View.GONE);
                        //检查待办隐藏打勾界面
                        activity.binding.layoutBottomPopCheck.getRoot().setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tabTitle = customView.findViewById(R.id.tab_title);
                    View tabIndicator = customView.findViewById(R.id.tab_indicator);
                    tabTitle.setTypeface(tabTitle.getTypeface(), Typeface.NORMAL);
                    tabTitle.setTextSize(14);
                    tabIndicator.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 获取TabView
     */
    private View getTabView(int position) {
        // Inflated with a null parent, so layout_ attributes on the layout's root are not applied.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tab_task_status, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tab_title);
        // Positions other than 0 and 1 keep the layout's default title text.
        switch (position) {
            case 0:
                tvTitle.setText("待检查");
                break;
            case 1:
                tvTitle.setText("已完成");
                break;
        }
        return view;
    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_check_to_do;
    }

    @Override
    public IPresenter onBindPresenter() {
        // This fragment uses no presenter.
        return null;
    }
}
