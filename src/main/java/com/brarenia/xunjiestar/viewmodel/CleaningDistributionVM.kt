/*
 * Backs a room cleaning allocation screen by loading room status, today's scheduled staff and
 * shift validity through singleton repositories, and by submitting allocations. Every request
 * reads hotel and employee identifiers from the local repository, observes on the Android main
 * thread, and passes its result to a MutableLiveData field with postValue. The room status results
 * are grouped into building models and go to one of two LiveData fields, chosen by a flag. Only
 * the room status fetch turns the shared loading flag on and off; the other calls leave it
 * untouched.
 */
package com.brarenia.xunjiestar.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brarenia.xunjiestar.model.BuildingSortedModel
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.CleaningDistributionRepositoryImp
import com.brarenia.xunjiestar.repository.imp.CleaningScheduleRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.RoomAllocationRequest
import com.brarenia.xunjiestar.repository.request.RoomStatusReqModel
import com.brarenia.xunjiestar.repository.request.SchedulingBcIsValidReq
import com.brarenia.xunjiestar.repository.request.SchedulingBcIsValidResp
import com.brarenia.xunjiestar.repository.response.AllocationResp
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.CleanEmployeeFeiPeiResponse
import com.brarenia.xunjiestar.repository.response.RoomStatusResp
import com.brarenia.xunjiestar.utils.DateUtils
import com.brarenia.xunjiestar.utils.RoomStatusUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CleaningDistributionVM {

    //清洁房间不带状态的房态列表
    var roomModelsLiveData = MutableLiveData<List<RoomStatusResp>>()
    //已分配按照楼层分组的数据
    var sortModelsLiveData = MutableLiveData<List<BuildingSortedModel>>()
    //全量的房态（包括分配的）
    var fullModelsLiveData = MutableLiveData<List<BuildingSortedModel>>()

    //显示加载框
    var showLoading = MutableLiveData<Boolean>()

    //服务员列表
    var empListLiveData = MutableLiveData<List<CleanEmployeeFeiPeiResponse>>()

    //发布成功
    var publishSuccess = MutableLiveData<BaseResponse<AllocationResp>>()

    /**
     * Gets the data part of the shift validity response, which can be null.
     */
    var bcData = MutableLiveData<SchedulingBcIsValidResp>()

    /**
     * All filters are null and full is true, so the grouped result goes to fullModelsLiveData
     * instead of sortModelsLiveData.
     */
    fun getFullRoomStatusData(){
        getRoomStatusData(true,null,null,null,null,null)
    }

    fun getRoomStatusData(rmno: String?, staLis: MutableList<String>?, buildingList: MutableList<String>?, floorList: MutableList<String>?, rmtypeList: MutableList<String>?) {
        getRoomStatusData(false,rmno,staLis,buildingList,floorList,rmtypeList)
    }

    /**
     * Both entry points end up here; full only decides which LiveData gets the grouped list, while
     * the request is built the same way for either.
     */
    fun getRoomStatusData(full:Boolean,rmno: String?, staLis: MutableList<String>?, buildingList: MutableList<String>?, floorList: MutableList<String>?, rmtypeList: MutableList<String>?) {
        // Set before the request starts and cleared in both onSuccess and onFail, so the loading
        // indicator ends even when the call fails.
        showLoading.postValue(true)
        val model =RoomStatusReqModel()
        // Hotel identifiers are read from local storage on every call rather than cached in this
        // object.
        model.pmsVersionId=LocalRepositoryHelper.getInstance().getPmsVersionId()
        model.callPmsHotelId= LocalRepositoryHelper.getInstance().getCallPmsHotelId()
        model.callPmsHotelCode=LocalRepositoryHelper.getInstance().getCallPmsHotelCode()
        model.hotelNo= LocalRepositoryHelper.getInstance().getHotelNo()
        model.rmnoParam=rmno
        model.staList=staLis
        model.buildingList=buildingList
        model.floorList=floorList
        model.rmtypeList=rmtypeList

        CleaningDistributionRepositoryImp.getInstance().getAllocationRoomList(model)?.observeOn(
            AndroidSchedulers.mainThread())?.subscribe(object :BaseObserver<BaseResponse<List<RoomStatusResp>>>(){
            override fun onSuccess(response: BaseResponse<List<RoomStatusResp>>?) {
                // A null response or null data posts no list, but the loading flag is still
                // cleared below.
                response?.data?.let {data ->
                    RoomStatusUtils.transferData(data)
                    val list = RoomStatusUtils.createBuildingData(data)
                    // For example, getFullRoomStatusData passes true, so fullModelsLiveData is
                    // updated; the filtered overload passes false and updates sortModelsLiveData.
                    if (full){
                        fullModelsLiveData.postValue(list)
                    }else{
                        sortModelsLiveData.postValue(list)
                    }
                }
                showLoading.postValue(false)
            }

            override fun onFail(response: BaseResponse<List<RoomStatusResp>>?) {
                showLoading.postValue(false)
            }

        })
    }


    /**
     * 获取当天排班的服务员列表
     */
    fun getCleanSchedulingEmps(bcCode: String?) {
        // Stored employee name, number, hotel number and role code are sent along with today's
        // date, so the list holds only staff scheduled for the current day and the given shift
        // code.
        CleaningDistributionRepositoryImp.getInstance().getCleanSchedulingEmps(
                bcCode,
                LocalRepositoryHelper.getInstance().getEmployeeName(),
                LocalRepositoryHelper.getInstance().getEmployeeNum(),
                LocalRepositoryHelper.getInstance().getHotelNo(),
                null,
                LocalRepositoryHelper.getInstance().getRoleCode(),
                DateUtils.getTodayDate2(),
                null
        )?.observeOn(AndroidSchedulers.mainThread())?.subscribeOn(Schedulers.io())
                ?.subscribe(object : BaseObserver<BaseResponse<List<CleanEmployeeFeiPeiResponse>>>() {
                    override fun onSuccess(t: BaseResponse<List<CleanEmployeeFeiPeiResponse>>?) {
                        // If the response has no data, the previous employee list stays as it was.
                        t?.data?.let {
                            empListLiveData.postValue(it)
                        }
                    }

                    // The failure is swallowed, so observers of empListLiveData get no signal that
                    // the request failed.
                    override fun onFail(t: BaseResponse<List<CleanEmployeeFeiPeiResponse>>?) {
                        t?.data?.let {

                        }
                    }
                })
    }

    fun getBCVaild() {
        val req =
                SchedulingBcIsValidReq(null, 1, null)
        // Only the hotel number is set after construction; the other request fields keep their
        // constructor values.
        req.hotelNo = LocalRepositoryHelper.getInstance().getHotelNo()
        //获取班次是否有效
        CleaningScheduleRepositoryImp.getInstance().cleanSchedulingBcIsValid(req)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.subscribe(object : BaseObserver<BaseResponse<SchedulingBcIsValidResp>>() {
                    override fun onSuccess(it: BaseResponse<SchedulingBcIsValidResp>?) {
                        // Posts even when the response or its data is null, so observers of bcData
                        // must handle a null value.
                        bcData.postValue(it?.data)
                    }

                    override fun onFail(it: BaseResponse<SchedulingBcIsValidResp>?) {
                        it?.data?.let {

                        }
                    }
                })
    }

    fun allocation(roomAllocationRequestList: MutableList<out RoomAllocationRequest>?){
        CleaningDistributionRepositoryImp.getInstance().allocation(roomAllocationRequestList)
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribeOn(Schedulers.io())
            ?.subscribe(object :BaseObserver<BaseResponse<AllocationResp>>(){
            override fun onSuccess(response: BaseResponse<AllocationResp>?) {
                response?.data?.let {

                }
                // Success and failure both post the whole response, so observers of publishSuccess
                // must check its contents, which may be null, to tell the outcomes apart.
                this@CleaningDistributionVM.publishSuccess.postValue(response)
            }

            override fun onFail(response: BaseResponse<AllocationResp>?) {
                response?.data?.let {

                }
                // Same LiveData as the success path; onFail only differs in which callback the
                // base observer chose.
                this@CleaningDistributionVM.publishSuccess.postValue(response)
            }
        })

    }

}
