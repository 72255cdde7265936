/*
 * Declares the calls for a cleaner's to-do work: listing pending tasks, loading one task and its
 * room, starting, pausing, ending or cancelling the cleaning, and handing it to another cleaner.
 * Each call returns an RxJava Observable of BaseResponse. The state-changing calls wrap Any, so
 * callers get only the envelope back and no typed result.
 */
package com.brarenia.xunjiestar.repository.inter

import com.brarenia.xunjiestar.repository.request.CancelCleanReqModel
import com.brarenia.xunjiestar.repository.request.CleanTodoReqModel
import com.brarenia.xunjiestar.repository.request.EndCleanReqModel
import com.brarenia.xunjiestar.repository.request.PauseCleanReq
import com.brarenia.xunjiestar.repository.request.ReplaceEmpCleanReqModel
import com.brarenia.xunjiestar.repository.request.ToDoTaskDetailReqModel
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.CleanTodoInnerResponse
import com.brarenia.xunjiestar.repository.response.EmpDetailsResponse
import com.brarenia.xunjiestar.repository.response.RoomInfoResp

import io.reactivex.Observable

/**
 * Most parameters are nullable, so the types let a caller pass a null request or id. Only
 * getRoomInfo and pauseClean require a non-null request. StartClean takes seven separate nullable
 * Strings, so the compiler cannot catch two of them passed in the wrong order.
 */
interface ICleanTodoInnerRepository {

    /**
     * 员工待办任务
     */
    fun getEmpCleanTodoPage(cleanTodoReqModel: CleanTodoReqModel?): Observable<BaseResponse<CleanTodoInnerResponse>>


    /**
     * 方法描述：员工待办任务详情
     */
    fun getEmpDetails(id: String?): Observable<BaseResponse<EmpDetailsResponse>>



    /**
     * 方法描述：房间详情信息
     */
    fun getRoomInfo(toDoTaskDetailReqModel: ToDoTaskDetailReqModel): Observable<BaseResponse<RoomInfoResp>>


    /**
     * 方法描述：开始保洁
     */
    fun StartClean(hotelNo: String?, id: String?, flowTaskId: String?, roomSta: String?, rmno: String?, roomPmsFpType: String?, pmsVersionId: String?
    ): Observable<BaseResponse<Any>>


    /**
     * 方法描述：结束清洁
     */
    fun endClean(endCleanReqModel: EndCleanReqModel?): Observable<BaseResponse<Any>>

    /**
     *  取消清洁
     */
    fun cancelClean(cancelCleanReqModel: CancelCleanReqModel?): Observable<BaseResponse<Any>>


    /**
     *  替换保洁员
     */
    fun replaceEmpClean(replaceEmpCleanReqModel: ReplaceEmpCleanReqModel?): Observable<BaseResponse<Any>>

    /**
     *  暂停清洁
     */
    fun pauseClean(pauseCleanReq: PauseCleanReq): Observable<BaseResponse<Any>>
}
