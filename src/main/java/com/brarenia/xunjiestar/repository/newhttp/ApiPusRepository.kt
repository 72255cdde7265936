/*
 * Wraps the shared apiService in suspend methods for speech-to-text, on-duty personnel lists,
 * repair statistics, public-area items, clean-type switching and message counts. Each method
 * passes a lambda around one apiService call, together with the caller's callback, to the
 * inherited request method. Results reach the caller through that callback. Every method is
 * suspend, so callers must run them from a coroutine.
 */
package com.brarenia.xunjiestar.repository.newhttp

import com.google.gson.JsonObject
import com.brarenia.commonlibrary.net.newhttp.AnyApiCallback
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.commonlibrary.net.newhttp.BaseRepository
import com.brarenia.xunjiestar.module.check.model.SwitchCleanTypeReq
import com.brarenia.xunjiestar.module.repair.model.PublicAreaCatalogItem
import com.brarenia.xunjiestar.module.repair.model.RepairStatisticsItem
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.AudioToText
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.Personnel

class ApiPusRepository : BaseRepository() {

    /**
     * Read from ServiceFactory once, when the repository is constructed, and shared by every
     * method below.
     */
    private val apiService = ServiceFactory.apiService

    /**
     * The service call is passed as an unevaluated lambda, so it runs only if request invokes it.
     */
    suspend fun audioToText(request: JsonObject, callback: ApiCallback<AudioToText>) =
        this.request({ apiService.audioToText(request) }, callback)


    suspend fun getService0nDutyList(
        request: JsonObject,
        callback: ApiCallback<ArrayList<Personnel>>
    ) = this.request({ apiService.getService0nDutyList(request) }, callback)

    /**
     * Takes the same request and result types as getService0nDutyList but calls a separate service
     * method.
     */
    suspend fun getService0nDutyListSup(
        request: JsonObject,
        callback: ApiCallback<ArrayList<Personnel>>
    ) = this.request({ apiService.getService0nDutyListSup(request) }, callback)

    suspend fun reportedRepairCount(
        request: JsonObject,
        callback: ApiCallback<Int>
    ) = this.request({ apiService.reportedRepairCount(request) }, callback)

    suspend fun repairTypeCount(
        request: JsonObject,
        callback: ApiCallback<ArrayList<RepairStatisticsItem>>
    ) = this.request({ apiService.repairTypeCount(request) }, callback)

    suspend fun getPublicAreaItemList(
        request: JsonObject,
        callback: ApiCallback<ArrayList<PublicAreaCatalogItem>>
    ) =
        this.request({ apiService.getPublicAreaItemList(request) }, callback)

    /**
     * This is the one method that takes a typed SwitchCleanTypeReq instead of a JsonObject.
     */
    suspend fun switchCleanType(request: SwitchCleanTypeReq, callback: AnyApiCallback) =
        this.request({ apiService.switchCountType(request) }, callback)

    /**
     * Uses the untyped AnyApiCallback, as switchCleanType does, rather than a typed ApiCallback.
     */
    suspend fun getMessageCount(request: JsonObject, callback: AnyApiCallback) =
        this.request({ apiService.getMessageCount(request) }, callback)

}
