/*
 * Shows the list of temporary authorizations, with a button to create one and a confirmation step
 * before revoking one. initData asks the view model for the list. The list observer stamps each
 * item with formatted dates and a time status, then groups the items before handing them to the
 * adapter. Revoke requests arrive on the "AU_ROVOKE" event bus channel and pass through a dialog
 * to the view model. A successful revoke or a "ROLE_SAVE_SUCCESS" event triggers a reload of the
 * list.
 */
package com.brarenia.xunjiestar.module.authorize

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.commonlibrary.base.fragment.NewBaseFragment
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.decoration.SpacesItemDecoration
import com.brarenia.xunjiestar.databinding.FragmentAuthorizeBinding
import com.brarenia.xunjiestar.module.authorize.adapter.RoleListAdapter
import com.brarenia.xunjiestar.module.authorize.model.RoleListResp
import com.brarenia.xunjiestar.module.authorize.vm.AuthorizeViewModel
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.utils.AnalyticsManager
import com.brarenia.xunjiestar.utils.DateUtils
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.widget.JDialog
import com.brarenia.xunjiestar.widget.JToast

/**
 * 临时授权
 */
class AuthorizeFragment : NewBaseFragment<AuthorizeViewModel, FragmentAuthorizeBinding>(
    AuthorizeViewModel::class.java
) {
    override fun getLayoutId(): Int {
        return R.layout.fragment_authorize
    }

    /**
     * Assigned in initialize and refreshed by the list observer; if data arrives before
     * assignment, accessing it throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: RoleListAdapter

    override fun initialize() {
        binding.ivBuildAu.setOnClickListener {
            ARouter.getInstance().build("/mine/BuildAuthorizeActivity").navigation()
        }
        // Only roleType "2" hides the create button; any other value shows it.
        binding.ivBuildAu.visibility =
            if (LocalRepositoryHelper.getInstance().roleType == "2") View.GONE else View.VISIBLE
        binding.rvContent.adapter = RoleListAdapter(requireContext())
        binding.rvContent.layoutManager = LinearLayoutManager(requireContext())
        // This instance is the one attached to the RecyclerView and refreshed in initObservers.
        adapter = RoleListAdapter(requireContext())
        binding.rvContent.adapter = adapter
        binding.rvContent.layoutManager = LinearLayoutManager(requireContext())
        // Converts 10 dp to pixels for the gap between rows.
        binding.rvContent.addItemDecoration(SpacesItemDecoration(Utils.dp2px(10)))
        AnalyticsManager.reportTempAuthorizationPageView()
    }

    override fun initObservers() {
        viewModel.roleRevokeltLiveData.observe(this) {
            if (it) {
                JToast("撤回成功").show()
                // Reloads on success so the revoked entry's new state is shown; a failure only
                // shows a retry toast.
                viewModel.getRoleList()
            } else {
                JToast("撤回失败，请重试").show()
            }
        }
        viewModel.roleListltLiveData.observe(this) {
            // Each item's start and end are parsed into the same timestamp form as this value so
            // they can be compared.
            var nowDate = DateUtils.getCurrentStamp()
            for (item in it) {
                val startStamp = DateUtils.getTimeStampFromDate(item.startTime)
                val endStamp = DateUtils.getTimeStampFromDate(item.endTime)
                val stDate = DateUtils.getDateFromTimeStamp(startStamp, DateUtils.SDF_YYYYMMDD)
                val etDate = DateUtils.getDateFromTimeStamp(endStamp, DateUtils.SDF_YYYYMMDD)
                item.startTimeChange = stDate
                item.endTimeChange = etDate
                // The raw stamps are kept on each item so the grouped lists below can sort by
                // start time.
                item.startTimeStamp = startStamp
                item.endTimeStamp = endStamp

                // End is exclusive. With start 100 and end 200: now 50 gives "0", now 100 through
                // 199 gives "1", and now 200 or later gives "2".
                if (nowDate < startStamp) {
                    item.timeType = "0"
                } else if (nowDate in startStamp until endStamp) {
                    item.timeType = "1"
                } else if (nowDate >= endStamp) {
                    item.timeType = "2"
                }
            }
            // Builds the display order: active ("1") first, then upcoming ("0"), then expired
            // ("2"). Each group is sorted ascending by start time.
            val data1 = it.filter {
                it.timeType == "1"
            }.sortedBy {
                it.startTimeStamp
            }
            val data2 = it.filter {
                it.timeType == "0"
            }.sortedBy {
                it.startTimeStamp
            }
            val data3 = it.filter {
                it.timeType == "2"
            }.sortedBy {
                it.startTimeStamp
            }
            val data = arrayListOf<RoleListResp>()
            data.addAll(data1)
            data.addAll(data2)
            data.addAll(data3)
            adapter.refreshDataList(
                data
            )
        }
    }

    override fun initEvents() {
        val editLiveData =
            LiveEventBus.get().with("AU_ROVOKE", RoleListResp::class.java)
        // Each posted item opens a confirmation dialog, and only the first button sends that item
        // to the revoke request.
        editLiveData.observe(this) { RoleListResp ->
            JDialog.JDialogBuilder()
                .context(this)
                .title("撤销授杈提醒")
                .content("您是否将授权撤回？若撤回，该员工授权将会失效。")
                .okText("确定")
                .cancelText("取消")
                .callback(object : JDialog.Callback {
                    override fun firstClick() {
                        viewModel.getRoleRevoket(RoleListResp)
                    }

                    // Cancel leaves the authorization untouched.
                    override fun secondClick() {

                    }
                })
                .build()
        }
        // Reloads the list after an authorization is saved elsewhere; the event payload is
        // ignored.
        LiveEventBus
            .get()
            .with("ROLE_SAVE_SUCCESS")
            .observe(this, object : Observer<Any?> {
                override fun onChanged(t: Any?) {
                    viewModel.getRoleList()
                }
            })
    }

    /**
     * Initial load; the result reaches the list observer registered in initObservers.
     */
    override fun initData() {
        viewModel.getRoleList()
    }
}
