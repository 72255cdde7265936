/*
 * Holds two nullable integers, successCount and message, both defaulting to zero.
 */
package com.brarenia.xunjiestar.module.allocation.model

data class RemoveAdjustResp(
    var successCount: Int? = 0,
    var message: Int? = 0
)
