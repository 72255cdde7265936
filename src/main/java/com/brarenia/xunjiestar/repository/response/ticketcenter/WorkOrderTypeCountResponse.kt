/*
 * Nullable per-category work-order counts, pending and finished, each defaulting to zero.
 */
package com.brarenia.xunjiestar.repository.response.ticketcenter

/**
 * All fields are var, so counts can change after construction.
 */
data class WorkOrderTypeCountResponse(
    //保洁待办
    var noFinishCleanCount: Int? = 0,
    //巡检待办
    var noFinishCheckCount: Int? = 0,
    //服务待办
    var noFinishServiceCount: Int? = 0,
    //全部待办
    var allTaskCount: Int? = 0,
    //所有已完成
    var allFinishCount: Int? = 0,
    //已维修未验收
    var notRepairCheckCount: Int? = 0,
    //未完成维修
    var notFinishRepairCount: Int? = 0,
)
