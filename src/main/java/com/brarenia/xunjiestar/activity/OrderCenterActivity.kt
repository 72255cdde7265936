/*
 * Order-center screen with two tabs, unread and read, each backed by a TicketCenterListFragment in
 * a ViewPager2. initialize must run initView, initTabLayout and initViewPager in that order,
 * because the later steps dereference tabLayout, which initView assigns. A tab listener restyles
 * titles and indicators, and a page callback asks a newly shown page's fragment to reload its
 * list. Page changes and layout passes both resize the pager to the current fragment's view. The
 * read-all button sends a read-status update through the view model.
 */
package com.brarenia.xunjiestar.activity

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.MyTicketCenterPagerAdapter
import com.brarenia.xunjiestar.databinding.LayoutActivityOrderCenterBinding
import com.brarenia.xunjiestar.module.order.manager.TicketCenterListFragment
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.utils.ViewUtils
import com.brarenia.xunjiestar.viewmodel.OrderCenterVM
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import java.util.ArrayList

/**
 * 工单中心
 */
class OrderCenterActivity : NewBaseActivity<OrderCenterVM, LayoutActivityOrderCenterBinding>(OrderCenterVM::class.java) {

    private var vgTicket: ViewPager2? = null
    private var fragments: ArrayList<TicketCenterListFragment>? = null
    private var tabLayout: TabLayout? = null
    /**
     * Starts at -1, so the first selection of any page, page 0 included, counts as a change and
     * loads its list.
     */
    private var lastPosition = -1  // 添加一个成员变量来跟踪上一个页面位置
    private val TAG = "OrderCenterActivity"
    val TAB_TITLE = intArrayOf(R.string.un_read, R.string.already_read)
    override fun initialize() {
        setHeaderTitle("工单中心")
        initView()
        initTabLayout()
        initViewPager()
    }

    fun initView() {
        tabLayout = binding.tabLayout
        binding.tvReadAll.setOnClickListener {
            //一键已读
            viewModel.updateReadStatusMessage(LocalRepositoryHelper.getInstance().employeeNum, "")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun initEvents() {}
    override fun initData() {}
    override fun initObservers() {}

    override fun getLayoutId(): Int {
        return R.layout.layout_activity_order_center
    }

    private fun initTabLayout() {
        // 初始化Tab
        for (i in 0..1) {
            // Tabs added here get custom views from getTabView; TabLayoutMediator.attach later
            // rebuilds the tabs from the adapter, while the selection listener added below stays
            // registered.
            tabLayout!!.addTab(tabLayout!!.newTab().setCustomView(getTabView(i)))
        }
        // 设置默认选中第一个，并应用样式
        if (tabLayout!!.getTabAt(0) != null && tabLayout!!.getTabAt(0)!!.customView != null) {
            val tab = tabLayout!!.getTabAt(0)
            val tabTitle = tab!!.customView!!.findViewById<TextView>(R.id.tab_title)
            val tabIndicator = tab.customView!!.findViewById<View>(R.id.tab_indicator)

            tabTitle.setTypeface(tabTitle.typeface, Typeface.BOLD)
            tabTitle.setTextSize(16f)
            tabIndicator.visibility = View.VISIBLE
        }

        // 设置Tab选中监听
        tabLayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // 获取当前选中的Tab样式并应用
                val customView = tab.customView
                if (customView != null) {
                    val collectTitle = customView.findViewById<TextView>(R.id.tab_title)
                    val tabIndicator = customView.findViewById<View>(R.id.tab_indicator)

                    // 应用选中样式
                    collectTitle.setTypeface(collectTitle.typeface, Typeface.BOLD)
                    collectTitle.setTextSize(16f)
                    collectTitle.setTextColor(Utils.getColorId(R.color.color_386BF7))
                    tabIndicator.visibility = View.VISIBLE
                }
                // Reports the selection to analytics even when the tab has no custom view.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // 获取取消选中的Tab视图
                val customView = tab.customView
                if (customView != null) {
                    val collectTitle = customView.findViewById<TextView>(R.id.tab_title)
                    val tabIndicator = customView.findViewById<View>(R.id.tab_indicator)
                    // 应用未选中样式
                    collectTitle.setTypeface(Typeface.create(collectTitle.typeface, Typeface.NORMAL))
                    collectTitle.setTextSize(14f)
                    collectTitle.setTextColor(Color.parseColor("#333333"))
                    tabIndicator.visibility = View.INVISIBLE
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    private fun getTabView(position: Int): View {
        // Inflated without a parent, so the layout's root layout parameters are not applied; a
        // position other than 0 or 1 keeps the layout's own title text.
        val tabView: View = LayoutInflater.from(this).inflate(R.layout.layout_order_center_tab, null)
        val tabTitle = tabView.findViewById<TextView>(R.id.tab_title)
        // 设置Tab标题
        when (position) {
            0 -> tabTitle.text = Utils.getStringId(R.string.un_read)
            1 -> tabTitle.text = Utils.getStringId(R.string.already_read)
        }
        return tabView
    }

    private fun initViewPager() {
        vgTicket = binding.viewpager
        fragments = ArrayList()
        fragments!!.add(TicketCenterListFragment.newInstance("", "0")) // 我的-工单中心 0未读
        fragments?.add(TicketCenterListFragment.newInstance("", "1"))  // 我的-工单中心  1已读
        // onConfigureTab indexes TAB_TITLE and updatePageHeight indexes fragments by pager
        // position, so both need an entry for each page the adapter reports.
        val myTicketCenterPagerAdapter =
            MyTicketCenterPagerAdapter(this, 2, "", fragments)
        // 注册页面切换回调
        vgTicket!!.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 检查是否真的切换了页面
                if (lastPosition != position) {
                    Logger.t(TAG).i(TAG + "--页面切换---onPageSelected: $position" + "----")
                    val currentFragment: TicketCenterListFragment =
                        myTicketCenterPagerAdapter.getFragment(position)
                    currentFragment.requestMessageList()
                    lastPosition = position  // 更新上一个页面位置
                }
                // 每次onPageSelected时都更新页面高度
                updatePageHeight()
            }
        })

        vgTicket!!.setAdapter(myTicketCenterPagerAdapter)
        // With two pages, a limit of 1 keeps the other page's fragment alive while either page is
        // shown.
        vgTicket!!.setOffscreenPageLimit(1)
        TabLayoutMediator(
            tabLayout!!,
            vgTicket!!,
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    tab.setCustomView(getTabView(position))
                    tab.setText(TAB_TITLE[position])
                }
            }).attach()
        // Nothing keeps a reference to this listener, so it stays registered and resizes the pager
        // after every layout pass of its view tree.
        vgTicket!!.getViewTreeObserver()
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (fragments?.isNotEmpty() == true) {
                        updatePageHeight()
                    }
                }
            })
    }

    fun updatePageHeight() {
        val fragment =
            if (fragments != null) fragments!![vgTicket!!.getCurrentItem()] else null
        val view = fragment?.getView()
        ViewUtils.updatePagerHeightForChild(view, vgTicket)
    }
}
