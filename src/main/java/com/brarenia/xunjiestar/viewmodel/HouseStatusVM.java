/*
 * Loads room status lists and room status logs through repositories and publishes the results in
 * public LiveData fields. Both public room status entry points go through the Boolean-flag
 * overload, which builds one request from the hotel identifiers in LocalRepositoryHelper plus the
 * optional filters. Every successful room status load posts floor-grouped models, and only a full
 * load also posts the raw list. showLoading is lowered when either kind of request finishes, on
 * success or failure.
 */
package com.brarenia.xunjiestar.viewmodel;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.brarenia.xunjiestar.model.FloorSortedModel;
import com.brarenia.xunjiestar.repository.base.BaseObserver;
import com.brarenia.xunjiestar.repository.imp.RoomStatusRepositoryImp;
import com.brarenia.xunjiestar.repository.imp.UserRepositoryImp;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.request.RoomStatusReqModel;
import com.brarenia.xunjiestar.repository.response.BaseResponse;
import com.brarenia.xunjiestar.repository.response.RoomStatusLogResp;
import com.brarenia.xunjiestar.repository.response.RoomStatusResp;
import com.brarenia.xunjiestar.utils.RoomStatusUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class HouseStatusVM {
    private static final String TAG = "HouseStatusVM";
    /**
     * Floor-grouped models built by RoomStatusUtils.dealRoomTypeData, updated after every
     * successful room status load, whether full or filtered.
     */
    public MutableLiveData<List<FloorSortedModel>> sortFloorModels = new MutableLiveData<>();
    /**
     * Raw room status list, posted only when full is true, so filtered queries leave it holding
     * the last full result.
     */
    public MutableLiveData<List<RoomStatusResp>> fullModelsLiveData = new MutableLiveData<>();
    public MutableLiveData<List<RoomStatusLogResp>> roomStatusLogRespLiveData = new MutableLiveData<>();
    /**
     * Loading flag; postValue is used so it can be set from any thread.
     */
    public MutableLiveData<Boolean> showLoading = new MutableLiveData<>();

    /**
     * A full load sends null for the room number and for all four filter lists.
     */
    public void getFullRoomStatusData(){
        getRoomStatusData(true,null,null,null,null,null);
    }

    /**
     * Filtered load with full set to false, so only sortFloorModels and showLoading change on
     * success.
     */
    public void getRoomStatusData(String rmnoParam, List<String> staList, List<String> buildingList,List<String> floorList, List<String> rmtypeList){
        getRoomStatusData(false,rmnoParam,staList,buildingList,floorList,rmtypeList);
    }

    /**
     * 获取房间状态需要的参数
     *
     * @param full         true:获取全量数据
     * @param rmnoParam
     * @param staList
     * @param buildingList
     * @param floorList
     * @param rmtypeList
     */
    @SuppressLint("CheckResult")
    public void getRoomStatusData(Boolean full,String rmnoParam, List<String> staList, List<String> buildingList,List<String> floorList, List<String> rmtypeList) {
        // Loading is raised before the request is built and lowered in both callbacks.
        showLoading.postValue(true);
        RoomStatusReqModel roomStatusReqModel = new RoomStatusReqModel();
        // The hotel identifiers are read from local storage at call time, so each request uses the
        // values stored at that moment.
        roomStatusReqModel.setCallPmsHotelId(LocalRepositoryHelper.getInstance().getCallPmsHotelId());
        roomStatusReqModel.setCallPmsHotelCode(LocalRepositoryHelper.getInstance().getCallPmsHotelCode());
        roomStatusReqModel.setPmsVersionId(LocalRepositoryHelper.getInstance().getPmsVersionId());
        roomStatusReqModel.setHotelNo(LocalRepositoryHelper.getInstance().getHotelNo());
        // Filter arguments are copied into the request as given, including nulls.
        roomStatusReqModel.setRmnoParam(rmnoParam);
        roomStatusReqModel.setStaList(staList);
        roomStatusReqModel.setBuildingList(buildingList);
        roomStatusReqModel.setFloorList(floorList);
        roomStatusReqModel.setRmtypeList(rmtypeList);
        // Callbacks run on the main thread. The returned subscription is not kept, which is why
        // CheckResult is suppressed.
        UserRepositoryImp.getInstance().getRoomStatus(roomStatusReqModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<RoomStatusResp>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<RoomStatusResp>> response) {
                        Log.d(TAG, "onSuccess: ::");
                        // When the response or its data is null, only the loading flag changes,
                        // and both list LiveData fields keep their previous values.
                        if (response != null && response.getData() != null) {
                            List<RoomStatusResp> datas = response.getData();
                            // transferData runs on the list before either post and before
                            // grouping.
                            RoomStatusUtils.transferData(datas);
                            // full is a boxed Boolean and is unboxed here, so callers must pass a
                            // non-null value; the shown callers pass true or false.
                            if(full){
                                fullModelsLiveData.postValue(response.getData());
                            }
                            // Grouping happens for both full and filtered loads.
                            List<FloorSortedModel> models = RoomStatusUtils.dealRoomTypeData(datas);
                            sortFloorModels.postValue(models);
                        }
                        showLoading.postValue(false);
                    }

                    @Override
                    public void onFail(BaseResponse<List<RoomStatusResp>> errorResponse) {
                        // On failure the request is only logged, and the data LiveData fields are
                        // left unchanged.
                        Log.d(TAG, "onFail: ::");
                        showLoading.postValue(false);
                    }
                });
    }


    /**
     * 获取房态日志
     */
    @SuppressLint("CheckResult")
    public void getRoomStatusLog(String rmno,String currStatusStr){
        // Only the hotel number is sent here, unlike the room status request, which sends four
        // stored identifiers.
        String hotelNo = LocalRepositoryHelper.getInstance().getHotelNo();
        // This request does not raise showLoading itself; it only lowers the flag when it
        // completes.
        RoomStatusRepositoryImp.getInstance().getRoomStatusLog(hotelNo,rmno,currStatusStr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<RoomStatusLogResp>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<RoomStatusLogResp>> response) {
                        Log.d(TAG, "onSuccess: ::getRoomStatusLog");
                        // A null response or null data leaves roomStatusLogRespLiveData at its
                        // last value.
                        if (response != null && response.getData() != null) {
                            List<RoomStatusLogResp> datas = response.getData();
                            roomStatusLogRespLiveData.postValue(datas);
                        }
                        showLoading.postValue(false);
                    }

                    @Override
                    public void onFail(BaseResponse<List<RoomStatusLogResp>> errorResponse) {
                        Log.d(TAG, "onFail: ::getRoomStatusLog");
                        showLoading.postValue(false);
                    }
                });
    }



}
