/*
 * Loads the reasons a room can be put into temporary status and submits a temporary setting. Two
 * loaders fill the same reasonListLiveData: getReason asks for a reason list by a category number
 * chosen from the stored PMS type, and getPMSReason queries with the hotel's PMS identifiers.
 * setTemporary sends the chosen setting and raises setTemporarySuccess only on a success code;
 * otherwise it shows a toast. Every callback clears isLoading.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui.vm

import androidx.lifecycle.MutableLiveData

import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.xunjiestar.constant.PMSEnum
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.UserRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.RoomTemporaryReasonListResp
import com.brarenia.xunjiestar.repository.request.SetPMSTemporaryReq
import com.brarenia.xunjiestar.repository.request.SetTemporaryReq
import com.brarenia.xunjiestar.repository.response.BaseData
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.widget.JToast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TemporarySettingVM : NewBaseViewModel() {

    /**
     * Both reason loaders write to this field, so observers see whichever response arrives last.
     */
    val reasonListLiveData = MutableLiveData<List<RoomTemporaryReasonListResp>>()
    /**
     * This field is only ever posted true. Failures show up as toasts rather than as a false
     * value.
     */
    val setTemporarySuccess = MutableLiveData<Boolean>()

    fun getReason() {
        isLoading.postValue(true)
        // Example: when the stored pms equals PMSEnum.XR, the request uses "000005". For any other
        // value it uses "000004".
        val roomTemporaryNumber = if (LocalRepositoryHelper.getInstance().pms == PMSEnum.XR) {
            "000005"
        } else {
            "000004"
        }
        UserRepositoryImp.getInstance().getTemporaryReasonList(roomTemporaryNumber)?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object :
            BaseObserver<BaseResponse<List<RoomTemporaryReasonListResp>>>() {

            override fun onSuccess(t: BaseResponse<List<RoomTemporaryReasonListResp>>?) {
                t?.let {
                    val response = t.data
                    // A response with null data leaves the current list in place instead of
                    // posting null.
                    if (response != null) {
                        reasonListLiveData.postValue(response)

                    }
                }
                    isLoading.postValue(false)
                }

            override fun onFail(t: BaseResponse<List<RoomTemporaryReasonListResp>>?) {
                isLoading.postValue(false)
            }
        })
    }

    fun getPMSReason() {
        val localRepositoryHelper = LocalRepositoryHelper.getInstance()
        val setPMSTemporaryReq = SetPMSTemporaryReq().apply {
            hotelNo = localRepositoryHelper.hotelNo
            pmsVersionId = localRepositoryHelper.pmsVersionId
            callPmsHotelId = localRepositoryHelper.callPmsHotelId
            callPmsHotelCode = localRepositoryHelper.callPmsHotelCode
        }

        UserRepositoryImp.getInstance().getPMSTemporaryReasonList(setPMSTemporaryReq)?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : BaseObserver<BaseResponse<List<RoomTemporaryReasonListResp>>>() {

            override fun onSuccess(t: BaseResponse<List<RoomTemporaryReasonListResp>>?) {
                t?.let {
                    val response = t.data
                    if (response != null) {
                        reasonListLiveData.postValue(response)

                    }
                }
                isLoading.postValue(false)
            }

            override fun onFail(t: BaseResponse<List<RoomTemporaryReasonListResp>>?) {
                isLoading.postValue(false)
            }
        })
    }

    fun setTemporary(req: SetTemporaryReq) {
        isLoading.postValue(true)
        // Work is subscribed on the IO scheduler, and results are delivered on the main thread,
        // where the toasts are shown.
        UserRepositoryImp.getInstance().updateTemporaryInfo(req)?.observeOn(AndroidSchedulers.mainThread())?.subscribeOn(Schedulers.io())?.subscribe(object : BaseObserver<BaseResponse<BaseData>>() {
            override fun onSuccess(response: BaseResponse<BaseData>?) {
                isLoading.postValue(false)
                // Example: code "00000" posts success, and "10060" shows the server's msg under a
                // fixed title. Any other code, or a null response, shows a fixed failure text
                // instead.
                if (response?.code == "00000") {
                    setTemporarySuccess.postValue(true)
                } else if (response?.code == "10060") {
                    JToast("修改失败", response.msg).show()
                } else {
                    JToast("", "修改失败").show()
                }
            }
            override fun onFail(response: BaseResponse<BaseData>?) {
                isLoading.postValue(false)
                // The same code check runs on failure, so a "10060" reply shows the server's
                // message whichever callback receives it.
                if (response?.code == "10060") {
                    JToast("修改失败", response.msg).show()
                } else {
                    JToast("", "修改失败").show()
                }
            }
        })
    }
}
