/*
 * Declares the Retrofit endpoints for the housekeeping back end: temporary role grants, identity
 * switching, planned sanitation, BC room pickup, second-inspection statistics, clean and repair
 * logs, floor allocation, and H5 address lookup. Every method is a suspend function annotated with
 * @POST that takes a single @Body request object, so Retrofit converts the request with its
 * configured converter and the coroutine suspends until the reply arrives. Each reply is wrapped
 * in ResponseData, whose type argument names the payload; calls whose payload is not mapped use
 * Any. No path starts with a slash, so Retrofit resolves each one relative to the base URL's path.
 */
package com.brarenia.xunjiestar.repository.http

import com.brarenia.commonlibrary.net.newhttp.ResponseData
import com.brarenia.xunjiestar.module.allocation.model.BCEditReq
import com.brarenia.xunjiestar.module.allocation.model.BCReq
import com.brarenia.xunjiestar.module.allocation.model.BCResp
import com.brarenia.xunjiestar.module.allocation.model.BuildingAllocateReq
import com.brarenia.xunjiestar.module.allocation.model.BuildingAllocationListResp
import com.brarenia.xunjiestar.module.allocation.model.BuildingAllocationReq
import com.brarenia.xunjiestar.module.allocation.model.CleaningProjectListReq
import com.brarenia.xunjiestar.module.allocation.model.CleaningProjectListResp
import com.brarenia.xunjiestar.module.allocation.model.PlanCleanSaveReq
import com.brarenia.xunjiestar.module.allocation.model.PlannedSanitationDetailReq
import com.brarenia.xunjiestar.module.allocation.model.PlannedSanitationDetailResp
import com.brarenia.xunjiestar.module.allocation.model.RepairItemListReq
import com.brarenia.xunjiestar.module.authorize.model.AllEmployeeReq
import com.brarenia.xunjiestar.module.authorize.model.AllEmployeeResp
import com.brarenia.xunjiestar.module.authorize.model.RoleInitReq
import com.brarenia.xunjiestar.module.authorize.model.RoleInitResp
import com.brarenia.xunjiestar.module.authorize.model.RoleListReq
import com.brarenia.xunjiestar.module.authorize.model.RoleListResp
import com.brarenia.xunjiestar.module.authorize.model.RoleRevokeReq
import com.brarenia.xunjiestar.module.authorize.model.RoleSaveReq
import com.brarenia.xunjiestar.module.check.model.SwitchCleanTypeReq
import com.brarenia.xunjiestar.module.home.model.AppUrlModelReq
import com.brarenia.xunjiestar.module.home.model.AppUrlModelResp
import com.brarenia.xunjiestar.module.roomstatus.model.CheckAgainCommitReq
import com.brarenia.xunjiestar.module.roomstatus.model.CheckAgainReq
import com.brarenia.xunjiestar.module.roomstatus.model.CheckAgainResp
import com.brarenia.xunjiestar.module.roomstatus.model.IsShowLeadingReq
import com.brarenia.xunjiestar.module.roomstatus.model.LogCleanDetailItemModel
import com.brarenia.xunjiestar.module.roomstatus.model.LogCleanListReq
import com.brarenia.xunjiestar.module.roomstatus.model.LogCleanReq
import com.brarenia.xunjiestar.module.roomstatus.model.LogCleanResp
import com.brarenia.xunjiestar.module.roomstatus.model.LogRepairDetailItemModel
import com.brarenia.xunjiestar.module.roomstatus.model.LogRepairReq
import com.brarenia.xunjiestar.module.roomstatus.model.LogRepairResp
import com.brarenia.xunjiestar.module.roomstatus.model.PickRoomReq
import com.brarenia.xunjiestar.module.roomstatus.model.PickRoomResp
import com.brarenia.xunjiestar.module.statistics.doublecheck.model.SecondStaDetailListReq
import com.brarenia.xunjiestar.module.statistics.doublecheck.model.SecondStaDetailListReqModel
import com.brarenia.xunjiestar.module.statistics.doublecheck.model.SecondStaDetailListResp
import com.brarenia.xunjiestar.module.statistics.doublecheck.model.SecondStaDetailListRespModel
import com.brarenia.xunjiestar.module.statistics.doublecheck.model.SecondStaDetailReq
import com.brarenia.xunjiestar.module.statistics.doublecheck.model.SecondStaDetailResp
import com.brarenia.xunjiestar.module.statistics.doublecheck.model.SecondStatisticsReq
import com.brarenia.xunjiestar.module.statistics.doublecheck.model.SecondStatisticsResp
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit builds the implementation at runtime through Retrofit.create, so adding an endpoint
 * only needs an HTTP annotation and a body parameter. Because these suspend functions return a
 * body type rather than Response, a non-2xx status throws HttpException and a network failure
 * throws IOException, and callers must catch these instead of reading ResponseData for them. Two
 * pairs share types: repairItemList returns the same CleaningProjectListResp list as
 * getCleaningProjectList, and getRepairLogList takes LogCleanListReq just as getCleanLogList does.
 * Changing either shared class therefore alters what both endpoints send or parse.
 */
interface ApiService {

    //===========================权限模块=================================

    /**
     * 暂时授权人员角色列表查询
     */
    @POST("role/permission/temp/role/list")
    suspend fun getRoleList(@Body request: RoleListReq): ResponseData<List<RoleListResp>>

    /**
     * 暂时授权角色初始化
     */
    @POST("role/permission/temp/role/init")
    suspend fun getRoleInit(@Body request: RoleInitReq): ResponseData<RoleInitResp>

    /**
     * 全店员工列表查询
     */
    @POST("cleanScheduling/allDeptPersonList")
    suspend fun getAllEmployee(@Body request: AllEmployeeReq): ResponseData<AllEmployeeResp>

    /**
     * 保存暂时性角色
     */
    @POST("role/permission/temp/role/save")
    suspend fun getSaveRole(@Body request: RoleSaveReq): ResponseData<Any>

    /**
     * 撤销暂时性角色
     */
    @POST("role/permission/temp/role/revoke")
    suspend fun getRoleRevoke(@Body request: RoleRevokeReq): ResponseData<Any>

    //==================修改身份===============================
    /**
     * 修改身份
     */
    @POST("empOpt/switchCleanType")
    suspend fun getSwicthCleanType(@Body request: SwitchCleanTypeReq): ResponseData<Any>

    //==================计划卫生===============================
    /**
     * 查询计划卫生列表
     */
    @POST("plannedSanitation/cleaningProjectList")
    suspend fun getCleaningProjectList(@Body request: CleaningProjectListReq): ResponseData<List<CleaningProjectListResp>>

    /**
     * 类型、任务编码、任务名称列表
     */
    @POST("empRepairFlowTask/repairItemList")
    suspend fun repairItemList(@Body request: RepairItemListReq): ResponseData<List<CleaningProjectListResp>>

    /**
     * 实施计划详情
     */
    @POST("plannedSanitation/detail")
    suspend fun getPlannedSanitationDetail(@Body request: PlannedSanitationDetailReq): ResponseData<PlannedSanitationDetailResp>

    /**
     * （计划卫生_新建或编辑页面）新增或编辑计划卫生
     */
    @POST("plannedSanitation/save")
    suspend fun getPlannedSanitationSave(@Body request: PlanCleanSaveReq): ResponseData<Any>

    //==================BC===============================
    /**
     * BC列表
     */
    @POST("roomCleanLeading/bcList")
    suspend fun getBCList(@Body request: BCReq): ResponseData<BCResp>

    /**
     * BC编辑
     */
    @POST("roomCleanLeading/edit")
    suspend fun getBCEdit(@Body request: BCEditReq): ResponseData<Any>

    /**
     * BC领房
     */
    @POST("roomCleanLeading/leadingRoom")
    suspend fun getLeadingRoom(@Body request: PickRoomReq): ResponseData<PickRoomResp>

    /**
     * 是否展示 BC 按钮
     */
    @POST("roomCleanLeading/isShowLeading")
    suspend fun getIsShowLeading(@Body request: IsShowLeadingReq): ResponseData<Int>

    //==================二次检查===============================
    /**
     * 二次检查统计
     */
    @POST("manager/second/record/statistics")
    suspend fun getSecondStatistics(@Body request: SecondStatisticsReq): ResponseData<SecondStatisticsResp>

    /**
     * 二次检查统计明细
     */
    @POST("manager/second/record/statistics/detail")
    suspend fun getSecondStatisticsDetail(@Body request: SecondStaDetailReq): ResponseData<SecondStaDetailResp>

    /**
     * 二次检查统计明细列表
     */
    @POST("manager/second/record/statistics/detail/list")
    suspend fun getSecondStatisticsDetailList(@Body request: SecondStaDetailListReq): ResponseData<SecondStaDetailListResp>

    /**
     * 查询房间二次检查记录
     */
    @POST("manager/second/record/detail")
    suspend fun getSecondRecordDetail(@Body request: SecondStaDetailListReqModel): ResponseData<SecondStaDetailListRespModel>

    /**
     * 查询追踪房
     */
    @POST("manager/second/record/room/detail")
    suspend fun getSecondRoomDetail(@Body request: CheckAgainReq): ResponseData<CheckAgainResp>

    /**
     * 提交二次检查
     */
    @POST("manager/second/record/add")
    suspend fun getSecondRecordAdd(@Body request: CheckAgainCommitReq): ResponseData<Any>

    //==================深度清洁===============================
    /**
     * 清洁日志
     */
    @POST("roomLog/cleanPage")
    suspend fun getCleanLog(@Body request: LogCleanReq): ResponseData<LogCleanResp>

    /**
     * 清洁日志二级页面
     */
    @POST("roomLog/detailList")
    suspend fun getCleanLogList(@Body request: LogCleanListReq): ResponseData<List<LogCleanDetailItemModel>>

    /**
     * 保修日志
     */
    @POST("roomLog/repairPage")
    suspend fun getRepairLog(@Body request: LogRepairReq): ResponseData<LogRepairResp>

    /**
     * 保修日志二级页面
     */
    @POST("roomLog/repairDetailList")
    suspend fun getRepairLogList(@Body request: LogCleanListReq): ResponseData<List<LogRepairDetailItemModel>>

    //==================楼层分配===============================
    /**
     * 楼层分配
     */
    @POST("managerPage/floorFp")
    suspend fun getBuildingAllocate(@Body request: BuildingAllocateReq): ResponseData<Any>

    /**
     * 楼层分配列表
     */
    @POST("managerPage/floorFpList")
    suspend fun getBuildingAllocationList(@Body request: BuildingAllocationReq): ResponseData<List<BuildingAllocationListResp>>

    /**
     * 按权限编码查询H5地址
     */
    @POST("appUrlConfig/getAppUrlByPermissionCode")
    suspend fun getAppUrl(@Body request: AppUrlModelReq): ResponseData<AppUrlModelResp>

}
