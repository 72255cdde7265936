/*
 * Holds a flow task id and a work order id, both nullable, defaulting to empty and zero.
 */
package com.brarenia.xunjiestar.repository.response.workorder

data class NewWorkOrderResponse(
    var flowTaskId: String? = "",
    var workOrderId: Int? = 0
)
