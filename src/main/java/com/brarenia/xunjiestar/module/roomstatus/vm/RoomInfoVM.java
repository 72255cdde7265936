/*
 * Loads one room's information for the signed-in hotel and role and exposes it through LiveData.
 * getRoomInfo raises the loading flag, builds the request from values kept by
 * LocalRepositoryHelper plus the room number, and subscribes to the repository call on the main
 * thread. On success it posts the data. On failure it posts the global
 * "GET_ROOM_INFO_FAILED_EVENT" instead. Both paths clear the loading flag.
 */
package com.brarenia.xunjiestar.module.roomstatus.vm;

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
     * Holds the last successful result; a failure leaves it unchanged, so callers learn of errors
     * only from the event bus.
     */
    public MutableLiveData<RoomInfoResp> roomInfoRespLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> showLoading = new MutableLiveData<>();

    public void getRoomInfo(String roomNo) {
        // postValue rather than setValue, so this can be called from any thread.
        showLoading.postValue(true);

        ToDoTaskDetailReqModel reqModel = new ToDoTaskDetailReqModel();
        reqModel.setCallPmsHotelCode(LocalRepositoryHelper.getInstance().getCallPmsHotelCode());
        reqModel.setCallPmsHotelId(LocalRepositoryHelper.getInstance().getCallPmsHotelId());
        reqModel.setHotelNo(LocalRepositoryHelper.getInstance().getHotelNo());
        reqModel.setRoleCode(LocalRepositoryHelper.getInstance().getRoleCode());
        reqModel.setPmsVersionId(LocalRepositoryHelper.getInstance().getPmsVersionId());
        reqModel.setRoomNo(roomNo);

        CleanTodoInnerRepositoryImp.getInstance().getRoomInfo(reqModel).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseResponse<RoomInfoResp>>() {
            @Override
            public void onSuccess(BaseResponse<RoomInfoResp> roomInfoRespBaseResponse) {
                roomInfoRespLiveData.postValue(roomInfoRespBaseResponse.getData());
                showLoading.postValue(false);
            }

            @Override
            public void onFail(BaseResponse<RoomInfoResp> baseResponse) {
                // The payload is null, so listeners can react only to the event having fired.
                LiveEventBus.get().with("GET_ROOM_INFO_FAILED_EVENT").postValue(null);
                showLoading.postValue(false);
            }
        });
    }

}
