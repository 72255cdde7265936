/*
 * Declares the calls for assigning rooms to cleaners and reporting on that work: reading shifts,
 * listing rooms to assign, sending assignments, adjusting or removing them, saving a changed
 * shift, finding scheduled cleaners or service staff, and reading room status statistics. Every
 * call returns an RxJava Observable of BaseResponse. The statistics queries take a HashMap<String,
 * Any> rather than a request type. Their key names and value types are therefore not checked at
 * compile time, and a misspelled key still compiles.
 */
package com.brarenia.xunjiestar.repository.inter

import com.brarenia.xunjiestar.module.allocation.model.ModifyShiftSaveReq
import com.brarenia.xunjiestar.module.allocation.model.RemoveAdjustReq
import com.brarenia.xunjiestar.module.allocation.model.RemoveAdjustResp
import com.brarenia.xunjiestar.module.allocation.model.ShiftInfo
import com.brarenia.xunjiestar.repository.request.CleanAdjustReq
import com.brarenia.xunjiestar.repository.request.CleanAllocationReq
import com.brarenia.xunjiestar.repository.request.RoomAllocationRequest
import com.brarenia.xunjiestar.repository.request.RoomStatusReqModel
import com.brarenia.xunjiestar.repository.request.StatisticsNoCleanResp
import com.brarenia.xunjiestar.repository.response.AllocationResp
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.CleanAdjustResp
import com.brarenia.xunjiestar.repository.response.CleanAllocationResp
import com.brarenia.xunjiestar.repository.response.CleanEmployeeFeiPeiResponse
import com.brarenia.xunjiestar.repository.response.RoomStatusResp
import com.brarenia.xunjiestar.repository.response.StatisticsDetailListResp
import com.brarenia.xunjiestar.repository.response.StatisticsDetailListRespItem
import com.brarenia.xunjiestar.repository.response.StatisticsDetailResp
import com.brarenia.xunjiestar.repository.response.StatisticsResp

import io.reactivex.Observable

import java.util.HashMap

/**
 * getSelectedShift requires a non-null hotelNo and deptCode, while getDeptShiftList accepts null
 * for both. getCleanSchedulingEmps, getServiceOnDutyList and getServiceOnDutyListNew take long
 * runs of positional nullable Strings, so swapping two arguments compiles without error.
 * getServiceOnDutyListNew differs from getServiceOnDutyList only by dropping bcCode and returning
 * a MutableList. Both service calls take roleCodes as one String and roleCodeList as a list.
 */
interface ICleaningDistributionRepository {

    /**
     * 查询班次
     */
    fun getSelectedShift(hotelNo: String, deptCode: String): Observable<BaseResponse<ShiftInfo>>

    /**
     * 获取班次列表
     */
    fun getDeptShiftList(hotelNo: String?, deptCode: String?): Observable<BaseResponse<MutableList<ShiftInfo>>>


    /**
     * Sends every assignment in one call as a list. The answer is a single AllocationResp for the
     * whole list, not one per entry. The parameter type also admits a null list.
     */
    fun allocation(roomAllocationRequest: List<RoomAllocationRequest>?):Observable<BaseResponse<AllocationResp>>


    /**
     * Takes the same RoomStatusReqModel and returns the same List<RoomStatusResp> shape as
     * getRoomStatus in IAuthorizeRepository. One request builder and one list adapter can
     * therefore serve both calls.
     */
    fun getAllocationRoomList(model: RoomStatusReqModel):Observable<BaseResponse<List<RoomStatusResp>>>
    /**
     * 查询房间状态统计
     */
    fun getStatistics(req: HashMap<String, Any>):Observable<BaseResponse<StatisticsResp>>


    /**
     * 查询房间状态统计详情列表
     */
    fun getStatisticsDetailList(req: HashMap<String, Any>):Observable<BaseResponse<List<StatisticsDetailListRespItem>>>

    /**
     * 查询未清洁房间统计详情，有分配保洁员的房间列表
     */
    fun getStatisticsNoCleanDetailList(req: HashMap<String, Any>):Observable<BaseResponse<List<StatisticsNoCleanResp>>>
    /**
     * 查询房间状态统计详情
     */
    fun getStatisticsDetail(req: HashMap<String, Any>):Observable<BaseResponse<StatisticsDetailResp>>
    /**
     * 查询保洁分配列表
     */
    fun getCleanAllocationList(model: CleanAllocationReq):Observable<BaseResponse<List<CleanAllocationResp>>>

    /**
     * 保洁调整分配页面查询
     */
    fun cleanAdjust(req: CleanAdjustReq):Observable<BaseResponse<CleanAdjustResp>>

    /**
     * 获取报表详情列表
     */
    fun getCleanStatisticsDetailList(req: HashMap<String, Any>): Observable<BaseResponse<StatisticsDetailListResp>>



    /**
     * 保洁取消分配
     */
    fun cleanRemoveAdjust(req: RemoveAdjustReq):Observable<BaseResponse<RemoveAdjustResp>>


    /**
     * 查询排班保洁员
     */
    fun getCleanSchedulingEmps(bcCode: String?, employeeName: String?, employeeNum: String?, hotelNo: String?, orgCode: String?, roleCodes: String?, schedulingDate: String?, roleCodeList: List<String?>?): Observable<BaseResponse<List<CleanEmployeeFeiPeiResponse>>>

    /**
     * 修改班次保存
     */
    fun modifyShiftSave(req: ModifyShiftSaveReq): Observable<BaseResponse<Any>>

    /**
     * 分配到servicetask人员列表
     */
    fun getServiceOnDutyList(bcCode: String?, employeeName: String?, employeeNum: String?, hotelNo: String?, orgCode: String?, roleCodes: String?, schedulingDate: String?, roleType: String, roleCodeList: List<String?>?, isServiceTaskToDoCount: String?): Observable<BaseResponse<List<CleanEmployeeFeiPeiResponse>>>


    /**
     * 分配到servicetask人员列表（不按班次查询）
     */
    fun getServiceOnDutyListNew(employeeName: String?, employeeNum: String?, hotelNo: String?, orgCode: String?, roleCodes: String?, schedulingDate: String?, roleType: String, roleCodeList: List<String?>?, isServiceTaskToDoCount: String?): Observable<BaseResponse<MutableList<CleanEmployeeFeiPeiResponse>>>
}
