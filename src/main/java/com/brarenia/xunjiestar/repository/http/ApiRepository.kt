/*
 * Wraps each remote call the app makes in a suspend function that passes a deferred service call
 * and the caller's callback to the inherited request helper. One shared repository, reached
 * through getInstance, holds a single service object created from the RetrofitClient instance when
 * the repository is built, so every method goes through that one client. Each method is a suspend
 * function, so it must be called from a coroutine, and results reach the caller only through the
 * callback because nothing is returned. The calls cover roles and employees, clean-type switching,
 * planned sanitation and repair items, second-check statistics and records, clean and repair logs,
 * BC lists, leading rooms and building allocation.
 */
package com.brarenia.xunjiestar.repository.http

import com.brarenia.commonlibrary.net.newhttp.AnyApiCallback
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.commonlibrary.net.newhttp.BaseRepository
import com.brarenia.commonlibrary.net.newhttp.RetrofitClient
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

/**
 * Extends BaseRepository to inherit request, which every method here uses in the same way.
 */
class ApiRepository : BaseRepository() {
    /**
     * Created once for each repository object, and getInstance keeps only one object, so every
     * call shares this proxy. Retrofit's create builds the implementation from the ApiService
     * interface's annotations.
     */
    private val apiService: ApiService = RetrofitClient.getInstance().create(ApiService::class.java)

    companion object {
        // Stays null until the first getInstance call and is never reset afterwards.
        private var instance: ApiRepository? = null

        // The first read skips the lock when an instance already exists. Inside the lock a second
        // check stops two threads that race on the first call from each building a repository: the
        // later thread sees the object the earlier one stored.
        fun getInstance(): ApiRepository {
            return instance ?: synchronized(this) {
                // also stores the new object before it is returned, so the caller and the field
                // refer to the same instance.
                instance ?: ApiRepository().also { instance = it }
            }
        }
    }

    /**
     * The braces build a lambda that is not run at this point. request decides when the apiService
     * call executes and how its outcome reaches the callback, and every method below follows this
     * pattern.
     */
    suspend fun getRoleInit(request: RoleInitReq, callback: ApiCallback<RoleInitResp>) {
        request({ apiService.getRoleInit(request) }, callback)
    }

    suspend fun getAllEmployee(request: AllEmployeeReq, callback: ApiCallback<AllEmployeeResp>) {
        request({ apiService.getAllEmployee(request) }, callback)
    }

    /**
     * The callback is typed Any, so callers get no typed payload from the save.
     */
    suspend fun getSaveRole(request: RoleSaveReq, callback: ApiCallback<Any>) {
        request({ apiService.getSaveRole(request) }, callback)
    }

    suspend fun getRoleList(request: RoleListReq, callback: ApiCallback<List<RoleListResp>>) {
        request({ apiService.getRoleList(request) }, callback)
    }

    /**
     * The wrapper is spelled getRoleRovoke, while the service method it calls is getRoleRevoke.
     */
    suspend fun getRoleRovoke(request: RoleRevokeReq, callback: ApiCallback<Any>) {
        request({ apiService.getRoleRevoke(request) }, callback)
    }

    /**
     * Uses AnyApiCallback rather than ApiCallback<Any>. The same callback type appears for the
     * plan save, second record add, BC edit and building allocate calls.
     */
    suspend fun getSwicthCleanType(request: SwitchCleanTypeReq, callback: AnyApiCallback) {
        request({ apiService.getSwicthCleanType(request) }, callback)
    }

    suspend fun getPlannedSanitationDetail(
        request: PlannedSanitationDetailReq, callback: ApiCallback<PlannedSanitationDetailResp>
    ) {
        request({ apiService.getPlannedSanitationDetail(request) }, callback)
    }

    suspend fun getPlannedSanitationList(
        request: CleaningProjectListReq, callback: ApiCallback<List<CleaningProjectListResp>>
    ) {
        // The wrapper name differs from the service method it calls, getCleaningProjectList, so
        // search for the service name when tracing this endpoint.
        request({ apiService.getCleaningProjectList(request) }, callback)
    }

    /**
     * Returns the same CleaningProjectListResp item type as the planned sanitation list, although
     * it takes its own RepairItemListReq.
     */
    suspend fun repairItemList(
        request: RepairItemListReq, callback: ApiCallback<List<CleaningProjectListResp>>
    ) {
        request({ apiService.repairItemList(request) }, callback)
    }

    suspend fun getPlanCleanSave(request: PlanCleanSaveReq, callback: AnyApiCallback) {
        // Forwards to getPlannedSanitationSave, which is not the name of this wrapper.
        request({ apiService.getPlannedSanitationSave(request) }, callback)
    }

    suspend fun getAppUrl(request: AppUrlModelReq, callback: ApiCallback<AppUrlModelResp>) {
        request({ apiService.getAppUrl(request) }, callback)
    }
    /**
     * Summary, detail and detail list each take their own request and response types, so the three
     * calls are not interchangeable.
     */
    suspend fun getSecondStatistics(
        request: SecondStatisticsReq, callback: ApiCallback<SecondStatisticsResp>
    ) {
        request({ apiService.getSecondStatistics(request) }, callback)
    }

    suspend fun getSecondStatisticsDetail(
        request: SecondStaDetailReq, callback: ApiCallback<SecondStaDetailResp>
    ) {
        request({ apiService.getSecondStatisticsDetail(request) }, callback)
    }

    suspend fun getSecondStatisticsDetailList(
        request: SecondStaDetailListReq, callback: ApiCallback<SecondStaDetailListResp>
    ) {
        request({ apiService.getSecondStatisticsDetailList(request) }, callback)
    }

    /**
     * Loads a room for a second check with CheckAgainReq. The submission of that check goes
     * through getSecondRecordAdd with the separate CheckAgainCommitReq.
     */
    suspend fun getSecondRoomDetail(request: CheckAgainReq, callback: ApiCallback<CheckAgainResp>) {
        request({ apiService.getSecondRoomDetail(request) }, callback)
    }

    suspend fun getSecondRecordAdd(request: CheckAgainCommitReq, callback: AnyApiCallback) {
        request({ apiService.getSecondRecordAdd(request) }, callback)
    }

    /**
     * Uses the Model variants of the detail-list request and response, not SecondStaDetailListReq
     * and SecondStaDetailListResp.
     */
    suspend fun getSecondRecordDetail(
        request: SecondStaDetailListReqModel, callback: ApiCallback<SecondStaDetailListRespModel>
    ) {
        request({ apiService.getSecondRecordDetail(request) }, callback)
    }

    suspend fun getCleanLog(request: LogCleanReq, callback: ApiCallback<LogCleanResp>) {
        request({ apiService.getCleanLog(request) }, callback)
    }

    /**
     * Delivers a plain list of detail items, while getCleanLog delivers a single LogCleanResp.
     */
    suspend fun getCleanLogList(
        request: LogCleanListReq, callback: ApiCallback<List<LogCleanDetailItemModel>>
    ) {
        request({ apiService.getCleanLogList(request) }, callback)
    }

    suspend fun getRepairLog(request: LogRepairReq, callback: ApiCallback<LogRepairResp>) {
        request({ apiService.getRepairLog(request) }, callback)
    }

    /**
     * Takes the same LogCleanListReq as the clean log list but delivers repair detail items, so
     * changing that request type affects both log lists.
     */
    suspend fun getRepairLogList(
        request: LogCleanListReq, callback: ApiCallback<List<LogRepairDetailItemModel>>
    ) {
        request({ apiService.getRepairLogList(request) }, callback)
    }

    suspend fun getBCList(request: BCReq, callback: ApiCallback<BCResp>) {
        request({ apiService.getBCList(request) }, callback)
    }

    /**
     * Edits through BCEditReq with no typed result, as a counterpart to the BCResp list above.
     */
    suspend fun getBCEdit(request: BCEditReq, callback: AnyApiCallback) {
        request({ apiService.getBCEdit(request) }, callback)
    }

    suspend fun getLeadingRoom(request: PickRoomReq, callback: ApiCallback<PickRoomResp>) {
        request({ apiService.getLeadingRoom(request) }, callback)
    }

    /**
     * 是否显示提示
     */
    suspend fun getIsShowLeading(request: IsShowLeadingReq, callback: ApiCallback<Int>) {
        // The payload is a bare Int rather than a response model.
        request({ apiService.getIsShowLeading(request) }, callback)
    }

    /**
     * 楼栋房态分配 列表接口
     */
    suspend fun getBuildingAllocationList(request: BuildingAllocationReq,callback: ApiCallback<List<BuildingAllocationListResp>>) {
        // Delivers one BuildingAllocationListResp per entry as a list.
        request({ apiService.getBuildingAllocationList(request) }, callback)
    }
    /**
     * 楼栋房态分配 分配接口
     */
    suspend fun getBuildingAllocate(request: BuildingAllocateReq,callback: AnyApiCallback) {
        // Submits the allocation with BuildingAllocateReq, a type separate from the
        // BuildingAllocationReq used by the list call above.
        request({ apiService.getBuildingAllocate(request) }, callback)
    }
}
