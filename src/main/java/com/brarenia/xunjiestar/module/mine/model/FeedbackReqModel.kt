/*
 * Holds feedback fields as nullable Strings defaulting to null, so any of them may be omitted.
 */
package com.brarenia.xunjiestar.module.mine.model

data class FeedbackReqModel(
    var fileIds: String? = null,
    var remarks: String? = null,
    var hotelNo: String? = null,
    var createUser: String? = null,
    var createUserName: String? = null
)
