/*
 * Carries filter and paging values for a ticket-center list request; every field is mutable and
 * nullable.
 */
package com.brarenia.xunjiestar.repository.request.ticketcenter

/**
 * Omitted strings default to empty text and both page fields to zero.
 */
data class TicketCenterListReqModel(
    var empNo: String? = "",
    var hotelNo: String? = "",
    var messageType: String? = "",
    var msgId: String? = "",
    var pushStatus: String? = "",
    var readStatus: String? = "",
    var serviceType: String? = "",
    var pageNum: Int? = 0,
    var pageSize: Int? = 0
)
