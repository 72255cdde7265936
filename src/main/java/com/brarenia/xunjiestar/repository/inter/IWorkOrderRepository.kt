/*
 * Declares the work-order operations. These list guest and personal orders, read order detail,
 * take, reassign, start or stop an order, create one from a raw Gson JsonObject, accept or assign
 * in batch, and fetch service statistics. Each call returns an RxJava Observable of BaseResponse.
 * The action calls carry an Any payload, so callers see only whether the call completed or failed,
 * not a typed result.
 */
package com.brarenia.xunjiestar.repository.inter

import com.google.gson.JsonObject
import com.brarenia.xunjiestar.repository.request.workorder.GuestServiceListReqModel
import com.brarenia.xunjiestar.repository.request.workorder.ServiceDetailReqModel
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.workorder.GuestServiceListResponse
import com.brarenia.xunjiestar.repository.response.workorder.NewWorkOrderResponse
import com.brarenia.xunjiestar.repository.response.workorder.ServiceDetailListResponse
import com.brarenia.xunjiestar.repository.response.workorder.ServiceDetailResponse
import com.brarenia.xunjiestar.repository.response.workorder.ServiceStatisticsDetailResp
import com.brarenia.xunjiestar.repository.response.workorder.ServiceStatisticsResp

import io.reactivex.Observable

interface IWorkOrderRepository {
    /**
     * This call and getPersonOrderList take the same request model and return the same response
     * type, so only the method chosen decides which list comes back.
     */
    fun getGuestServiceList(guestServiceListReqModel: GuestServiceListReqModel): Observable<BaseResponse<GuestServiceListResponse>>

    fun getPersonOrderList(guestServiceListReqModel: GuestServiceListReqModel): Observable<BaseResponse<GuestServiceListResponse>>

    fun getServiceDetail(serviceDetailReqModel: ServiceDetailReqModel): Observable<BaseResponse<ServiceDetailResponse>>

    /**
     * flowTaskId appears here and in startOrStopOrder but not in changePerson. Because every
     * parameter is nullable, implementations decide what a missing hotelNo or id means.
     */
    fun takeOrder(hotelNo: String?, id: Int?, flowTaskId: String?, createUser: String?, createUserName: String?, createUserRole: String?): Observable<BaseResponse<Any>>

    fun changePerson(hotelNo: String?, id: Int?, createUser: String?, createUserName: String?): Observable<BaseResponse<Any>>

    fun startOrStopOrder(hotelNo: String?, id: Int?, flowTaskId: String?, serviceType: String?): Observable<BaseResponse<Any>>

    /**
     * The request is an untyped JsonObject, so the compiler checks none of its fields.
     */
    fun newWorkOrder(request: JsonObject): Observable<BaseResponse<NewWorkOrderResponse>>

    /**
     * newBatchAssignmentService and batchAcceptAssignmentService share this exact signature, so
     * only the method name picks the batch action applied to the ids array.
     */
    fun newBatchAcceptService(hotelNo: String?, ids: IntArray?, createUser: String?, createUserName: String?): Observable<BaseResponse<Any>>

    fun newBatchAssignmentService(hotelNo: String?, ids: IntArray?, createUser: String?, createUserName: String?): Observable<BaseResponse<Any>>

    /**
     * Every argument is nullable, as in the order actions.
     */
    fun getServiceStatistics(hotelNo: String?, timeStatus: Int?, employeeNum: String?): Observable<BaseResponse<MutableList<ServiceStatisticsResp>>>

    fun getServiceStatisticsDetail(hotelNo: String?, timeStatus: Int?, employeeNum: String?): Observable<BaseResponse<ServiceStatisticsDetailResp>>

    /**
     * Unlike the summary and detail calls, which take a timeStatus Int, this list call takes a
     * date String.
     */
    fun getServiceStatisticsDetailList(hotelNo: String?, date: String?, employeeNum: String?): Observable<BaseResponse<MutableList<ServiceDetailListResponse>>>

    fun batchAcceptAssignmentService(hotelNo: String?, ids: IntArray?, createUser: String?, createUserName: String?): Observable<BaseResponse<Any>>
}
