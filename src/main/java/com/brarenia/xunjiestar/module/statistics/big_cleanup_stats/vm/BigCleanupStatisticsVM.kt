/*
 * Backs the big-cleanup statistics list. buildRequestParams assembles the hotel number, a
 * time-range code and optional dates. loadData sends them as JSON through ApiRepository and posts
 * both the whole response and its room list, clearing the loading flag on success, on failure and
 * on an exception. Status filtering works separately on allList and publishes to
 * showRoomDetailsList rather than roomDetailsList.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.vm

import androidx.lifecycle.MutableLiveData
import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.commonlibrary.utils.JsonUtils
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.RoomCleaningStatisticsData
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.RoomDetail
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.newhttp.ApiRepository

class BigCleanupStatisticsVM : NewBaseViewModel() {

    private val repository = ApiRepository()

    /**
     * The full room list that status searches read from; an empty status republishes it
     * unfiltered.
     */
    var allList = arrayListOf<RoomDetail>()

    var roomCleaningStatisticsData = MutableLiveData<RoomCleaningStatisticsData?>()

    // RecyclerView数据列表
    var roomDetailsList = MutableLiveData<List<RoomDetail>>()

    /**
     * Output of searchDataByStatus, kept separate from roomDetailsList, which carries the server's
     * list.
     */
    var showRoomDetailsList = MutableLiveData<List<RoomDetail>>()

    fun loadData(params: Map<String, Any?>) {
        launchOnIO {
            try {
                //将请求参数转换成json对象
                val json = JsonUtils.mapToJson(params)
                repository.getBigCleanStatisticsList(json, object :
                    ApiCallback<RoomCleaningStatisticsData> {
                    override fun onSuccess(data: RoomCleaningStatisticsData) {
                        roomCleaningStatisticsData.postValue(data)
                        roomDetailsList.postValue(data.data)
                        isLoadingLayout().postValue(false)
                    }

                    // A failure clears the loading flag and posts the server message to
                    // errorLiveData, leaving the earlier data values as they were.
                    override fun onFailure(code: String, errorMsg: String) {
                        isLoadingLayout().postValue(false)
                        errorLiveData.postValue(errorMsg)
                    }
                })
            } catch (e: Exception) {
                // If building the JSON or calling the repository throws, only the loading flag is
                // cleared, and no message reaches errorLiveData.
                isLoadingLayout().postValue(false)
            }
        }
    }


    fun searchDataByStatus(bigCleanStatus: String) {
        launchOnIO {
            if (bigCleanStatus.isNotEmpty()) {
                val filterList = filterRoomDetailsByStatus(allList, bigCleanStatus)
                showRoomDetailsList.postValue(filterList)
            } else {
                showRoomDetailsList.postValue(allList)
            }
        }
    }

    /**
     * Keeps only rooms whose bigCleanStatus equals the code exactly, in their original order. For
     * example, code "1" over rooms "1", "0", "1" yields the first and third.
     */
    fun filterRoomDetailsByStatus(
        allList: List<RoomDetail>,
        bigCleanStatus: String
    ): List<RoomDetail> {
        val filterList = arrayListOf<RoomDetail>()
        allList.forEach {
            if (it.bigCleanStatus == bigCleanStatus) {
                filterList.add(it)
            }
        }
        return filterList
    }

    fun buildRequestParams(
        timeStatus: Int,
        startDate: String?,
        endDate: String?
    ): Map<String, Any?> {
        val hotelNo = LocalRepositoryHelper.getInstance().getHotelNo()
        // hotelNo and timeStatus are always present, even when the stored hotel number is null.
        // Dates are added only for timeStatus 2, and only when they are non-empty.
        val requestParams = mutableMapOf<String, Any?>(
            "hotelNo" to hotelNo,
            "timeStatus" to timeStatus
        )
        if (timeStatus == 2) {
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
