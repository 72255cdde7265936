/*
 * Mutable request holder with five nullable string fields, each null until assigned.
 */
package com.brarenia.xunjiestar.module.home.model

class AppUrlModelReq {
    /*酒店id*/
    var callPmsHotelId: String? = null

    /*运维标识*/
    var permissionCode: String? = null

    var pmsVersionId: String? = null

    /*酒店code*/
    var hotelCode: String? = null

    var mdmCode: String? = null
}
