/*
 * Declares the scheduling calls for cleaning staff: listing departments, reading employee
 * schedules, saving a schedule, reading history, finding cleaners, checking shift validity, and
 * managing shifts (add, list, check a name, delete). All of them return an RxJava Observable of
 * BaseResponse. Nothing in the signatures makes checkShiftName or cleanSchedulingBcIsValid run
 * before addNewShift or cleanSchedulingAdd. Those two save calls return only Any, so they carry no
 * typed validation result. deleteShift and deleteEmployeeSchedule accept a nullable Int id.
 */
package com.brarenia.xunjiestar.repository.inter

import com.brarenia.xunjiestar.module.allocation.model.DepartmentListInfo
import com.brarenia.xunjiestar.module.allocation.model.EmployeeScheduleListResp
import com.brarenia.xunjiestar.module.allocation.model.ShiftListResp
import com.brarenia.xunjiestar.repository.bean.AssignorUserBean
import com.brarenia.xunjiestar.repository.request.SchedulingBcIsValidReq
import com.brarenia.xunjiestar.repository.request.SchedulingBcIsValidResp
import com.brarenia.xunjiestar.repository.request.ShiftListReq
import com.brarenia.xunjiestar.repository.request.ShiftSettingReq
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.CleanEmployeeResponse
import com.brarenia.xunjiestar.repository.response.CleanHistoryEmployeeResponse

import io.reactivex.Observable

/**
 * 保洁排班相关api
 */
interface ICleaningScheduleRepository {

    /**
     * 获取部门列表
     */
    fun getDepartmentList(hotelNo: String?, searchKey: String?): Observable<BaseResponse<MutableList<DepartmentListInfo>>>


    /**
     * 员工排班查询
     *
     * @param deptCode   部门code
     * @param empName    员工名字
     * @param hotelNo    酒店no
     * @param nowDate    当前日期
     *
     */
    fun getEmployeeScheduleList(deptCode: String?, empName: String?, hotelNo: String, nowDate: String):Observable<BaseResponse<List<EmployeeScheduleListResp>>>


    /**
     * 修改后排班保存
     *
     * @param createUser     创建人ID
     * @param createUserName 创建人员工名字
     * @param createUserRole 创建人角色
     * @param hotelNo        酒店ID
     * @param noonBcIsCheck  下午是否排班 1排  0不排
     */
    fun cleanSchedulingAdd(createUser: String?, createUserName: String?, createUserRole: String?, hotelNo: String?, noonBcIsCheck: String?, schedulingDateInput: String?, assignorUserList: List<AssignorUserBean>?):Observable<BaseResponse<Any>>


    /**
     * 方法描述：查询历史排班
     */
    fun getHistoryScheduling(hotelNo: String?, schedulingDate: String?): Observable<BaseResponse<List<CleanHistoryEmployeeResponse>>>


    /**
     * Looks up cleaners by name, number, organisation code and role codes. hotelNo is the only
     * non-null parameter. roleCodes is a single String here, whereas the distribution calls take
     * both roleCodes and a roleCodeList.
     */
    fun getCleanEmployee(employeeName: String?, employeeNum: String?, hotelNo: String, orgCode: String?, roleCodes: String?): Observable<BaseResponse<List<CleanEmployeeResponse>>>



    /**
     * 班次验证 当前部门某时间段是否可以编制
     */
    fun cleanSchedulingBcIsValid(req: SchedulingBcIsValidReq): Observable<BaseResponse<SchedulingBcIsValidResp>>


    // -----------------------------------班次管理------------------------------------
    /**
     * 方法描述：添加新班次
     */
    fun addNewShift(req: ShiftSettingReq): Observable<BaseResponse<Any>>

    /**
     * 方法描述：获取班次列表
     */
    fun getShiftList(req: ShiftListReq): Observable<BaseResponse<ShiftListResp>>


    /**
     * 方法描述：校验班次名称
     */
    fun checkShiftName(hotelNo: String, depCode: String, bcName: String): Observable<BaseResponse<String>>


    /**
     * 方法描述：删除数据库班次
     */
    fun deleteShift(hotelNo: String, id: Int?): Observable<BaseResponse<Any>>


    /**
     * 方法描述：删除员工排班
     */
    fun deleteEmployeeSchedule(hotelNo: String, employeeNum: String, id: Int?): Observable<BaseResponse<Any>>

}
