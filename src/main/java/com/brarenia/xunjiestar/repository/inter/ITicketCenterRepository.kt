/*
 * Declares the calls for work orders and messages: listing work orders for an employee's roles,
 * counting work orders for a hotel, querying messages, and two read-status updates.
 */
package com.brarenia.xunjiestar.repository.inter

import com.brarenia.xunjiestar.repository.request.ticketcenter.TicketCenterListReqModel
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.ticketcenter.TicketCenterMessageListResponse
import com.brarenia.xunjiestar.repository.response.ticketcenter.WorkListItem

import io.reactivex.Observable

/**
 * getWorkOrderList takes each manager role as its own nullable String flag, alongside roleCode.
 * updateReadStatusMessage targets one msgId and returns Any. updateUnReadStatusMessage takes only
 * a hotel and an employee and returns an Int.
 */
interface ITicketCenterRepository {


    /**
     * 方法描述：工单列表
     */
    fun getWorkOrderList(
        hotelNo: String?,
        employeeNum: String?,
        isRepairManager: String?,
        isServiceManager: String?,
        isCleanManager: String?,
        roleCode: String?
    ): Observable<BaseResponse<List<WorkListItem>>>


    /**
     * 方法描述：标识为已阅消息
     */
    fun updateReadStatusMessage(empNo: String?, msgId: String?): Observable<BaseResponse<Any>>

    /**
     * 方法描述：标识为未阅消息列表
     */
    fun updateUnReadStatusMessage(hotelNo: String?, empNo: String?): Observable<BaseResponse<Int>>


    /**
     * 方法描述：消息中心查询
     */
    fun getMessageList(ticketCenterListReqModel:TicketCenterListReqModel): Observable<BaseResponse<TicketCenterMessageListResponse>>


    /**
     * 方法描述：查询工单类型数量
     */
    fun getWorkOrderTypeCount(hotelNo: String?): Observable<BaseResponse<Int>>

}
