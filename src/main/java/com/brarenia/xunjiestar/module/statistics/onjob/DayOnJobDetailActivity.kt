/*
 * Shows one employee's on-duty records for a single day. ARouter injects the name, employee
 * number, date and a minutes total. initData asks OnJobDetailsVm for that day's records.
 * initObservers fills the list and sums the offline gaps into a footer. A positive total from the
 * view model replaces the injected online total in the header.
 */
package com.brarenia.xunjiestar.module.statistics.onjob

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.ActivityDayOnJobDetailBinding
import com.brarenia.xunjiestar.module.statistics.onjob.adapter.DayOnJobDetailAdapter
import com.brarenia.xunjiestar.module.statistics.onjob.vm.OnJobDetailsVm
import com.brarenia.xunjiestar.utils.TimeUtil

/**
 * 每日在岗统计--每日在岗详情
 */
class DayOnJobDetailActivity : NewBaseActivity<OnJobDetailsVm, ActivityDayOnJobDetailBinding>(OnJobDetailsVm::class.java) {
	@JvmField
	@Autowired
	var employeeName: String? = null

	@JvmField
	@Autowired
	var tvTime: String? = null

	@JvmField
	@Autowired
	var totalOnLine: Int? = 0//总在线
	/**
	 * Minutes spent offline during the day. It is rebuilt from scratch on each emission of the
	 * day-detail list.
	 */
	var totalOffLineTime = 0//中途离线
	private var adapter: DayOnJobDetailAdapter? = null

	@JvmField
	@Autowired
	var employeeNum: String? = null

	override fun getLayoutId(): Int {
		return R.layout.activity_day_on_job_detail
	}

	override fun initialize() {
		setHeaderTitle(employeeName + "在岗统计明细")
		binding.tvTime.text = tvTime
		// If totalOnLine is null, the text becomes null and the view stays blank. Otherwise the
		// minutes are formatted, so an injected 0 still shows a formatted zero.
		binding.tvTotalOnlineTime.text = totalOnLine.toString().takeIf { totalOnLine != null }
			?.let {
				"累计在线：" + TimeUtil.convertMinutesToHoursMinutes(totalOnLine!!)
			}
		initView()
	}

	override fun initEvents() {}
	override fun initObservers() {
		viewModel.onJobDayDetailLiveData.observe(this) { responses ->
			adapter?.submitList(responses)
			// The observer can fire more than once, so the sum is reset here. Without the reset,
			// totals from earlier emissions would carry over.
			totalOffLineTime = 0
			// Each record adds calculateTimeDurationMinutes(offline time, online time). A record
			// missing either timestamp adds 0.
			for (response in responses) totalOffLineTime = totalOffLineTime + (response.goOfflineCreateTime.takeIf { it != null }?.let { goOfflineCreateTime ->
				response.goOnlineCreateTime.takeIf { it != null }?.let { goOnlineCreateTime ->
					TimeUtil.calculateTimeDurationMinutes(goOfflineCreateTime, goOnlineCreateTime)
				}
			} ?: 0)
			// The footer is set only after the loop, so it shows the full day's total.
			adapter?.setFooterText("累计中途离线：" + TimeUtil.convertMinutesToHoursMinutes(totalOffLineTime))
		}

		viewModel.totalOnline.observe(this) { totalOnLine ->
			if (totalOnLine > 0) {
				binding.tvTotalOnlineTime.text = "累计在线：" + TimeUtil.convertMinutesToHoursMinutes(totalOnLine)
			}
		}
	}

	override fun initData() {
		// The request is sent only when both the date and the employee number are non-null. Empty
		// strings still pass.
		tvTime?.let {
			employeeNum?.let {
				viewModel.getDayOnJobStatistics(employeeNum!!, tvTime!!)
			}
		}
	}

	fun initView() {
		val layoutManager = LinearLayoutManager(this)
		binding.rvDayStatisticsList.layoutManager = layoutManager
		adapter = DayOnJobDetailAdapter(this)
		binding.rvDayStatisticsList.adapter = adapter
	}
}
