/*
 * Holds a hotel's identity, brand and PMS fields in a mutable data class; each defaults to zero or
 * empty text, and all but jjPropertyId may be null.
 */
package com.brarenia.xunjiestar.repository.response

data class HotelInfo(
        var id: Int? = 0,
        var hotelNo: String? = "",
        var hotelName: String? = "",
        var callPmsHotelCode: String? = "",
        var pmsVersionId: String? = "",
        var pmsVersionDesc: String? = "",
        var pmsCategory: String? = "",
        var pmsCode: String? = "",
        var brandId: String? = "",
        var brandName: String? = "",
        var baseType: String? = "",
        var callPmsHotelId: String? = "",
        var orgCode: String? = "",
        var jjPropertyId:String = ""

)
