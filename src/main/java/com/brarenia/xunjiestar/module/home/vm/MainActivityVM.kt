/*
 * Home-screen view model that loads the signed-in user's role permissions, hotel configuration,
 * status colours and buildings, and binds the push registration ID. Results are cached in
 * LocalRepositoryHelper and reported through LiveData fields and LiveEventBus events. Other calls
 * build the bottom tabs, fetch app URLs, and store refresh intervals and cleaning settings. A
 * reminder chain runs needRemindToGoOnline, then remindToGoOnline or getYunJiToDoCount, then
 * getToDoCount, then needGetNewAuthorize, then getNewAuthorize, which marks roles as seen and
 * shows or posts them. The "NO_YUN_JI" and "OverlayPermission" preference flags tell each step
 * whether to go on.
 */
package com.brarenia.xunjiestar.module.home.vm

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData

import cn.jpush.android.api.JPushInterface

import com.bigkoo.pickerview.view.WheelTime
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonObject
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.xunjiestar.base.AppBaseViewModel
import com.brarenia.xunjiestar.constant.PermissionResp
import com.brarenia.xunjiestar.constant.PermissionUpdater
import com.brarenia.xunjiestar.model.StaColorInfoReq
import com.brarenia.xunjiestar.model.StaColorInfoResp
import com.brarenia.xunjiestar.module.authorize.SwitchRoleDialog
import com.brarenia.xunjiestar.module.home.model.AppUrlModelReq
import com.brarenia.xunjiestar.module.home.model.AppUrlModelResp
import com.brarenia.xunjiestar.module.home.model.BottomTab
import com.brarenia.xunjiestar.module.mine.model.AppCleanSetModel
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.Room
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.http.ApiRepository
import com.brarenia.xunjiestar.repository.newhttp.ApiRepository as NewHttpApiRepository
import com.brarenia.xunjiestar.repository.imp.UserRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.ClockStatusReq
import com.brarenia.xunjiestar.repository.request.EditClockInfoReq
import com.brarenia.xunjiestar.repository.request.ErrorInfoReq
import com.brarenia.xunjiestar.repository.request.PermissionRoleListReqModel
import com.brarenia.xunjiestar.repository.request.PermissionRoleReqModel
import com.brarenia.xunjiestar.repository.request.RefreshTimeQuerryReq
import com.brarenia.xunjiestar.repository.request.UpdateRegistrationIdReq
import com.brarenia.xunjiestar.repository.request.UpdateRoleStatusReq
import com.brarenia.xunjiestar.repository.response.BaseData
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.PermissRoleListResp
import com.brarenia.xunjiestar.repository.response.PermissRoletResp
import com.brarenia.xunjiestar.repository.response.SignInResponse
import com.brarenia.xunjiestar.utils.BusniessUtil
import com.brarenia.xunjiestar.utils.CacheManager
import com.brarenia.xunjiestar.utils.DateUtils
import com.brarenia.xunjiestar.utils.DialogShowControlUtil
import com.brarenia.xunjiestar.utils.SharedPreferencesUtil
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.utils.funpermission.RolePermissionChecker
import com.brarenia.xunjiestar.widget.JToast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.ParseException
import java.util.Date

/**
 * Every request reads the current employee and hotel from LocalRepositoryHelper when it is built,
 * so values changed later do not affect a call already sent.
 */
class MainActivityVM : AppBaseViewModel() {
    /**
     * Debounce flag for needRemindToGoOnline. It is set after a run and cleared 1000 ms later on
     * the main looper, so any call in that window returns at once.
     */
    private var isRemindExecuted = false
    private val TAG = "MainActivityVM"
    /**
     * Posted only by getAppUrl on success, with the caller's title copied in so the observer knows
     * which entry asked for the URLs.
     */
    var appUrlLiveData = MutableLiveData<AppUrlModelResp>()

    var isShowBatch = MutableLiveData<Boolean>()
    private val KEY_LAST_LOGIN_DATE = "last_login_date"
    var configValue = MutableLiveData<Long>()
    var isRefreshData = MutableLiveData<Boolean>()
    /**
     * Posted by remindToGoOnline: true only when the clock-status data equals "1", false for any
     * other value, including null.
     */
    var isRemind = MutableLiveData<Boolean>()

    // 首页底部TAB
    val bottomTabsLiveData = MutableLiveData<List<BottomTab>>()
    // 权限是否已更新
    var permissionUpdated = MutableLiveData<Boolean>()
    /**
     * Posted only with true, by getToDoCount, when the to-do count is exactly 1.
     */
    var hasYunJiToDo = MutableLiveData<Boolean>()
    /**
     * Receives the newly granted roles from getNewAuthorize when it is called with reqNewAuthorize
     * false. With true, the roles are shown in SwitchRoleDialog instead.
     */
    val newRolesLiveData = MutableLiveData<List<PermissRoleListResp>>()
    // 初始数据加载完成标志
    var initDataCompleted = MutableLiveData<Boolean>(false)

    /**
     * Starts five requests without waiting for any of them, so their callbacks may arrive in any
     * order. initDataCompleted tracks only the PMS-config step: it is posted at once unless
     * pmsVersionId equals "42", and then only after that config call succeeds or fails.
     */
    fun initData() {
        getRolePermission()
        if (LocalRepositoryHelper.getInstance().pmsVersionId == "42") {
            getXiRuanStaConfig()
        } else {
            // 非喜软PMS时直接标记完成（喜软接口在回调中标记）
            checkInitDataCompleted()
        }
        getStaColor()
        bindRid()
        getBuildings()

    }
    // ----------------------------------------------------------------
    // TAB相关
    // ----------------------------------------------------------------

    /**
     * 获取底部Tab权限列表
     */
    fun fetchBottomTabs() {
        // A null tab list is treated as empty, which makes the method post the default tabs.
        val mainTabList = BusniessUtil.getMainTabList() ?: emptyList()
        // 处理权限列表
        val validTabs = mainTabList.mapNotNull { permission ->
            if (permission?.type == "0") {
                // 如果类型匹配，转换为 BottomTab
                BottomTab(
                    permission.id,
                    permission.parentPermissionId,
                    permission.permissionName,
                    permission.permissionCode,permission.roleId,permission.roleCode,permission.type
                )
            } else {
                // 如果类型不匹配，返回 null
                null
            }
        }
        // Fixed display order for the tabs. A code missing from this map sorts as Int.MAX_VALUE,
        // after all mapped codes. sortedBy is stable, so such codes keep their original order
        // among themselves. Example: P40000, X, P10000 sorts to P10000 (0), P40000 (4), X (MAX).
        val orderMap = mapOf(
            "P10000" to 0,
            "P20000" to 1,
            "P50000" to 2,
            "P30000" to 3,
            "P40000" to 4
        )
        // A null permissionCode is looked up as "", which is not in the map, so that tab goes
        // last.
        val sortedList = validTabs.sortedBy { orderMap[it.permissionCode ?: ""] ?: Int.MAX_VALUE }

        // postValue can be called from any thread, and observers receive the list later on the
        // main thread.
        if (sortedList.isNotEmpty()) {
            // 如果筛选后的列表不为空，发射筛选后的结果
            bottomTabsLiveData.postValue(sortedList)
        } else {
            // 如果筛选后的列表为空，返回默认的 Tab 列表
            bottomTabsLiveData.postValue(getDefaultBottomTabs())
        }
    }


    /**
     * Fallback used when no permission of type "0" exists. The codes and order match orderMap,
     * type is "0", and roleId and roleCode are empty.
     */
    private fun getDefaultBottomTabs(): List<BottomTab> {
        return listOf(
            BottomTab(1, 0, "首页", "P10000","","","0"),    // 首页
            BottomTab(2, 0, "房态", "P20000","","","0"),    // 房态
            BottomTab(3, 0, "功能中心", "P50000","","","0"),  // 功能中心
            BottomTab(4, 0, "工单中心", "P30000","","","0"),     // 工单中心
            BottomTab(5, 0, "我的", "P40000","","","0")      // 我的
        )
    }

    /**
     * 获取所有角色的权限
     */
    private fun getRolePermission() {
        // The request uses the stored employee number, hotel number and role codes, with
        // permissionType fixed to "0".
        val model = PermissionRoleReqModel()
        model.empNo = LocalRepositoryHelper.getInstance().employeeNum
        model.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        model.roleCodes = LocalRepositoryHelper.getInstance().roleCode
        model.permissionType = "0"
        UserRepositoryImp
            .getInstance()
            .getPermissionRoleInfo(model)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<PermissRoletResp>>() {
                override fun onSuccess(response: BaseResponse<PermissRoletResp>?) {
                    // A success with null data does nothing: permissions are not updated, no event
                    // is posted and permissionUpdated stays unchanged.
                    response?.data?.let {
                        Log.i(TAG, "onSuccess: ")
                        // The string templates turn a null code or name into the text "null"
                        // rather than a null value.
                        val newPermissions = response.data?.permissionList?.map { permiss ->
                            PermissionResp(
                                permissionCode = "${permiss?.permissionCode}",
                                permissionName = "${permiss?.permissionName}"
                            )
                        } ?: emptyList()

                        // 更新权限
                        PermissionUpdater.updateAll(newPermissions)
                        // 通知观察者更新UI
                        LiveEventBus.get().with("UPDATE_HOME_CHANGE_TO_DO_PERMISSION").postValue(0)

                        // The whole response data object is stored as rolePermiss only after
                        // PermissionUpdater and the bus event have run. permissionUpdated is
                        // posted last, so its observers see the stored permissions.
                        LocalRepositoryHelper.getInstance().rolePermiss = it
                        LogUtil.d("aaaaaaaa----获取到新权限并保存")
                        permissionUpdated.postValue(true)
                    }
                }

                // A failure with a response sends its code and msg to uploadErrorInfo. A null
                // response reports nothing.
                override fun onFail(response: BaseResponse<PermissRoletResp>?) {
                    response?.apply {
                        uploadErrorInfo(code, msg)
                    }
                }
            })
    }

    /**
     * 获取喜软配置
     */
    fun getXiRuanStaConfig() {
        // The config is keyed by callPmsHotelCode, not hotelNo.
        val hotelCode = LocalRepositoryHelper.getInstance().callPmsHotelCode
        // subscribeOn(io) runs the request off the main thread, and observeOn delivers the
        // callbacks on the main thread.
        UserRepositoryImp.getInstance().getStaConfig(hotelCode)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(object : BaseObserver<BaseResponse<Int>>() {
                override fun onSuccess(response: BaseResponse<Int>?) {
                    val data = response?.data
                    // The data is assigned as it arrives, so a null body replaces any earlier
                    // xiRuanSta value with null.
                    LocalRepositoryHelper.getInstance().xiRuanSta = data
                    checkInitDataCompleted()
                }

                // Both outcomes post completion, so initDataCompleted becomes true whatever the
                // config call returns.
                override fun onFail(response: BaseResponse<Int>?) {
                    // 喜软接口失败也要标记完成
                    checkInitDataCompleted()
                }
            })
    }

    /**
     * 标记初始化数据已完成
     */
    private fun checkInitDataCompleted() {
        // Only ever posts true. Repeated calls post true again, and nothing here sets the flag
        // back to false.
        initDataCompleted.postValue(true)
    }


    /**
     * 绑定推送注册ID
     */
    private fun bindRid() {
        val updateRegistrationIdReq = UpdateRegistrationIdReq()
        val registrationID = JPushInterface.getRegistrationID(Utils.getContext())
        LogUtil.e("registrationID = $registrationID")
        // An empty registration ID ends the method, and no binding request is sent.
        if (registrationID!!.isEmpty()) {
            return
        }

        updateRegistrationIdReq.registrationId = registrationID
        // projectId is filled from hotelNo below, so both fields carry the same hotel number.
        updateRegistrationIdReq.deviceType = "0"
        updateRegistrationIdReq.phone = LocalRepositoryHelper.getInstance().phone
        updateRegistrationIdReq.empName = LocalRepositoryHelper.getInstance().employeeName
        updateRegistrationIdReq.empNo = LocalRepositoryHelper.getInstance().employeeNum
        updateRegistrationIdReq.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        updateRegistrationIdReq.projectId = LocalRepositoryHelper.getInstance().hotelNo

        UserRepositoryImp.getInstance()
            .bindRid(updateRegistrationIdReq)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<BaseData>>() {
                override fun onSuccess(response: BaseResponse<BaseData>?) {
                    LogUtil.e("onSuccess")
                }

                override fun onFail(response: BaseResponse<BaseData>?) {
                    LogUtil.e("onFail")
                }
            })
    }

    /**
     * 查询接口code对应的色号
     */
    private fun getStaColor() {
        // The request carries no parameters; the colour list does not depend on hotel or user.
        val staColorInfoReq = StaColorInfoReq()
        UserRepositoryImp.getInstance()
            .getStaColorInfo(staColorInfoReq)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<List<StaColorInfoResp>>>() {
                override fun onSuccess(response: BaseResponse<List<StaColorInfoResp>>?) {
                    LogUtil.e("onSuccess")
                    // Null data keeps the previous colorList. Failures are only logged.
                    response?.data?.let {
                        LocalRepositoryHelper.getInstance().colorList = it
                    }
                }

                override fun onFail(response: BaseResponse<List<StaColorInfoResp>>?) {
                    LogUtil.e("onFail")
                }
            })
    }

    /**
     * Sets the loading flag, requests the URLs on the IO launcher, and clears the flag on both
     * success and failure. On success a new response is built from the listed URL fields plus the
     * given title. Any field not copied here stays at its default in the posted object.
     */
    fun getAppUrl(title: String, permissionCode: String) {
        val appUrlModelReq = AppUrlModelReq().apply {
            mdmCode = LocalRepositoryHelper.getInstance().mdmCode
            callPmsHotelId = LocalRepositoryHelper.getInstance().callPmsHotelId
            // this. is needed because inside apply the bare name would refer to the function
            // parameter, not the request property. The same applies to title below.
            this.permissionCode = permissionCode
            pmsVersionId = LocalRepositoryHelper.getInstance().getPmsVersionId()
            hotelCode = LocalRepositoryHelper.getInstance().hotelNo
        }
        launchOnIO {
            isLoading().postValue(true)
            ApiRepository.getInstance().getAppUrl(appUrlModelReq, object : ApiCallback<AppUrlModelResp> {
                override fun onSuccess(data: AppUrlModelResp) {
                    isLoading().postValue(false)
                    val appUrlModelResp = AppUrlModelResp().apply {
                        this.title = title
                        bjxUrl = data.bjxUrl
                        klxqUrl = data.klxqUrl
                        pmsReportsUrl = data.pmsReportsUrl
                        pmsModifyRoomUrl = data.pmsModifyRoomUrl
                        pmsBasicUrl = data.pmsBasicUrl
                        yunJiUrl = data.yunJiUrl
                        afH5Url = data.afH5Url
                        tlxH5Url = data.tlxH5Url
                        pmsUserInfo = data.pmsUserInfo
                        pmsUserControl = data.pmsUserControl
                        pmsSameCity = data.pmsSameCity
                        pmsLvReportSet = data.pmsLvReportSet
                        pmsEngineering = data.pmsEngineering
                    }
                    // The posted object is a fresh copy, not the server response, so the title
                    // field can be set without changing data.
                    appUrlLiveData.postValue(appUrlModelResp)
                }

                override fun onFailure(code: String, error: String) {
                    isLoading().postValue(false)
                }
            })

        }
    }


    /**
     * Returns true at most once per day. The first call whose stored date differs from today's,
     * including when nothing has been stored yet, saves today and returns true. Later calls on the
     * same day return false.
     */
    fun recordLoginIfNeeded():Boolean {
        val lastDate = SPUtils.getInstance().getString(KEY_LAST_LOGIN_DATE)
        val today = DateUtils.getTodayDate2()

        if (lastDate != today) {
            // 如果是新的一天，则记录登录
            SPUtils.getInstance().put(KEY_LAST_LOGIN_DATE, today)
            return true
        }
        return false
    }
    /**
     * Sends a JSON body with four hotel and PMS fields to the new-http repository. Success caches
     * the model as appCleanSetModel, and failure is ignored.
     */
    fun getAppCleanSet() {
        launchOnIO {
            try {
                val requestBody = JsonObject().apply {
                    addProperty("hotelNo", LocalRepositoryHelper.getInstance().hotelNo)
                    addProperty("callPmsHotelCode", LocalRepositoryHelper.getInstance().callPmsHotelCode)
                    addProperty("pmsCategory", LocalRepositoryHelper.getInstance().pmsCategory)
                    addProperty("pmsVersionId", LocalRepositoryHelper.getInstance().pmsVersionId)
                }

                // NewHttpApiRepository is an alias for the repository in the newhttp package,
                // unlike the http-package ApiRepository that getAppUrl uses.
                val repository = NewHttpApiRepository.getInstance()
                repository.getAppCleanSet(requestBody,object : ApiCallback<AppCleanSetModel> {
                    override fun onSuccess(data: AppCleanSetModel) {
                        LogUtil.d("清扫配置:${data}")
                        LocalRepositoryHelper.getInstance().appCleanSetModel = data
                    }

                    override fun onFailure(code: String, error: String) {

                    }
                })
            } catch (e: Exception) {
                // The catch covers only exceptions thrown while this block runs; a callback
                // invoked later runs outside it.
                LogUtil.d("异常:${e.message}")
            }
        }
    }

    /**
     * 获取刷新时间
     */
    fun getRefreshTime() {
        // Reads the "refresh_time" config for all hotels. Unlike the two methods below, it passes
        // the first entry's value on as a Long without multiplying it and without storing it.
        launchOnIO {
            val req = RefreshTimeQuerryReq().apply {
                empNo = LocalRepositoryHelper.getInstance().employeeNum
                hotelNo = "all"
                configKey = "refresh_time"
                groupId = "message_center"
            }
            UserRepositoryImp.getInstance().refreshConfigQuerry(req)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ response ->
                    LogUtil.d("成功----------: ${response?.data?.get(0)?.configValue}")
                    // The value goes to listeners of "START_SCHEDULED_QUERY". A null data list or
                    // configValue posts null.
                    LiveEventBus.get().with("START_SCHEDULED_QUERY").postValue(response?.data?.get(0)?.configValue?.toLong())
                }, { error ->
                    LogUtil.e("错误: ${error.message}")
                })

        }
    }

    /**
     * 获取工单刷新时间
     */
    fun getRefreshOrderListTime() {
        // Stores the work-order refresh interval under "service_refresh_time" in milliseconds, for
        // code that reads that preference.
        launchOnIO {
            val req = RefreshTimeQuerryReq().apply {
                empNo = LocalRepositoryHelper.getInstance().employeeNum
                hotelNo = "all"
                configKey = "service_refresh_time"
                groupId = "customer_service_order"
            }
            // The request is built inside launchOnIO, but observeOn moves the result and error
            // callbacks to the main thread.
            UserRepositoryImp.getInstance().refreshConfigQuerry(req)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ response ->
                    LogUtil.d("成功----------service: ${response?.data?.getOrNull(0)?.configValue}")
                    val list = response?.data
                    if (list != null) {
                        if (list.size > 0) {
                            val configValue = list[0]?.configValue
                            // configValue is in seconds and is stored in milliseconds, e.g. "90"
                            // becomes 90000. A null configValue stores nothing. A null data list
                            // stores nothing and keeps the previous value.
                            val refreshTime = configValue?.toLong()?.times(1000L)
                            SharedPreferencesUtil.put("service_refresh_time", refreshTime)
                        }else {
                            // An empty list stores the default of 120000 ms, two minutes, in the
                            // same milliseconds unit as the converted value.
                            SharedPreferencesUtil.put("service_refresh_time", 120000)
                        }
                    }
                }, { error ->
                    LogUtil.e("错误service: ${error.message}")
                })

        }
    }

    /**
     * 获取房态刷新时间
     */
    fun getHouseStatueRefreshTime() {
        // Same pattern as getRefreshOrderListTime, but for the room-status interval under
        // "pms_ft_refresh_time".
        launchOnIO {
            val req = RefreshTimeQuerryReq().apply {
                empNo = LocalRepositoryHelper.getInstance().employeeNum
                hotelNo = "all"
                configKey = "pms_ft_refresh_time"
                groupId = "pms_ft_order"
            }
            UserRepositoryImp.getInstance().refreshConfigQuerry(req)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ response ->
                    LogUtil.d("成功----------service房态: ${response?.data?.getOrNull(0)?.configValue}")
                    val list = response?.data
                    if (list != null) {
                        if (list.size > 0) {
                            val configValue = list[0]?.configValue
                            // configValue is in seconds and is stored in milliseconds, e.g. "60"
                            // becomes 60000. A null configValue stores nothing. A null list stores
                            // nothing.
                            val refreshTime = configValue?.toLong()?.times(1000L)
                            SharedPreferencesUtil.put("pms_ft_refresh_time", refreshTime)
                        }else {
                            // An empty list stores the default of 120000 ms, two minutes.
                            SharedPreferencesUtil.put("pms_ft_refresh_time", 120000)
                        }
                    }
                }, { error ->
                    LogUtil.e("错误service: ${error.message}")
                })

        }
    }


    /**
     * Decides between the go-online reminder and the to-do check. When canShowGoLineToast allows
     * it and the role needs the reminder, the show time is recorded and remindToGoOnline runs.
     * Otherwise getYunJiToDoCount runs. Either branch then sets the debounce flag.
     */
    fun needRemindToGoOnline(context: Context){
        if (isRemindExecuted) {
            return

        }
        if (DialogShowControlUtil.canShowGoLineToast(context)) {
            if (RolePermissionChecker.isNeedRemindGoLineRole(LocalRepositoryHelper.getInstance().roleCode)) {
                try {
                    // The show time is recorded before the request starts, so canShowGoLineToast
                    // can limit later reminders even if the request fails. An exception here or in
                    // remindToGoOnline is swallowed, and that call then does no to-do check.
                    DialogShowControlUtil.recordRemindGoLineShowTime(context)
                    remindToGoOnline(context)
                }catch (e:Exception){

                }
            }
            else{
                getYunJiToDoCount(context)
            }
        }else {
            getYunJiToDoCount(context)
        }
        isRemindExecuted = true
        // 1秒后重置标识
        Handler(Looper.getMainLooper()).postDelayed({
            isRemindExecuted = false
        }, 1000)
    }

    /**
     * 提醒去上线
     */
    fun remindToGoOnline(context: Context){
        // Queries whether the employee is clocked in. Success only posts isRemind and leaves
        // further steps to its observer. Failure falls back to getYunJiToDoCount, so the to-do
        // chain still runs.
        launchOnIO {
            val clockStatusReq = ClockStatusReq().apply {
                hotelNo = LocalRepositoryHelper.getInstance().hotelNo
                employeeNum = LocalRepositoryHelper.getInstance().employeeNum
            }
            //检查用户是否在线
            UserRepositoryImp.getInstance().queryClockStatus(clockStatusReq)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object :BaseObserver<BaseResponse<String>>(){
                    override fun onSuccess(response: BaseResponse<String>?) {
                        if (response?.data == "1") {
                            isRemind.postValue(true)
                        }else {
                            isRemind.postValue(false)
                        }
                    }

                    override fun onFail(response: BaseResponse<String>?) {
                        LogUtil.e("用户在线信息：onFail" + response?.msg)
                        getYunJiToDoCount(context)
                    }
                })
        }
    }

    /**
     * Caches the hotel's buildings and floors. Null data keeps the previous buildingList, and
     * failures are ignored.
     */
    private fun getBuildings(){
        UserRepositoryImp.getInstance()
            .getBuildingAndFloors(LocalRepositoryHelper.getInstance().hotelNo)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(object : BaseObserver<BaseResponse<ArrayList<Room>>>() {
                override fun onSuccess(response: BaseResponse<ArrayList<Room>>?) {
                    response?.data?.let {
                        LocalRepositoryHelper.getInstance().buildingList = it
                    }
                }

                override fun onFail(response: BaseResponse<ArrayList<Room>>?) {
                }
            })
    }

    /**
     * Called only from getRolePermission's failure path, so appMk and interfaceName are fixed to
     * that call. errorType receives the response code, and errorDetail receives its msg.
     */
    private fun uploadErrorInfo(errorType: String,errorInfo:String){
        val errorInfoReq = ErrorInfoReq()
        errorInfoReq.appMk = "获取权限-首页"
        errorInfoReq.phone = LocalRepositoryHelper.getInstance().phone
        errorInfoReq.createUser = LocalRepositoryHelper.getInstance().employeeNum
        errorInfoReq.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        errorInfoReq.hotelName = LocalRepositoryHelper.getInstance().hotelName
        errorInfoReq.interfaceName = "role/permission/list"
        errorInfoReq.errorType = errorType
        errorInfoReq.errorDetail = errorInfo
        UserRepositoryImp.getInstance().errorInfoUpload(errorInfoReq)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(object : BaseObserver<BaseResponse<BaseData>>() {
                override fun onSuccess(response: BaseResponse<BaseData>?) {
                    LogUtil.e("上传错误信息：onSuccess")
                }

                override fun onFail(response: BaseResponse<BaseData>?) {
                    LogUtil.e("上传错误信息：onFail")
                }
            })
    }

    /**
     * 获取云迹待办事项
     */
    fun getYunJiToDoCount(context: Context){
        // The to-do query runs only when the third-party dialog may be shown and the role is a
        // to-do role; it then returns. Any other case checks the stored "OverlayPermission" flag,
        // which defaults to false.
        if (DialogShowControlUtil.canShowThirdPartyDialog(context)) {
            if (RolePermissionChecker.isYunJiToDoRole(LocalRepositoryHelper.getInstance().roleCode)) {
                getToDoCount(context)
                return
            }
        }
        val needReqOverlayPermission = SharedPreferencesUtil.get("OverlayPermission",false) as Boolean
        //需要获取权限
        if (needReqOverlayPermission == true) {
            needGetNewAuthorize(context,needReqOverlayPermission)
        }
    }

    /**
     * 查询云迹是否有待处理事项
     */
     fun getToDoCount(context: Context){
        // The flag is read before the request, so both callbacks use its value at call time.
        val reqNewAuthorize = SharedPreferencesUtil.get("OverlayPermission",false) as Boolean
         UserRepositoryImp.getInstance().getToDoCount(LocalRepositoryHelper.getInstance().hotelNo)
             ?.observeOn(AndroidSchedulers.mainThread())
             ?.subscribeOn(Schedulers.io())
             ?.subscribe(object : BaseObserver<BaseResponse<Int>>() {
                 override fun onSuccess(response: BaseResponse<Int>?) {
                     val toDoCount = response?.data
                     // Only a count of exactly 1 counts as pending. Null, 0 and any other number
                     // take the else branch.
                     if (toDoCount != null && toDoCount == 1) {  // 1代表有云迹待办
                         // NO_YUN_JI 0 means a to-do is pending and 1 means none;
                         // needGetNewAuthorize reads this flag to decide whether to stop.
                         SharedPreferencesUtil.put("NO_YUN_JI", 0)
                         // With a pending to-do this branch posts hasYunJiToDo and does not start
                         // the role step.
                         hasYunJiToDo.postValue(true)
                     }else{
                         SharedPreferencesUtil.put("NO_YUN_JI", 1)
                         //需要获取权限
                         if (reqNewAuthorize == true) {
                             needGetNewAuthorize(context,reqNewAuthorize)
                         }

                     }
                 }

                 // A failure leaves NO_YUN_JI unchanged, so needGetNewAuthorize decides with
                 // whatever value was stored earlier.
                 override fun onFail(response: BaseResponse<Int>?) {
                     //需要获取权限
                     if (reqNewAuthorize == true) {
                         needGetNewAuthorize(context,reqNewAuthorize)
                     }
                 }
             })
    }

    /**
     * Goes on to getNewAuthorize when the app may draw overlays, or, if it may not, only when the
     * cached "isReqOverlayPermission" flag is true. In both cases it stops for a to-do role that
     * may be shown the dialog unless NO_YUN_JI equals 1. Example: overlay allowed, to-do role,
     * NO_YUN_JI 0 returns; NO_YUN_JI 1 continues.
     */
    fun needGetNewAuthorize(context: Context,reqNewAuthorize:Boolean) {
        // as? yields null when the stored value is not an Int. The checks below treat null like 0,
        // which stops the method.
        val noYunJi: Int? = SharedPreferencesUtil.get("NO_YUN_JI", 0) as? Int
        if (Settings.canDrawOverlays(context)) {
            if (DialogShowControlUtil.canShowThirdPartyDialog(context)) {
                if (RolePermissionChecker.isYunJiToDoRole(LocalRepositoryHelper.getInstance().roleCode)) {
                    if (noYunJi == null || noYunJi != 1) {
                        return
                    }
                }
            }
            getNewAuthorize(reqNewAuthorize)
        }else{
            // Without overlay permission, nothing happens unless this cached flag is true.
            if (CacheManager.getInstance(context).getBooleanValue("isReqOverlayPermission", false)) {
                if (DialogShowControlUtil.canShowThirdPartyDialog(context)) {
                    if (RolePermissionChecker.isYunJiToDoRole(LocalRepositoryHelper.getInstance().roleCode)) {
                        if (noYunJi == null || noYunJi != 1) {
                            return
                        }
                    }
                }
                getNewAuthorize(reqNewAuthorize)
            }
        }
    }

    /**
     * 获取角色权限
     */
    private fun getNewAuthorize(reqNewAuthorize:Boolean){
        // Requests the roles granted to the signed-in employee. empNo is null when there is no
        // stored sign-in response or it has no employee info.
        val permissionRoleListReqModel = PermissionRoleListReqModel()
        val signInResponse = LocalRepositoryHelper.getInstance().signInResponse
        val employeeInfoBean: SignInResponse.EmployeeInfoBean? = signInResponse?.employeeInfo
        permissionRoleListReqModel.permissionType = "0"
        permissionRoleListReqModel.empNo = employeeInfoBean?.employeeNum
        UserRepositoryImp.getInstance()
            .getPermissionRoleList(permissionRoleListReqModel)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<List<PermissRoleListResp>>>() {
                override fun onSuccess(response: BaseResponse<List<PermissRoleListResp>>?) {
                    response?.data?.let {
                        // Keeps only roles with displayFlag "0" and writes their latest endTime to
                        // "ValidUntil" before the list is used here.
                        val filterDisplayFlagZero = filterDisplayFlagZero(it)
                        // An empty result does nothing more here: no role updates, no SWITCH_ROLE
                        // flag, and no dialog or LiveData post.
                        if (filterDisplayFlagZero.isNotEmpty()) {
                            filterDisplayFlagZero.forEach { item ->
                                val roleId = item.grantRoleId
                                val roleType = item.roleType
                                // TextUtils.isEmpty is true for null or "", so only roles with
                                // both IDs present are marked as seen.
                                if (!TextUtils.isEmpty(roleId) && !TextUtils.isEmpty(roleType)){

                                    // Each update is sent without waiting, and the dialog or
                                    // LiveData step below does not depend on its result.
                                    updateRoleStatus(roleId.toString(),roleType.toString())
                                }
                            }
                            SharedPreferencesUtil.put("SWITCH_ROLE", 1)
                            // true shows SwitchRoleDialog directly; false leaves display to the
                            // observer of newRolesLiveData.
                            if(reqNewAuthorize) {
                                SwitchRoleDialog.showDialog(filterDisplayFlagZero)
                            } else {
                                newRolesLiveData.postValue(filterDisplayFlagZero)
                            }


                        }
                    }
                }


                override fun onFail(response: BaseResponse<List<PermissRoleListResp>>?) {
                }
            })
    }
    /**
     * 将角色弹窗标记为已查看
     */
    fun updateRoleStatus(gId:String, rType:String){
        // Marks one granted role as shown by sending displayFlag "1" for the current employee.
        // Both outcomes are ignored, so nothing here retries or reports a failed update.
        val request =  UpdateRoleStatusReq()
        request.empNo = LocalRepositoryHelper.getInstance().employeeNum
        request.roleType = rType
        request.grantRoleId = gId
        request.displayFlag = "1"
        UserRepositoryImp
            .getInstance()
            .roleUpdate(request)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<Int>>() {
                override fun onSuccess(response: BaseResponse<Int>?) {

                }

                override fun onFail(response: BaseResponse<Int>?) {
                }
            })
    }

    /**
     * 提交上下班打卡信息
     */
    fun editClockInfo(clockType:String,context: Context){
        // The current employee is sent as both creator and assignor, with isManagerPulling "0".
        val editClockInfoReq:EditClockInfoReq = EditClockInfoReq()
        editClockInfoReq.clockType = clockType
        editClockInfoReq.phone = LocalRepositoryHelper.getInstance().phone
        editClockInfoReq.createUser = LocalRepositoryHelper.getInstance().employeeNum
        editClockInfoReq.createUserName = LocalRepositoryHelper.getInstance().employeeName
        editClockInfoReq.createUserRole = LocalRepositoryHelper.getInstance().roleCode
        editClockInfoReq.assignorUser = LocalRepositoryHelper.getInstance().employeeNum
        editClockInfoReq.assignorUserName = LocalRepositoryHelper.getInstance().employeeName
        editClockInfoReq.assignorUserRole = LocalRepositoryHelper.getInstance().roleCode
        editClockInfoReq.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        editClockInfoReq.isManagerPulling = "0"

        UserRepositoryImp
            .getInstance()
            .editClockInfo(editClockInfoReq)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object: BaseObserver<BaseResponse<String>>(){
                override fun onSuccess(response: BaseResponse<String>?) {
                    // Only clockType "1" shows a toast. Any other type goes straight to the to-do
                    // check.
                    if (clockType=="1") {
                        // This is an exact text match. Any other msg, including null, is shown as
                        // it is in the single-argument toast.
                        if (response?.msg == "操作成功") {
                            JToast("上班","已上班，可正常接收新工单").show()
                        }else{
                            JToast(response?.msg).show()
                        }
                    }
                    // Success and failure both continue to getYunJiToDoCount, so every clock
                    // submission ends with the to-do and role checks.
                    getYunJiToDoCount(context)
                }

                override fun onFail(response: BaseResponse<String>?) {
                    getYunJiToDoCount(context)
                }
            })
    }

    /**
     * 过滤displayFlag为0的角色，并保存其中最晚的endTime
     */
    fun filterDisplayFlagZero(inputList: List<PermissRoleListResp>): List<PermissRoleListResp> {
        // 1. 筛选 displayFlag == 0 的对象
        val filteredList = inputList.filter { it.displayFlag == "0" }
        // 2. 找出 endTime 最大的对象
        val maxEndTimeObject = filteredList.maxByOrNull { obj ->
            try {
                // 处理空字符串或null的情况
                val timeStr = obj.endTime?.takeIf { it.isNotBlank() } ?: return@maxByOrNull Date(0)
                // Blank and unparseable endTimes map to Date(0), so they rank below any parsed
                // time. maxByOrNull keeps the first of equal maxima. Example: if all endTimes are
                // blank, the first role wins and its blank endTime is saved.
                WheelTime.dateFormat.parse(timeStr) ?: Date(0)
            } catch (e: ParseException) {
                // 异常处理：返回默认时间（优先级最低）
                Date(0)
            }
        }
        // 3. 保存最大 endTime 到 SPU
        SharedPreferencesUtil.put("ValidUntil", maxEndTimeObject?.endTime?: "")
        // The returned list keeps input order. ValidUntil has already been written, as empty text
        // when no role had displayFlag "0".
        return filteredList
    }

}
