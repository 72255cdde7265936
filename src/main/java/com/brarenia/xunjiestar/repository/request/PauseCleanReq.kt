/*
 * Every field is nullable; strings default to empty and id to zero, so no constructor argument is
 * required.
 */
package com.brarenia.xunjiestar.repository.request

data class PauseCleanReq(
        var createUser: String? = "",
        var createUserName: String? = "",
        var createUserRole: String? = "",
        var flowTaskId: String? = "",
        var hotelNo: String? = "",
        var pauseType: String? = "",
        var id: Int? = 0
)
