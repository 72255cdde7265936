/*
 * Hosts the home screen's inspection to-do area as a pager whose pages depend on role permissions:
 * a cleaning-check page and a repair-check page, each added only when its permission code is
 * granted. The tabs are wired to the pager in initialize, but pages, titles and the adapter are
 * built only when the permission-update event arrives on LiveEventBus, so code that touches the
 * adapter first checks that it exists. Selecting the first tab, or asking for page 0 again while
 * it is shown, refreshes the cleaning list. The second tab hides the host activity's batch
 * controls, and batch-visibility events are passed on to the view model.
 */
package com.brarenia.xunjiestar.module.check.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.brarenia.commonlibrary.base.fragment.NewBaseFragment
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.FragmentHomeCheckToDoBinding
import com.brarenia.xunjiestar.module.check.adapter.HomeCheckTodoPageAdapter
import com.brarenia.xunjiestar.module.home.MainActivity
import com.brarenia.xunjiestar.module.order.vm.RepairWorkOrderToDoVM
import com.brarenia.xunjiestar.utils.AnalyticsManager
import com.brarenia.xunjiestar.utils.funpermission.RolePermissionChecker

/**
 * <p>description：首页清洁检查和维修检查tab页面</p>
 */

class HomeCheckTodoFragment : NewBaseFragment<RepairWorkOrderToDoVM, FragmentHomeCheckToDoBinding>(
        RepairWorkOrderToDoVM::class.java) {

    private var isHaveRepairCheckPermission = false

    private var isHaveCleanCheckPermission = false

    /**
     * Assigned only in initTab, so it stays uninitialized until the permission event fires;
     * readers test isInitialized first.
     */
    private lateinit var pagerAdapter: HomeCheckTodoPageAdapter

    /**
     * Set only when the host is MainActivity; the second-tab branch reads it.
     */
    private lateinit var activityMainActivity: MainActivity

    /**
     * Pages and tabList titles are filled in step, so index i of each refers to the same tab.
     */
    private var list = ArrayList<Fragment>()

    private val tabList = ArrayList<String>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_check_to_do
    }

    override fun initialize() {
        if (activity is MainActivity) {
            activityMainActivity = (activity as MainActivity)!!
        }
        iniTopTab()
    }

    private fun initTab(){
        isHaveRepairCheckPermission = RolePermissionChecker.hasPermission("P10061")
        isHaveCleanCheckPermission = RolePermissionChecker.hasPermission("P16000") //清洁检查
        // Clearing first makes each permission event rebuild the pages instead of appending
        // duplicates.
        list.clear()
        tabList.clear()
        if (isHaveCleanCheckPermission) {
            list.add(CheckTodoFragment());
            tabList.add("清洁检查")
        }
        if (isHaveRepairCheckPermission) {
            list.add(HomeRepairInspectionFragment());
            tabList.add("维修检查")
        }

        binding.tabView.setTabs(tabList)
        // With one permitted page the tab strip is hidden; with none, both lists stay empty and
        // the pager gets an empty adapter.
        if (list.size == 1) {
            binding.clTopTab.visibility = View.GONE
        }

        // Each call installs a new adapter over the rebuilt list, replacing any earlier one.
        pagerAdapter = HomeCheckTodoPageAdapter(requireActivity(), list)
        binding.viewPager!!.adapter = pagerAdapter
        binding.viewPager!!.offscreenPageLimit = 1
    }
    override fun initObservers() {
        viewModel.isShowBatch.observe(this) {

        }
        // Every permission-update event rebuilds the pages, whatever its Int value.
        LiveEventBus.get().with("UPDATE_HOME_CHANGE_TO_DO_PERMISSION", Int::class.java).observe(this, object : Observer<Int> {
            override fun onChanged(integer: Int) {
                initTab()
            }
        })
    }

    override fun initEvents() {
        var observable =
            LiveEventBus.get().with("IS_HOME_SHOW_BATCH", Boolean::class.java)
        // Passes each batch-visibility event to the view model with postValue.
        observable.observe(this) { it: Boolean ->
            viewModel.isShowBatch.postValue(it)
        }
    }

    private fun iniTopTab(){
        binding!!.tabView.setTabs(tabList)
        binding!!.tabView.setupWithViewPager(binding!!.viewPager)
        binding.viewPager!!.currentItem = 0
        binding!!.tabView.setOnTabSelectedListener { position ->
            when (position) {
                0 -> {
                    if(::pagerAdapter.isInitialized){
                        // The pager's current item is read before the pager is moved at the end of
                        // this listener, so the refresh targets the page shown when the tab was
                        // tapped. The type check skips the refresh when that page is not the
                        // cleaning list, e.g. when only the repair permission exists and position
                        // 0 is the repair page.
                        val fragment = pagerAdapter.createFragment(binding!!.viewPager.currentItem)
                        if(fragment is CheckTodoFragment){
                            fragment.requestCheckTodoPage()
                        }
                    }
                    AnalyticsManager.trackCleaningInspectionTabClick()
                }
                1 -> {
                    // Hides the activity's batch button and bottom check popup.
                    activityMainActivity.binding_2!!.ivHomeCheckBatch.visibility = View.INVISIBLE
                    activityMainActivity.binding_2.layoutBottomPopCheck.root.visibility = View.INVISIBLE
                    AnalyticsManager.trackRepairInspectionTabClick()
                }
            }
            binding!!.viewPager!!.currentItem = position
        }
    }

    override fun initData() {

    }

    fun switchViewPage(currentItem: Int) {
        // Only a repeat request for page 0 while page 0 is already shown refreshes the cleaning
        // list; e.g. current 1 and requested 0 takes the else branch and only moves the pager.
        if (binding!!.viewPager.currentItem == 0 && currentItem == 0) {
            binding!!.viewPager.currentItem = currentItem
            //刷新清洁检查页面
            if(::pagerAdapter.isInitialized && pagerAdapter.itemCount > 0){
                val fragment = pagerAdapter.createFragment(binding!!.viewPager.currentItem)
                if(fragment is CheckTodoFragment){
                    fragment.requestCheckTodoPage()
                }
            }
            AnalyticsManager.trackCleaningInspectionTabClick()

        } else {
            binding!!.viewPager.currentItem = currentItem
        }
    }

    fun switchViewPageAndSwitchTab(currentItem: Int) {
        if (list == null || list.isEmpty()) return
    }

    /**
     * Returns the index of the page now shown.
     */
    fun getViewPagePost(): Int {
        return binding!!.viewPager!!.currentItem
    }
}
