/*
 * Lets the user pick one role and store entry, then loads and stores that entry's permissions.
 * onCreate injects source, builds the list view, listens for "SWICTCH_ROLE" events, and requests
 * the role list. The response fills roleList, which is the same list the adapter shows, and one
 * entry is preselected and moved to the front. A posted index goes to getRoleInfo. Entries without
 * a hotel either open SearchHotelsActivity or show a message. Other entries request permissions;
 * on success saveRoleData persists the choice, the screen navigates or finishes, and
 * "SWICTCH_ROLE_SUCCESS" is posted.
 */
package com.brarenia.xunjiestar.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.commonlibrary.base.activity.BaseActivity
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.xunjiestar.adater.SwitchHotelsAndJobsAdapter
import com.brarenia.xunjiestar.adater.decoration.SpacesItemDecoration
import com.brarenia.xunjiestar.constant.PermissionResp
import com.brarenia.xunjiestar.constant.PermissionUpdater
import com.brarenia.xunjiestar.databinding.ActivitySwitchHotelsBinding
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.UserRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.local.LocalRepositoryImp
import com.brarenia.xunjiestar.repository.request.ErrorInfoReq
import com.brarenia.xunjiestar.repository.request.PermissionRoleListReqModel
import com.brarenia.xunjiestar.repository.request.PermissionRoleReqModel
import com.brarenia.xunjiestar.repository.response.BaseData
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.PermissRoleListResp
import com.brarenia.xunjiestar.repository.response.PermissRoletResp
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.utils.funpermission.RolePermissionChecker
import com.brarenia.xunjiestar.viewmodel.SwitchHotelsVM
import com.brarenia.xunjiestar.widget.JToast
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 切换门店页面
 */
class SwitchHotelsActivity : BaseActivity() {

    companion object {
        /**
         * Tag for the Log.i calls in getRoleInfo's callbacks.
         */
        private const val TAG = "SwitchHotelsFragment"
    }

    private lateinit var binding: ActivitySwitchHotelsBinding
    val vm: SwitchHotelsVM = SwitchHotelsVM()
    /**
     * initView hands this same instance to the adapter, so additions and reordering here show
     * after notifyDataSetChanged. The Int posted on "SWICTCH_ROLE" is used as a position in this
     * list.
     */
    private val roleList = mutableListOf<PermissRoleListResp>()
    private var adapter: SwitchHotelsAndJobsAdapter? = null
    /**
     * Set by the ARouter injector from the "source" extra. Compared with "/login/LoginActivity" to
     * decide whether to show the quit button and where to go after a switch.
     */
    @JvmField
    var source: String? = null

    /**
     * 创建页面，初始化视图与数据
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that source already holds the extra before any later step reads
        // it.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivitySwitchHotelsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initLiveData()
        getPermissionRoleList()
    }

    /**
     * 切换身份监听
     */
    private fun initLiveData() {
        // The observer is tied to this activity's lifecycle; each posted Int becomes the index
        // passed to getRoleInfo.
        LiveEventBus.get().with("SWICTCH_ROLE", Int::class.java).observe(this, {
            getRoleInfo(it)
        })
    }

    /**
     * 获取身份列表
     */
    private fun getPermissionRoleList() {
        // Each path of the request ends in hideLoading: onFail, and onSuccess after the data
        // block, even when data is null.
        showLoading()
        val reqModel = PermissionRoleListReqModel()
        val signInInfo = LocalRepositoryHelper.getInstance().signInResponse
        // With no stored sign-in response, employeeNum is null and the request is still sent with
        // a null empNo.
        val employeeNum = signInInfo?.employeeInfo?.employeeNum
        reqModel.permissionType = "0"
        reqModel.empNo = employeeNum
        UserRepositoryImp.getInstance()
            .getPermissionRoleList(reqModel)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<List<PermissRoleListResp>>>() {
                override fun onSuccess(
                    response: BaseResponse<List<PermissRoleListResp>>?
                ) {
                    response?.data?.let {
                        // Entries are appended to whatever roleList already holds; the
                        // preselection below works on the response list and then moves the chosen
                        // object inside roleList.
                        roleList.addAll(it)
                        if (it.size == 1) {
                            // 只有一个身份时设为选中；无门店且从登录页进入时显示退出登录按钮
                            it[0].isSelected = true
                            // The quit button appears only for a single entry with an empty
                            // hotelName when the screen was opened from the login route.
                            if (TextUtils.isEmpty(it[0].hotelName) && source == "/login/LoginActivity") {
                                binding?.tvQuit?.visibility = View.VISIBLE
                            }
                        } else {

                            // A stored role is matched by the same hotelNo and roleId, or by an
                            // entry with hotelNo "" and the same roleCode (&& binds before ||).
                            // The first match wins. For example, if the stored role has hotelNo H1
                            // and roleId 5, the entry with H1 and 5 is selected. With no match,
                            // nothing is selected and the order stays as received.
                            if (LocalRepositoryImp.getInstance().hasLogin() && null != LocalRepositoryHelper.getInstance().role) {
                                // 上一次选择的身份
                                val lastSelectRole = LocalRepositoryHelper.getInstance().role
                                val lastInfo = it.find { role ->
                                    role.hotelNo == lastSelectRole.hotelNo && role.roleId == lastSelectRole.roleId ||
                                            role.hotelNo == "" && role.roleCode == lastSelectRole.roleCode
                                }
                                lastInfo?.let { info ->
                                    info.isSelected = true
                                    // Remove then insert at 0 moves the match to the front, for
                                    // example [A, B, C] with C matched becomes [C, A, B].
                                    roleList.remove(info)
                                    roleList.add(0, info)
                                }

                            } else {
                                // 没有上一次选择的身份时，默认选中 roleType 为 0 的身份
                                val adminRole = it.find { role ->
                                    role.roleType == "0"
                                }
                                adminRole?.let { info ->
                                    info.isSelected = true
                                    roleList.remove(adminRole)
                                    roleList.add(0, adminRole)
                                }

                            }


                        }
                        // Persists the list in its new order so the stored list matches what the
                        // adapter now shows.
                        LocalRepositoryHelper.getInstance().setRoleList(roleList)
                        adapter?.notifyDataSetChanged()
                    }
                    hideLoading()
                }

                override fun onFail(response: BaseResponse<List<PermissRoleListResp>>?) {
                    hideLoading()
                }
            })
    }

    /**
     * 查询门店身份的权限
     */
    private fun getRoleInfo(index: Int?) {

        // index must be non-null and within roleList; it is read before any reordering done by
        // saveRoleData.
        val role = roleList[index!!]
        // An entry without a hotel sends no permission request, and the return below also skips
        // showLoading.
        if (TextUtils.isEmpty(role.hotelName)) {
            // 没有门店信息：管理角色跳转选择门店，否则提示无门店权限
            if (RolePermissionChecker.isManagerRole(role.roleCode.toString())) {
                // Passes the entry's empNo, roleCode, roleName (as postName) and this screen's
                // source on, then closes this screen.
                ARouter.getInstance().build("/main/SearchHotelsActivity")
                    .withString("empNo", role.empNo)
                    .withString("roleCode", role.roleCode)
                    .withString("source", source)
                    .withString("postName", role.roleName)
                    .navigation()
                finish()

            } else {
                JToast("", "无门店权限").show()
            }

            return
        }

        showLoading()
        // Asks for the permissions of the selected entry's employee, hotel and role codes.
        val reqModel = PermissionRoleReqModel()
        reqModel.empNo = role.empNo
        reqModel.hotelNo = role.hotelNo
        reqModel.roleCodes = role.roleCode
        reqModel.permissionType = "0"
        UserRepositoryImp.getInstance()
            ?.getPermissionRoleInfo(reqModel)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<PermissRoletResp>>() {
                override fun onSuccess(response: BaseResponse<PermissRoletResp>?) {
                    Log.i(TAG, "onSuccess: ")

                    response?.data?.let {
                        // An empty permission list ends onSuccess here, because the inline let
                        // lets return leave onSuccess. A null list does not stop here; it maps to
                        // emptyList below.
                        if (response?.data?.permissionList?.isEmpty() == true) {
                            hideLoading()
                            JToast("", "未获取到相关权限").show()
                            return
                        }
                        val list = response.data?.permissionList?.map {
                            // Null codes or names become the string "null" through toString on a
                            // nullable value.
                            PermissionResp(
                                it?.permissionCode.toString(),
                                it?.permissionName.toString()
                            )
                        } ?: emptyList()

                        PermissionUpdater.updateAll(list)

                        // Only entries with roleType "2" and usedFlag "0" that also have a
                        // non-null grantRoleId trigger vm.updateRoleStatus.
                        if (role.roleType == "2" && role.usedFlag == "0") {
                            role.grantRoleId?.let { grantedRoleId ->
                                role.roleType?.let { roleType ->
                                    vm.updateRoleStatus(
                                        grantedRoleId, roleType
                                    )
                                }
                            }
                        }

                        // The selection is persisted before navigating, so the next screen reads
                        // the new role and permissions.
                        saveRoleData(index, role, it)
                        hideLoading()
                        // 关闭当前Activity
                        if (source == "/login/LoginActivity") {
                            ARouter.getInstance()
                                .build("/main/MainnActivity")
                                .navigation()
                            finish()
                        } else {
                            finish()
                        }
                        // finish() does not stop this method, so the success event is still
                        // posted.
                        LiveEventBus.get().with("SWICTCH_ROLE_SUCCESS").postValue(null)
                    } ?: hideLoading()
                }

                // Failures with a response body are reported through uploadErrorInfo with that
                // response's code and msg.
                override fun onFail(response: BaseResponse<PermissRoletResp>?) {
                    Log.i(TAG, "fail: ")
                    hideLoading()
                    response?.run {
                        uploadErrorInfo(this.code, this.msg)
                    }
                }
            })
    }

    /**
     * Marks the entry at index as the only selected one, moves it to the front, and stores the
     * list, the role and the permission response. When called from getRoleInfo, role is the entry
     * read at that same index. For example, [A, B, C] with index 2 becomes [C, A, B] with only C
     * selected.
     */
    fun saveRoleData(
        index: Int?,
        role: PermissRoleListResp?,
        rolePermiss: PermissRoletResp?
    ) {
        for (permissRoleListResp in roleList) {
            permissRoleListResp.isSelected = false
        }
        // index is still valid here because only the flags were cleared and the list has not yet
        // been reordered.
        val permissRoleListResp = roleList[index!!]
        permissRoleListResp.isSelected = true
        roleList.remove(permissRoleListResp)
        roleList.add(0, permissRoleListResp)
        LocalRepositoryHelper.getInstance().setRoleList(roleList)
        LocalRepositoryHelper.getInstance().setRole(role)
        LocalRepositoryHelper.getInstance().setRolePermiss(rolePermiss)
    }

    private fun initView() {

        binding.ivBack.setOnClickListener {
            finish()
        }
        // The adapter is built over roleList itself, not a copy of it.
        adapter = SwitchHotelsAndJobsAdapter(this, roleList)
        binding.rvRoomManager.layoutManager = LinearLayoutManager(this)
        // Adds spacing of 15dp, converted to pixels, between the items.
        binding.rvRoomManager.addItemDecoration(SpacesItemDecoration(Utils.dp2px(15)))
        binding.rvRoomManager.adapter = adapter

        // 退出登录按钮
        binding.tvQuit.setOnClickListener {
            vm.logoutReq()
        }
    }

    /**
     * 上传错误信息
     */
    fun uploadErrorInfo(code: String, msg: String) {
        // Builds an error report: a fixed label and interface name, the stored phone, employee
        // number and hotel, plus the failing response's code and message. The upload result is
        // only logged.
        val errorInfoReq = ErrorInfoReq()
        errorInfoReq.appMk = "获取权限-切换门店"
        errorInfoReq.phone = LocalRepositoryHelper.getInstance().phone
        errorInfoReq.createUser = LocalRepositoryHelper.getInstance().employeeNum
        errorInfoReq.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        errorInfoReq.hotelName = LocalRepositoryHelper.getInstance().hotelName
        errorInfoReq.interfaceName = "role/permission/list"
        errorInfoReq.errorType = code
        errorInfoReq.errorDetail = msg
        UserRepositoryImp.getInstance()
            .errorInfoUpload(errorInfoReq)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<BaseData>>() {
                override fun onSuccess(response: BaseResponse<BaseData>?) {
                    LogUtil.e("上传错误信息：onSuccess")
                }

                override fun onFail(response: BaseResponse<BaseData>?) {
                    LogUtil.e("上传错误信息：onFail")
                }
            })
    }
}
