/*
 * Holds a nullable CheckPassOneReqModel together with a nullable string BaseResponse, and has no
 * behaviour of its own.
 */
package com.brarenia.xunjiestar.module.check.vm

import com.brarenia.xunjiestar.repository.request.CheckPassOneReqModel
import com.brarenia.xunjiestar.repository.response.BaseResponse

class CheckPassOneModel{
    var resp: BaseResponse<String?>? = null
    var model: CheckPassOneReqModel? = null
}
