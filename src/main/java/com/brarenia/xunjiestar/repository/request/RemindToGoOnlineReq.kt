/*
 * Mutable holder for an employee number and hotel number, both empty until assigned.
 */
package com.brarenia.xunjiestar.repository.request

class RemindToGoOnlineReq {

    var employeeNum: String = ""
    var hotelNo: String = ""
}
