/*
 * Declares the queries for a room's status change history, each returning a list of
 * RoomStatusLogResp records.
 */
package com.brarenia.xunjiestar.repository.inter

import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.RoomStatusLogResp

import io.reactivex.Observable

/**
 * getRoomStatusLog is overloaded by argument count. The eight-argument form adds queryMonth for
 * the monthly query. Every parameter is a nullable String, so passing null as an eighth argument
 * still selects the monthly form.
 */
interface IRoomStatusRepository {


    /**
     * 查询房态变化记录
     */
    fun getRoomStatusLog(hotelNo: String?, roomNo: String?, date: String?, pmsCategory: String?, pmsCode: String?, callPmsHotelCode: String?, pmsVersionId: String?): Observable<BaseResponse<List<RoomStatusLogResp>>>


    /**
     * 查询房态变化记录（按月查询）
     */
    fun getRoomStatusLog(hotelNo: String?, roomNo: String?, date: String?, pmsCategory: String?, pmsCode: String?, callPmsHotelCode: String?, pmsVersionId: String?, queryMonth: String?): Observable<BaseResponse<List<RoomStatusLogResp>>>


}
