/*
 * Holds four non-null string fields, each starting empty until the caller sets it.
 */
package com.brarenia.xunjiestar.repository.request

class RefreshTimeQuerryReq {

    var empNo: String = ""
    var hotelNo: String = ""
    var groupId: String = ""
    var configKey: String = ""
}
