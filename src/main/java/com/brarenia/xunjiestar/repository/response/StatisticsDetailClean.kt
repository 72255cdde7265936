/*
 * Holds one room type's cleaning statistics as a mutable data class; every field has a default, so
 * it can be built with no arguments.
 */
package com.brarenia.xunjiestar.repository.response

/**
 * The hourly, deep-clean and total counts are non-null Strings, unlike the other counts, which are
 * nullable Ints.
 */
data class StatisticsDetailClean(
    //所有房型总数の总房间数
    var allRoomTypeCount: Int? = 0,
    //退房清洁数
    var checkOutCleanCount: Int? = 0,
    //空房清洁数
    var emptyCleanCount: Int? = 0,
    //在住清洁数
    var liveInCleanCount: Int? = 0,
    //房型
    var roomType: String? = "",
    //房型名称
    var roomTypeName: String? = "",
    //时租清洁数
    var hourCleanCount: String = "",
    //大扫除清洁数
    var bigCleanCount: String = "",
    //总清洁数
    var allCleanCount: String = "",

    var themeZCleanCount: Int? = 0,
    var themeTCleanCount: Int? = 0,
    var flatletZCleanCount: Int? = 0,
    var flatletTCleanCount: Int? = 0,
    var checkCount: Int? = 0,
)
