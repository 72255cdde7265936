/*
 * Counts of cleaning tasks, one field per task state.
 */
package com.brarenia.xunjiestar.module.home.vm

data class CleanCount(
    var toDoCleanCount: Int = 0, //待打扫
    var checkCount: Int = 0, //待检查
    var completeCount: Int = 0, //完成任务数
    var cleanedCount: Int = 0  //已打扫的任务
)
