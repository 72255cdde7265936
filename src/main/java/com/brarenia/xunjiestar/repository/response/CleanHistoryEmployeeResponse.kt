/*
 * Holds one assignor's history entry; the three shift strings and isSelected are mutable and
 * affect data-class equality.
 */
package com.brarenia.xunjiestar.repository.response

data class CleanHistoryEmployeeResponse(
    val assignorUser:String,
    val assignorUserName:String,
    val assignorUserRole:String,
    var bcMorning:String,
    var bcNoon:String,
    var bcNight:String,
    val hotelNo:String,
    val noonBcIsCheck:String,
    var isSelected: Boolean
)
