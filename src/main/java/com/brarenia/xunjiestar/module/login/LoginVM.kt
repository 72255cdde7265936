/*
 * Signs the user in by phone verification code or by an authorization code, then routes them by
 * the stored employee info. Both sign-in paths save the response locally, mark the account as
 * logged in and call loginSuccess. loginSuccess reads that saved response back, so the save has to
 * happen first. With a hotel number it fetches role permissions and opens the main screen. Without
 * one it rejects the account, hands off to getPermissionRoleList or opens hotel switching, and
 * screens that leave login post FINISH_LOGIN_PAGR.
 */
package com.brarenia.xunjiestar.module.login

import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.xunjiestar.constant.PermissionResp
import com.brarenia.xunjiestar.constant.PermissionUpdater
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
import com.brarenia.xunjiestar.repository.response.SignInResponse
import com.brarenia.xunjiestar.utils.funpermission.RolePermissionChecker
import com.brarenia.xunjiestar.widget.JToast
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import io.reactivex.android.schedulers.AndroidSchedulers

class LoginVM: NewBaseViewModel() {
    private val TAG = "LoginVM"

    fun login(phone:String,phoneCode: String) {
        // Cleared in onFail or inside the branches of loginSuccess, not in onSuccess itself.
        isLoading().postValue(true)
        UserRepositoryImp.getInstance().signIn(phone,phoneCode)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<SignInResponse>>() {
                override fun onSuccess(signInResponseBaseResponse: BaseResponse<SignInResponse>?) {
                    // Only a response with a non-null data payload continues; otherwise nothing is
                    // saved and no routing happens.
                    signInResponseBaseResponse?.data?.let {
                        var empName = it.employeeInfo.employeeName
                        Logger.t(TAG).i("---$empName---登录成功")

                        // Must precede loginSuccess, which reads signInResponse and employeeNum
                        // back from LocalRepositoryHelper rather than from this response.
                        LocalRepositoryHelper.getInstance().saveLoginData(it)
                        LocalRepositoryImp.getInstance().setHasLogin(true)
                        // Only the phone path stores the account; loginByWX leaves it unchanged.
                        LocalRepositoryImp.getInstance().setAccount(phone)
                        loginSuccess()
                    }
                }

                override fun onFail(responseResponse: BaseResponse<SignInResponse>?) {
                    isLoading().postValue(false)
                    loginFailure(responseResponse?.code,responseResponse?.msg)
                }
            })
    }
    /**
     * Same flow as login, using an authorization code instead of phone and verification code; no
     * account number is saved.
     */
    fun loginByWX(code: String) {
        isLoading().postValue(true)
        UserRepositoryImp.getInstance().signInByWX(code)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<SignInResponse>>() {
                override fun onSuccess(signInResponseBaseResponse: BaseResponse<SignInResponse>?) {
                    signInResponseBaseResponse?.data?.let {
                        var empName = it.employeeInfo.employeeName
                        Logger.t(TAG).i("---$empName---登录成功")

                        LocalRepositoryHelper.getInstance().saveLoginData(it)
                        LocalRepositoryImp.getInstance().setHasLogin(true)
                        loginSuccess()
                    }
                }

                override fun onFail(signInResponseBaseResponse: BaseResponse<SignInResponse>?) {
                    isLoading().postValue(false)
                    LogUtil.d("登录失败:${signInResponseBaseResponse?.msg}")
                    loginFailure(signInResponseBaseResponse?.code,signInResponseBaseResponse?.msg)
                }
            })
    }

    /*分割线--------------------------*/
    fun getPhoneCode(phone:String){
        // The success result is ignored; a failure shows its message.
        UserRepositoryImp.getInstance().getPhoneCode(phone)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<BaseData>>() {
                override fun onSuccess(baseDataBaseResponse: BaseResponse<BaseData>?) {}

                override fun onFail(baseDataBaseResponse: BaseResponse<BaseData>?) {
                    JToast.show(baseDataBaseResponse?.msg)
                }

            })
    }


    /**
     * 成功登录到角色权限处理
     */
    private fun loginSuccess() {
        // Identifies the analytics user by the employee number just saved.
        SensorsDataAPI.sharedInstance().login(LocalRepositoryHelper.getInstance().employeeNum)
        val data = LocalRepositoryHelper.getInstance().signInResponse
        // Nothing happens when no sign-in response or employee info is stored.
        data?.employeeInfo?.let { bean ->
            if (bean.hotelNo.isNullOrEmpty()) {
                isLoading().postValue(false)

                // The empty roleCode case is tested first, so isManagerRole is only reached with a
                // non-empty code.
                when {
                    /*无酒店编号时按角色编码分流*/
                    bean.roleCode.isNullOrEmpty() -> {
                        JToast("登录失败","账号异常，角色编码为空！").show()
                        // Reverts the logged-in flag set before loginSuccess ran, keeping the user
                        // on the login page.
                        LocalRepositoryImp.getInstance().setHasLogin(false)
                    }
                    RolePermissionChecker.isManagerRole(bean.roleCode) -> {
                        // Manager roles defer routing to getPermissionRoleList, which chooses
                        // between hotel search and hotel switching.
                        getPermissionRoleList()
                    }
                    else -> {
                        ARouter.getInstance().build("/main/SwitchHotelsActivity").withString("source","/login/LoginActivity").navigation()
                        // The posted value is null; only the event on this key matters, and it is
                        // sent after navigation starts.
                        LiveEventBus.get().with("FINISH_LOGIN_PAGR").postValue(null)
                    }
                }
            }else{
                // With a hotel number, permissions are requested for this employee, hotel and role
                // code; roleCodes receives the single roleCode string.
                val req = PermissionRoleReqModel()
                req.empNo = bean.employeeNum
                req.hotelNo = bean.hotelNo
                req.roleCodes = bean.roleCode
                req.permissionType = "0"
                UserRepositoryImp.getInstance().getPermissionRoleInfo(req)
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object : BaseObserver<BaseResponse<PermissRoletResp?>?>() {
                        override fun onSuccess(permissRoletBaseResponse: BaseResponse<PermissRoletResp?>?) {
                            isLoading().postValue(false)
                            permissRoletBaseResponse?.data?.let {
                                // A null or empty permission list shows a toast naming the post
                                // and leaves the user on the login page.
                                if (it.permissionList.isNullOrEmpty()) {
                                    JToast("比邻星未开通${bean.postName}岗位使用哦").show()
                                }else {
                                    val permissionList = permissRoletBaseResponse.data?.permissionList
                                    // Kotlin's toString on a nullable value yields the text
                                    // "null", so a null entry or field becomes the string "null"
                                    // rather than being dropped.
                                    val permissionResponses = permissionList?.map {
                                        PermissionResp(it?.permissionCode.toString(), it?.permissionName.toString())}?: emptyList()

                                    // Permissions are pushed to PermissionUpdater and stored
                                    // locally before the main screen is opened.
                                    PermissionUpdater.updateAll(permissionResponses)
                                    LocalRepositoryHelper.getInstance()
                                        .setRolePermiss(it)
                                    ARouter.getInstance().build("/main/MainnActivity")
                                        .navigation()
                                    LiveEventBus.get().with("FINISH_LOGIN_PAGR").postValue(null)
                                }
                            }
                        }

                        override fun onFail(permissRoletBaseResponse: BaseResponse<PermissRoletResp?>?) {
                            isLoading().postValue(false)
                            // A missing message is shown as the text "null" because toString is
                            // called on a nullable value.
                            JToast(permissRoletBaseResponse?.msg.toString()).show()
                            // The error report is sent only when a response object exists.
                            permissRoletBaseResponse?.let { uploadErrorInfo(it.code,it.msg) }
                        }
                    })
            }
        }
    }

    /**
     * 登录失败
     */
    private fun loginFailure(code: String?, msg: String?) {
        // A null or unlisted code falls to else and shows the server message. For example, "10030"
        // shows the expired-or-wrong-code toast, and "10040" and "10050" show the same help text.
        when(code) {
            "10030"->{
                JToast("登录失败","验证码可能已过期或输入错误。").show()
            }
            "10040"->{
                JToast("请检查手机号输入是否正确,若问题仍未解决:",
                    "1)请联系门店负责人注册SSO账号;\n2)或致电IT服务台获取帮助。"
                ).show()
            }
            "10050"->{
                JToast("请检查手机号输入是否正确,若问题仍未解决:",
                    "1)请联系门店负责人注册SSO账号;\n2)或致电IT服务台获取帮助。"
                ).show()
            }
            else -> {
                JToast("登录失败",msg).show()
            }
        }
    }

    fun getAppUpdateInfo() {
    }

    /**
     * Reports a permission-fetch failure with the stored phone, employee and hotel plus the
     * failing code and message; the upload's outcome is only logged.
     */
    private fun uploadErrorInfo(code:String,msg: String){
        val req = ErrorInfoReq()
        req.appMk = "获取权限-登录"
        req.phone = LocalRepositoryHelper.getInstance().phone
        req.createUser = LocalRepositoryHelper.getInstance().employeeNum
        req.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        req.hotelName = LocalRepositoryHelper.getInstance().hotelName
        req.interfaceName = "role/permission/list"
        req.errorType = code
        req.errorDetail = msg
        UserRepositoryImp.getInstance().errorInfoUpload(req)
            ?.observeOn(AndroidSchedulers.mainThread())//设置观察者在更新UI执行
            ?.subscribe(object : BaseObserver<BaseResponse<BaseData>>() {
                override fun onSuccess(t: BaseResponse<BaseData>?) {
                    LogUtil.e("上传错误信息：onSuccess")
                }

                override fun onFail(t: BaseResponse<BaseData>?) {
                    LogUtil.e("上传错误信息：onFail")
                }
            })
    }

     /**
      * The employee is read from the stored sign-in response, so bean is null and empNo stays
      * unset when no response was saved.
      */
     fun getPermissionRoleList(){
        val req = PermissionRoleListReqModel()
        val data = LocalRepositoryHelper.getInstance().signInResponse
        var bean: SignInResponse.EmployeeInfoBean? = null
        if (data != null) {
            bean = data.employeeInfo
        }

        req.permissionType = "0"
        req.empNo = bean?.employeeNum
        UserRepositoryImp.getInstance().getPermissionRoleList(req)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<List<PermissRoleListResp?>?>?>() {
                override fun onSuccess(baseResponse: BaseResponse<List<PermissRoleListResp?>?>?) {
                    baseResponse?.data?.let {
                        // Exactly one entry opens hotel search with the employee fields and leaves
                        // the login page open. Any other size, including 0 or 3, opens hotel
                        // switching and closes login. Null data does nothing.
                        if (it.size == 1) {
                            ARouter.getInstance().build("/main/SearchHotelsActivity")
                                .withString("empNo",bean?.employeeNum)
                                .withString("roleCode",bean?.roleCode)
                                .withString("source","/login/LoginActivity")
                                .withString("postName",bean?.postName)
                                .navigation()
                        }else{
                            ARouter.getInstance().build("/main/SwitchHotelsActivity").withString("source","/login/LoginActivity").navigation()
                            LiveEventBus.get().with("FINISH_LOGIN_PAGR").postValue(null)
                        }
                    }
                }

                override fun onFail(baseResponse: BaseResponse<List<PermissRoleListResp?>?>?) {
                    // Only a toast is shown here; the loading flag was already cleared before this
                    // request.
                    JToast.show(baseResponse?.msg)
                }
            })
    }

}
