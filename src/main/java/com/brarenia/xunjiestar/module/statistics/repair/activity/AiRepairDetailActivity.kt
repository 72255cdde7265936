/*
 * Shows a screen titled 维修统计 that reuses the maintenance-statistics layout and view model, but its
 * observer, event and data hooks are empty, so it loads and shows no counts.
 */
package com.brarenia.xunjiestar.module.statistics.repair.activity

import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.ActivityMaintenanceStatisticsBinding
import com.brarenia.xunjiestar.module.statistics.repair.vm.MaintenanceStatisticsVM

class AiRepairDetailActivity :
    NewBaseActivity<MaintenanceStatisticsVM, ActivityMaintenanceStatisticsBinding>(
        MaintenanceStatisticsVM::class.java
    ) {


    override fun initialize() {
        // 标题
        setHeaderTitle("维修统计")
    }


    /**
     * Same layout as MaintenanceStatisticsActivity, so the binding type above must keep matching
     * it.
     */
    override fun getLayoutId(): Int = R.layout.activity_maintenance_statistics

    override fun initObservers() {

    }

    override fun initEvents() {

    }


    private fun setupWithViewPager() {
    }


    override fun initData() {

    }

}
