package com.brarenia.xunjiestar.repository.response

/**
 * One page of the hotel search.
 */
data class SearchHotelsListResp(
    var list: List<HotelInfo>? = emptyList()
)
