/*
 * Loads detail records for big-cleaning statistics. buildRequestParams turns the screen's filters
 * and the stored hotel number into a map. loadData serializes that map to JSON and asks
 * ApiRepository for the details inside launchOnIO. A successful response is posted to
 * bigCleaningStatsDetails for observers, so callers build the map first and then pass it to
 * loadData.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.vm

import androidx.lifecycle.MutableLiveData
import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.commonlibrary.utils.JsonUtils
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.BigCleanStatsDetailsModel
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.BigCleaningStatsDetails
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.newhttp.ApiRepository

class BigCleanStatsDetailsVM : NewBaseViewModel() {

    private val repository = ApiRepository()

    // RecyclerView数据列表
    var bigCleaningStatsDetails = MutableLiveData<BigCleaningStatsDetails>()

    /**
     * Each call sends a new request, and the latest success replaces the LiveData value. postValue
     * is used because the callback may run off the main thread.
     */
    fun loadData(params: Map<String, Any>) {
        launchOnIO {
            val requestParams = JsonUtils.mapToJson(params)
            repository.getBigCleanStatisticsDetails(requestParams, object :
                ApiCallback<BigCleaningStatsDetails> {
                override fun onSuccess(data: BigCleaningStatsDetails) {
                    bigCleaningStatsDetails.postValue(data)
                }

                override fun onFailure(code: String, error: String) {
                }
            })
        }
    }


    private fun generateMockData(): List<BigCleanStatsDetailsModel> {
        return listOf(
            BigCleanStatsDetailsModel(
                id = 1,
                cleaner = "大表哥",
                cleaningTime = "2024-06-23 10:00:00",
                assigner = "周小雨",
                cleaningType = "大清房",
                cleaningDate = "2024-06-23",
                cleaningDuration = "14:23:54至14:56:01",
                assignmentTime = "14:23:54",
                durationMinutes = 20,
                inspector = "孙建国",
                inspectionTime = "2024-06-23 10:00:00",
            ),
            BigCleanStatsDetailsModel(
                id = 2,
                cleaner = "张三",
                cleaningTime = "2024-06-24 11:00:00",
                assigner = "王五",
                cleaningType = "日常清洁",
                cleaningDate = "2024-06-24",
                cleaningDuration = "15:00:00至15:30:00",
                assignmentTime = "15:00:00",
                durationMinutes = 30,
                inspector = "赵六",
                inspectionTime = "2024-06-24 11:00:00",
            ),
        )
    }
    /**
     * Only filters with a non-empty value go into the map, so a null or empty roomNo, status or
     * timeStatus is left out of the request rather than sent blank. The hotel number comes from
     * LocalRepositoryHelper, not from the caller, and is also skipped when empty.
     */
    fun buildRequestParams(
        roomNo: String?,
        timeStatus: String?,
        bigCleanStatus: String?,
        startDate: String?,
        endDate: String?
    ): Map<String, Any> {
        val hotelNo = LocalRepositoryHelper.getInstance().getHotelNo()
        val requestParams = mutableMapOf<String, Any>()
        if (!hotelNo.isNullOrEmpty()) {
            requestParams["hotelNo"] = hotelNo
        }
        if (!roomNo.isNullOrEmpty()) {
            requestParams["roomNo"] = roomNo
        }
        if (!bigCleanStatus.isNullOrEmpty()) {
            requestParams["bigCleanStatus"] = bigCleanStatus.toString()
        }
        if (!timeStatus.isNullOrEmpty()) {
            requestParams["timeStatus"] = timeStatus
        }
        // Date bounds apply only when timeStatus is "2". For example, timeStatus "2" with
        // startDate "S" and an empty endDate adds startDate only, while timeStatus "1" drops both
        // dates even if they are given.
        if (!timeStatus.isNullOrEmpty() && timeStatus == "2") {
            if (!startDate.isNullOrEmpty()) {
                requestParams["startDate"] = startDate
            }
            if (!endDate.isNullOrEmpty()) {
                requestParams["endDate"] = endDate
            }
        }
        return requestParams
    }
}
