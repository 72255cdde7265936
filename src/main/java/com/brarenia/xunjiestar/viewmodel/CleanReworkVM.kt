/*
 * Fetches one room's details and hands the outcome to observers. getRoomInfo builds the request
 * from hotel identifiers held in LocalRepositoryHelper and the given room number, then subscribes
 * to the repository call with callbacks on the main thread. Success goes to roomInfoRespLiveData,
 * while failure is broadcast on LiveEventBus, so a screen has to observe both channels.
 */
package com.brarenia.xunjiestar.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.CleanTodoInnerRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.ToDoTaskDetailReqModel
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.RoomInfoResp

import io.reactivex.android.schedulers.AndroidSchedulers

class CleanReworkVM {
  //房间信息
  var roomInfoRespLiveData: MutableLiveData<RoomInfoResp> = MutableLiveData()

  //获取房间详情
  fun getRoomInfo(roomNo: String?) {
    // The four hotel fields are read from local storage on every call, so a change to the stored
    // values applies to the next request.
    val toDoTaskDetailReqModel = ToDoTaskDetailReqModel()
    toDoTaskDetailReqModel.apply {
      this.callPmsHotelCode = LocalRepositoryHelper.getInstance().callPmsHotelCode
      this.callPmsHotelId = LocalRepositoryHelper.getInstance().callPmsHotelId
      this.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
      this.pmsVersionId = LocalRepositoryHelper.getInstance().pmsVersionId
      this.roomNo = roomNo
    }
    CleanTodoInnerRepositoryImp.getInstance().getRoomInfo(
      toDoTaskDetailReqModel
    )?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object :
      BaseObserver<BaseResponse<RoomInfoResp>>() {
      override fun onSuccess(response: BaseResponse<RoomInfoResp>?) {
        // If the response or its data is null, null is posted, so observers must handle an empty
        // room.
        val roomInfoResp = response?.data
        roomInfoRespLiveData.postValue(roomInfoResp)
      }

      // Failure leaves roomInfoRespLiveData untouched and only sends a null payload on the event
      // key.
      override fun onFail(response: BaseResponse<RoomInfoResp>?) {
        //房态详情请求失败
        LiveEventBus.get().with("GET_ROOM_INFO_FAILED_EVENT").postValue(null)
      }
    })
  }
}
