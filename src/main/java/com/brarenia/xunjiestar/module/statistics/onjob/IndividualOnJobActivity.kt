/*
 * Hosts IndividualOnJobStatisticsFragment in a non-immersive page with a fixed title. The left
 * icon closes the activity.
 */
package com.brarenia.xunjiestar.module.statistics.onjob

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.brarenia.xunjiestar.activity.BaseHasFragmentActivity
import com.brarenia.xunjiestar.module.statistics.onjob.fragment.IndividualOnJobStatisticsFragment
import com.brarenia.xunjiestar.utils.AnalyticsManager

/**
 * @description 个体在岗统计
 */
class IndividualOnJobActivity : BaseHasFragmentActivity() {
	override fun getFragment(): Fragment = IndividualOnJobStatisticsFragment()

	override fun openImmersive(): Boolean = false

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setTitleText("某某在岗统计明细")
		setLeftIvOnClickListener {
			finish()
		}
		// This runs on every onCreate, so a recreated activity logs the page entry again.
		AnalyticsManager.trackIndividualOnJobStatsPageEnter()
	}
}
