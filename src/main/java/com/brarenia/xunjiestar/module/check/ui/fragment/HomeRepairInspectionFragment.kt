/*
 * Shows repair inspections as a two-tab pager, to-check and completed, backed by
 * RepairCheckPagerAdapter. initialize creates the adapter and attaches it before setupTabLayout
 * binds the tabs to the pager, then opens the first page. The tab listener added in initEvents
 * recolours the custom tab text when the selection changes and reports each selection to Sensors
 * Data. When a tab is tapped again, it reloads that page's data.
 */
package com.brarenia.xunjiestar.module.check.ui.fragment

import android.widget.TextView

import com.google.android.material.tabs.TabLayout
import com.brarenia.commonlibrary.base.fragment.NewBaseFragment
import com.brarenia.ui.tablayout.TabConfiguration
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.FragmentHomeRepairWorkOrderBinding
import com.brarenia.xunjiestar.module.check.adapter.RepairCheckPagerAdapter
import com.brarenia.xunjiestar.module.check.vm.HomeRepairInspectionVM
import com.brarenia.xunjiestar.utils.Utils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class HomeRepairInspectionFragment : NewBaseFragment<HomeRepairInspectionVM,FragmentHomeRepairWorkOrderBinding>(HomeRepairInspectionVM::class.java) {
    private lateinit var pagerAdapter: RepairCheckPagerAdapter


    override fun getLayoutId(): Int {
        return R.layout.fragment_home_repair_work_order
    }

    override fun initialize() {
        // The adapter is attached before setupTabLayout links the tab layout to the pager.
        pagerAdapter = RepairCheckPagerAdapter(requireActivity())
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.offscreenPageLimit = 1
        setupTabLayout()
        binding.viewPager.currentItem = 0
    }

    override fun initData() {
    }

    override fun initEvents() {
        binding.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Colour changes reach only tabs whose custom view holds a tab_text TextView;
                // other tabs are left as they are.
                tab?.customView?.findViewById<TextView>(com.brarenia.proxima.R.id.tab_text)
                    ?.setTextColor(Utils.getColorId(com.brarenia.proxima.R.color.tab_lost_selected_color))
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(com.brarenia.proxima.R.id.tab_text)
                    ?.setTextColor(Utils.getColorId(com.brarenia.proxima.R.color.tab_lost_unselected_color))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Reselecting reloads the page at that position; if the adapter returns no
                    // fragment there, nothing happens.
                    pagerAdapter.getFragment(tab.position)?.loadData()
                }
            }
        })
    }

    override fun initObservers() {

    }

    private fun setupTabLayout() {

        // Built from the indicator colour and pixel sizes converted from dp, with 12f passed as
        // given.
        val tabConfiguration = TabConfiguration(
            Utils.getColorId(com.brarenia.proxima.R.color.tab_lost_indicator_color),
            Utils.dp2px(4),
            Utils.dp2px(30),
            12f,
            Utils.dp2px(3)
        )

        // Titles are listed in tab order, to-check first and completed second.
        val tabTitles = listOf(
            getString(R.string.status_to_check),
            getString(R.string.status_completed)
        )
        binding.tabLayout.initConfiguration(tabConfiguration, null)
        binding.tabLayout.setupWithViewPager(binding.viewPager, tabTitles)
    }
}
