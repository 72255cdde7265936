/*
 * Drives the new-work-order screen: it loads on-duty staff, room status and floor groupings,
 * submits general work orders and repair orders, and tracks which service tab is active. Each
 * loader reads hotel and user identity from LocalRepositoryHelper, calls a repository, and
 * publishes the result into a LiveData field the screen observes. isLoading() is set true before a
 * request and false on each success and failure path. A created work order also broadcasts
 * REFRESH_ORDER_LIST_EVENT so list screens reload. The tab state lives in isCleanDeliverySelected
 * and serviceType, which the two show methods update together.
 */
package com.brarenia.xunjiestar.module.order.vm

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.brarenia.commonlibrary.net.newhttp.AnyApiCallback
import com.brarenia.commonlibrary.utils.JsonUtils
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.base.AppBaseViewModel
import com.brarenia.xunjiestar.constant.ServiceType
import com.brarenia.xunjiestar.model.FloorSortedModel
import com.brarenia.xunjiestar.module.repair.model.RepairOrderAddReq
import com.brarenia.xunjiestar.module.repair.model.RepairOrderParams
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.Department
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.Personnel
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.CleaningDistributionRepositoryImp
import com.brarenia.xunjiestar.repository.imp.UserRepositoryImp
import com.brarenia.xunjiestar.repository.imp.workorder.WorkOrderRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.newhttp.ApiRepository
import com.brarenia.xunjiestar.repository.request.RoomStatusReqModel
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.CleanEmployeeFeiPeiResponse
import com.brarenia.xunjiestar.repository.response.RoomStatusResp
import com.brarenia.xunjiestar.repository.response.workorder.NewWorkOrderResponse
import com.brarenia.xunjiestar.utils.DateUtils
import com.brarenia.xunjiestar.utils.RoomStatusUtils
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.widget.JToast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NewWorkOrderActivityVM : AppBaseViewModel() {

    companion object {
        private const val TAG = "HouseStatusVM"
    }

    var sortFloorModels = MutableLiveData<List<FloorSortedModel>>()

    /**
     * Starts true, so the clean-delivery tab is active until showRepairService is called.
     */
    val isCleanDeliverySelected = MutableLiveData(true)

    /**
     * Filled only by full loads through getFullRoomStatusData, whereas sortFloorModels is filled
     * by every room-status load.
     */
    var fullModelsLiveData = MutableLiveData<List<RoomStatusResp>>()

    var empListLiveData = MutableLiveData<List<CleanEmployeeFeiPeiResponse>>()

    var newWorkOrderLiveData = MutableLiveData<NewWorkOrderResponse>()

    /**
     * True when the repair order was accepted, and false on an API failure or an exception while
     * sending.
     */
    val addResult = MutableLiveData<Boolean>()

    /**
     * 当前选择的服务类型编码
     */
    val serviceType = MutableLiveData<String>()

    /**
     * 获取上班人员
     */
    fun getServiceOnDutyList(
        bcCode: String,
        roleType: String
    ) {
        // Employee, hotel, org and role values come from locally stored session data, and the date
        // is today's, so the query asks for staff on duty today.
        val employeeName = LocalRepositoryHelper.getInstance().employeeName
        val employeeNo = LocalRepositoryHelper.getInstance().employeeNum
        val hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        val orgCode = LocalRepositoryHelper.getInstance().orgCode
        val roleCode = LocalRepositoryHelper.getInstance().roleCode
        val currentDate = DateUtils.getTodayDate2() // 使用当前日期
        val workTimeType = "1"

        CleaningDistributionRepositoryImp.getInstance().getServiceOnDutyList(
            bcCode, employeeName, employeeNo, hotelNo, orgCode, roleCode, currentDate, roleType, null, workTimeType
        )?.observeOn(AndroidSchedulers.mainThread())?.subscribeOn(Schedulers.io())
            ?.subscribe(object : BaseObserver<BaseResponse<List<CleanEmployeeFeiPeiResponse>>>() {
                override fun onSuccess(response: BaseResponse<List<CleanEmployeeFeiPeiResponse>>?) {
                    // A null response or null data becomes an empty list, so observers always
                    // receive a list. An empty result is also shown to the user as a toast.
                    val listData = response?.data ?: emptyList()
                    if (listData.isEmpty()) {
                        val content = Utils.getContext().getString(R.string.no_shift_personnel_toast)
                        JToast(content).show()
                    }
                    empListLiveData.postValue(listData)
                }

                override fun onFail(response: BaseResponse<List<CleanEmployeeFeiPeiResponse>>?) {
                    val listData = response?.data
                }
            })

    }

    /**
     * 新建工单
     */
    fun newWorkOrder(params: Map<String, Any?>) {
        // Loading is raised before the request and cleared in both callbacks.
        isLoading().postValue(true)
        // The parameter map is serialized to JSON and sent as the request body.
        WorkOrderRepositoryImp.getInstance().newWorkOrder(JsonUtils.mapToJson(params))
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribeOn(Schedulers.io())
            ?.subscribe(object : BaseObserver<BaseResponse<NewWorkOrderResponse>>() {
                override fun onSuccess(response: BaseResponse<NewWorkOrderResponse>?) {
                    isLoading().postValue(false)
                    newWorkOrderLiveData.postValue(response?.data)
                    // Posting to the shared event bus lets any screen observing
                    // REFRESH_ORDER_LIST_EVENT reload after a successful creation; nothing is
                    // posted on failure.
                    LiveEventBus.get().with("REFRESH_ORDER_LIST_EVENT").postValue(null)
                }

                override fun onFail(response: BaseResponse<NewWorkOrderResponse>?) {
                    isLoading().postValue(false)
                }
            })
    }

    /**
     * Loads rooms with no filters and the full flag set, so both fullModelsLiveData and
     * sortFloorModels are updated.
     */
    fun getFullRoomStatusData() {
        getRoomStatusData(true, null, null, null, null, null)
    }

    /**
     * Filtered variant: full is false, so only sortFloorModels changes and the previously loaded
     * full list stays as it was.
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

    /**
     * 获取房态数据
     */
    fun getRoomStatusData(
        full: Boolean,
        rmno: String?,
        staLis: List<String>?,
        buildingList: List<String>?,
        floorList: List<String>?,
        rmtypeList: List<String>?
    ) {
        isLoading().postValue(true)
        val reqModel = RoomStatusReqModel()
        // PMS identifiers and the hotel number come from local storage, and null filter arguments
        // are passed through unchanged.
        reqModel.callPmsHotelId = LocalRepositoryHelper.getInstance().callPmsHotelId
        reqModel.callPmsHotelCode = LocalRepositoryHelper.getInstance().callPmsHotelCode
        reqModel.pmsVersionId = LocalRepositoryHelper.getInstance().pmsVersionId
        reqModel.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        reqModel.rmnoParam = rmno
        reqModel.staList = staLis
        reqModel.buildingList = buildingList
        reqModel.floorList = floorList
        reqModel.rmtypeList = rmtypeList
        UserRepositoryImp.getInstance().getRoomStatus(reqModel)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<List<RoomStatusResp>?>>() {
                override fun onSuccess(response: BaseResponse<List<RoomStatusResp>?>?) {
                    Log.d(TAG, "onSuccess: ::")
                    response?.data?.let { models ->
                        RoomStatusUtils.transferData(models)
                        if (full) {
                            fullModelsLiveData.postValue(models)
                        }

                        // dealRoomTypeData builds the floor-grouped models from the same list.
                        val result = RoomStatusUtils.dealRoomTypeData(models)
                        sortFloorModels.postValue(result)
                    }

                    // Loading is cleared even when data is null, in which case neither LiveData
                    // changes.
                    isLoading().postValue(false)
                }

                override fun onFail(response: BaseResponse<List<RoomStatusResp>?>?) {
                    Log.d(TAG, "onFail: ::")
                    isLoading().postValue(false)
                }

            })
    }

    fun addRepairOrder(
        params: RepairOrderParams,
        selectProcess: Personnel,
        selectDepartment: Department
    ) {
        // The request starts inside launchOnIO. Any exception thrown while building or sending it
        // is caught and reported as a failed add.
        launchOnIO {
            try {
                isLoading().postValue(true)
                ApiRepository.getInstance().addRepair(
                    buildAddRepairListReq(params, selectProcess, selectDepartment),
                    object : AnyApiCallback {
                        override fun onSuccess(data: Any) {
                            // Both outcomes publish addResult and clear loading, and a failure
                            // also shows the server's error text.
                            addResult.postValue(true)
                            isLoading().postValue(false)
                        }

                        override fun onFailure(code: String, error: String) {
                            addResult.postValue(false)
                            isLoading().postValue(false)
                            JToast.show(error)

                            LogUtil.d("工单新建失败....")
                        }
                    },
                )
            } catch (e: Exception) {
                addResult.postValue(false)
                isLoading().postValue(false)
            }
        }
    }

    private fun buildAddRepairListReq(
        params: RepairOrderParams,
        selectProcess: Personnel,
        selectDepartment: Department
    ): RepairOrderAddReq {
        // Starts from a default RepairOrderAddReq and copies only the non-null params fields, so a
        // field left null keeps the request's default. For example, a public-area order with
        // roomNo null keeps roomNo at its default while serviceRegion and publicRegionCode are
        // set.
        return RepairOrderAddReq().apply {
            //操作者工号
            hotelNo = LocalRepositoryHelper.getInstance().hotelNo
            createUser = LocalRepositoryHelper.getInstance().employeeNum
            createUserName = LocalRepositoryHelper.getInstance().employeeName
            createUserRole = LocalRepositoryHelper.getInstance().roleCode

            //指派者信息，待指给谁
            assignorUser = selectProcess.assignorUser
            assignorUserName = selectProcess.assignorUserName
            // The assignee's role is taken from the selected department's name, not from the
            // personnel object.
            assignorUserRole = selectDepartment.name

            //维修房信息
            params.buildingNo?.let { buildingNo = it }
            params.floorNo?.let { floorNo = it }
            params.roomNo?.let { roomNo = it }
            params.roomSta?.let { roomSta = it }
            params.roomType?.let { roomType = it }
            params.roomTypeName?.let { roomTypeName = it }
            params.roomPmsFpType?.let { roomPmsFpType = it }

            //维修项目信息
            params.repairProject?.let { repairProject = it }
            params.repairProjectName?.let { repairProjectName = it }
            params.remarks?.let { remarks = it }

            //维修图
            params.fileIds?.let { fileIds = it }

            //公共区域信息
            params.serviceRegion?.let { serviceRegion = it }
            params.publicRegionCode?.let { publicRegionCode = it }
            params.publicRegionName?.let { publicRegionName = it }
        }
    }

    /**
     *  清洁配送：当为false时为维修服务
     */
    fun showCleanDelivery(service: ServiceType) {
        // Uses setValue, so it must run on the main thread. The flag and the service code change
        // together.
        isCleanDeliverySelected.value = true
        serviceType.value = service.code
    }

    /**
     * 显示维修服务
     */
    fun showRepairService() {
        // Switches to the repair tab and fixes the service code to ServiceType.MAINTENANCE.
        isCleanDeliverySelected.value = false
        serviceType.value = ServiceType.MAINTENANCE.code
    }

}
