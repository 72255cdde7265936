/*
 * Holds one employee's daily cleaning-order figures; every field has a default, so no arguments
 * are needed.
 */
package com.brarenia.xunjiestar.repository.response

/**
 * Only fillStatus is non-nullable.
 */
data class StatisticsDetailDate(
//     清洁单数
    var cleanNumber:Int? = 0,
//    完成单数
    var completeNumber:Int? = 0,
//    日期
    var date:String? = "",
//    员工姓名
    var employeeName:String? = "",
//    员工号码
    var employeeNum:String? = "",
    var fpNumber:Int? = 0,
//    酒店号码
    var hotelNo:String? = "",
//    填报情况
    var fillStatus:String = "",
)
