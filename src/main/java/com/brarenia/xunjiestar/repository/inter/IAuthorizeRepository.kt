/*
 * Declares the calls for signing in and the shared lookups the app needs: sending a phone code and
 * signing in with a mobile number and code, logging out, checking for updates, reading room status
 * and room details, reading permission roles, uploading a photo, reading status reasons and
 * colours, and binding a registration id. Every member except roleList returns an RxJava
 * Observable of BaseResponse. The result therefore arrives only once a caller subscribes, and it
 * has to be unwrapped from that response envelope.
 */
package com.brarenia.xunjiestar.repository.inter

import com.brarenia.xunjiestar.model.PhotoRespModel
import com.brarenia.xunjiestar.model.StaColorInfoReq
import com.brarenia.xunjiestar.model.StaColorInfoResp
import com.brarenia.xunjiestar.module.update.AppUpdateReq
import com.brarenia.xunjiestar.module.update.AppUpdateResp
import com.brarenia.xunjiestar.repository.request.AppEmpIsCheckReq
import com.brarenia.xunjiestar.repository.request.PermissionRoleListReqModel
import com.brarenia.xunjiestar.repository.request.PermissionRoleReqModel
import com.brarenia.xunjiestar.repository.request.RoomStaReasonListReq
import com.brarenia.xunjiestar.repository.request.RoomStaReasonListResp
import com.brarenia.xunjiestar.repository.request.RoomStatusReqModel
import com.brarenia.xunjiestar.repository.request.ToDoTaskDetailReqModel
import com.brarenia.xunjiestar.repository.request.UpdateRegistrationIdReq
import com.brarenia.xunjiestar.repository.request.UpdateRoomStaReq
import com.brarenia.xunjiestar.repository.request.UpdateRoomStaResp
import com.brarenia.xunjiestar.repository.response.BaseData
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.PermissRoleListResp
import com.brarenia.xunjiestar.repository.response.PermissRoletResp
import com.brarenia.xunjiestar.repository.response.RoomInfoResp
import com.brarenia.xunjiestar.repository.response.RoomStatusResp
import com.brarenia.xunjiestar.repository.response.SignInResponse

import io.reactivex.Observable

import java.io.File

/**
 * Declares no properties, so the interface holds no state of its own. Each call carries what it
 * needs in its arguments; logout and roleList take no arguments at all.
 */
interface IAuthorizeRepository {



    /**
     * 发送短信
     */
    fun getPhoneCode(phone:String):Observable<BaseResponse<BaseData>>

    /**
     * 注册验证码登录
     */
    fun signIn(mobileNo:String, mobileCode:String):Observable<BaseResponse<SignInResponse>>

    /**
     * 检测app更新
     */
    fun getAppUpdateInfo(req: AppUpdateReq): Observable<BaseResponse<AppUpdateResp>>

    /**
     * 退出登录
     */
    fun logout():Observable<BaseResponse<BaseData>>


    /**
     * 获取员工角色是否能取房态信息接口
     */
    fun getAppEmpIsCheck(req: AppEmpIsCheckReq):Observable<BaseResponse<String>>


    /**
     * 保洁调用顾维PMS接口，获取房态数据
     */
    fun getRoomStatus(model: RoomStatusReqModel): Observable<BaseResponse<List<RoomStatusResp>>>


    /**
     * 根据房间号获取房间详情信息
     */
    fun getRoomInfo(toDoTaskDetailReqModel: ToDoTaskDetailReqModel): Observable<BaseResponse<RoomInfoResp>>


    /**
     * Sends the whole change as one UpdateRoomStaReq object. The outcome arrives only as the
     * single BaseResponse wrapping UpdateRoomStaResp that the Observable emits.
     */
    fun updateRoomInfo(model: UpdateRoomStaReq): Observable<BaseResponse<UpdateRoomStaResp>>


    /**
     * Unlike every other member here, it returns Unit instead of an Observable. A caller gets
     * nothing to subscribe to and no data back from the call.
     */
    fun roleList()

    /**
     * 获取权限信息
     */
    fun getPermissionRoleInfo(permissionRoleListReqModel:PermissionRoleReqModel): Observable<BaseResponse<PermissRoletResp>>

    /**
     * 获取权限角色列表
     */
    fun getPermissionRoleList(permissionRoleListReqModel:PermissionRoleListReqModel): Observable<BaseResponse<List<PermissRoleListResp>>>

    /**
     * 上传图片
     */
    fun upload(file: File): Observable<BaseResponse<List<PhotoRespModel>>>


    /**
     * 房态查询原因
     */
    fun getRoomReasonList(model: RoomStaReasonListReq): Observable<BaseResponse<List<RoomStaReasonListResp>>>
    /**
     * 首页绑定rid
     */
    fun bindRid(req: UpdateRegistrationIdReq): Observable<BaseResponse<BaseData>>

    /**
     * The payload is a list inside the BaseResponse, with one StaColorInfoResp per entry. Callers
     * need to handle an empty list.
     */
    fun getStaColorInfo(req: StaColorInfoReq): Observable<BaseResponse<List<StaColorInfoResp>>>
}
