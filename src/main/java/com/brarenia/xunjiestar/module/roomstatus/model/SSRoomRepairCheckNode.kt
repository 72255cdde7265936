/*
 * Parses the operation codes of a repair order's flow records and derives the title, pass wording,
 * button visibility and colours for each step. Only two entries count as finished. showButton,
 * isPassed and every style property agree on that same pair.
 */
package com.brarenia.xunjiestar.module.roomstatus.model

import com.brarenia.xunjiestar.R

/**
 * 保修 - 》流转记录 的状态
 *
 */
enum class SSRoomRepairCheckNode(val value: String) {
    CREATE_REPAIR_ORDER("0"),          // 创建维修单（待维修）
    SUPERVISOR_CHECK_PASSED("1"),      // 主管检查通过（已完成）
    CHECK_FAILED("2"),                 // 检验不通过（待返工维修）
    CHANGE_PERSONNEL("4"),             // 换人（待维修-已换人）
    REPAIR_ENDED_PENDING_CHECK("6"),   // 维修结束（待检查）
    CANNOT_PROCESS("7"),               // 无法处理（待检查-原因异常-无法处理）
    CANCEL_REPAIR("8"),                // 取消维修（待维修）
    COMPLETED_CANNOT_PROCESS("9"),     // 主管确认-无法处理（已完成-原因异常-无法处理）

    UNKNOWN("unknown") // 未知类型
    ;

    companion object {
        /**
         * The first exact match wins. Codes outside the listed ones, such as "3", "5" or null, map
         * to UNKNOWN.
         */
        fun from(operateType: String?): SSRoomRepairCheckNode {
            values().forEach { node->
                if (node.value == operateType) {
                    return node
                }
            }
            return UNKNOWN
        }
    }


    /**
     * 标题
     * 待维修/已完成/待返工维修/待检查(待检查-原因异常-无法处理)/已完成（已完成-原因异常-无法处理）
     */
    val titleDescription: String
        get() {
            return when(this) {
                // Creating an order and cancelling a repair both show the same pending title, so
                // the title alone can't tell them apart; compare the enum entry instead.
                CREATE_REPAIR_ORDER, CANCEL_REPAIR -> "待维修"
                SUPERVISOR_CHECK_PASSED -> "已完成"
                CHECK_FAILED -> "待返工维修"
                CHANGE_PERSONNEL -> "待维修-已换人"
                REPAIR_ENDED_PENDING_CHECK -> "待检查"
                CANNOT_PROCESS -> "待检查-原因异常-无法处理"
                COMPLETED_CANNOT_PROCESS -> "已完成-原因异常·无法处理"
                UNKNOWN -> "未知类型"
            }
        }

    // 是否展示按钮（已完成中展示）
    val showButton: Boolean
        get() {
            // Uses the same set as isPassed, so the button only shows on the two completed steps.
            return when(this) {
                SUPERVISOR_CHECK_PASSED, COMPLETED_CANNOT_PROCESS -> true
                else -> false
            }
        }

    fun isPassed(): Boolean {
        return when(this) {
            SUPERVISOR_CHECK_PASSED, COMPLETED_CANNOT_PROCESS -> true
            else -> false
        }
    }

    /**
     * Yields 通过 for the two completed entries and 不通过 for all others, UNKNOWN included, so a step
     * still pending reads as not passed.
     */
    fun isPassedDescription() = if (this.isPassed()) "通过" else "不通过"
    // 主题色
    val themeColor: Int
        get() = if (this.isPassed()) {
            R.color.color_1677FF
        }else{
            R.color.color_A1AEBE
        }

    //  待检查的 icon
    val iconImageName: Int
        get() = if (this.isPassed()) {
            R.drawable.ic_double_check_com
        }else{
            R.drawable.ic_double_check_not_com
        }

    // 大标题字体颜色
    val titleColor: Int
        get() = if (this.isPassed()) {
            R.color.color_1677FF
        }else{
            R.color.color_333333
        }
}
