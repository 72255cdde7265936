/*
 * Loads the room-status list for allocation and sends room allocations, posting each result to
 * LiveData for the screen to observe. Both calls go through CleaningDistributionRepositoryImp as
 * RxJava streams observed on the main thread. The list request takes its hotel and PMS fields from
 * LocalRepositoryHelper and always sends isBigClean as "0". getRoomStatusData switches the shared
 * isLoading flag on and its callbacks switch it off.
 */
package com.brarenia.xunjiestar.module.allocation.vm

import androidx.lifecycle.MutableLiveData

import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.CleaningDistributionRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.RoomAllocationRequest
import com.brarenia.xunjiestar.repository.request.RoomStatusReqModel
import com.brarenia.xunjiestar.repository.response.AllocationResp
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.RoomStatusResp
import com.brarenia.xunjiestar.utils.RoomStatusUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 工作分配
 */
class CleaningFullVM : NewBaseViewModel() {
    /**
     * Only updated when a response carries list data; failures and non-list data leave the
     * previous value in place.
     */
    var roomModelsLiveData = MutableLiveData<List<RoomStatusResp>>() //加载列表数据
    /**
     * Gets the result of every allocation attempt, success or failure, and the value may be null,
     * so observers must check the response itself.
     */
    var publishSuccess = MutableLiveData<BaseResponse<AllocationResp>>() //发布成功


    /**
     * Sends the request with no room number and no status, building, floor or room-type filter.
     */
    fun getFullRoomStatusData() {
        getRoomStatusData(true, null, null, null, null, null)
    }

    fun getRoomStatusData(
        full: Boolean,
        rmno: String?,
        staLis: List<String>?,
        buildingList: List<String>?,
        floorList: List<String>?,
        rmtypeList: List<String>?
    ) {
        // Paired with the false posted in both observer callbacks.
        isLoading().postValue(true)
        // Identifiers are read from local storage on each call; caller arguments only fill the
        // room-number and filter fields.
        val reqModel = RoomStatusReqModel().apply {
            pmsVersionId = LocalRepositoryHelper.getInstance().pmsVersionId
            callPmsHotelId = LocalRepositoryHelper.getInstance().callPmsHotelId
            callPmsHotelCode = LocalRepositoryHelper.getInstance().callPmsHotelCode
            hotelNo = LocalRepositoryHelper.getInstance().hotelNo
            rmnoParam = rmno
            staList = staLis
            this.buildingList = buildingList
            this.floorList = floorList
            this.rmtypeList = rmtypeList
            // Fixed for every request, whatever the caller passes.
            isBigClean = "0"
        }


        CleaningDistributionRepositoryImp.getInstance()
            .getAllocationRoomList(reqModel)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<*>?>() {
                override fun onSuccess(t: BaseResponse<*>?) {
                    if (t != null) {
                        // A null response or non-list data skips the post; loading is still
                        // cleared afterwards.
                        if (t.data is List<*>) {

                                val roomList = t.data as List<RoomStatusResp>
                                // transferData runs before postValue, so observers see the list
                                // only after it returns.
                                RoomStatusUtils.transferData(roomList)
                                roomModelsLiveData.postValue(roomList)
                        }
                    }
                    isLoading().postValue(false)
                }

                override fun onFail(error: BaseResponse<*>?) {

                    isLoading().postValue(false)
                }

            })
    }


    /**
     * 发布工作
     */
    fun allocation(roomAllocationRequestList: List<RoomAllocationRequest>?) {

        CleaningDistributionRepositoryImp.getInstance()
            .allocation(roomAllocationRequestList)?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())// 在io线程发起调用，在主线程得到结果
            ?.subscribe(object : BaseObserver<BaseResponse<AllocationResp>?>() {
                // t is posted even when null, so observers must inspect it.
                override fun onSuccess(t: BaseResponse<AllocationResp>?) {
                    if (t != null) {
                        val response = t.data
                    }
                    publishSuccess.postValue(t)


                }

                // Failures post to the same LiveData as successes.
                override fun onFail(error: BaseResponse<AllocationResp>?) {
                    if (error != null) {
                        val response = error.data
                    }
                    publishSuccess.postValue(error)
                }
            })

    }

}
