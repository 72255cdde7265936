package com.brarenia.xunjiestar.module.roomstatus.ui.vm

import androidx.lifecycle.MutableLiveData

import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.CleanTodoInnerRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.ToDoTaskDetailReqModel
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.RoomInfoResp

import io.reactivex.android.schedulers.AndroidSchedulers

class RoomInfoViewModel: NewBaseViewModel() {

    /**
     * Receives the response data on success, and that data may itself be null. A failed load
     * leaves the previous value untouched.
     */
    var roomInfoRespLiveData = MutableLiveData<RoomInfoResp>()

    fun getRoomInfo(roomNo: String?) {
        isLoading.postValue(true)
        val reqModel = ToDoTaskDetailReqModel().apply {
            callPmsHotelCode = LocalRepositoryHelper.getInstance().callPmsHotelCode
            callPmsHotelId = LocalRepositoryHelper.getInstance().callPmsHotelId
            hotelNo = LocalRepositoryHelper.getInstance().hotelNo
            roleCode = LocalRepositoryHelper.getInstance().roleCode
            pmsVersionId = LocalRepositoryHelper.getInstance().pmsVersionId
            this.roomNo = roomNo
        }
        // Because of the safe calls, nothing is subscribed when the repository returns no
        // observable.
        CleanTodoInnerRepositoryImp.getInstance().getRoomInfo(reqModel)?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : BaseObserver<BaseResponse<RoomInfoResp>>() {
            override fun onSuccess(baseResponse: BaseResponse<RoomInfoResp>) {
                roomInfoRespLiveData.postValue(baseResponse.data)
                isLoading.postValue(false)
            }
            override fun onFail(baseResponse: BaseResponse<RoomInfoResp>) {
                // The failure event carries no payload, so listeners keyed on this event name only
                // learn that the load failed.
                LiveEventBus.get().with("GET_ROOM_INFO_FAILED_EVENT").postValue(null)
                isLoading.postValue(false)
            }
        })
    }
}
