/*
 * Builds request models for replacing a cleaner, cancelling cleaning and ending cleaning, and maps
 * a PMS cleaning code to its description. Most fields are copied from a RoomStatusResp. Operator
 * and hotel/PMS identifiers are read from the LocalRepositoryHelper singleton at call time. Each
 * call returns a new model, and nothing is kept between calls.
 */
package com.brarenia.xunjiestar.utils

import com.brarenia.xunjiestar.constant.CleaningType
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.CancelCleanReqModel
import com.brarenia.xunjiestar.repository.request.EndCleanReqModel
import com.brarenia.xunjiestar.repository.request.ReplaceEmpCleanReqModel
import com.brarenia.xunjiestar.repository.response.CleanEmployeeFeiPeiResponse
import com.brarenia.xunjiestar.repository.response.RoomStatusResp

/**
 * 房间信息工具类
 */
object RoomInfoUtils {
    /**
     * 根据PMS类型获取清洁类型字符串描述
     * @param roomPmsFpType PMS返回的房间清洁类型代码
     * @return 对应的清洁类型描述字符串
     */
    fun getRoomCleanType(roomPmsFpType: String?): String {
        // A null code skips fromCode. Both a null code and a code that fromCode does not match end
        // as an empty string.
        val roomCleaningType = roomPmsFpType?.let { CleaningType.fromCode(it) }
        return roomCleaningType?.description ?: ""
    }

    /**
     * 获取更换清洁员工请求模型
     * @param roomStatusResp 当前清洁房间状态响应数据
     * @param cleanEmployeeFeiPeiResponse 清洁员工信息
     * @return 更换清洁员工请求模型
     */
    fun getReplaceEmpCleanReqModel(
        roomStatusResp: RoomStatusResp?,
        cleanEmployeeFeiPeiResponse: CleanEmployeeFeiPeiResponse
    ): ReplaceEmpCleanReqModel {
        // With a null roomStatusResp, every room field (id, hotelNo, flowTaskId, type, building,
        // floor, number) stays null. createUser comes from the local employee, not from the room
        // record as in the cancel and end builders.
        val replaceEmpCleanReqModel = ReplaceEmpCleanReqModel().apply {
            id =  roomStatusResp?.id
            hotelNo =  roomStatusResp?.hotelNo
            flowTaskId =  roomStatusResp?.flowTaskId
            createUser =  LocalRepositoryHelper.getInstance().employeeNum
            createUserName = LocalRepositoryHelper.getInstance().employeeName
            assignorUser = cleanEmployeeFeiPeiResponse.assignorUser
            assignorUserName = cleanEmployeeFeiPeiResponse.assignorUserName
            bcCode = cleanEmployeeFeiPeiResponse.cleanBc
            roomType = roomStatusResp?.rmtype
            roomTypeName = roomStatusResp?.rmtypeName
            buildingNo = roomStatusResp?.building
            floorNo = roomStatusResp?.floor
            roomNo = roomStatusResp?.rmno
        }
        return replaceEmpCleanReqModel
    }

    /**
     * Two-argument variant: the same fields as the three-argument builder, minus cleanType and
     * callPmsHotelCode.
     */
    fun getCancelCleanReqModel(roomStatusResp: RoomStatusResp,noCleanReason:String):CancelCleanReqModel{
        return CancelCleanReqModel().apply {
            id =  roomStatusResp.id
            hotelNo =  roomStatusResp.hotelNo
            callPmsHotelId =  LocalRepositoryHelper.getInstance().callPmsHotelId
            flowTaskId = roomStatusResp.flowTaskId
            createUser = roomStatusResp.createUser
            createUserName = roomStatusResp.createUserName
            createUserRole = roomStatusResp.createUserRole
            assignorUser = roomStatusResp.assignorUser
            assignorUserName = roomStatusResp.assignorUserName
            setAssignorRole(roomStatusResp.assignorUserRole)
            roomType = roomStatusResp.rmtype
            roomTypeName = roomStatusResp.rmtypeName
            // The this@apply qualifier is required because the parameter shadows the model's
            // property inside apply. Without it, the line would try to assign to the read-only
            // parameter.
            this@apply.noCleanReason = noCleanReason
            pmsVersionId = LocalRepositoryHelper.getInstance().pmsVersionId
        }
    }

    /**
     * 获取结束清洁请求模型
     * 根据当前房间状态信息构建结束清洁的请求数据
     *
     * @param roomStatusResp 当前房间状态响应数据
     * @return EndCleanReqModel 结束清洁请求模型
     */
    fun getEndCleanReqModel(roomStatusResp: RoomStatusResp):EndCleanReqModel{
        // The end request carries cleanStatus, isWorkOrderCreate and taskType but no room type or
        // reason. Both PMS hotel identifiers and the version come from LocalRepositoryHelper.
        return EndCleanReqModel().apply {
            id =  roomStatusResp.id
            hotelNo =  roomStatusResp.hotelNo
            flowTaskId = roomStatusResp.flowTaskId
            createUser = roomStatusResp.createUser
            createUserName = roomStatusResp.createUserName
            createUserRole = roomStatusResp.createUserRole
            assignorUser = roomStatusResp.assignorUser
            assignorUserName = roomStatusResp.assignorUserName
            cleanStatus = roomStatusResp.cleanStatus
            isWorkOrderCreate = roomStatusResp.isWorkOrderCreate
            taskType = roomStatusResp.taskType
            callPmsHotelCode = LocalRepositoryHelper.getInstance().callPmsHotelCode
            callPmsHotelId = LocalRepositoryHelper.getInstance().callPmsHotelId
            pmsVersionId = LocalRepositoryHelper.getInstance().pmsVersionId
        }
    }

    /**
     * 获取取消清洁请求模型
     * 根据当前房间状态信息、不清洁原因和清洁类型构建取消清洁的请求数据
     *
     * @param roomStatusResp 当前房间状态响应数据
     * @param noCleanReason 不清洁原因
     * @param cleanType 清洁类型
     * @return CancelCleanReqModel 取消清洁请求模型
     */
    fun getCancelCleanReqModel(
        roomStatusResp: RoomStatusResp,
        noCleanReason: String?,
        cleanType: String?
    ): CancelCleanReqModel {
        // A null noCleanReason or cleanType is passed through into the model unchanged.
        return CancelCleanReqModel().apply {
            id =  roomStatusResp.id
            hotelNo =  roomStatusResp.hotelNo
            callPmsHotelId =  LocalRepositoryHelper.getInstance().callPmsHotelId
            flowTaskId = roomStatusResp.flowTaskId
            createUser = roomStatusResp.createUser
            createUserName = roomStatusResp.createUserName
            createUserRole = roomStatusResp.createUserRole
            assignorUser = roomStatusResp.assignorUser
            assignorUserName = roomStatusResp.assignorUserName
            setAssignorRole(roomStatusResp.assignorUserRole)
            roomType = roomStatusResp.rmtype
            roomTypeName = roomStatusResp.rmtypeName
            this@apply.noCleanReason = noCleanReason
            pmsVersionId = LocalRepositoryHelper.getInstance().pmsVersionId
            // Qualified for the same shadowing reason as noCleanReason above.
            this@apply.cleanType = cleanType
            callPmsHotelCode = LocalRepositoryHelper.getInstance().callPmsHotelCode
        }
    }

}
