/*
 * Declares the app's HTTP endpoints as a Retrofit interface, with one suspend method per server
 * call. Every method posts a single @Body to a path relative to the base URL of the Retrofit
 * instance that creates it. Each method returns the ResponseData envelope, typed with that call's
 * payload. Callers must invoke these from a coroutine: Retrofit suspends until the reply arrives,
 * converts it, and throws on a non-2xx status or a conversion failure. The instance is built once
 * by ServiceFactory.
 */
package com.brarenia.xunjiestar.repository.newhttp

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.brarenia.commonlibrary.net.newhttp.AnyApiCallback
import com.brarenia.commonlibrary.net.newhttp.AppUpdateRequest
import com.brarenia.commonlibrary.net.newhttp.ResponseData
import com.brarenia.commonlibrary.net.newhttp.VersionInfo
import com.brarenia.xunjiestar.model.PhotoRespModel
import com.brarenia.xunjiestar.model.RoomCleanTypeModel
import com.brarenia.xunjiestar.module.authorize.model.PromptCountModel
import com.brarenia.xunjiestar.module.check.model.SwitchCleanTypeReq
import com.brarenia.xunjiestar.module.consumable.model.ConsumableListResp
import com.brarenia.xunjiestar.module.lost.model.LostFoundDetail
import com.brarenia.xunjiestar.module.lost.model.RelicRecordsResp
import com.brarenia.xunjiestar.module.mine.model.AppCleanSetModel
import com.brarenia.xunjiestar.module.mine.model.AppCleanSetReqModel
import com.brarenia.xunjiestar.module.mine.model.FeedbackReqModel
import com.brarenia.xunjiestar.module.repair.model.PublicAreaCatalogItem
import com.brarenia.xunjiestar.module.repair.model.RePairResData
import com.brarenia.xunjiestar.module.repair.model.RepairData
import com.brarenia.xunjiestar.module.repair.model.RepairDetailData
import com.brarenia.xunjiestar.module.repair.model.RepairItem
import com.brarenia.xunjiestar.module.repair.model.RepairOrderAddReq
import com.brarenia.xunjiestar.module.repair.model.RepairOrderListData
import com.brarenia.xunjiestar.module.repair.model.RepairOrderProcReq
import com.brarenia.xunjiestar.module.repair.model.RepairStatisticsItem
import com.brarenia.xunjiestar.module.repair.model.ReportedRepairListReq
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.AudioToText
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.BigCleaningStatsDetails
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.HotelRoomRecord
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.IsSupplementaryRecords
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.Personnel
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
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Bodies typed as JsonObject or JsonArray are assembled by hand at the call site, so nothing here
 * checks the keys the server expects. Typed request classes fix their fields at compile time. Both
 * kinds need a converter on the Retrofit instance that can serialize them.
 */
interface ApiService {

    // 获取版本信息
    @POST("system/config/app/version/query")
    suspend fun getAppUpdateInfo2(@Body json: JsonObject): ResponseData<Any?>

    /**
     * Three methods post to this same version path. This one sends a typed AppUpdateRequest,
     * getAppUpdateInfo1 sends a raw JsonObject, and getAppUpdateInfo2 sends a raw JsonObject and
     * leaves the reply data untyped. The first two parse the reply as VersionInfo.
     */
    @POST("system/config/app/version/query")   //  app版本更新接口
    suspend fun getAppUpdateInfo(@Body request: AppUpdateRequest): ResponseData<VersionInfo>


    @POST("empRepairFlowTask/unableToProcessCount")   //  无法处理数量
    @JvmSuppressWildcards
    suspend fun unableToProcessCount(@Body json : JsonObject): ResponseData<String>



    /**
     * Parses into the same RepairOrderListData model as getRepairOrderList,
     * getRepairCheckOrderList and completedPage, so all four results share one page shape.
     */
    @POST("empRepairFlowTask/unableToProcessPage")   //  无法处理列表
    suspend fun unableToProcessPage(@Body json: JsonObject): ResponseData<RepairOrderListData>


    /**
     * The reply data is untyped (Any?), so callers get no payload they can read without inspecting
     * it themselves.
     */
    @POST("empRepairFlowTask/replaceRepair")   //  更改报修接口
    suspend fun replaceRepair(@Body json: JsonObject): ResponseData<Any?>

    @POST("empRepairFlowTask/repairItemList")   //  维修项列表
    suspend fun repairItemList(@Body json: JsonObject): ResponseData<ArrayList<ConsumableListResp>>


    @POST("sys/rant/record/add")   //  提交反馈接口
    suspend fun submitFeedback(@Body request: FeedbackReqModel): ResponseData<AnyApiCallback>


    /**
     * This is the only endpoint whose body is a JSON array rather than an object. The reply is an
     * ArrayList of PhotoRespModel.
     */
    @POST("sys/file/save")   //  文件上传接口
    suspend fun saveFileList(@Body json: JsonArray): ResponseData<ArrayList<PhotoRespModel>>


    @POST("third/sys/message/unread/count")   //  获取未读消息接口
    suspend fun getMessageCount(@Body json: JsonObject): ResponseData<Any?>

    /**
     * Filters on-duty staff by department code. getService0nDutyListSup posts to the sibling path
     * without the ByDeptCode suffix and parses the same Personnel list.
     */
    @POST("cleanScheduling/serviceOnDutyListByDeptCode")   //  获取在岗列表接口
    suspend fun getService0nDutyList(@Body json: JsonObject): ResponseData<ArrayList<Personnel>>

    @POST("pmsHandle/getBasicRoomList")   //  获取房间列表
    suspend fun getBasicRoomList(@Body json: JsonObject): ResponseData<ArrayList<Room>>

    @POST("room/remain/record/detail")   //  遗留物详情
    suspend fun getLostFoundDetail(@Body json: JsonObject): ResponseData<LostFoundDetail>

    @POST("room/remain/record/hand")   //  处理遗留物记录
    suspend fun processingRecords(@Body json: JsonObject): ResponseData<Any?>

    @POST("room/fill/record/add")   //  补充记录添加记录
    suspend fun addCleaningRecord(@Body json: JsonObject): ResponseData<Any?>


    @POST("cleanScheduling/serviceOnDutyList")   //  获取在岗列表接口
    suspend fun getService0nDutyListSup(@Body json:JsonObject): ResponseData<ArrayList<Personnel>>

    /**
     * Reports whether a supplementary cleaning record already exists. getReplenishCleaningRecord
     * fetches the existing ones as a HotelRoomRecord list.
     */
    @POST("room/fill/record/exist")   //  补录记录是否存在接口
    suspend fun isExistCleanRecord(@Body json:JsonObject): ResponseData<IsSupplementaryRecords>

    @POST("room/fill/record/exist/list")   //  已存在的补录记录列表
    suspend fun getReplenishCleaningRecord(@Body json:JsonObject): ResponseData<ArrayList<HotelRoomRecord>>


    @POST("room/remain/record/add")   //  添加登记遗留物记录
    suspend fun addRegistrationRelics(@Body json:JsonObject): ResponseData<Any?>

    @POST("room/remain/record/list")   //  获取登记遗留物列表
    suspend fun getRegistrationRelicsList(@Body json:JsonObject): ResponseData<RelicRecordsResp>


    @POST("cleanAllocation/promptCount")   //  获取提示数量
    suspend fun promptCount(@Body json: JsonObject): ResponseData<PromptCountModel>

    /**
     * This is one of the few list calls with a typed request. It parses into RepairData rather
     * than the RepairOrderListData used by the other repair pages.
     */
    @POST("empRepairFlowTask/reportedRepairPage")   //  已报修列表
    suspend fun reportedRepairPage(@Body json: ReportedRepairListReq): ResponseData<RepairData>

    @POST("empRepairFlowTask/reportedRepairCount")   //  已报修数量
    suspend fun reportedRepairCount(@Body json: JsonObject): ResponseData<Int>


    /**
     * Fault-reason statistics come back as a single RepairStatisticsItemModel, while
     * repairTypeCount below returns a list of RepairStatisticsItem.
     */
    @POST("empRepairFlowTask/repairReasonCount")   //  维修故障统计
    suspend fun repairReasonCount(@Body json: JsonObject): ResponseData<RepairStatisticsItemModel>

    @POST("empRepairFlowTask/repairTypeCount")   //  维修类型统计
    suspend fun repairTypeCount(@Body json: JsonObject): ResponseData<ArrayList<RepairStatisticsItem>>


    /**
     * switchCleanType and switchCountType share the SwitchCleanTypeReq body and the nullable
     * RoomCleanTypeModel? payload. Callers must therefore handle a reply whose data is null.
     */
    @POST("empOpt/switchCleanType")   //  切换清扫类型
    suspend fun switchCleanType(@Body json: SwitchCleanTypeReq): ResponseData<RoomCleanTypeModel?>

    @POST("empOpt/switchCountType")   //  切换清扫卫生状态类型
    suspend fun switchCountType(@Body json: SwitchCleanTypeReq): ResponseData<RoomCleanTypeModel?>

    /**
     * Settings are read with a free-form JsonObject but saved through the typed
     * AppCleanSetReqModel. The read and write models are separate classes.
     */
    @POST("managerPage/appCleanSetDetail")   //  获取清扫设置
    suspend fun getAppCleanSet(@Body json: JsonObject): ResponseData<AppCleanSetModel>


    @POST("managerPage/appCleanSet")   //  保存清扫设置
    suspend fun appCleanSet(@Body json: AppCleanSetReqModel): ResponseData<Any?>

    @POST("work/order/repair/add")   //  维修录入
    suspend fun addRepair(@Body json: RepairOrderAddReq): ResponseData<Any?>

    /**
     * The request travels as a JSON object rather than multipart, so any audio must already be
     * encoded as a JSON value at the call site.
     */
    @POST("audio/audioToText") // 维修录入AI语音转文本识别
    suspend fun audioToText(
        @Body params: JsonObject
    ): ResponseData<AudioToText>

    @POST("system/config/catalog/item/list")   //  公区项目列表
    suspend fun getPublicAreaItemList(@Body json: JsonObject): ResponseData<ArrayList<PublicAreaCatalogItem>>

    @POST("managerRepair/page")   //  报修审核列表
    suspend fun getRepairCheckOrderList(@Body json: JsonObject): ResponseData<RepairOrderListData>

    @POST("empRepairFlowTask/page")   //  维修工单列表
    suspend fun getRepairOrderList(@Body json: JsonObject): ResponseData<RepairOrderListData>

    /**
     * Despite a name that differs from getRepairOrderList only by its final letter, this posts to
     * repairPage and parses RePairResData, a different page model.
     */
    @POST("empRepairFlowTask/repairPage")   //  维修列表
    suspend fun getRepairOrderLists(@Body json: JsonObject): ResponseData<RePairResData>

    @POST("empRepairFlowTask/repairDetail")   //  维修详情
    suspend fun repairDetail(@Body json: JsonObject): ResponseData<RepairDetailData>

    @POST("empOpt/big/clean/statistics")   //  大保洁统计
    suspend fun getBigCleanStatisticsList(@Body json:JsonObject): ResponseData<RoomCleaningStatisticsData>


    /**
     * This is the detail counterpart of getBigCleanStatisticsList. The list and the detail parse
     * into separate models.
     */
    @POST("empOpt/big/clean/statistics/detail")   //  大保洁统计详情
    suspend fun getBigCleanStatisticsDetails(@Body json:JsonObject): ResponseData<BigCleaningStatsDetails>


    /**
     * startOrEndRepair, startCheckRepair and getCheckList all take RepairOrderProcReq. The path
     * separates the employee task flow (empRepairFlowTask) from the manager review flow
     * (managerRepair).
     */
    @POST("empRepairFlowTask/startOrEndRepair")   //  开始或结束维修
    suspend fun startOrEndRepair(@Body json: RepairOrderProcReq): ResponseData<Any?>

    @POST("managerRepair/check")   //  审核维修
    suspend fun startCheckRepair(@Body json: RepairOrderProcReq): ResponseData<Any?>

    @POST("empRepairFlowTask/completedPage")   //  维修完工
    suspend fun completedPage(@Body json: JsonObject): ResponseData<RepairOrderListData>

    /**
     * Uses the same path and VersionInfo payload as getAppUpdateInfo, but with a hand-built
     * JsonObject body instead of AppUpdateRequest.
     */
    @POST("system/config/app/version/query")   //  app版本更新接口
    suspend fun getAppUpdateInfo1(@Body request: JsonObject): ResponseData<VersionInfo>


    /**
     * Unlike the paged repair lists, pending-review items come back as a plain ArrayList of
     * RepairItem.
     */
    @POST("managerRepair/toCheckList")   //  待审核列表
    suspend fun getCheckList(@Body request: RepairOrderProcReq): ResponseData<ArrayList<RepairItem>>

    /**
     * Each of the four clockInfo calls takes its own typed request class and returns an ArrayList
     * of its own response model: the month summary, the day counts, one day's detail and one
     * month's detail.
     */
    @POST("clockInfo/clockCountMonth")   //  上班统计月份
    suspend fun getOnJobMonthStatistics(@Body json: OnJobStatisticsReq): ResponseData<ArrayList<OnJobMonthStatisticsResp>>

    @POST("clockInfo/clockCount")   //  上班统计天数
    suspend fun getOnJobStatistics(@Body json: OnJobStatisticsDayReq): ResponseData<ArrayList<OnJobStatisticsResp>>

    @POST("clockInfo/clockCountDayDetail")   //  上班日详情
    suspend fun getOnJobDayDetailsStatistics(@Body json: OnJobDayDetailStatisticsReq): ResponseData<ArrayList<OnJobDayStatisticsResp>>

    @POST("clockInfo/clockCountMonthDetail")   //  上班月详情
    suspend fun getOnJobMonthDetailsStatistics(@Body json: OnJobMonthDetailStatisticsReq): ResponseData<ArrayList<OnJobMonthStatisticsDetailsResp>>
}
