/*
 * Declares two counters, new-task messages and unread messages, each fetched for an employee
 * number and a hotel.
 */
package com.brarenia.xunjiestar.repository.inter

import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.MessageCountResp

import io.reactivex.Observable

/**
 * getNewTaskMessageCount also takes a manager flag and a url String, and it returns a bare Int.
 * getUnReadMessageCount returns a MessageCountResp instead.
 */
interface IMessageCountRepository {


    /**
     * 查询最新任务，估维消息数量
     */
    fun getNewTaskMessageCount(empNo: String, hotelNo: String, isManager: String,url:String): Observable<BaseResponse<Int>>

    /**
     * 查询消息未读
     */
    fun getUnReadMessageCount(empNo: String, hotelNo: String): Observable<BaseResponse<MessageCountResp>>

}
