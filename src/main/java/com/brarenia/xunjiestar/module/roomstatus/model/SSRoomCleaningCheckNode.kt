/*
 * Maps the string operation codes of a room's cleaning flow records onto enum entries, and turns
 * each entry into a display title plus a colour, icon and title colour for its step. Parsing goes
 * through from. Every style property branches on isPassed, so changing which entries count as
 * passed changes all three style values together.
 */
package com.brarenia.xunjiestar.module.roomstatus.model

import com.brarenia.xunjiestar.R

/**
 * 房间状态的详情 -》清洁流转 -》状态 定义
 */
enum class SSRoomCleaningCheckNode(val value: String) {
    NORMAL_ASSIGN("0"), // 正常派单  /待清洁
    SUPERVISOR_CHECK_PASS("1"), // 主管检查通过  /已完成
    SUPERVISOR_CHECK_FAIL("2"), // 主管检查不通过 /待返工清洁
    NO_CLEANING_NEEDED("3"), // 无需清洁  /待检查-无需清洁
    CHANGE_PERSON("4"), // 换人  /待清洁-已换人
    ADMIN_TERMINATE_CHECK("5"), // 人工操作终止检查  /系统终止-无需清扫
    CONTINUE_CLEANING("6"), // 继续清扫
    SECONDARY_INSPECTION("9"), // 二次核查
    REASSIGN("10"), // 分配改派
    REVOKE_ASSIGNMENT("11"), // 分配撤回
    END_CLEANING("12"), // 打扫结束
    EXEMPT_EMPLOYEE_END_CLEANING("13"), // 免检员工-打扫结束
    VACANT_ROOM_EXEMPT_END_CLEANING("14"), // 空净免检-触发系统终止打扫
    MAINTENANCE_ROOM_EXEMPT_END_CLEANING("15"), // 维修免检-触发系统终止打扫
    SYSTEM_TERMINATE_NO_CLEANING("16"), // 系统终止-未及时打扫
    SYSTEM_TERMINATE_NO_INSPECTION("17"), // 系统终止-未及时检查
    SHIFT_EXEMPT_END_CLEANING("18"), // 中班免检-触发系统结束打扫
    UNKNOWN("unknown"); // 未知类型

    companion object {
        /**
         * Scans entries in declaration order and returns the first whose value equals the code
         * exactly. A null code, or one not listed such as "7" or "09", falls through to UNKNOWN,
         * so callers never get null.
         */
        fun from(operateType: String?): SSRoomCleaningCheckNode {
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
     * 待清洁/已完成/待返工清洁/待检查-无需清洁/待清洁-已换人/系统终止-无需清扫/系统终止-未及时打扫/系统终止-未及时检查/分配改派/分配撤回
     */
    val titleDescription: String
        get() {
            // The when is exhaustive with no else branch, so adding an entry fails to compile
            // until it gets a title here.
            return when(this) {
                NORMAL_ASSIGN -> "待清洁" // 正常派单
                SUPERVISOR_CHECK_PASS -> "已完成" // 主管检查通过
                SUPERVISOR_CHECK_FAIL -> "待返工清洁" // 主管检查不通过
                NO_CLEANING_NEEDED -> "待检查-无需清洁" // 无需清洁
                CHANGE_PERSON -> "待清洁-已换人" // 换人
                ADMIN_TERMINATE_CHECK -> "系统终止-无需清扫" // 人工操作终止检查
                CONTINUE_CLEANING -> "继续清扫" // 继续清扫
                SECONDARY_INSPECTION -> "分配清扫-二次复核不通过" // 二次核查
                REASSIGN -> "分配改派" // 分配改派
                REVOKE_ASSIGNMENT -> "分配撤回" // 分配撤回
                END_CLEANING -> "待检查" // 打扫结束
                EXEMPT_EMPLOYEE_END_CLEANING -> "已完成-免检员工" // 免检员工-打扫结束
                VACANT_ROOM_EXEMPT_END_CLEANING -> "已完成-空净房免检" // 空净免检-触发系统终止打扫
                MAINTENANCE_ROOM_EXEMPT_END_CLEANING -> "已完成-维修房免检" // 维修免检-触发系统终止打扫
                SYSTEM_TERMINATE_NO_CLEANING -> "系统终止-未及时打扫" // 系统终止-未及时打扫
                SYSTEM_TERMINATE_NO_INSPECTION -> "系统终止-未及时检查" // 系统终止-未及时检查
                SHIFT_EXEMPT_END_CLEANING -> "已完成-中班免检" // 中班免检-触发系统结束打扫
                UNKNOWN -> "未知类型"
            }
        }

    /**
     * True for exactly nine entries: inspection passed, admin terminate, revoke, the four
     * exemptions and the two system terminations. All other entries, UNKNOWN included, are false
     * and get the grey or dark styles below.
     */
    fun isPassed(): Boolean {
        return when(this) {
            SUPERVISOR_CHECK_PASS, ADMIN_TERMINATE_CHECK, REVOKE_ASSIGNMENT, EXEMPT_EMPLOYEE_END_CLEANING, VACANT_ROOM_EXEMPT_END_CLEANING, MAINTENANCE_ROOM_EXEMPT_END_CLEANING, SYSTEM_TERMINATE_NO_CLEANING, SYSTEM_TERMINATE_NO_INSPECTION, SHIFT_EXEMPT_END_CLEANING -> true

            else -> false
        }
    }

    // 主题色
    val themeColor: Int
        get() = if (this.isPassed()) {
            // Passed entries use the same blue resource for theme and title. For example,
            // SUPERVISOR_CHECK_PASS gives color_1677FF for both, while END_CLEANING gives
            // color_A1AEBE here and color_333333 as its title colour.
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
