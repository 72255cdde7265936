/*
 * Loads hotel room-status data and related room details from remote repositories and publishes
 * each result through LiveData for the screen to observe. A room-status load builds its request
 * from hotel settings in LocalRepositoryHelper and sends it. It then filters the returned rooms
 * locally by building, floor and room type, groups them with RoomStatusUtils, sorts the groups by
 * floor number and posts them. The Rx-based requests observe on the main thread and switch
 * showLoading on and off, while the coroutine requests run inside launchOnIO and report through
 * ApiCallback. Every result is written with postValue, so these methods can be called from any
 * thread.
 */
package com.brarenia.xunjiestar.module.roomstatus.vm

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.xunjiestar.model.FloorSortedModel
import com.brarenia.xunjiestar.module.roomstatus.model.CheckAgainReq
import com.brarenia.xunjiestar.module.roomstatus.model.CheckAgainResp
import com.brarenia.xunjiestar.module.roomstatus.model.IsShowLeadingReq
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.http.ApiRepository
import com.brarenia.xunjiestar.repository.imp.RoomStatusRepositoryImp
import com.brarenia.xunjiestar.repository.imp.UserRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.RoomStatusReqModel
import com.brarenia.xunjiestar.repository.request.ToDoTaskDetailReqModel
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.RoomInfoResp
import com.brarenia.xunjiestar.repository.response.RoomStatusLogResp
import com.brarenia.xunjiestar.repository.response.RoomStatusResp
import com.brarenia.xunjiestar.utils.DateUtils
import com.brarenia.xunjiestar.utils.RoomStatusUtils

import io.reactivex.android.schedulers.AndroidSchedulers

class HouseStatusVM : NewBaseViewModel() {

    /**
     * Holds the filtered, grouped room list sorted by ascending floor number; it is only updated
     * when a room-status response carries non-null data.
     */
    var sortFloorModels: MutableLiveData<List<FloorSortedModel>> =
        MutableLiveData<List<FloorSortedModel>>()

    /**
     * Posted from the same response as sortFloorModels, but unfiltered, so observers still see
     * every room while building, floor or type filters are active.
     */
    var fullModelsLiveData =
        MutableLiveData<List<RoomStatusResp>>()

    @JvmField
    var roomStatusLogRespLiveData =
        MutableLiveData<List<RoomStatusLogResp>>()

    /**
     * Shared by the room-status, status-log and room-info requests: each sets it true on start and
     * false in both onSuccess and onFail, so overlapping calls can clear it while another is still
     * running.
     */
    @JvmField
    var showLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    @JvmField
    var roomInfoResp: MutableLiveData<RoomInfoResp> = MutableLiveData<RoomInfoResp>()

    /**
     * Written only on success; a failed second-room request leaves the previous value in place.
     */
    var checkAgainRespLiveData = MutableLiveData<CheckAgainResp>()

    //是否显示打扫登记
    val isShowLeadingLiveData = MutableLiveData<Int?>()

    /**
     * Passes no filters, and isMatch treats a null filter list as no restriction, so every
     * returned room reaches sortFloorModels.
     */
    fun getFullRoomStatusData(){
        getRoomStatusData(true,null,null,null,null,null,null,null)
    }

    /**
     * Overload for callers holding MutableList filters; it delegates with full set to false and
     * leaves the zd and yl parameters null unless given.
     */
    fun getRoomStatusData(
        rmno: String?,
        staLis: List<String>?,
        buildingList: MutableList<String>?,
        floorList: MutableList<String>?,
        rmtypeNameList: MutableList<String>?,
        zdParams:String? = null,
        ylParams:String? = null
    ) {
        getRoomStatusData(false, rmno, staLis, buildingList, floorList,rmtypeNameList, zdParams,ylParams)
    }

    fun getRoomStatusData(
        full: Boolean,
        rmno: String?,
        staLis: List<String>?,
        buildingList: List<String>?,
        floorList: List<String>?,
        rmtypeNameList: List<String>?,
        zdParams: String? = null,
        ylParams: String? = null
    ) {
        showLoading.postValue(true)

        // Only the room number, status list and zd/yl parameters are sent to the server; building,
        // floor and room-type filters are applied locally in filterRoomStatusList after the
        // response arrives.
        val roomStatusReqModel = RoomStatusReqModel()
        roomStatusReqModel.callPmsHotelId = LocalRepositoryHelper.getInstance().callPmsHotelId
        roomStatusReqModel.callPmsHotelCode = LocalRepositoryHelper.getInstance().callPmsHotelCode
        roomStatusReqModel.pmsVersionId = LocalRepositoryHelper.getInstance().pmsVersionId
        roomStatusReqModel.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        roomStatusReqModel.rmnoParam = rmno
        roomStatusReqModel.staList = staLis
        roomStatusReqModel.zdParams = zdParams
        roomStatusReqModel.ylParams = ylParams
        //调用接口
        UserRepositoryImp.getInstance().getRoomStatus(roomStatusReqModel)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<List<RoomStatusResp>>>() {
                override fun onSuccess(response: BaseResponse<List<RoomStatusResp>>?) {
                    Log.d(TAG, "onSuccess: ::")
                    // When data is null, nothing is posted except the loading flag, so observers
                    // keep their previous lists.
                    val list = response?.data
                    if (list != null) {
                        // Example: with buildingList ["A"] and floorList ["3"], a room in building
                        // "A" whose floor is "3层" passes, because the floor suffix is stripped
                        // before comparing.
                        val resultList = filterRoomStatusList(list, buildingList,floorList,rmtypeNameList)
                        RoomStatusUtils.transferData(resultList)
                        //全部房间未经筛选的数据
                        fullModelsLiveData.postValue(list)
                        // dealRoomTypeData turns the filtered rooms into FloorSortedModel groups,
                        // which are then ordered by the digits found in each floor label.
                        sortFloorModels.postValue(
                            sortFloorSortedModelByFloorAsc(
                                RoomStatusUtils.dealRoomTypeData(
                                    resultList
                                )
                            )
                        )
                    }
                    showLoading.postValue(false)
                }

                override fun onFail(response: BaseResponse<List<RoomStatusResp>>?) {
                    Log.d(TAG, "onFail: ::")
                    showLoading.postValue(false)
                }
            })
    }

    /**
     * Sends the hotel number, room, date and the stored PMS category, code, hotel code and
     * version; the log list is posted only when the response data is non-null.
     */
    fun getRoomStatusLog(roomNo: String?, date: String?) {
        showLoading.postValue(true)
        RoomStatusRepositoryImp.getInstance().getRoomStatusLog(
            LocalRepositoryHelper.getInstance().hotelNo,
            roomNo, date,
            LocalRepositoryHelper.getInstance().pmsCategory,
            LocalRepositoryHelper.getInstance().pmsCode,
            LocalRepositoryHelper.getInstance().callPmsHotelCode,
            LocalRepositoryHelper.getInstance().pmsVersionId
        )?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object :
                BaseObserver<BaseResponse<List<RoomStatusLogResp>>>() {
                override fun onSuccess(response: BaseResponse<List<RoomStatusLogResp>>?) {
                    response?.data?.let {
                        roomStatusLogRespLiveData.postValue(it)
                    }
                    showLoading.postValue(false)
                }

                override fun onFail(response: BaseResponse<List<RoomStatusLogResp>>?) {
                    Log.d(TAG, "onFail: ::getRoomStatusLog")
                    showLoading.postValue(false)
                }
            })
    }

    /**
     * Requests room details with the caller's role code, so the detail returned can depend on the
     * logged-in role.
     */
    fun getRoomInfo(roomStatus: RoomStatusResp) {
        showLoading.postValue(true)
        val toDoTaskDetailReqModel = ToDoTaskDetailReqModel()
        toDoTaskDetailReqModel.callPmsHotelCode = LocalRepositoryHelper.getInstance().callPmsHotelCode
        toDoTaskDetailReqModel.callPmsHotelId = LocalRepositoryHelper.getInstance().callPmsHotelId
        toDoTaskDetailReqModel.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        toDoTaskDetailReqModel.pmsVersionId = LocalRepositoryHelper.getInstance().pmsVersionId
        toDoTaskDetailReqModel.roomNo = roomStatus.rmno
        LogUtil.d("获取房间信息:"+roomStatus.rmno)
        toDoTaskDetailReqModel.roleCode = LocalRepositoryHelper.getInstance().roleCode
        UserRepositoryImp.getInstance().getRoomInfo(toDoTaskDetailReqModel)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<RoomInfoResp>>() {
                override fun onSuccess(response: BaseResponse<RoomInfoResp>?) {
                    showLoading.postValue(false)
                    // Attaches the RoomStatusResp the caller passed in to the response, so
                    // observers receive the room's status together with its details without a
                    // second lookup.
                    response?.data?.roomInfo = roomStatus
                    response?.data?.let { roomInfoResp.postValue(it) }
                }

                override fun onFail(response: BaseResponse<RoomInfoResp>?) {
                    showLoading.postValue(false)
                }
            })
    }

    /**
     * Runs in launchOnIO and toggles the base class's isLoading() rather than showLoading, so
     * observers of showLoading never see this request.
     */
    fun getSecondRoomDetail(req: CheckAgainReq) {
        launchOnIO {
            isLoading().postValue(true)
            ApiRepository.getInstance().getSecondRoomDetail(req, object : ApiCallback<CheckAgainResp> {
                override fun onSuccess(data: CheckAgainResp) {

                    checkAgainRespLiveData.postValue(data)
                    isLoading().postValue(false)
                }

                override fun onFailure(code: String, error: String) {
                    isLoading().postValue(false)
                }

            })
        }
    }

    /**
     * The request carries today's date from DateUtils.getTodayDate2 and the stored employee
     * number; failures are ignored, so isShowLeadingLiveData keeps its last value, and no loading
     * flag is set.
     */
    fun getIsShowLeading(roomNo: String?) {
        val req = IsShowLeadingReq()
        req.roomNo = roomNo
        req.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        req.empNum = LocalRepositoryHelper.getInstance().employeeNum
        req.schedulingDate = DateUtils.getTodayDate2()
        launchOnIO {
            ApiRepository.getInstance().getIsShowLeading(req,object:ApiCallback<Int>{
                override fun onSuccess(data: Int) {
                    LogUtil.d("是否显示打扫登记:"+data)
                    isShowLeadingLiveData.postValue(data)
                }

                override fun onFailure(code: String, error: String) {
                }

            })
        }
    }
    /**
     * 根据楼栋/楼层/房间类型进行过滤
     */
    fun filterRoomStatusList(
        responseList: List<RoomStatusResp>?,
        buildingList: List<String>?,
        floorList: List<String>?,
        rmtypeNameList: List<String>?
    ): List<RoomStatusResp> {
        // Keeps the response order; a null responseList yields an empty list.
        val list = mutableListOf<RoomStatusResp>()
        responseList?.forEach {
            val buildingValid = isMatch(it.building, buildingList)
            // The floor is normalised before the exact match: "12层 " becomes "12". Filter entries
            // must therefore be bare numbers, so "12" matches but "12层" does not.
            val floorValid = isMatch(it.floor?.replace("层","")?.trim(), floorList)

            val typeValid = isMatch(it.rmtypeName, rmtypeNameList)

            if (buildingValid && floorValid && typeValid) {
                list.add(it)
            }
        }
        return list
    }

    /**
     * 按楼层从小到大的顺序排序
     */
    fun sortFloorSortedModelByFloorAsc(list: List<FloorSortedModel>?): List<FloorSortedModel> {
        // Null or empty input returns an empty list, so the caller always gets a non-null result.
        return if (list.isNullOrEmpty()) {
            emptyList()
        } else {
            // sortedBy is stable, so groups whose floors yield the same number keep their incoming
            // order.
            list.sortedBy {
                // 从字符串中提取数字
                val floorNumber = it.floor?.let { floor ->
                    Regex("[^0-9]").replace(floor.replace("层",""), "").toIntOrNull()
                } ?: Int.MIN_VALUE
                floorNumber
            }
        }
    }

    /**
     * 判断目标是否匹配筛选列表
     */
    private fun isMatch(target: String?, filterList: List<String>?): Boolean {
        // 如果筛选列表为空，直接返回 true
        if (filterList.isNullOrEmpty()) return true
        // 如果目标为空，直接返回 false
        if (target == null) return false
        // 判断是否包含在筛选列表中
        return filterList.any { target == it }
    }


    companion object {
        /**
         * Log tag used by Log.d in the room-status and status-log callbacks.
         */
        private const val TAG = "HouseStatusVM"
    }
}
