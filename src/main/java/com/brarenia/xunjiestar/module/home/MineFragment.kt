/*
 * Shows the staff member's profile page: name, role, on-duty state and menu rows, with each row
 * shown or hidden by a role permission check. Every click goes through the single onClick. That
 * handler either navigates by an ARouter path or calls a MineVM method. Results come back through
 * LiveData observed in initObservers, which repaints the avatar and status chip and shows toasts.
 * The isOnLine field mirrors the duty state and guards the clock-in and clock-out buttons. Clock
 * status is queried again on every resume and whenever the fragment becomes visible.
 */
package com.brarenia.xunjiestar.module.home

import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.commonlibrary.base.fragment.NewBaseFragment
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.activity.WebViewActivity
import com.brarenia.xunjiestar.constant.MainPageTabEnum
import com.brarenia.xunjiestar.constant.MyPageEnum
import com.brarenia.xunjiestar.databinding.FragmentMineBinding
import com.brarenia.xunjiestar.module.home.vm.MineVM
import com.brarenia.xunjiestar.module.mine.OffLineDialog
import com.brarenia.xunjiestar.repository.http.RequestUtils
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.utils.PermissionUtils
import com.brarenia.xunjiestar.utils.funpermission.RolePermissionChecker
import com.brarenia.xunjiestar.widget.JDialog
import com.brarenia.xunjiestar.widget.JToast
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle

@SensorsDataFragmentTitle(title = "我的")
class MineFragment : NewBaseFragment<MineVM, FragmentMineBinding>(MineVM::class.java),
    View.OnClickListener {

    companion object {
        /**
         * The tag parameter is not stored; the fragment gets an empty arguments bundle.
         */
        fun newInstance(tag: String): MineFragment {
            val args = Bundle()
            val fragment = MineFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Local copy of the duty state. It is set from the isOnLine LiveData and also flipped as soon
     * as a clock request is sent, so a second tap on the same button is ignored until the observer
     * reports again.
     */
    private var isOnLine = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun initEvents() {


    }

    override fun initialize() {
        initView()
    }

    override fun initObservers() {
        // The server-reported duty state drives the avatar, status text and chip background; true
        // means on duty.
        viewModel.isOnLine.observe(viewLifecycleOwner) {
            isOnLine = it
            if (isOnLine) {
                binding.ivAvatar.setImageResource(R.drawable.ic_avatar_online)
                binding.tvStatus.text = "已上班"
                binding.tvStatus.setBackgroundResource(R.drawable.shape_status_on_bg)
            } else {
                binding.ivAvatar.setImageResource(R.drawable.ic_avatar_offline)
                binding.tvStatus.text = "已下班"
                binding.tvStatus.setBackgroundResource(R.drawable.shape_status_off_bg)
            }
        }
        // Clock-in result: the on-duty look is applied whatever the message is. Only the exact
        // text "操作成功" gets the standard toast; any other message is shown as is.
        viewModel.goLineSuccess.observe(viewLifecycleOwner) {
            binding.ivAvatar.setImageResource(R.drawable.ic_avatar_online)
            binding.tvStatus.text = "已上班"
            binding.tvStatus.setBackgroundResource(R.drawable.shape_status_on_bg)
            if (it == "操作成功") {
                JToast("上班", "已上班，可正常接收新工单").show()
            } else {
                JToast(it).show()
            }
        }
        viewModel.editClockResp.observe(viewLifecycleOwner) {
            // keXuOrderNum goes through toInt. A null or non-positive count takes the plain-toast
            // path. For example, 3 shows the toast and then, once the toast is dismissed, the
            // offline dialog for 3 orders.
            val tochu = it.keXuOrderNum?.toInt()
            if (tochu != null && tochu > 0) {
                JToast("下班", "已下班，将不再接收新工单").setOnToastDismissListener {
                    // The dialog opens only after the toast closes, and by then the activity may
                    // be finishing or have saved its state. isDialogShown also stops a second
                    // dialog from stacking when several responses arrive.
                    if (canPerformFragmentTransaction() && !isDialogShown) {
                        isDialogShown = true
                        showOfflineDialog(tochu)
                    }
                }.show()
            } else {
                if (it.msg.equals("操作成功", ignoreCase = false)) {
                    JToast("下班", "已下班，将不再接收新工单").show()
                } else {
                    JToast(it.msg).show()
                }

            }
            // The off-duty look is applied in both branches, after the toast has been set up.
            binding.ivAvatar.setImageResource(R.drawable.ic_avatar_offline)
            binding.tvStatus.text = "已下班"
            binding.tvStatus.setBackgroundResource(R.drawable.shape_status_off_bg)
        }

        // Empty or null URLs are ignored; otherwise the report page opens in the in-app web view.
        viewModel.reportServiceUrl.observe(viewLifecycleOwner) {
            if (!TextUtils.isEmpty(it)) {
                WebViewActivity.startActivity(activity, it, "报障服务")
            }
        }

    }

    /**
     * True while the offline dialog is up; both dialog buttons reset it.
     */
    private var isDialogShown = false
    /**
     * Builds the offline dialog for tochu pending orders. The first button sends the user to the
     * main tab's servicing list; the second only clears the shown flag.
     */
    fun showOfflineDialog(tochu: Int) {
        OffLineDialog.OffLineDialogBuilder().context(requireActivity()).toNum("$tochu")
            .callback(object : OffLineDialog.Callback {
                override fun firstClick() {

                    (activity as MainActivity?)?.viewModel?.isRefreshData?.postValue(true)
                    LiveEventBus.get().with("SELECT_MAIN_TAB", Int::class.java).postValue(0)
                    LiveEventBus.get().with("SHOW_GUEST_SERVICING_LIST", String::class.java)
                        .postValue(MainPageTabEnum.GUEST_SERVICING.code)
                    isDialogShown = false
                }

                override fun secondClick() {
                    isDialogShown = false
                }
            }).build()
    }

    /**
     * Runs when the host shows or hides this fragment. On becoming visible, notification
     * permission, the role label and clock status are read again so they reflect current state
     * each time the tab is shown.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!isHidden) {
            // The notification button stays visible only while notifications are disabled;
            // INVISIBLE keeps its space in the layout.
            binding.btnNotificationAction.visibility =
                if (PermissionUtils.isNotificationsEnabled(activity)) View.INVISIBLE else View.VISIBLE
            val noCheck = LocalRepositoryHelper.getInstance().isNoCheck
            binding.tvRole.visibility = if (noCheck) View.VISIBLE else View.GONE
            // Must follow the tvRole visibility change, because setMargin reads it.
            setMargin()
            viewModel.queryClockStatus()

        }
    }

    private fun initView() {
        binding.llNotification.setOnClickListener(this)
        binding.llFontSize.setOnClickListener(this)
        binding.llPrivacyManagement.setOnClickListener(this)
        binding.tvVersion.text = "版本: 1.24.1"
    }


    /**
     * Fills name and role from local storage and gates each menu row on a role permission code.
     */
    override fun initData() {
        val roleName = LocalRepositoryHelper.getInstance().roleName
        binding.btnRole.text = roleName
        val noCheck = LocalRepositoryHelper.getInstance().isNoCheck
        // Here the hidden state is INVISIBLE, while onHiddenChanged uses GONE; setMargin treats
        // both as not visible.
        binding.tvRole.visibility = if (noCheck) View.VISIBLE else View.INVISIBLE
        binding.tvName.text = LocalRepositoryHelper.getInstance().employeeName

        binding.llNotification.setOnClickListener(this)
        binding.llFontSize.setOnClickListener(this)
        binding.llPrivacyManagement.setOnClickListener(this)
        binding.llLogOffAccount.setOnClickListener(this)
        binding.tvLogout.setOnClickListener(this)
        binding.llAuthorize.setOnClickListener(this)
        binding.llCleaningSettings.setOnClickListener(this)
        binding.llReportService.setOnClickListener(this)
        binding.llOnDuty.setOnClickListener(this)
        binding.llTestDebug.setOnClickListener(this)
        binding.ivStatus.setOnClickListener(this)
        binding.ivStatusOff.setOnClickListener(this)
        binding.llSchedule.setOnClickListener(this)
        binding.llEmployeeSchedule.setOnClickListener(this)
        binding.llAuthorize.visibility =
            if (RolePermissionChecker.hasPermission(MyPageEnum.AUTH.code)) View.VISIBLE else View.GONE
        binding.llCleaningSettings.visibility =
            if (RolePermissionChecker.hasPermission("P40020")) View.VISIBLE else View.GONE
        // With P52180, only the employee schedule row is shown and llSchedule keeps its layout
        // state. Otherwise the employee row is hidden and the personal schedule row depends on
        // P52190.
        if (RolePermissionChecker.hasPermission("P52180")) {
            binding.llEmployeeSchedule.visibility = View.VISIBLE
        } else {
            binding.llEmployeeSchedule.visibility = View.GONE
            binding.llSchedule.visibility =
                if (RolePermissionChecker.hasPermission("P52190")) View.VISIBLE else View.GONE
        }
        if (RolePermissionChecker.hasPermission("P40050")) {
            binding.llOnDuty.visibility = View.VISIBLE
        } else {
            binding.llOnDuty.visibility = View.GONE
            // When the on-duty row is hidden, the notification row takes the rounded-top
            // background instead.
            binding.llNotification.background =
                activity?.let { ContextCompat.getDrawable(it, R.drawable.shape_radius_top_bg) }
        }
        // One permission controls both clock buttons together.
        if (!RolePermissionChecker.hasPermission("P40040")) {
            //隐藏
            binding.ivStatus.visibility = View.GONE
            binding.ivStatusOff.visibility = View.GONE
        } else {
            //展示
            binding.ivStatus.visibility = View.VISIBLE
            binding.ivStatusOff.visibility = View.VISIBLE
        }


        // Runs after tvRole visibility is set above, so the role button's margin matches it.
        setMargin()

        binding.llTestDebug.visibility = View.GONE
    }


    override fun onClick(v: View) {
        // Single handler for every registered row. The analytics call at the end runs for all ids,
        // including ones no branch matches.
        when (v.id) {
            R.id.ll_cleaning_settings -> {
                ARouter.getInstance().build("/statistics/CleaningSettingsActivityActivity").navigation()
            }

            R.id.ll_schedule -> {
                ARouter.getInstance().build("/dispatch/CleaningScheduleActivity")
                    .withBoolean("isShowRightTitle", false)
                    .withString("fromWhere", "SCHEDULE_MINE").navigation()
            }

            R.id.ll_employee_schedule -> {
                ARouter.getInstance().build("/dispatch/EmployeeScheduleActivity")
                    .withBoolean("isShowRightTitle", false)
                    .withString("fromWhere", "SCHEDULE_MINE").navigation()
            }

            // Four rows open the same screen and differ only in the page code passed. The else
            // branch cannot be reached given the outer match.
            R.id.ll_font_size, R.id.ll_notification, R.id.ll_privacy_management, R.id.ll_authorize -> {
                ARouter.getInstance().build("/mine/MineSecondActivity")
                    .withString(
                        "minePageCode", when (v.id) {
                            R.id.ll_font_size -> "1001"
                            R.id.ll_notification -> "1000"
                            R.id.ll_privacy_management -> "1002"
                            R.id.ll_authorize -> "1006"
                            else -> {
                                ""
                            }
                        }
                    )
                    .navigation()
            }

            R.id.ll_log_off_account -> {
                var callback: JDialog.Callback? = null

                // secondClick opens the privacy manual page built from the current base host;
                // firstClick does nothing beyond the dialog's own handling.
                callback = object : JDialog.Callback {
                    override fun firstClick() {
                    }

                    override fun secondClick() {
                        // 前往查看
                        val url = RequestUtils.getBaseHost() + "/privacy-manual?v=1"
                        WebViewActivity.startActivity(activity, url, "")

                    }
                }
                JDialog.JDialogBuilder()
                    .context(this)
                    .title("账户注销")
                    .content("当员工离职后，公司将自动直接注销其在示例平台上的所有权限。具体信息请查看隐私政策中账户注销相关内容")
                    .okText("知道了")
                    .cancelText("前往看看")
                    .callback(callback)
                    .build()
            }


            R.id.ll_on_duty -> {

                ARouter.getInstance().build("/mine/OnTheJobDetailsActivity").navigation()

            }

            R.id.ll_report_service -> {
                viewModel.reportService()

            }

            R.id.ll_test_debug -> {
                ARouter.getInstance().build("/main/TestWebViewActivity").navigation()
            }

            // 上班
            R.id.iv_status -> {
                // Sends a clock-in only when the local state is off duty. The flag flips at once,
                // so repeat taps before the reply are dropped until the isOnLine observer next
                // reports.
                if (!isOnLine) {
                    viewModel.editClockInfo("1")
                    isOnLine = true
                }
            }
            // 下班
            R.id.iv_status_off -> {
                // Same pattern as the clock-in branch, sending code 2 and only when the local
                // state is on duty.
                if (isOnLine) {
                    viewModel.editClockInfo("2")
                    isOnLine = false
                }
            }
            R.id.tv_logout -> {
                viewModel.logoutReq()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)

    }

    override fun onResume() {
        super.onResume()
        // Queries clock status on each resume so the chip matches the server after returning from
        // other screens.
        viewModel.queryClockStatus()
    }

    // 判断当前是否可以安全执行Fragment事务
    private fun canPerformFragmentTransaction(): Boolean {
        val activity = activity
        // A null activity means the fragment is detached. isStateSaved is true once state has been
        // saved, after which committing a fragment transaction throws IllegalStateException.
        return activity != null && !activity.isFinishing && !activity.supportFragmentManager.isStateSaved
    }

    /**
     * Positions the role button: a 96dp start margin when tvRole is visible, 10dp otherwise. The
     * dp value is scaled by display density; for example, 96dp at density 2.0 gives 192px.
     */
    private fun setMargin() {
        if (binding.tvRole.visibility == View.VISIBLE) {
            // tvRole 可见时的边距
            val marginPx =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 96f, resources.displayMetrics
                ).toInt()

            val layoutParams = binding.btnRole.layoutParams as? ConstraintLayout.LayoutParams
            layoutParams?.setMarginStart(marginPx)
            // Reassigning layoutParams is what applies the new margin to the view.
            binding.btnRole.layoutParams = layoutParams
        } else {
            // tvRole 不可见时的边距
            val marginPx =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics
                ).toInt()
            val layoutParams = binding.btnRole.layoutParams as? ConstraintLayout.LayoutParams
            layoutParams?.setMarginStart(marginPx)
            binding.btnRole.layoutParams = layoutParams
        }
    }

}
