/*
 * Loads one page of repair orders for a status and optional filters, and publishes the page
 * through LiveData. loadOrderData builds the request body with buildRequestJson inside launchOnIO,
 * raises the loading flag, and passes the body to ApiRepository.completedPage. The callback then
 * posts the page and clears the flag. The page requested is whatever pageNum and pageSize hold
 * when the body is built, so callers must set them before calling loadOrderData.
 */
package com.brarenia.xunjiestar.module.statistics.repair.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.xunjiestar.module.repair.model.RepairOrderListData
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.newhttp.ApiRepository

class CompletedAndUnprocessableVM : NewBaseViewModel() {

    /**
     * Sent as pageSize in every request and starts at 15 rows.
     */
    val pageSize: MutableLiveData<Int> = MutableLiveData(15)

    //当前页
    val pageNum: MutableLiveData<Int> = MutableLiveData(1)

    // UI 状态
    val _isRefreshing = MutableLiveData<Boolean>()

    /**
     * Set only on success, so after a failure observers keep the last page they received.
     */
    val orderDataLiveData = MutableLiveData<RepairOrderListData>()

    private val localRepositoryHelper: LocalRepositoryHelper = LocalRepositoryHelper.getInstance()

    /**
     * 获取对应订单列表数据
     */
    fun loadOrderData(
        repairStatus: String,
        serviceRegion: String? = "0",
        timeStatus: Int = 1,
        startDate: String? = null,
        endDate: String? = null,
        inputParam: String? = null
    ) {
        launchOnIO {
            try {
                val json = buildRequestJson(
                    repairStatus,
                    serviceRegion,
                    timeStatus,
                    startDate,
                    endDate,
                    inputParam
                )
                isLoading().postValue(true)
                ApiRepository.getInstance()
                    .completedPage(json, object : ApiCallback<RepairOrderListData> {
                        override fun onSuccess(data: RepairOrderListData) {
                            orderDataLiveData.postValue(data)
                            isLoading().postValue(false)
                        }

                        // On failure only the loading flag is cleared, and code and error are not
                        // surfaced.
                        override fun onFailure(code: String, error: String) {
                            isLoading().postValue(false)
                        }
                    })
            } catch (e: Exception) {
                // Exceptions from building or sending the request are logged and otherwise
                // swallowed.
                LogUtil.d("异常:" + e.message)
            }
        }
    }


    /**
     * Optional fields go in only when usable: inputParam when non-null, and the dates and
     * serviceRegion when non-null and non-empty. For example, serviceRegion "" with null dates
     * yields hotelNo, repairStatus, timeStatus and the paging fields. The default "0" is sent as
     * "0".
     */
    private fun buildRequestJson(
        repairStatus: String,
        serviceRegion: String? = "0",
        timeStatus: Int = 1,
        startDate: String? = null,
        endDate: String? = null,
        inputParam: String? = null
    ): JsonObject {
        val json = JsonObject()
        json.addProperty("hotelNo", localRepositoryHelper.getHotelNo())
        json.addProperty("repairStatus", repairStatus)
        json.addProperty("timeStatus", timeStatus)

        inputParam?.let {
            json.addProperty("inputParam", it)
        }

        // 避免传递空字符串给后端
        startDate?.takeIf { it.isNotEmpty() }?.let {
            json.addProperty("startDate", it)
        }

        endDate?.takeIf { it.isNotEmpty() }?.let {
            json.addProperty("endDate", it)
        }

        // serviceRegion 为空时不传
        serviceRegion?.takeIf { it.isNotEmpty() }?.let {
            json.addProperty("serviceRegion", it)
        }

        // 添加分页参数
        json.addProperty("pageNum", pageNum.value)
        // Gson's addProperty with a null Number stores JSON null, so clearing either LiveData
        // sends null.
        json.addProperty("pageSize", pageSize.value)
        return json
    }
}
