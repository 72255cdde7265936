/*
 * Plain mutable class, not a data class, so equality is by identity; every field starts null until
 * a caller sets it.
 */
package com.brarenia.xunjiestar.repository.request

class ToDoTaskDetailReqModel {
    var hotelNo: String? = null
    var pmsVersionId: String? = null
    var roomNo: String? = null
    var callPmsHotelId: String? = null
    var callPmsHotelCode: String? = null
    var roleCode: String? = null
    var flowTaskId: String? = null
    var appVersion: String? = null
    var compatibleAndroid18Before: String? = null
}
