/*
 * Declares the user-side remote operations the app calls. They cover sign-in and logout,
 * registration-id binding, hotel search, permissions and roles, room status and repair, temporary
 * reasons, photo upload, guest info, clock status, update checks and error reporting. Every method
 * returns an RxJava Observable of BaseResponse around its payload. Callers chain or subscribe to
 * that Observable, and the payload type tells them whether to expect a list, a count, a plain
 * String or the generic BaseData.
 */
package com.brarenia.xunjiestar.repository.inter

import com.brarenia.xunjiestar.model.PhotoRespModel
import com.brarenia.xunjiestar.model.StaColorInfoReq
import com.brarenia.xunjiestar.model.StaColorInfoResp
import com.brarenia.xunjiestar.module.roomstatus.model.CheckAgainReq
import com.brarenia.xunjiestar.module.roomstatus.model.CheckAgainResp
import com.brarenia.xunjiestar.module.roomstatus.model.GuestInfoModel
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.Room
import com.brarenia.xunjiestar.module.update.AppUpdateReq
import com.brarenia.xunjiestar.module.update.AppUpdateResp
import com.brarenia.xunjiestar.repository.request.AppEmpIsCheckReq
import com.brarenia.xunjiestar.repository.request.ClockStatusReq
import com.brarenia.xunjiestar.repository.request.EditClockInfoReq
import com.brarenia.xunjiestar.repository.request.ErrorInfoReq
import com.brarenia.xunjiestar.repository.request.GuestInfoReq
import com.brarenia.xunjiestar.repository.request.PermissionRoleListReqModel
import com.brarenia.xunjiestar.repository.request.PermissionRoleReqModel
import com.brarenia.xunjiestar.repository.request.RefreshTimeQuerryReq
import com.brarenia.xunjiestar.repository.request.RemindToGoOnlineReq
import com.brarenia.xunjiestar.repository.request.RoomStaReasonListReq
import com.brarenia.xunjiestar.repository.request.RoomStaReasonListResp
import com.brarenia.xunjiestar.repository.request.RoomStatusReqModel
import com.brarenia.xunjiestar.repository.request.RoomTemporaryReasonListResp
import com.brarenia.xunjiestar.repository.request.SearchHotelReq
import com.brarenia.xunjiestar.repository.request.ServiceOnDutyReq
import com.brarenia.xunjiestar.repository.request.SetPMSTemporaryReq
import com.brarenia.xunjiestar.repository.request.SetTemporaryReq
import com.brarenia.xunjiestar.repository.request.TemporaryInfoReq
import com.brarenia.xunjiestar.repository.request.ToDoTaskDetailReqModel
import com.brarenia.xunjiestar.repository.request.UpdateRegistrationIdReq
import com.brarenia.xunjiestar.repository.request.UpdateRepairRoomStaReq
import com.brarenia.xunjiestar.repository.request.UpdateRoleStatusReq
import com.brarenia.xunjiestar.repository.request.UpdateRoomStaReq
import com.brarenia.xunjiestar.repository.request.UpdateRoomStaResp
import com.brarenia.xunjiestar.repository.response.BaseData
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.CleanEmployeeFeiPeiResponse
import com.brarenia.xunjiestar.repository.response.PermissRoleListResp
import com.brarenia.xunjiestar.repository.response.PermissRoletResp
import com.brarenia.xunjiestar.repository.response.RefreshTimeConfigResp
import com.brarenia.xunjiestar.repository.response.RoomInfoResp
import com.brarenia.xunjiestar.repository.response.RoomStatusResp
import com.brarenia.xunjiestar.repository.response.SearchHotelsListResp
import com.brarenia.xunjiestar.repository.response.SignInResponse

import io.reactivex.Observable

import java.io.File
import java.util.ArrayList

interface IUserRepository {
    /**
     * Takes the mobile number and the code sent to it. signInByWX yields the same SignInResponse
     * payload, so callers can handle both sign-in results with one type.
     */
    fun signIn(mobileNo: String, mobileCode: String): Observable<BaseResponse<SignInResponse>>

    /**
     * The payload is the generic BaseData, so callers get no typed result beyond the wrapper.
     */
    fun getPhoneCode(phone: String): Observable<BaseResponse<BaseData>>

    fun signInByWX(code: String): Observable<BaseResponse<SignInResponse>>

    fun bindRid(request: UpdateRegistrationIdReq): Observable<BaseResponse<BaseData>>

    fun logout(): Observable<BaseResponse<BaseData>>

    /**
     * The payload is a bare Int count for the given hotel number, not a list the caller must
     * count.
     */
    fun getToDoCount(hotelNo: String): Observable<BaseResponse<Int>>

    fun getSearchHotelsList(searchHotelReq: SearchHotelReq): Observable<BaseResponse<SearchHotelsListResp>>

    fun getAppUpdateInfo(request: AppUpdateReq): Observable<BaseResponse<AppUpdateResp>>

    fun getPermissionRoleList(request: PermissionRoleListReqModel): Observable<BaseResponse<List<PermissRoleListResp>>>

    fun getPermissionRoleInfo(request: PermissionRoleReqModel): Observable<BaseResponse<PermissRoletResp>>

    fun getRoomStatus(model: RoomStatusReqModel): Observable<BaseResponse<List<RoomStatusResp>>>

    fun getRoomInfo(toDoTaskDetailReqModel: ToDoTaskDetailReqModel): Observable<BaseResponse<RoomInfoResp>>

    fun getRoomReasonList(model: RoomStaReasonListReq): Observable<BaseResponse<List<RoomStaReasonListResp>>>

    fun getServiceOnDutyList(req: ServiceOnDutyReq): Observable<BaseResponse<List<CleanEmployeeFeiPeiResponse>>>

    fun updateTemporaryInfo(model: SetTemporaryReq): Observable<BaseResponse<BaseData>>

    fun updateRoomInfo(model: UpdateRoomStaReq): Observable<BaseResponse<UpdateRoomStaResp>>

    fun updateRepairRoomInfo(model: UpdateRepairRoomStaReq): Observable<BaseResponse<BaseData>>

    fun getStaColorInfo(request: StaColorInfoReq): Observable<BaseResponse<List<StaColorInfoResp>>>

    /**
     * Takes a local File and yields a MutableList of PhotoRespModel, so one upload can come back
     * as several entries.
     */
    fun upload(file: File): Observable<BaseResponse<MutableList<PhotoRespModel>>>

    fun getGuestInfo(req: GuestInfoReq): Observable<BaseResponse<List<GuestInfoModel>>>

    /**
     * Returns java.util.ArrayList, imported explicitly above, rather than List, so callers receive
     * a mutable concrete list.
     */
    fun getBuildingAndFloors(hotelNo: String): Observable<BaseResponse<ArrayList<Room>>>
    fun getTemporaryReasonList(key: String): Observable<BaseResponse<List<RoomTemporaryReasonListResp>>>

    /**
     * Keyed by pmsHotelCode rather than hotelNo. Both are plain Strings, so the compiler cannot
     * tell the two identifiers apart at call sites.
     */
    fun getStaConfig(pmsHotelCode: String): Observable<BaseResponse<Int>>
    /**
     * This call, editClockInfo and getAppEmpIsCheck all return a raw String payload, and reading
     * its meaning is left to the caller.
     */
    fun queryClockStatus(req: ClockStatusReq): Observable<BaseResponse<String>>

    fun editClockInfo(req: EditClockInfoReq): Observable<BaseResponse<String>>
    fun getAppEmpIsCheck(req: AppEmpIsCheckReq): Observable<BaseResponse<String>>

    fun getSecondRoomDetail(request: CheckAgainReq): Observable<BaseResponse<CheckAgainResp>>

    /**
     * This is the only nullable parameter in this interface, so implementations have to accept a
     * null request here.
     */
    fun errorInfoUpload(request: ErrorInfoReq?): Observable<BaseResponse<BaseData>>

    fun getTemporaryInfo(request: TemporaryInfoReq): Observable<BaseResponse<String>>
    fun refreshConfigQuerry(request: RefreshTimeQuerryReq): Observable<BaseResponse<List<RefreshTimeConfigResp>>>

    fun remindToGoOnline(req: RemindToGoOnlineReq): Observable<BaseResponse<String>>

    fun getReportServiceUrl(hotelNo: String): Observable<BaseResponse<String>>

    /**
     * Takes a SetPMSTemporaryReq yet returns the same reason type as getTemporaryReasonList, which
     * is keyed by a single String instead.
     */
    fun getPMSTemporaryReasonList(model: SetPMSTemporaryReq): Observable<BaseResponse<List<RoomTemporaryReasonListResp>>>

    /**
     * The payload is an Int rather than BaseData, unlike most other update calls here.
     */
    fun roleUpdate(model: UpdateRoleStatusReq): Observable<BaseResponse<Int>>
}
