/*
 * Holds an overall count plus six other non-null integer counters.
 */
package com.brarenia.xunjiestar.module.home.model

data class CountInfo(
    val allCount: Int,
    val djcCount: Int,
    val dqjCount: Int,
    val kfCount: Int,
    val tfCount: Int,
    val wcCount: Int,
    val zfCount: Int
)
