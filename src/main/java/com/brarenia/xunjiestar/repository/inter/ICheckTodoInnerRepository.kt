package com.brarenia.xunjiestar.repository.inter

import com.brarenia.xunjiestar.module.home.model.CleanOrderListReq
import com.brarenia.xunjiestar.module.home.model.CleanOrderListRes
import com.brarenia.xunjiestar.repository.request.CheckTodoReqModel
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.CheckTodoDetailResp
import com.brarenia.xunjiestar.repository.response.CheckTodoInnerResponse

import io.reactivex.Observable

/**
 * 检房任务相关api
 */
interface ICheckTodoInnerRepository {

    /**
     * 检房待办任务
     */
    fun getCheckTodoPage(checkTodoReqModel: CheckTodoReqModel): Observable<BaseResponse<CheckTodoInnerResponse>>


    /**
     * 查询检房任务详情
     */
    fun getCheckTodoDetail(roomId: Int?, pmsVersionId: String): Observable<BaseResponse<CheckTodoDetailResp>>

    /**
     * 通过房态返回房间id（顾为：房间返回状态为走客且是退房、不佳带房即可职能检房，其余状态不允许发起检房任务）
     */
    fun getCheckId( roomId: List<String>,hotelNo:String): Observable<BaseResponse<List<Int>>>

    /**
     * 批量检房任务
     */
    fun batchCheck( ids: List<Int>, callPmsHotelCode: String, callPmsHotelId: String,pmsVersionId:String,hotelNo:String): Observable<BaseResponse<String>>

    /**
     * 清洁任务分配
     */
    fun getCleanOrderList(cleanOrderListReq: CleanOrderListReq): Observable<BaseResponse<CleanOrderListRes>>

}
