/*
 * Backs a cleaning settings screen: it loads the department's shift list, then the app cleaning
 * settings for the current hotel, and lets the screen save edited settings back. Hotel, PMS and
 * employee identifiers come from LocalRepositoryHelper, so each fetch or save uses whatever is
 * stored locally at call time. Network results and the shared loading flag are published with
 * postValue. The six switch states are private MutableLiveData that are exposed read-only and
 * changed only through their update methods. A typical flow is getDepartmentShiftList, which
 * chains into getAppCleanSet, then buildAppCleanSetReqModel followed by appCleanSet, which
 * refetches on success.
 */
package com.brarenia.xunjiestar.module.mine.set.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.net.newhttp.AnyApiCallback
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.xunjiestar.module.allocation.model.ShiftInfo
import com.brarenia.xunjiestar.module.mine.model.AppCleanSetModel
import com.brarenia.xunjiestar.module.mine.model.AppCleanSetReqModel
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.CleaningDistributionRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.newhttp.ApiRepository
import com.brarenia.xunjiestar.repository.response.BaseResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CleaningSettingsActivityVM : NewBaseViewModel(){
    /**
     * Filled only by getDepartmentShiftList, and only when the response carries non-null data.
     */
    var departmentShiftListLiveData: MutableLiveData<List<ShiftInfo>> =
        MutableLiveData<List<ShiftInfo>>()

    /**
     * Holds the latest settings from the server; getAppCleanSet posts here, both directly and
     * through the refetch after a successful save.
     */
    val appCleanSetModelData: MutableLiveData<AppCleanSetModel> = MutableLiveData()
     //MID
    private val _midCleanSwitchState = MutableLiveData<Boolean>()
    /**
     * Each switch follows this pattern: the mutable backing field is private, so observers can
     * read it but only the matching update method can change it.
     */
    val midCleanSwitchState: LiveData<Boolean> get() = _midCleanSwitchState
    //用品提示
    private val _suppliesPromptSwitchState = MutableLiveData<Boolean>()
    val suppliesPromptSwitchState: LiveData<Boolean> get() = _suppliesPromptSwitchState
    //无房间状态结束查房
    private val _terminateCheckRoomStatusSwitchState = MutableLiveData<Boolean>()
    val terminateCheckRoomStatusSwitchState: LiveData<Boolean> get() = _terminateCheckRoomStatusSwitchState
    //空净电耗高级查房
    private val _airPurifierAdvancedCheckSwitchState = MutableLiveData<Boolean>()
    val airPurifierAdvancedCheckSwitchState: LiveData<Boolean> get() = _airPurifierAdvancedCheckSwitchState
    //播放列表清洁进度提醒
    private val _playListCleaningProgressReminderSwitchState = MutableLiveData<Boolean>()
    val playListCleaningProgressReminderSwitchState: LiveData<Boolean> get() = _playListCleaningProgressReminderSwitchState
    //自动转查
    private val _autoToCheckSwitchState = MutableLiveData<Boolean>()
    val autoToCheckSwitchState: LiveData<Boolean> get() = _autoToCheckSwitchState
    /**
     * Setting values here means observers receive false on first subscription instead of nothing.
     */
    init {
        // All switches start off
      val initialState = false
        _midCleanSwitchState.value = initialState
        _suppliesPromptSwitchState.value=initialState
        _terminateCheckRoomStatusSwitchState.value=initialState
        _airPurifierAdvancedCheckSwitchState.value=initialState
        _playListCleaningProgressReminderSwitchState.value=initialState
        _autoToCheckSwitchState.value=initialState
    }
    /**
     * Sends the four locally stored hotel and PMS identifiers as a JSON body. Success posts the
     * model and clears loading, while failure only clears loading and leaves the previous model in
     * place.
     */
    fun getAppCleanSet(){
        launchOnIO {
            try {
                var params = JsonObject()
                params.addProperty("hotelNo", LocalRepositoryHelper.getInstance().getHotelNo())
                params.addProperty("callPmsHotelCode", LocalRepositoryHelper.getInstance().getCallPmsHotelCode())
                params.addProperty("pmsCategory", LocalRepositoryHelper.getInstance().getPmsCategory())
                params.addProperty("pmsVersionId", LocalRepositoryHelper.getInstance().getPmsVersionId())
                // Loading is raised before the request so the screen shows progress, and each
                // callback branch lowers it again.
                isLoading().postValue(true)
                ApiRepository.getInstance().getAppCleanSet(params, object : ApiCallback<AppCleanSetModel> {
                    override fun onSuccess(data: AppCleanSetModel) {
                        appCleanSetModelData.postValue(data)
                        isLoading().postValue(false)
                    }

                    override fun onFailure(code: String, error: String) {
                        isLoading().postValue(false)
                    }
                })
            } catch (e: Exception) {
                // Exceptions caught here are only logged, and loading is not reset in this branch.
                LogUtil.d("异常:" + e.message)
            }
        }
    }
    /**
     * Expects a model from buildAppCleanSetReqModel; the response body is ignored and success only
     * triggers a reload.
     */
    fun appCleanSet(reqModel: AppCleanSetReqModel){
        launchOnIO {
            try {
                isLoading().postValue(true)
                ApiRepository.getInstance().appCleanSet(reqModel, object : AnyApiCallback {
                    override fun onSuccess(data: Any) {
                        // Reloading after a save makes appCleanSetModelData show what the server
                        // stored rather than what was sent.
                        getAppCleanSet()
                        isLoading().postValue(false)
                    }

                    override fun onFailure(code: String, error: String) {
                        isLoading().postValue(false)
                    }
                })
            } catch (e: Exception) {
                LogUtil.d("异常:" + e.message)
            }
        }
    }
    /**
     * The update methods assign value directly, so under LiveData's rules they must run on the
     * main thread, unlike the postValue calls elsewhere.
     */
    fun updateMidCleanSwitchState(isSelected: Boolean) {
        _midCleanSwitchState.value=isSelected
    }
    fun updateSuppliesPromptSwitchState(isSelected: Boolean) {
        _suppliesPromptSwitchState.value=isSelected
    }
    //无房间状态结束查房
    fun updateTerminateCheckRoomStatusSwitchState(isSelected: Boolean) {
        _terminateCheckRoomStatusSwitchState.value=isSelected
    }
    //空净电耗高级查房
    fun updateAirPurifierAdvancedCheckSwitchState(isSelected: Boolean) {
        _airPurifierAdvancedCheckSwitchState.value=isSelected
    }
    //播放列表清洁进度提醒
    fun updatePlayListCleaningProgressReminderSwitchState(isSelected: Boolean) {
        _playListCleaningProgressReminderSwitchState.value=isSelected
    }
    //自动转查
    fun updateAutoToCheckSwitchState(isSelected: Boolean) {
        _autoToCheckSwitchState.value=isSelected
    }
    /**
     * Every parameter defaults to null, so a caller passes only the fields it wants sent. For
     * example, buildAppCleanSetReqModel(isAutoToCheck = "1") yields that flag plus the local hotel
     * number and operator, with the other ten parameters null.
     */
    fun buildAppCleanSetReqModel(
        cleanBc: String? = null ,
        isConsumablePrompt: String? = null,
        isNullRoomCheck: String? = null,
        isRoomCheck: String? = null,
        isSetRoomSta: String? = null,
        noonBcIsCheck: String? = null,
        isAutoToCheck: String? = null,
        isOpenISta: String? = null,
        pmsVersionId: String? = null,
        pmsCategory: String? = null,
        callPmsHotelCode: String? = null
    ): AppCleanSetReqModel {
        // The hotel number and operator identity are always read from local storage, never taken
        // from the caller.
        val hotelNo = LocalRepositoryHelper.getInstance().getHotelNo()
        val employeeNum = LocalRepositoryHelper.getInstance().getEmployeeNum()
        val employeeName = LocalRepositoryHelper.getInstance().getEmployeeName()
        // hotelNo!! throws NullPointerException when no hotel number is stored, so a hotel must be
        // known before a request is built.
        return AppCleanSetReqModel(
            cleanBc = cleanBc,
            hotelNo = hotelNo!!, // Ensure hotelNo is not null
            isConsumablePrompt = isConsumablePrompt,
            isNullRoomCheck = isNullRoomCheck,
            isRoomCheck = isRoomCheck,
            isSetRoomSta = isSetRoomSta,
            noonBcIsCheck = noonBcIsCheck,
            operateEmployeeNum = employeeNum,
            operateEmployeeName = employeeName,
            isAutoToCheck = isAutoToCheck,
            isOpenISta = isOpenISta,
            pmsVersionId = pmsVersionId,
            pmsCategory = pmsCategory,
            callPmsHotelCode = callPmsHotelCode
        )
    }
    /**
     * The lookup uses the stored hotel number with a fixed "1" argument.
     */
    fun getDepartmentShiftList() {
        isLoading().postValue(true)
        val hotelNo = LocalRepositoryHelper.getInstance().getHotelNo()
        val deptShiftList =CleaningDistributionRepositoryImp.getInstance().getDeptShiftList(hotelNo, "1" )

        // The request runs on an IO thread and results arrive on the main thread; if the
        // repository returns null, nothing is subscribed.
        deptShiftList?.observeOn(AndroidSchedulers.mainThread())?.subscribeOn(Schedulers.io())?.subscribe(object : BaseObserver<BaseResponse<MutableList<ShiftInfo>>>() {
            override fun onSuccess(response: BaseResponse<MutableList<ShiftInfo>>?) {
                isLoading().postValue(false)
                if (response != null) {
                    // The settings fetch is chained only after a non-null shift list, so a missing
                    // list also skips loading the settings.
                    if (null != response.data as List<ShiftInfo>?) {
                        departmentShiftListLiveData.postValue(response.data as List<ShiftInfo>?)
                        getAppCleanSet()
                    }
                }
            }

            // Failure only lowers the loading flag, and departmentShiftListLiveData keeps its
            // previous value.
            override fun onFail(response: BaseResponse<MutableList<ShiftInfo>>?) {
                isLoading().postValue(false)
                if (response != null) {
                    if (null != (response.data as List<ShiftInfo?>?)) {
                    }
                }

            }

        })
    }
}
