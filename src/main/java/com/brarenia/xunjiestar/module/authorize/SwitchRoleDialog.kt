/*
 * Shows a dialog listing the roles a user can switch to, and applies the chosen one. Callers use
 * showDialog, which packs the list into fragment arguments through newInstance and then tries to
 * show the dialog on the current FragmentActivity, retrying a bounded number of times. Tapping the
 * switch button calls getRoleInfo. A role without a store is routed to a store search screen. Any
 * other role has its permissions fetched and pushed to PermissionUpdater, is reported as used, and
 * is stored locally with the reordered list before the dialog closes. The retry counter lives in
 * the companion, so all instances share it.
 */
package com.brarenia.xunjiestar.module.authorize

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.commonlibrary.manager.LibraryManager
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.DialogSwitchRoleBinding
import com.brarenia.xunjiestar.module.authorize.adapter.SwitchRoleListAdapter
import com.brarenia.xunjiestar.repository.imp.UserRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.PermissionRoleReqModel
import com.brarenia.xunjiestar.repository.request.UpdateRoleStatusReq
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.PermissRoleListResp
import com.brarenia.xunjiestar.repository.response.PermissRoletResp
import com.brarenia.xunjiestar.constant.PermissionResp
import com.brarenia.xunjiestar.constant.PermissionUpdater
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.utils.HandlerUtils
import com.brarenia.xunjiestar.utils.SharedPreferencesUtil
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.utils.funpermission.RolePermissionChecker
import com.brarenia.xunjiestar.widget.BaseCustomDialogFragment
import com.brarenia.xunjiestar.widget.JToast
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.atomic.AtomicInteger

class SwitchRoleDialog : BaseCustomDialogFragment() {

    private lateinit var binding: DialogSwitchRoleBinding
    /**
     * Filled in onCreate as a mutable copy of the arguments so saveRoleData can reorder it. If it
     * stays null, initView stops before building the list and wiring the buttons.
     */
    private var roleList: MutableList<PermissRoleListResp>?= null

    companion object {
        private const val KEY_ROLE_LIST = "key_role_list"

        //记录重试次数，防止无限递归
        private val retryCount = AtomicInteger(0)
        /**
         * Example: showDialog sets the count to 0. Failed attempts at 0s, 1s and 2s raise it to 1,
         * 2 and 3, and the call at 3s sees 3 and gives up, so there are three real attempts in
         * all.
         */
        private const val MAX_RETRY = 3  // 最多重试3次（1秒间隔，总共最多等待3秒）

        fun showDialog(list: List<PermissRoleListResp>) {
            // The counter is reset even when the list is empty, and an empty list shows nothing.
            retryCount.set(0)  // 重置计数
            if (list.isEmpty()) return
            val switchRoleDialog = newInstance(list)
            showDialogNow(switchRoleDialog)
        }

        /**
         * 立即显示弹窗
         */
        private fun showDialogNow(switchRoleDialog: SwitchRoleDialog) {
            //检查是否超过最大重试次数
            if (retryCount.get() >= MAX_RETRY) {
                // Giving up leaves the counter at zero for any later showDialog call.
                retryCount.set(0)
                return
            }

            val currentActivity = LibraryManager.getInstance().currentActivity
            val activity = currentActivity as? FragmentActivity
            //检查activity是否有效
            if (activity == null || activity.isDestroyed || activity.isFinishing) {
                // A missing current activity, or one that is not a FragmentActivity, is treated as
                // not ready. It costs one attempt and is checked again after one second.
                retryCount.incrementAndGet()
                HandlerUtils.getUiThreadHandler().postDelayed({
                    showDialogNow(switchRoleDialog)
                }, 1000)
                return
            }

            try {
                //1.检查Fragment是否已经添加，防止重复添加
                if (!switchRoleDialog.isAdded) {
                    // showNow commits the transaction at once, so a rejected transaction throws
                    // here and reaches the catch block instead of failing later.
                    switchRoleDialog.showNow(activity.supportFragmentManager, "SwitchRoleDialog")
                }
                // An already added dialog also counts as success and clears the counter.
                retryCount.set(0)
            } catch (e: Exception) {
                e.printStackTrace()
                //显示失败，1秒后重试
                retryCount.incrementAndGet()
                HandlerUtils.getUiThreadHandler().postDelayed({
                    showDialogNow(switchRoleDialog)
                }, 1000)
            }
        }

        fun newInstance(list: List<PermissRoleListResp>): SwitchRoleDialog {
            val args = Bundle()
            // The list is copied into an ArrayList because Bundle stores Parcelable lists only in
            // that form, so PermissRoleListResp must be Parcelable.
            args.putParcelableArrayList(KEY_ROLE_LIST, ArrayList(list))
            val switchRoleDialog = SwitchRoleDialog()
            switchRoleDialog.arguments = args
            return switchRoleDialog
        }
    }

    override fun getRootViewResId(): Int {
        return R.layout.dialog_switch_role
    }

    override fun getWidth(): Int {
        return Utils.dp2px(316)
    }

    override fun getHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            //使用getParcelableArrayList恢复数据
            val list: MutableList<PermissRoleListResp>? = it.getParcelableArrayList<PermissRoleListResp>(KEY_ROLE_LIST)?.toMutableList()
            roleList = list
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Binds to the view the base class inflated from getRootViewResId. The !! throws if the
        // base returns no view.
        binding = DialogSwitchRoleBinding.bind(view!!)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        val d = dialog ?: return
        val window: Window = d.window ?: return
        window.setBackgroundDrawableResource(R.drawable.dialog_shape_tran)
        // curActivity holds the role list, not an activity. Each early return in initView leaves
        // both buttons without listeners.
        val curActivity = roleList ?: return
        val activity: Activity = LibraryManager.getInstance().currentActivity ?: return
        val switchRoleListAdapter = SwitchRoleListAdapter(activity)
        binding.rvRoleList.layoutManager = LinearLayoutManager(activity)
        val layoutParams = binding.rvRoleList.layoutParams
        // With 3 roles the list gets a fixed 230dp height and scrolls. With 1 or 2 roles it wraps
        // its content.
        if (curActivity.size > 2) {
            layoutParams.height = Utils.dp2px(230)
        } else {
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        }

        binding.rvRoleList.layoutParams = layoutParams
        binding.rvRoleList.adapter = switchRoleListAdapter
        switchRoleListAdapter.refreshDataList(curActivity)
        // The first row is preselected, so the switch button has a role even when the user taps
        // nothing.
        switchRoleListAdapter.setDefaultSelected(0)

        binding.ivClose.setOnClickListener {
            // Closing stores 2 under SWITCH_ROLE and posts SHOW_NEW_ROLE. Both successful switch
            // paths store 0 instead.
            SharedPreferencesUtil.put("SWITCH_ROLE",2)
            LiveEventBus.get().with("SHOW_NEW_ROLE", Boolean::class.java).postValue(true)
            dismiss()
        }

        binding.tvSwitch.setOnClickListener {
            val selectedRole = switchRoleListAdapter.getSelectedRole()
            val selectedIndex = switchRoleListAdapter.getSelectedIndex()
            // When the adapter reports no selected role, the tap does nothing. A role with index
            // -1 is saved as position 0.
            if (selectedRole != null) {
                //没有选中下标时按第一个处理
                if (selectedIndex == -1) {
                    getRoleInfo(selectedRole,0)
                } else {
                    getRoleInfo(selectedRole,selectedIndex)
                }
            }
        }
    }

    private fun getRoleInfo(
        permissRoleListResp: PermissRoleListResp?,
        index: Int,
    ) {
        // An empty or null hotelName means the role has no store. Only a manager role may go on
        // from there. A null roleCode reaches the checker as the string "null".
        if (TextUtils.isEmpty(permissRoleListResp?.hotelName)) {
            if (RolePermissionChecker.isManagerRole(permissRoleListResp?.roleCode.toString())) {
                // roleName is passed under the key postName. The dialog closes without saving
                // anything locally.
                ARouter.getInstance().build("/main/SearchHotelsActivity")
                    .withString("empNo", permissRoleListResp?.empNo)
                    .withString("roleCode", permissRoleListResp?.roleCode)
                    .withString("postName", permissRoleListResp?.roleName)
                    .navigation()
                SharedPreferencesUtil.put("SWITCH_ROLE",0)
                dismiss()
            } else {
                JToast("", "无门店权限").show()
            }
            return
        }
        val permissionRoleReqModel = PermissionRoleReqModel().also {
            it.empNo = permissRoleListResp?.empNo
            it.hotelNo = permissRoleListResp?.hotelNo
            it.roleCodes = permissRoleListResp?.roleCode
            it.permissionType = "0"
        }
        val permissionRoleInfo = UserRepositoryImp.getInstance()
            .getPermissionRoleInfo(permissionRoleReqModel)

        // Results are observed on the main thread, so the toasts and dismiss below run on the UI
        // thread. If the repository returns no observable, nothing happens.
        permissionRoleInfo?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<PermissRoletResp>>() {
                override fun onSuccess(response: BaseResponse<PermissRoletResp>?) {
                    // A response with null data is ignored, and the dialog stays open.
                    response?.data?.let {
                        val roleResp = permissRoleListResp
                        val rolePermissResp = response.data

                        // An empty permission list shows a toast and returns from onSuccess,
                        // leaving the dialog open. A null list does not stop here. It becomes an
                        // empty list below and the switch goes ahead.
                        if (rolePermissResp?.permissionList != null) {
                            if (rolePermissResp.permissionList?.isEmpty() == true) {
                                JToast("", "未获取到相关权限").show()
                                return
                            }
                        }

                        // Null codes or names become the string "null" through toString.
                        val permissionList = rolePermissResp?.permissionList?.map { item ->
                            PermissionResp(
                                permissionCode = item?.permissionCode.toString(),
                                permissionName = item?.permissionName.toString()
                            )
                        }.orEmpty()

                        // 统一更新权限数据
                        PermissionUpdater.updateAll(permissionList)

                        // The status update is sent only when both ids are present. Its result is
                        // not awaited before saving and dismissing.
                        if (roleResp?.grantRoleId != null && roleResp.roleType != null) {
                            updateRoleStatus(roleResp.grantRoleId!!,roleResp.roleType!!)
                        }

                        //保存选中的角色信息和权限信息
                        saveRoleData(index,roleResp,it)
                        //去掉弹窗
                        SharedPreferencesUtil.put("SWITCH_ROLE",0)
                        // The success event is posted after dismiss, with a null payload, once the
                        // local data has been saved.
                        dismiss()
                        LiveEventBus.get().with("SWICTCH_ROLE_SUCCESS").postValue(null)
                    }
                }

                // A failure is ignored, so the dialog stays open and the user can tap switch
                // again.
                override fun onFail(response: BaseResponse<PermissRoletResp>?) {

                }
            })
    }

    /**
     * 保存角色信息和权限信息
     */
    internal fun saveRoleData(index: Int?, role: PermissRoleListResp?, rolePermiss: PermissRoletResp?) {
        // Clearing every flag first leaves at most one role marked as selected.
        roleList?.forEach {
            it.isSelected = false
        }
        // Example: with roles [A, B, C] and index 2, C is marked, removed and reinserted, giving
        // [C, A, B]. A null index, or an out-of-range one such as 5, leaves the order unchanged
        // with nothing marked.
        index?.takeIf {
            it >= 0 && it < (roleList?.size ?: 0)
        }?.let {
            roleList?.get(it)?.let {
                it.isSelected = true
                roleList?.remove(it)
                roleList?.add(0, it)
            }
        }
        // The list is stored even when it is null. The role and permissions are stored as given,
        // whether or not the index matched.
        LocalRepositoryHelper.getInstance().setRoleList(roleList)
        LocalRepositoryHelper.getInstance().setRole(role)
        LocalRepositoryHelper.getInstance().setRolePermiss(rolePermiss)
    }

    /**
     * Reports the granted role as used, without waiting for the result. Both callbacks are empty,
     * so success and failure are treated the same.
     */
    fun updateRoleStatus(gId: String,rType: String) {
        val req = UpdateRoleStatusReq().apply {
            // The employee number comes from local storage, not from the selected role.
            this.empNo = LocalRepositoryHelper.getInstance().employeeNum
            this.usedFlag = "1"
            this.roleType = rType
            this.grantRoleId = gId
        }
        val observable = UserRepositoryImp.getInstance().roleUpdate(req)
        observable?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<Int>>() {
                override fun onSuccess(response: BaseResponse<Int>?) {}
                override fun onFail(response: BaseResponse<Int>?) {}
            })
    }
}
