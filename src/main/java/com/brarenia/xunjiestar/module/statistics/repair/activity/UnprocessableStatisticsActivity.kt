/*
 * Shows UnprocessableFragment, built from four route fields, in the activity_reason_statistics
 * layout with RepairIncompleteVM. The fields must already be set when initialize runs, since
 * initialize passes them to the fragment. Otherwise the fragment receives null for the status
 * fields and empty dates.
 */
package com.brarenia.xunjiestar.module.statistics.repair.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.ActivityReasonStatisticsBinding
import com.brarenia.xunjiestar.module.statistics.repair.fragment.UnprocessableFragment
import com.brarenia.xunjiestar.module.statistics.repair.vm.RepairIncompleteVM
import androidx.fragment.app.Fragment

class UnprocessableStatisticsActivity :
    NewBaseActivity<RepairIncompleteVM, ActivityReasonStatisticsBinding>(RepairIncompleteVM::class.java) {

    /**
     * Nullable field that stays null when no extra supplies a value.
     */
    @Autowired
    @JvmField
    var repairStatus: String? = null

    @Autowired
    @JvmField
    var timeState: String? = null

    /**
     * Declared non-null with an empty default, so the fragment always receives a String for each
     * date.
     */
    @Autowired
    @JvmField
    var startDate: String = ""

    @Autowired
    @JvmField
    var endDate: String = ""


    override fun getLayoutId() = R.layout.activity_reason_statistics

    override fun initData() {
    }

    override fun initEvents() {
    }

    override fun initObservers() {
    }

    override fun initialize() {
        setHeaderTitle("无法处理")
        // Arguments are passed in the order status, time state, start date, end date, which must
        // match newInstance's parameter order.
        val fragment = UnprocessableFragment.newInstance(repairStatus, timeState, startDate, endDate)
        loadFragment(fragment)
    }

    private fun loadFragment(fragment: Fragment) {
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        // replace discards any fragment already in fragment_id, so only one UnprocessableFragment
        // is shown at a time.
        transaction.replace(R.id.fragment_id, fragment)
        transaction.commit()
    }
}
