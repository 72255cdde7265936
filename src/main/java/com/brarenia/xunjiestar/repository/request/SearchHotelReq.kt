/*
 * Holds orgCode and hotelName, plus paging values that default to page 1 and size 10.
 */
package com.brarenia.xunjiestar.repository.request

data class SearchHotelReq(
    var orgCode: String? = "",
    var pageNum: Int? = 1,
    var pageSize: Int? = 10,
    var hotelName:String? = ""
)
