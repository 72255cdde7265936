/*
 * Holds one repair-log record as nullable fields and turns it into display rows. getCheckNodeData
 * derives a check node from operateType, keeps it in checkNode, and picks the rows for that node,
 * each built by createLogData or createLogRedData. checkNode is set only by that call, so the call
 * must come before anything reads the field.
 */
package com.brarenia.xunjiestar.module.roomstatus.model

import android.widget.LinearLayout
import com.lxj.ext.formatDateString

/**
 * 维修流程详情的数据 Model
 */
class LogRepairDetailItemModel {

    /** 维修人 */
    var assignorUserName: String? = ""

    /**
     * Assigned on every getCheckNodeData call; being lateinit, reading it before the first call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var checkNode: SSRoomRepairCheckNode

    lateinit var cleanTypeEnum: SSRoomCleaningLogCleanType

    var assignorUserRole: String? = ""

    /** 创建时间 */
    var createTime: String? = ""

    var createUserName: String? = ""

    var createUserRole: String? = ""

    /** 删除标志 */
    var deleteFlag: String? = ""

    /** 维修项目名称 */
    var repairProjectName: String? = ""

    var flowTaskId: String? = ""

    var hotelNo: String? = ""

    var id: Int? = 0

    /** 操作类型，决定维修流程节点 */
    var operateType: String? = ""

    /** 更新记录时间 */
    var updateTime: String? = ""

    var assignorUser: String? = ""

    var createUser: String? = ""

    var checkTime: String? = ""

    /** 维修金额总计 */
    var totalMoney: String? = ""

    /**
     * The node is recomputed from operateType on each call, so changing operateType and calling
     * again gives the rows for the new node.
     */
    fun getCheckNodeData():List<LinearLayout> {
        // A null or empty repairProjectName shows as "--"; other fields are passed as they are,
        // null included.
        val name = if (!repairProjectName.isNullOrEmpty()) repairProjectName else "--"
        checkNode = SSRoomRepairCheckNode.from(operateType)
        // No else branch: every SSRoomRepairCheckNode value must be matched, so a new value needs
        // its own branch here to compile.
        return when (checkNode) {
            SSRoomRepairCheckNode.UNKNOWN -> {
                // If formatDateString yields null, the raw createTime is shown instead; a null
                // createTime passes null on.
                listOf(
                        createLogData("维修项目:", name),
                        createLogData("维修人:", assignorUserName),
                        createLogData("报修人:", createUserName),
                        createLogData("维修时间:", createTime?.formatDateString() ?: createTime)
                )
            }
            SSRoomRepairCheckNode.CREATE_REPAIR_ORDER,
            SSRoomRepairCheckNode.CANCEL_REPAIR -> {
                listOf(
                        createLogData("维修项目:", name),
                        createLogData("维修人:", assignorUserName),
                        createLogData("报修人:", createUserName),
                        createLogData("维修时间:", createTime?.formatDateString() ?: createTime)
                )
            }
            // The only branch that shows totalMoney, via createLogRedData, and it cuts createTime
            // from a yyyy-MM-dd'T'HH:mm:ss string to minute precision.
            SSRoomRepairCheckNode.SUPERVISOR_CHECK_PASSED -> {
                listOf(
                        createLogData("维修项目:", name),
                        createLogData("检查结果:", checkNode.isPassedDescription()),
                        createLogData("检查人:", createUserName),
                        createLogData("检查时间:", createTime?.formatDateString("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm")
                                ?: createTime),
                        createLogData("维修人:", assignorUserName),
                        createLogRedData("维修金额总计:", totalMoney)
                )
            }
            // Same rows as a passed check without the total, and createTime uses the default
            // formatting.
            SSRoomRepairCheckNode.CHECK_FAILED -> {
                listOf(
                        createLogData("维修项目:", name),
                        createLogData("检查结果:", checkNode.isPassedDescription()),
                        createLogData("检查人:", createUserName),
                        createLogData("检查时间:", createTime?.formatDateString() ?: createTime),
                        createLogData("维修人:", assignorUserName)
                )
            }
            // Both nodes label createTime as the completion date, cut to yyyy-MM-dd, so the time
            // of day is dropped.
            SSRoomRepairCheckNode.CANNOT_PROCESS,
            SSRoomRepairCheckNode.REPAIR_ENDED_PENDING_CHECK -> {
                listOf(
                        createLogData("维修项目:", name),
                        createLogData("维修人:", assignorUserName),
                        createLogData("维修完成日期:", createTime?.formatDateString("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")
                                ?: createTime)
                )
            }
            // No project name, and the reason is the fixed text 无法处理 rather than any field.
            SSRoomRepairCheckNode.COMPLETED_CANNOT_PROCESS -> {
                listOf(
                        createLogData("维修人:", assignorUserName),
                        createLogData("原因:", "无法处理")
                )
            }
            SSRoomRepairCheckNode.CHANGE_PERSONNEL -> {
                listOf(
                        createLogData("维修项目:", name),
                        createLogData("报修人:", createUserName),
                        createLogData("报修时间:", createTime?.formatDateString() ?: createTime),
                        createLogData("维修人:", assignorUserName)
                )
            }
        }
    }
}
