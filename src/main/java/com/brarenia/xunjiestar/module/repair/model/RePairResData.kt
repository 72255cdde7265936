/*
 * Bundles the counts with one page of RepairDataItem results into a single object.
 */
package com.brarenia.xunjiestar.module.repair.model

data class RePairResData (
    val countInfo: CountInfo,
    val page: RePairResInfo
)
