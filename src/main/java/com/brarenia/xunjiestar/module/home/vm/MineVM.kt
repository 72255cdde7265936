/*
 * Backs the personal-account screen with four server calls: logout, clock-status lookup,
 * clock-in/out edit and fetching a report-service link. Each method reads the current hotel and
 * employee details from LocalRepositoryHelper and calls UserRepositoryImp. It switches delivery to
 * the Android main thread and publishes the outcome through a LiveData field or the base class
 * loading flag. The methods do not depend on each other and can be called in any order. Results
 * arrive asynchronously, so observers see only the latest posted value.
 */
package com.brarenia.xunjiestar.module.home.vm

import androidx.lifecycle.MutableLiveData

import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.xunjiestar.model.EditClockResp
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.UserRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.ClockStatusReq
import com.brarenia.xunjiestar.repository.request.EditClockInfoReq
import com.brarenia.xunjiestar.repository.response.BaseData
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.user.UserDomainImp
import com.brarenia.xunjiestar.widget.JToast

import io.reactivex.android.schedulers.AndroidSchedulers

class MineVM : NewBaseViewModel() {

    /**
     * Set only by queryClockStatus: true when the server reports status "0", false for any other
     * status, and left untouched when the request fails.
     */
    var isOnLine: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Receives the server message after a clockType "1" edit succeeds.
     */
    var goLineSuccess: MutableLiveData<String> = MutableLiveData()
    /**
     * Receives the code, message and returned data of a successful edit for every clockType other
     * than "1".
     */
    var editClockResp: MutableLiveData<EditClockResp> = MutableLiveData()
    /**
     * Filled from the response message, not its data, when reportService succeeds.
     */
    var reportServiceUrl: MutableLiveData<String> = MutableLiveData()
    fun logoutReq() {
        isLoading().postValue(true)
        // Local logout runs in both callbacks, so the user is signed out on this device even when
        // the server call fails. The loading flag is cleared in both callbacks for the same
        // reason.
        UserRepositoryImp.getInstance().logout()
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<BaseData?>?>() {
                override fun onSuccess(response: BaseResponse<BaseData?>?) {
                    isLoading().postValue(false)
                    //退出用户账号
                    UserDomainImp.getInstance().logout()
                }

                override fun onFail(response: BaseResponse<BaseData?>?) {
                    isLoading().postValue(false)
                    //退出用户账号
                    UserDomainImp.getInstance().logout()
                }
            })
    }

    fun queryClockStatus() {
        val clockStatusReq = ClockStatusReq()
        clockStatusReq.hotelNo = LocalRepositoryHelper.getInstance().getHotelNo()
        clockStatusReq.employeeNum = LocalRepositoryHelper.getInstance().getEmployeeNum()
        UserRepositoryImp.getInstance().queryClockStatus(clockStatusReq)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<String?>?>() {
                override fun onSuccess(response: BaseResponse<String?>?) {
                    // A null response or null data compares unequal to "0" and so counts as
                    // offline.
                    if (response?.data.equals("0")) {
                        isOnLine.postValue(true)
                    } else {
                        isOnLine.postValue(false)
                    }

                }

                // Failure only logs, so isOnLine keeps its previous value.
                override fun onFail(response: BaseResponse<String?>?) {
                    LogUtil.e("用户在线信息：onFail" + response?.msg)
                }
            })
    }

    fun editClockInfo(clockType: String) {
        val req = EditClockInfoReq()
        req.clockType = clockType
        req.phone = LocalRepositoryHelper.getInstance().getPhone()
        // The same employee is sent as both creator and assignor, together with their name and
        // role.
        req.createUser = LocalRepositoryHelper.getInstance().getEmployeeNum()
        req.createUserName = LocalRepositoryHelper.getInstance().getEmployeeName()
        req.createUserRole = LocalRepositoryHelper.getInstance().getRoleCode()
        req.assignorUser = LocalRepositoryHelper.getInstance().getEmployeeNum()
        req.assignorUserName = LocalRepositoryHelper.getInstance().getEmployeeName()
        req.assignorUserRole = LocalRepositoryHelper.getInstance().getRoleCode()
        req.hotelNo = LocalRepositoryHelper.getInstance().getHotelNo()
        req.isManagerPulling = "0"
        UserRepositoryImp.getInstance().editClockInfo(req)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<String?>?>() {
                override fun onSuccess(response: BaseResponse<String?>?) {
                    // For example, editClockInfo("1") posts to goLineSuccess, while any other
                    // value, such as "0", builds an EditClockResp for editClockResp.
                    when (clockType == "1") {
                        true-> {
                            goLineSuccess.postValue(response?.msg)
                        }
                        false-> {
                            val resp = EditClockResp()
                            resp.code = response?.code
                            resp.msg = response?.msg
                            resp.keXuOrderNum = response?.data
                            editClockResp.postValue(resp)
                        }
                    }

                }

                // This request never sets the loading flag, so failure needs only a log entry and
                // a toast with the server message.
                override fun onFail(response: BaseResponse<String?>?) {
                    LogUtil.e("打卡操作：onFail" + response?.msg)
                    JToast.show(response?.msg)
                }
            })
    }

    fun reportService() {
        isLoading().postValue(true)
        UserRepositoryImp.getInstance().getReportServiceUrl(LocalRepositoryHelper.getInstance().getHotelNo())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<String?>?>() {
                override fun onSuccess(response: BaseResponse<String?>?) {
                    isLoading().postValue(false)
                    reportServiceUrl.postValue(response?.msg)
                }

                override fun onFail(response: BaseResponse<String?>?) {
                    isLoading().postValue(false)
                    // On failure the toast shows the response data field, while success reads the
                    // msg field.
                    JToast.show(response?.data)
                }
            })
    }
}
