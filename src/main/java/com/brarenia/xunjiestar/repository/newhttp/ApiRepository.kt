/*
 * Exposes the app's server calls as suspend functions. Each method wraps a call to the matching
 * method on the service from ServiceFactory in a lambda, then passes that lambda and the caller's
 * callback to the request function inherited from BaseRepository. No method here reads a response
 * or invokes a callback itself; that is left to request. The callback's type argument declares
 * which data model each call expects. Bodies are either raw Gson JsonObject/JsonArray values or
 * typed request models, and one shared instance is handed out by getInstance.
 */
package com.brarenia.xunjiestar.repository.newhttp

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.brarenia.commonlibrary.net.newhttp.AnyApiCallback
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.commonlibrary.net.newhttp.AppUpdateRequest
import com.brarenia.commonlibrary.net.newhttp.BaseRepository
import com.brarenia.commonlibrary.net.newhttp.ResponseData
import com.brarenia.commonlibrary.net.newhttp.VersionInfo
import com.brarenia.xunjiestar.model.PhotoRespModel
import com.brarenia.xunjiestar.module.authorize.model.PromptCountModel
import com.brarenia.xunjiestar.module.consumable.model.ConsumableListResp
import com.brarenia.xunjiestar.module.lost.model.LostFoundDetail
import com.brarenia.xunjiestar.module.lost.model.RelicRecordsResp
import com.brarenia.xunjiestar.module.mine.model.AppCleanSetModel
import com.brarenia.xunjiestar.module.mine.model.AppCleanSetReqModel
import com.brarenia.xunjiestar.module.mine.model.FeedbackReqModel
import com.brarenia.xunjiestar.module.repair.model.RePairResData
import com.brarenia.xunjiestar.module.repair.model.RepairData
import com.brarenia.xunjiestar.module.repair.model.RepairDetailData
import com.brarenia.xunjiestar.module.repair.model.RepairItem
import com.brarenia.xunjiestar.module.repair.model.RepairOrderAddReq
import com.brarenia.xunjiestar.module.repair.model.RepairOrderListData
import com.brarenia.xunjiestar.module.repair.model.RepairOrderProcReq
import com.brarenia.xunjiestar.module.repair.model.ReportedRepairListReq
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.BigCleaningStatsDetails
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.HotelRoomRecord
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.IsSupplementaryRecords
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.Room
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.RoomCleaningStatisticsData
import com.brarenia.xunjiestar.module.statistics.onjob.model.OnJobDayDetailStatisticsReq
import com.brarenia.xunjiestar.module.statistics.onjob.model.OnJobDayStatisticsResp
import com.brarenia.xunjiestar.module.statistics.onjob.model.OnJobMonthDetailStatisticsReq
import com.brarenia.xunjiestar.module.statistics.onjob.model.OnJobMonthStatisticsDetailsResp
import com.brarenia.xunjiestar.module.statistics.onjob.model.OnJobMonthStatisticsResp
import com.brarenia.xunjiestar.module.statistics.onjob.model.OnJobStatisticsDayReq
import com.brarenia.xunjiestar.module.statistics.onjob.model.OnJobStatisticsReq
import com.brarenia.xunjiestar.module.statistics.onjob.model.OnJobStatisticsResp
import com.brarenia.xunjiestar.module.statistics.repair.model.RepairStatisticsItemModel
import java.util.ArrayList

/**
 * Holds no per-call state beyond the service reference, so concurrent suspend calls on the shared
 * instance only share that service object.
 */
class ApiRepository : BaseRepository() {
    /**
     * Read once when the instance is constructed; every call made through this instance uses the
     * same service object.
     */
    private val apiService = ServiceFactory.apiService

    /**
     * Sends a typed AppUpdateRequest, whereas getAppUpdateInfo1 takes a raw JsonObject; both
     * declare the same VersionInfo result.
     */
    suspend fun getAppUpdateInfo(
        request: AppUpdateRequest,
        callback: ApiCallback<VersionInfo>
    ) = request({ apiService.getAppUpdateInfo(request) }, callback)

    suspend fun getAppUpdateInfo1(
        request: JsonObject,
        callback: ApiCallback<VersionInfo>
    ) = request({ apiService.getAppUpdateInfo1(request) }, callback)


    /**
     * Result is typed as Any?, so the callback receives no specific data model and callers must
     * inspect the value themselves.
     */
    suspend fun getAppUpdateInfo2(
        request: JsonObject,
        callback: ApiCallback<Any?>
    ) = request({ apiService.getAppUpdateInfo2(request) }, callback)


    /**
     * Takes an AnyApiCallback rather than a typed ApiCallback, so no result model is declared for
     * this call.
     */
    suspend fun addRegistrationRelics(
        request: JsonObject,
        callback: AnyApiCallback
    ) = request({ apiService.addRegistrationRelics(request) }, callback)


    /**
     * The JsonObject body is forwarded unchanged, so its field names must match what the service
     * endpoint expects; nothing here checks them.
     */
    suspend fun getRegistrationRelicsList(
        request: JsonObject,
        callback: ApiCallback<RelicRecordsResp>
    ) = request({ apiService.getRegistrationRelicsList(request) }, callback)


    suspend fun getLostFoundDetail(
        request: JsonObject,
        callback: ApiCallback<LostFoundDetail>
    ) = request({ apiService.getLostFoundDetail(request) }, callback)


    suspend fun processingRecords(
        request: JsonObject,
        callback: AnyApiCallback
    ) = request({ apiService.processingRecords(request) }, callback)


    suspend fun getBigCleanStatisticsList(
        request: JsonObject,
        callback: ApiCallback<RoomCleaningStatisticsData>
    ) = request({ apiService.getBigCleanStatisticsList(request) }, callback)


    suspend fun getBigCleanStatisticsDetails(
        request: JsonObject,
        callback: ApiCallback<BigCleaningStatsDetails>
    ) = request({ apiService.getBigCleanStatisticsDetails(request) }, callback)


    /**
     * The declared result is an ArrayList of Room, not a wrapper object, so the callback receives
     * the list directly.
     */
    suspend fun getBasicRoomList(
        request: JsonObject,
        callback: ApiCallback<ArrayList<Room>>
    ) = request({ apiService.getBasicRoomList(request) }, callback)

    suspend fun addCleaningRecord(
        request: JsonObject,
        callback: AnyApiCallback
    ) = request({ apiService.addCleaningRecord(request) }, callback)

    /**
     * Like getBasicRoomList, the declared result is a bare ArrayList, here of HotelRoomRecord.
     */
    suspend fun getReplenishCleaningRecord(
        request: JsonObject,
        callback: ApiCallback<ArrayList<HotelRoomRecord>>
    ) = request({ apiService.getReplenishCleaningRecord(request) }, callback)

    suspend fun isExistCleanRecord(
        request: JsonObject,
        callback: ApiCallback<IsSupplementaryRecords>
    ) = request({ apiService.isExistCleanRecord(request) }, callback)

    /**
     * Unlike most methods here, the body is a typed ReportedRepairListReq rather than a
     * JsonObject, so the request's fields are fixed by that model.
     */
    suspend fun reportedRepairPage(
        request: ReportedRepairListReq,
        callback: ApiCallback<RepairData>
    ) = request({
        // Building the lambda does not run this call; apiService.reportedRepairPage executes only
        // when request invokes the lambda.
        apiService.reportedRepairPage(
            request
        )
    }, callback)

    /**
     * Takes a typed RepairOrderAddReq body and declares no result model, since it uses an
     * AnyApiCallback.
     */
    suspend fun addRepair(
        request: RepairOrderAddReq,
        callback: AnyApiCallback
    ) = request({
        apiService.addRepair(
            request
        )
    }, callback)

    suspend fun repairDetail(
        request: JsonObject,
        callback: ApiCallback<RepairDetailData>
    ) = request({
        apiService.repairDetail(
            request
        )
    }, callback)

    suspend fun getRepairOrderList(
        request: JsonObject,
        callback: ApiCallback<RepairOrderListData>
    ) = request({
        apiService.getRepairOrderList(
            request
        )
    }, callback)


    suspend fun repairTypeCount(
        request: JsonObject,
        callback: ApiCallback<RepairOrderListData>
    ) = request({
        apiService.getRepairOrderList(
            request
        )
    }, callback)


    /**
     * The declared result type is String rather than a number, so a caller that needs a numeric
     * value must parse it.
     */
    suspend fun unableToProcessCount(
        request: JsonObject,
        callback: ApiCallback<String>
    ) = request({
        apiService.unableToProcessCount(
            request
        )
    }, callback)


    /**
     * Shares the RepairOrderListData result type with getRepairOrderList and unableToProcessPage,
     * so one callback type fits all three pages.
     */
    suspend fun completedPage(
        request: JsonObject,
        callback: ApiCallback<RepairOrderListData>
    ) = request({
        apiService.completedPage(
            request
        )
    }, callback)


    suspend fun unableToProcessPage(
        request: JsonObject,
        callback: ApiCallback<RepairOrderListData>
    ) = request({
        apiService.unableToProcessPage(
            request
        )
    }, callback)

    /**
     * RepairOrderProcReq is also the body for startCheckRepair and getCheckList, so a change to
     * that model affects all three calls.
     */
    suspend fun startOrEndRepair(
        request: RepairOrderProcReq,
        callback: AnyApiCallback
    ) = request({ apiService.startOrEndRepair(request) }, callback)


    suspend fun replaceRepair(
        request: JsonObject,
        callback: AnyApiCallback
    ) = request({ apiService.replaceRepair(request) }, callback)


    suspend fun repairReasonCount(
        request: JsonObject,
        callback: ApiCallback<RepairStatisticsItemModel>
    ) = request({ apiService.repairReasonCount(request) }, callback)


    /**
     * The declared result is a list of ConsumableListResp, a model taken from the consumable
     * module rather than the repair module.
     */
    suspend fun repairItemList(
        request: JsonObject,
        callback: ApiCallback<ArrayList<ConsumableListResp>>
    ) = request({ apiService.repairItemList(request) }, callback)


    suspend fun getRepairCheckOrderList(
        request: JsonObject,
        callback: ApiCallback<RepairOrderListData>
    ) = request({ apiService.getRepairCheckOrderList(request) }, callback)
    suspend fun startCheckRepair(
        request: RepairOrderProcReq,
        callback: AnyApiCallback
    ) = request({ apiService.startCheckRepair(request) }, callback)


    /**
     * Uses the same RepairOrderProcReq body as startCheckRepair but declares a list of RepairItem
     * as its result instead of an untyped callback.
     */
    suspend fun getCheckList(
        request: RepairOrderProcReq,
        callback: ApiCallback<ArrayList<RepairItem>>
    ) = request({ apiService.getCheckList(request) }, callback)

    // ========= appCleanSet =========
    suspend fun appCleanSet(
        request: AppCleanSetReqModel, callback: AnyApiCallback
    ) = request({ apiService.appCleanSet(request) }, callback)

    // ========= getAppCleanSet =========
    suspend fun getAppCleanSet(
        request: JsonObject,
        callback: ApiCallback<AppCleanSetModel>
    ) = request({ apiService.getAppCleanSet(request) }, callback)

    // ========= submitFeedback =========
    suspend fun submitFeedback(
        request: FeedbackReqModel, callback: AnyApiCallback
    ) = request({ apiService.submitFeedback(request) }, callback)

    // ========= promptCount =========
    suspend fun promptCount(
        request: JsonObject, callback: ApiCallback<PromptCountModel>
    ) = request({ apiService.promptCount(request) }, callback)

    // ========= 当日在岗统计 =========
    suspend fun getOnJobStatistics(
        req: OnJobStatisticsDayReq, callback: ApiCallback<ArrayList<OnJobStatisticsResp>>
    ) = request({ apiService.getOnJobStatistics(req) }, callback)

    /**
     * The request and result models come from the onjob module, so the body is a typed
     * OnJobStatisticsReq rather than a JsonObject.
     */
    suspend fun getOnJobMonthStatistics(
        req: OnJobStatisticsReq, callback: ApiCallback<ArrayList<OnJobMonthStatisticsResp>>
    ) = request({ apiService.getOnJobMonthStatistics(req) }, callback)

    /**
     * The service method is named getOnJobMonthDetailsStatistics, with "Details", while this
     * wrapper uses "Detail"; search for both spellings when tracing the call.
     */
    suspend fun getOnJobMonthDetailStatistics(
        req: OnJobMonthDetailStatisticsReq, callback: ApiCallback<ArrayList<OnJobMonthStatisticsDetailsResp>>
    ) = request({ apiService.getOnJobMonthDetailsStatistics(req) }, callback)

    suspend fun getOnJobDayDetailStatistics(
        req: OnJobDayDetailStatisticsReq, callback: ApiCallback<ArrayList<OnJobDayStatisticsResp>>
    ) = request({ apiService.getOnJobDayDetailsStatistics(req) }, callback)

    // ========= 维修报告单列表查询 =========
    suspend fun getRepairOrderLists(
        request: JsonObject, callback: ApiCallback<RePairResData>
    ) = request({ apiService.getRepairOrderLists(request) }, callback)

    // ========= saveFileList =========
    suspend fun saveFileList(
        json: JsonArray, callback: ApiCallback<ArrayList<PhotoRespModel>>
    ) = request({ apiService.saveFileList(json) }, callback)

    /**
     * Lazily holds the single shared ApiRepository that getInstance returns.
     */
    companion object {
        // Volatile makes the assignment done inside the lock visible to other threads, so the
        // unlocked first read in getInstance cannot see a stale null once an instance exists.
        @Volatile
        private var instance: ApiRepository? = null

        // Uses double-checked locking: the first null check skips the lock once an instance
        // exists. For example, if threads A and B both see null, A takes the lock and creates the
        // instance; B then takes the lock, sees A's instance on the second check, and returns it
        // without creating another.
        fun getInstance(): ApiRepository {
            return instance ?: synchronized(this) {
                // also stores the new instance in the field before it is returned, so the next
                // caller takes the fast path without locking.
                instance ?: ApiRepository().also { instance = it }
            }
        }

    }
}
