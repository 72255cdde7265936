/*
 * Turns one room-cleaning log record into display rows. getCheckNodeData maps the raw
 * opreationType, cleanType and noCleanReason strings to enums, then picks a fixed set of labelled
 * rows for the check node, each built by createLogData. Time fields go through formatLogDate, and
 * the output pattern changes per branch.
 */
package com.brarenia.xunjiestar.module.roomstatus.model

import android.widget.LinearLayout

/**
 * Most fields are nullable strings that default to an empty string. Which of them reach the rows
 * depends on the check node chosen in getCheckNodeData.
 */
class LogCleanDetailItemModel {
    var assignorUser: String? = ""
    var assignorUserName: String? = ""
    var createTime: String? = ""
    var createUser: String? = ""
    var createUserName: String? = ""
    var createUserRole: String? = ""
    var deleteFlag: String? = ""
    var fileIds: String? = ""
    var flowTaskId: String? = ""
    var hotelNo: String? = ""
    var id: Int? = 0
    var opreationType: String? = ""
    /**
     * Unlike the other time fields these two are non-null. Only CHANGE_PERSON, END_CLEANING and
     * the four exempt end-cleaning nodes show them, as a "start 至 end" range.
     */
    var cleanStartTime: String = ""
    var cleanEndTime: String = ""
    var updateTime: String? = ""
    var endTime: String? = ""
    var stopTime: String? = ""
    var updateUser: String? = ""
    var cleanType: String? = ""
    var countTypeChange: String? = ""
    var noCleanReason: String? = ""

    /**
     * Reading any of these three before getCheckNodeData has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var checkNode:  SSRoomCleaningCheckNode
    lateinit var cleanTypeEnum:  SSRoomCleaningLogCleanType
    lateinit var noCleanReasonType:  SSInspectionResultReasonType

    // Resolves the enums from the raw fields and builds the log rows shown for this check node.
    fun getCheckNodeData():List<LinearLayout> {
        // All three enums are resolved again on every call, even in branches that read none of
        // them.
        checkNode =  SSRoomCleaningCheckNode.from(opreationType)
        cleanTypeEnum =  SSRoomCleaningLogCleanType.from(cleanType)
        noCleanReasonType =  SSInspectionResultReasonType.from(noCleanReason)
        // The when is an expression with no else branch, so every check node constant needs a
        // branch here. Adding a constant stops compilation until a branch is written for it.
        return when (checkNode) {
            SSRoomCleaningCheckNode.NORMAL_ASSIGN -> listOf(
                createLogData("清扫类型:", cleanTypeEnum.description),
                createLogData("分配时间:", createTime.formatLogDate()),
                createLogData("清扫人:", assignorUserName)
            )
            // This branch shows countTypeChange as stored, not the resolved cleanTypeEnum
            // description that NORMAL_ASSIGN and REASSIGN use.
            SSRoomCleaningCheckNode.SUPERVISOR_CHECK_PASS -> listOf(
                createLogData("清扫类型:", countTypeChange),
                createLogData("检查结果:", "检查通过"),
                createLogData("检查人:", createUserName),
                createLogData("检查时间:", createTime.formatLogDate()),
                createLogData("清扫人:", assignorUserName)
            )
            SSRoomCleaningCheckNode.SUPERVISOR_CHECK_FAIL -> listOf(
                createLogData("检查结果:", "不通过"),
                createLogData("检查人:", createUserName),
                createLogData("检查时间:", createTime.formatLogDate()),
                createLogData("清扫人:", assignorUserName)
            )
            SSRoomCleaningCheckNode.NO_CLEANING_NEEDED -> {
                // The reason row is added only when noCleanReason has text. For example, null or
                // "" gives one row, while any other value gives two rows, with the reason shown
                // through noCleanReasonType.
                if (noCleanReason.isNullOrEmpty()) {
                    listOf(
                        createLogData("清扫人:", assignorUserName)
                    )
                } else {
                    listOf(
                        createLogData("清扫人:", assignorUserName),
                        createLogData("终止原因:", noCleanReasonType.description)
                    )
                }
            }
            // The date comes from createTime as yyyy-MM-dd, while the range comes from
            // cleanStartTime and cleanEndTime as HH:mm:ss.
            SSRoomCleaningCheckNode.CHANGE_PERSON -> listOf(
                createLogData("清扫人:", assignorUserName),
                createLogData("清扫日期:", createTime.formatLogDate(outputPattern = "yyyy-MM-dd")),
                createLogData(
                    "清扫时间:",
                    "${cleanStartTime.formatLogDate(outputPattern = "HH:mm:ss")} 至 ${cleanEndTime.formatLogDate(
                        outputPattern = "HH:mm:ss"
                    )}"
                )
            )

            // Only this node takes its time from endTime. Its reason row appears even when
            // noCleanReason is empty.
            SSRoomCleaningCheckNode.ADMIN_TERMINATE_CHECK -> listOf(
                createLogData("检查人:", createUserName),
                createLogData("终止原因:", noCleanReasonType.description),
                createLogData("完成时间:", endTime.formatLogDate())
            )
            SSRoomCleaningCheckNode.CONTINUE_CLEANING -> listOf(
                createLogData("检查人:", createUserName),
                createLogData("检查时间:", createTime.formatLogDate()),
                createLogData("清扫人:", assignorUserName)
            )
            SSRoomCleaningCheckNode.SECONDARY_INSPECTION -> listOf(
                createLogData("检查人:", createUserName),
                createLogData("分配时间:", createTime.formatLogDate()),
                createLogData("清扫人:", assignorUserName)
            )
            SSRoomCleaningCheckNode.REASSIGN -> listOf(
                createLogData("清扫类型:", cleanTypeEnum.description),
                createLogData("清扫人:", assignorUserName),
                createLogData("改派时间:", createTime.formatLogDate())
            )

            // The revoker row reads assignorUserName, not createUserName.
            SSRoomCleaningCheckNode.REVOKE_ASSIGNMENT -> listOf(
                createLogData("撤回人:", assignorUserName),
                createLogData("关闭时间:", createTime.formatLogDate())
            )
            SSRoomCleaningCheckNode.END_CLEANING -> listOf(
                createLogData("清扫人:", assignorUserName),
                createLogData("清扫日期:", createTime.formatLogDate(outputPattern = "yyyy-MM-dd")),
                createLogData(
                    "清扫时间:",
                    "${cleanStartTime.formatLogDate(outputPattern = "HH:mm:ss")} 至 ${cleanEndTime.formatLogDate(
                        outputPattern = "HH:mm:ss")}"
                )
            )
            // These four nodes share one layout, and their range drops seconds (HH:mm).
            SSRoomCleaningCheckNode.EXEMPT_EMPLOYEE_END_CLEANING,
            SSRoomCleaningCheckNode.VACANT_ROOM_EXEMPT_END_CLEANING,
            SSRoomCleaningCheckNode.MAINTENANCE_ROOM_EXEMPT_END_CLEANING,
            SSRoomCleaningCheckNode.SHIFT_EXEMPT_END_CLEANING -> listOf(
                createLogData("清扫类型:", countTypeChange),
                createLogData("清扫日期:", createTime.formatLogDate(outputPattern = "yyyy-MM-dd")),
                createLogData(
                    "清扫时间:",
                    "${cleanStartTime.formatLogDate(outputPattern = "HH:mm")} 至 ${cleanEndTime.formatLogDate(
                        outputPattern = "HH:mm"
                    )}"
                ),
                createLogData("清扫人:", assignorUserName)
            )

            // Both system terminations show a single row timed from stopTime instead of
            // createTime.
            SSRoomCleaningCheckNode.SYSTEM_TERMINATE_NO_CLEANING,
            SSRoomCleaningCheckNode.SYSTEM_TERMINATE_NO_INSPECTION -> listOf(
                createLogData("关闭时间:", stopTime.formatLogDate()),
            )
            SSRoomCleaningCheckNode.UNKNOWN -> listOf(
                createLogData("清扫类型:", cleanTypeEnum.description)
            )
        }
    }
}
