/*
 * Loads the room-status list for work allocation, sends room allocations, and fetches a prompt
 * count, posting each result to its own LiveData for the screen to observe. The room list and
 * allocation calls go through CleaningDistributionRepositoryImp as RxJava streams observed on the
 * main thread. The prompt count goes through ApiRepository with a callback, inside launchOnIO.
 * Every request builds its hotel and user fields from LocalRepositoryHelper at call time. The
 * room-list and prompt-count requests share the isLoading flag from NewBaseViewModel.
 */
package com.brarenia.xunjiestar.module.allocation.vm

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.xunjiestar.module.authorize.model.PromptCountModel
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.CleaningDistributionRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.newhttp.ApiRepository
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
class CleaningDistributionVM : NewBaseViewModel() {
    /**
     * Only updated when a response carries list data; failures and non-list data leave the
     * previous value in place.
     */
    var roomModelsLiveData = MutableLiveData<List<RoomStatusResp>>() //加载列表数据
    /**
     * Gets the result of every allocation attempt, success or failure, and the value may be null,
     * so observers must inspect the response rather than treat any emission as success.
     */
    var publishSuccess = MutableLiveData<BaseResponse<AllocationResp>>() //发布成功

    /**
     * Set only from promptCount's success callback.
     */
    var promptCountLiveData = MutableLiveData<PromptCountModel>()


    /**
     * Sends the request with no room number and no status, building, floor or room-type filter.
     */
    fun getFullRoomStatusData() {
        getRoomStatusData(true, null, null, null, null, null)
    }

    /**
     * Each null argument leaves the matching request field null.
     */
    fun getRoomStatusData(
        rmno: String?,
        staLis: List<String>?,
        buildingList: List<String>?,
        floorList: List<String>?,
        rmtypeList: List<String>?
    ) {
        getRoomStatusData(false, rmno, staLis, buildingList, floorList, rmtypeList)
    }

    fun getRoomStatusData(
        full: Boolean,
        rmno: String?,
        staLis: List<String>?,
        buildingList: List<String>?,
        floorList: List<String>?,
        rmtypeList: List<String>?
    ) {
        // Paired with the false posted in both observer callbacks below.
        isLoading().postValue(true)
        // Hotel and PMS identifiers are read from local storage on each call; the caller's
        // arguments only fill the room-number and filter fields.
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
        }

        CleaningDistributionRepositoryImp.getInstance()
            .getAllocationRoomList(reqModel)
                ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<*>?>() {
                override fun onSuccess(t: BaseResponse<*>?) {
                    if (t != null) {
                        // A null response or non-list data skips the post, but loading is still
                        // cleared below.
                        if (t.data is List<*>) {
                            val roomList = t.data as List<RoomStatusResp>
                            // transferData runs before postValue, so observers receive the list
                            // only after that call has returned.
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
                // t is posted as is, including null, so a success emission alone says nothing
                // about its content.
                override fun onSuccess(t: BaseResponse<AllocationResp>?) {
                    if (t != null) {
                        val response = t.data
                    }
                    publishSuccess.postValue(t)
                }

                // Failures go to the same LiveData as successes, so both outcomes reach one
                // observer.
                override fun onFail(error: BaseResponse<AllocationResp>?) {
                    if (error != null) {
                        val response = error.data
                    }
                    publishSuccess.postValue(error)
                }
            })
    }




    /**
     * Body fields are the stored hotel number, employee name and employee number.
     */
    fun promptCount() {
        launchOnIO {
            try {
                val map = JsonObject()


                map.addProperty("hotelNo", LocalRepositoryHelper.getInstance().hotelNo)
                map.addProperty("createUserName", LocalRepositoryHelper.getInstance().employeeName)
                map.addProperty("createUser", LocalRepositoryHelper.getInstance().employeeNum)
                // Loading is switched on only after the body has been built, and either callback
                // clears it.
                isLoading().postValue(true)
                ApiRepository.getInstance().promptCount(map,object :
                    ApiCallback<PromptCountModel> {
                    override fun onSuccess(data: PromptCountModel) {
                        promptCountLiveData.postValue(data)
                        isLoading().postValue(false)
                    }
                    override fun onFailure(code: String, error: String) {
                        isLoading().postValue(false)
                    }
                } )
            } catch (e: Exception) {
                // Exceptions raised while building or dispatching the call are only logged with
                // their message.
                LogUtil.d("异常:" + e.message)
            }
        }
    }

}
