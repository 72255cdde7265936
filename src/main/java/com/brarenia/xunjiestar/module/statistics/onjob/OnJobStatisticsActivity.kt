/*
 * Hosts OnJobStatisticsFragment in a non-immersive page titled 在岗统计. The left icon finishes the
 * activity.
 */
package com.brarenia.xunjiestar.module.statistics.onjob

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.brarenia.xunjiestar.activity.BaseHasFragmentActivity
import com.brarenia.xunjiestar.module.statistics.onjob.fragment.OnJobStatisticsFragment
import com.brarenia.xunjiestar.utils.AnalyticsManager

/**
 * @description 在岗统计
 */
class OnJobStatisticsActivity : BaseHasFragmentActivity() {
	override fun getFragment(): Fragment = OnJobStatisticsFragment()

	override fun openImmersive(): Boolean = false

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setTitleText("在岗统计")
		setLeftIvOnClickListener {
			finish()
		}
		// This is logged after the title and back handler are set, on each onCreate, including
		// after recreation.
		AnalyticsManager.trackOnJobStatsPageEnter()
	}

}
