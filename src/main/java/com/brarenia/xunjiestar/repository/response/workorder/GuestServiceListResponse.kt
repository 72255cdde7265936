/*
 * Bundles a Data payload with several integer counts; no field has a default or accepts null.
 */
package com.brarenia.xunjiestar.repository.response.workorder

data class GuestServiceListResponse(
    val data: Data,
    val clean: Int,
    val allCount: Int,
    val send: Int,
    val ks: Int,
    val repair: Int,
    val djdCount: Int,
    val serviceCount: Int,
    val wcCount: Int
)
