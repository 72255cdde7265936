/*
 * Declares a message centre with a first-level list, a second-level list and a mark-as-read call.
 * Each takes one request object and returns an RxJava Observable of BaseResponse.
 */
package com.brarenia.xunjiestar.repository.inter

import com.brarenia.xunjiestar.module.messageCenter.model.ThirdMsgChangeUnreadReq
import com.brarenia.xunjiestar.module.messageCenter.model.ThirdMsgListReq
import com.brarenia.xunjiestar.module.messageCenter.model.ThirdMsgListResp
import com.brarenia.xunjiestar.module.messageCenter.model.ThirdMsgSecondListReq
import com.brarenia.xunjiestar.module.messageCenter.model.ThirdMsgSecondListResp
import com.brarenia.xunjiestar.repository.response.BaseResponse

import io.reactivex.Observable

/**
 * changeUnreadThirdMesList answers with an Int inside the response. The two list queries instead
 * return their own first-level and second-level list response types.
 */
interface IMessageCenterRepository {

    /**
     * 三级消息中心列表查询
     */
    fun getThirdMesList(req: ThirdMsgListReq): Observable<BaseResponse<ThirdMsgListResp>>

    /**
     * 三级消息中心二级列表查询
     */
    fun getThirdMesSecList(req: ThirdMsgSecondListReq): Observable<BaseResponse<ThirdMsgSecondListResp>>


    /**
     * 标识为已阅
     */
    fun changeUnreadThirdMesList(req: ThirdMsgChangeUnreadReq): Observable<BaseResponse<Int>>

}
