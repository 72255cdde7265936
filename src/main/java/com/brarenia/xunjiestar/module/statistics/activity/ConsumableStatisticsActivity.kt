/*
 * Screen that shows the consumables statistics. The fragment itself is supplied to the base class
 * through getFragment. onCreate sets the title, makes the left icon close the screen, and records
 * one page-enter analytics event each time onCreate runs.
 */
package com.brarenia.xunjiestar.module.statistics.activity

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.brarenia.xunjiestar.activity.BaseHasFragmentActivity
import com.brarenia.xunjiestar.module.statistics.fragment.ConsumableStatisticsFragment
import com.brarenia.xunjiestar.utils.AnalyticsManager

class ConsumableStatisticsActivity : BaseHasFragmentActivity() {

    override fun getFragment(): Fragment {
        // Returns a new fragment instance on every call; the base class decides when to call this.
        return ConsumableStatisticsFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("耗品统计")
        setLeftIvOnClickListener(View.OnClickListener {
            finish()
        })
        AnalyticsManager.trackConsumablesStatsPageEnter()
    }
    /**
     * Returns false to the base class's immersive hook.
     */
    override fun openImmersive(): Boolean {
        return false
    }
}
