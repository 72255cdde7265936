/*
 * Holds one record of mutable string fields on going online, going offline, clock date and user
 * audit data, plus a required integer id, with value-based equals, hashCode and copy.
 */
package com.brarenia.xunjiestar.module.statistics.onjob.model

/**
 * Every field except id defaults to an empty string, so a record can be built from id alone, yet
 * each may still hold null.
 */
data class OnJobMonthStatisticsDetailsResp(
    var updateUserName: String? = "",
    var updateUser: String? = "",
    var updateTime: String? = "",
    var phone: String? = "",
    var offlineTime: String? = "",
    var offlineDate: String? = "",
    var offlineStatus: String? = "",
    var isOfflineMidway: String? = "",
    var isManagerPulling: String? = "",
    var id: Int,
    var hotelNo: String? = "",
    var goOnlineTime: String? = "",
    var goOnlineDate: String? = "",
    var goOnlineStatus: String? = "",
    var firstSTime: String? = "",
    var endXTime: String? = "",
    var deleteFlag: String? = "",
    var createUser: String? = "",
    var createUserRole: String? = "",
    var createUserName: String? = "",
    var bizid: String? = "",
    var assignorUserName: String? = "",
    var assignorUser: String? = "",
    var assignorUserRole: String? = "",
    var clockDate: String? = ""
)
