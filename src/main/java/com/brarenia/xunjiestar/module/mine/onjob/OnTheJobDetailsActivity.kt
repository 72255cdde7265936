/*
 * Lists on-duty staff grouped by department, shows the summed online count, and lets a row force a
 * user's clock status. initData asks the view model to load; departmentLiveData then fills the
 * adapter, row clicks go to editClockInfo, and each editClock result becomes a toast.
 */
package com.brarenia.xunjiestar.module.mine.onjob

import androidx.recyclerview.widget.LinearLayoutManager
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.ActivityOnTheJobDetailsBinding
import com.brarenia.xunjiestar.widget.JToast

class OnTheJobDetailsActivity :
    NewBaseActivity<OnTheJobDetailsViewModel, ActivityOnTheJobDetailsBinding>(OnTheJobDetailsViewModel::class.java),
    StaffAdapter.ForceOnlineClickListener {
    private lateinit var adapter: StaffAdapter
    override fun getLayoutId(): Int {
        return R.layout.activity_on_the_job_details
    }

    override fun initialize() {
        setHeaderTitle("在岗详情")
        adapter = StaffAdapter(this)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        binding.recyclerView.setAdapter(adapter)
        adapter.setClickListener(this)
    }

    override fun initEvents() {
    }

    override fun initObservers() {
        // Sums online across every department, so an empty list shows 0.
        viewModel.departmentLiveData.observe(this) { departments: List<Department> ->
            var totalOnlinePeople = 0
            for (item in departments) {
                totalOnlinePeople += item.online
            }
            binding.tvOnlineNum.setText("在线人数：$totalOnlinePeople")
            adapter.setData(departments)
        }
        viewModel.editClock.observe(this) {
            val item = it.user
            val status = item?.clockStatus
            // A null user or null clockStatus falls to the else branch, which reports a forced
            // clock-in.
            if (status == "0") {
                // Only this exact message counts as applied; any other text, including null, shows
                // the no-effect toast.
                if (it.msg == "操作成功") {
                    JToast.show("调整成功", "已将" + item?.assignorUserName + "强制下班")
                } else {
                    JToast("操作未生效", item?.assignorUserName + "已下班,无需重复操作。").show()
                }
            } else {
                if (it.msg == "操作成功") {
                    JToast.show("调整成功", "已将" + item?.assignorUserName + "强制上班")
                } else {
                    JToast("操作未生效", item?.assignorUserName + "已上班，无需重复操作。").show()
                }
            }
        }
    }

    override fun initData() {
        viewModel.getServiceOnDutyList()
    }

    /**
     * StaffAdapter calls this through the listener registered in initialize.
     */
    override fun forceOnLineClick(user: User) {
        viewModel.editClockInfo(user)
    }
}
