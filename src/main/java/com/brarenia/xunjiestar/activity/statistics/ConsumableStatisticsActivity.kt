/*
 * Hosts ConsumableStatisticsFragment in BaseHasFragmentActivity with immersive mode off, sets the
 * screen title and makes the left icon close the screen.
 */
package com.brarenia.xunjiestar.activity.statistics

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.brarenia.xunjiestar.activity.BaseHasFragmentActivity

class ConsumableStatisticsActivity : BaseHasFragmentActivity() {

    override fun openImmersive(): Boolean {
        return false
    }

    override fun getFragment(): Fragment {
        return ConsumableStatisticsFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("耗品统计")
        setLeftIvOnClickListener { v: View? -> finish() }
    }
}
