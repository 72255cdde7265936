/*
 * Hosts ReasonStatisticsFragment in a NewBaseActivity backed by ReasonStatisticsVM and the
 * activity_reason_statistics layout. initialize sets the header title and places a new fragment in
 * the fragment_id container. initData records a page-entry analytics event. The event and observer
 * hooks are left empty.
 */
package com.brarenia.xunjiestar.module.statistics.repair.activity

import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.ActivityReasonStatisticsBinding
import com.brarenia.xunjiestar.module.statistics.repair.fragment.ReasonStatisticsFragment
import com.brarenia.xunjiestar.module.statistics.repair.vm.ReasonStatisticsVM
import com.brarenia.xunjiestar.utils.AnalyticsManager
import androidx.fragment.app.Fragment

class ReasonStatisticsActivity : NewBaseActivity<ReasonStatisticsVM, ActivityReasonStatisticsBinding>(ReasonStatisticsVM::class.java) {

    override fun getLayoutId() = R.layout.activity_reason_statistics

    override fun initialize() {
        setHeaderTitle("原因统计")
        val fragment = ReasonStatisticsFragment()
        // A new fragment instance is created on every call to initialize, and it replaces whatever
        // the container already holds.
        loadFragment(fragment)
    }

    override fun initData() {
        // 原因统计 页面进入
        AnalyticsManager.trackReasonStatisticsPageEnter()
    }

    override fun initEvents() {
    }

    override fun initObservers() {
    }

    private fun loadFragment(fragment: Fragment) {
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        // Using replace rather than add means the container never holds stacked fragments from
        // repeated loads.
        transaction.replace(R.id.fragment_id, fragment)
        // commit is not immediate, and it throws an IllegalStateException if called after the
        // activity's state has been saved.
        transaction.commit()
    }


}
