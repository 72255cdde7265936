/*
 * Requests repair-reason statistics for the current hotel and publishes the result through
 * LiveData. repairReasonCount builds a JSON body with buildRequestJson inside launchOnIO, sets
 * isLoading, and passes the body to ApiRepository. The callback posts the model to dataLiveData on
 * success and clears isLoading on success or failure. pageNum and pageSize are read only when the
 * body is built, so changes to them must come before the call.
 */
package com.brarenia.xunjiestar.module.statistics.repair.vm

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.xunjiestar.module.statistics.repair.model.CauseStatisticsItem
import com.brarenia.xunjiestar.module.statistics.repair.model.RepairStatisticsItemModel
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.newhttp.ApiRepository

import java.util.ArrayList

class ReasonStatisticsVM : NewBaseViewModel() {

    /**
     * Defaults to 500 rows per page, so one request usually covers the whole statistics list.
     */
    val pageSize = MutableLiveData(500)
    val pageNum = MutableLiveData(1)

    val _isRefreshing = MutableLiveData<Boolean>();
    val dataLiveData = MutableLiveData<RepairStatisticsItemModel>()
    val causeStatisticsLiveData = MutableLiveData<ArrayList<CauseStatisticsItem>>()

    /**
     * Supplies the hotel number that is sent with every request body.
     */
    private val localRepositoryHelper: LocalRepositoryHelper = LocalRepositoryHelper.getInstance()

    /**
     * 构建请求参数对象
     */
    private fun buildRequestJson(
        serviceRegion: String? = "0",
        timeStatus: Int = 1,
        startDate: String? = null,
        endDate: String? = null
    ): JsonObject {
        return JsonObject().apply {
            addProperty("hotelNo", localRepositoryHelper.getHotelNo())
            addProperty("timeStatus", timeStatus)
            // Dates are sent only when they are non-null and non-empty, so leaving both out sends
            // no date range and only timeStatus selects the period.
            if (!startDate.isNullOrEmpty()) {
                addProperty("startDate", startDate)
            }
            if (!endDate.isNullOrEmpty()) {
                addProperty("endDate", endDate)
            }
            // Unlike the dates, serviceRegion is always added. Gson stores a null value as JSON
            // null rather than leaving the key out.
            addProperty("serviceRegion", serviceRegion)
            // The LiveData values are read at this point, so with the defaults the body carries
            // pageNum 1 and pageSize 500.
            addProperty("pageNum", pageNum.value)
            addProperty("pageSize", pageSize.value)
        }
    }

    /**
     * 请求报修原因统计数据
     */
    fun repairReasonCount(
        serviceRegion: String? = "0",
        timeStatus: Int = 1,
        startDate: String? = null,
        endDate: String? = null
    ) {

        launchOnIO {
              try {
                  // 1. 构建请求参数
                  val jsonObject = buildRequestJson(
                      serviceRegion = serviceRegion,
                      timeStatus = timeStatus,
                      startDate = startDate,
                      endDate = endDate
                  )

                  // This is set only after the body is built, so an exception while building skips
                  // it and leaves isLoading unchanged.
                  isLoading.postValue(true)

                  // 2. 发起API请求
                  ApiRepository.getInstance().repairReasonCount(
                      jsonObject,
                      object : ApiCallback<RepairStatisticsItemModel> {
                          override fun onSuccess(data: RepairStatisticsItemModel) {
                              dataLiveData.postValue(data)
                              // 3. 更新请求状态
                              isLoading.postValue(false)
                          }

                          // code and error are dropped, so observers see only isLoading turn false
                          // while dataLiveData keeps its previous value.
                          override fun onFailure(code: String, error: String) {
                              // 4. 错误处理
                              isLoading.postValue(false)
                          }
                      }
                  )

              } catch (e: Exception) {
                  // 5. 全局异常捕获
                  LogUtil.d("异常:${e.message}")
              }
          }
    }
}
