/*
 * Declares the room type settings calls: listing room types and their change log, adjusting or
 * cancelling suites, and listing, adding, editing or cancelling theme rooms. Each returns an
 * RxJava Observable of BaseResponse. handleSuiteRoom and addThemeRoom answer with an Int, and the
 * other write calls answer with BaseData.
 */
package com.brarenia.xunjiestar.repository.inter

import com.brarenia.xunjiestar.module.roomtypeset.model.AddThemeRoomReqModel
import com.brarenia.xunjiestar.module.roomtypeset.model.CancelThemeRoomReqModel
import com.brarenia.xunjiestar.module.roomtypeset.model.EditSuiteReqModel
import com.brarenia.xunjiestar.module.roomtypeset.model.EditThemeRoomReqModel
import com.brarenia.xunjiestar.module.roomtypeset.model.HandleSuiteReqModel
import com.brarenia.xunjiestar.module.roomtypeset.model.RoomTypeLogReqModel
import com.brarenia.xunjiestar.module.roomtypeset.model.RoomTypeLogResp
import com.brarenia.xunjiestar.module.roomtypeset.model.RoomTypeReqModel
import com.brarenia.xunjiestar.module.roomtypeset.model.SuiteTypeInfo
import com.brarenia.xunjiestar.module.roomtypeset.model.ThemeRoomTypeInfo
import com.brarenia.xunjiestar.repository.response.BaseData
import com.brarenia.xunjiestar.repository.response.BaseResponse

import io.reactivex.Observable

/**
 * Request nullability is mixed. The list, log and theme room calls accept null, while
 * handleSuiteRoom and cancelSuiteRoom require a request. cancelSuiteRoom takes an
 * EditSuiteReqModel rather than a type of its own.
 */
interface IThemeRoomTypeSettingRepository {
    /**
     * 查询房型数据
     */
    fun getRoomTypeList(req: RoomTypeReqModel?): Observable<BaseResponse<MutableList<SuiteTypeInfo>>>

    /**
     * 查询变更日志
     */
    fun getRoomTypeLogList(req: RoomTypeLogReqModel?): Observable<BaseResponse<RoomTypeLogResp>>



    /**
     * 调整房型
     */
    fun handleSuiteRoom(req: HandleSuiteReqModel): Observable<BaseResponse<Int>>

    /**
     * 查询主题房列表
     */
    fun getThemeRoomTypeList(
        hotelNo: String?,
        roomNoKey: String?
    ): Observable<BaseResponse<MutableList<ThemeRoomTypeInfo>>>



    /**
     * 增加主题房
     */
    fun addThemeRoom(req: AddThemeRoomReqModel?): Observable<BaseResponse<Int>>

    /**
     * 调整主题房
     */
    fun editThemeRoom(req: EditThemeRoomReqModel?): Observable<BaseResponse<BaseData>>

    /**
     * 取消主题房
     */
    fun cancelThemeRoom(req: CancelThemeRoomReqModel?): Observable<BaseResponse<BaseData>>


    /**
     * 取消套房
     */
    fun cancelSuiteRoom(req: EditSuiteReqModel): Observable<BaseResponse<BaseData>>






}
