/*
 * Declares one call that sends a CheckPassOneReqModel for a room check and receives a String
 * inside the response.
 */
package com.brarenia.xunjiestar.repository.inter

import com.brarenia.xunjiestar.repository.request.CheckPassOneReqModel
import com.brarenia.xunjiestar.repository.response.BaseResponse

import io.reactivex.Observable

/**
 * The request parameter is nullable, so the type admits a call with no model.
 */
interface IRoomCheckDetailsRepository {

    //pn3 检房 开启新流程
    fun checkPassOne(checkPassOneReqModel: CheckPassOneReqModel?): Observable<BaseResponse<String>>
}
