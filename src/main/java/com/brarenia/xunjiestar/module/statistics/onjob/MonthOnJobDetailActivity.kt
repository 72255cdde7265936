/*
 * Shows one employee's per-day on-duty summary for a month. ARouter injects the employee, month,
 * total and an isThisMonth flag. initData requests the rows from OnJobDetailsVm, and the observer
 * refreshes the adapter with them. Tapping a row opens DayOnJobDetailActivity for that row's user
 * and date.
 */
package com.brarenia.xunjiestar.module.statistics.onjob

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.ActivityMonthOnJobDetailBinding
import com.brarenia.xunjiestar.module.statistics.onjob.adapter.MonthOnJobDetailAdapter
import com.brarenia.xunjiestar.module.statistics.onjob.model.OnJobMonthStatisticsDetailsResp
import com.brarenia.xunjiestar.module.statistics.onjob.vm.OnJobDetailsVm
import com.brarenia.xunjiestar.utils.TimeUtil

/**
 * 每日在岗统计--每月在岗统计
 */
class MonthOnJobDetailActivity : NewBaseActivity<OnJobDetailsVm, ActivityMonthOnJobDetailBinding>(OnJobDetailsVm::class.java) {
	@JvmField
	@Autowired
	var employeeName: String? = ""

	@JvmField
	@Autowired
	var tvTime: String? = ""
	@JvmField
	@Autowired
	var totalOnLine: Int? = 0
	private var adapter: MonthOnJobDetailAdapter? = null
	@JvmField
	@Autowired
	var employeeNum: String? = ""
	@JvmField
	@Autowired
	var isThisMonth = 0
	override fun initialize() {
		setHeaderTitle("$employeeName" + "在岗统计详情")
		binding.tvTime.text = tvTime
		// A null total leaves the text null. Any other value, including 0, is formatted as hours
		// and minutes.
		binding.tvTotalOnlineTime.text = totalOnLine?.let { "累计在线：" + TimeUtil.convertMinutesToHoursMinutes(it) }
		initView()
	}

	override fun initEvents() {}
	override fun initObservers() {
		viewModel.onJobMonthDetailLiveData.observe(this) { responses ->
			adapter?.refreshDataList(responses)
		}
	}

	override fun initData() {
		// The load runs only when both the month string and the employee number are non-null.
		// isThisMonth is passed through unchanged.
		tvTime?.let {
			employeeNum?.let {
				viewModel.getMonthOnJobStatistics(employeeNum!!, tvTime!!, isThisMonth)
			}
		}
	}

	override fun getLayoutId(): Int {
		return R.layout.activity_month_on_job_detail
	}

	fun initView() {
		val layoutManager = LinearLayoutManager(this)
		binding.rvMonthList.layoutManager = layoutManager
		adapter = MonthOnJobDetailAdapter(this)
		binding.rvMonthList.adapter = adapter
		// The click listener depends on the adapter created just above, hence the non-null
		// assertion.
		adapter!!.setItemClickListener { holder, v, position, data ->
			data as OnJobMonthStatisticsDetailsResp
			ARouter.getInstance().build("/statistics/DayOnJobDetailActivity")
				.withString("employeeName", data.assignorUserName)
				.withString("tvTime", data.clockDate)
				.withString("employeeNum", data.assignorUser)
				.withInt("totalOnLine", 0)
				.navigation()
		}
	}
}
