/*
 * Fetches the info for one room and reports the outcome by two separate channels. The request
 * combines the four hotel identifiers stored in LocalRepositoryHelper with the room number.
 * Success posts the response data to roomInfoRespLiveData; failure posts a null payload on the
 * "GET_ROOM_INFO_FAILED_EVENT" channel of LiveEventBus and leaves the LiveData untouched.
 */
package com.brarenia.xunjiestar.viewmodel;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.xunjiestar.repository.base.BaseObserver;
import com.brarenia.xunjiestar.repository.imp.CleanTodoInnerRepositoryImp;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.request.ToDoTaskDetailReqModel;
import com.brarenia.xunjiestar.repository.response.BaseResponse;
import com.brarenia.xunjiestar.repository.response.RoomInfoResp;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class RoomInfoVM {

    /**
     * Holds the latest room info, and receives null if a successful response carries no data.
     */
    public MutableLiveData<RoomInfoResp>  roomInfoRespLiveData = new MutableLiveData<>();

    /**
     * 获取房间信息
     * @param roomNo 房间号
     */
    @SuppressLint("CheckResult")
    public void getRoomInfo(String roomNo) {
        // The request reuses the to-do task detail request model, which is filled with the stored
        // hotel identifiers and the room number.
        ToDoTaskDetailReqModel model = new ToDoTaskDetailReqModel();
        model.setCallPmsHotelCode(LocalRepositoryHelper.getInstance().getCallPmsHotelCode());
        model.setCallPmsHotelId(LocalRepositoryHelper.getInstance().getCallPmsHotelId());
        model.setHotelNo(LocalRepositoryHelper.getInstance().getHotelNo());
        model.setPmsVersionId(LocalRepositoryHelper.getInstance().getPmsVersionId());
        model.setRoomNo(roomNo);
        CleanTodoInnerRepositoryImp.getInstance().getRoomInfo(model)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<RoomInfoResp>>() {
                    @Override
                    public void onSuccess(BaseResponse<RoomInfoResp> roomInfoRespBaseResponse) {
                        // getData() is posted as is, without a null check on the response or its
                        // data.
                        roomInfoRespLiveData.postValue(roomInfoRespBaseResponse.getData());
                    }

                    @Override
                    public void onFail(BaseResponse<RoomInfoResp> errorResponse) {
                        // Failure is signalled by the event itself, since the payload is null;
                        // observers of roomInfoRespLiveData keep its last value.
                        LiveEventBus.get().with("GET_ROOM_INFO_FAILED_EVENT").postValue(null);
                    }
                });
    }

}
