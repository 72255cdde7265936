/*
 * Declares a start and stop pair that implementers use to control a task they own.
 */
package com.brarenia.xunjiestar.module.home

interface HasScheduledTask {
    // 开始任务
    fun startTask()

    fun stopTask()
}
