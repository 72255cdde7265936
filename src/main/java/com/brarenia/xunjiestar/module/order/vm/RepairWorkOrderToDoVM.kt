/*
 * Loads repair work orders for a hotel from ApiRepository on a background coroutine and exposes
 * the results, paging flags and filter tab labels through LiveData. loadOrderData sends a JSON
 * body built from the local employee and hotel plus the pageNum field, then posts the whole
 * response to orderDataLiveData. loadData builds a map from a ServiceOrderSelectedModel and an
 * explicit page index. On success it posts the last-page flag and count-labelled filter tabs, then
 * replaces or appends the item list on the main thread. Both calls set isLoading true before the
 * request, and each callback sets it back to false; failures post their message to the error
 * LiveData.
 */
package com.brarenia.xunjiestar.module.order.vm

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.commonlibrary.utils.JsonUtils
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.xunjiestar.base.AppBaseViewModel
import com.brarenia.xunjiestar.constant.MainPageTabEnum
import com.brarenia.xunjiestar.model.ServiceOrderSelectedModel
import com.brarenia.xunjiestar.module.repair.model.CountInfo
import com.brarenia.xunjiestar.module.repair.model.RePairResData
import com.brarenia.xunjiestar.module.repair.model.RepairDataItem
import com.brarenia.xunjiestar.module.repair.model.RepairOrderListData
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.newhttp.ApiRepository
import com.brarenia.xunjiestar.repository.response.RolePermission
import com.brarenia.xunjiestar.utils.BusniessUtil

class RepairWorkOrderToDoVM : AppBaseViewModel() {
    /**
     * Sent as the page size by both request builders; pageNum is read only by buildRequestJson,
     * while loadData uses its pageIndex argument.
     */
    val pageSize: MutableLiveData<Int> = MutableLiveData(100)
    var pageNum: MutableLiveData<Int> = MutableLiveData(1)
    var isShowBatch = MutableLiveData<Boolean>()

    //是否在刷新
    val _isRefreshing = MutableLiveData<Boolean>()

    val orderDataLiveData = MutableLiveData<RepairOrderListData>()
    val orderListDataLive = MutableLiveData<List<RepairDataItem>>()

    //筛选标签
    var filterList = MutableLiveData<List<RolePermission>>()

    /**
     * Updated from every successful loadData response, so it reflects the most recently returned
     * page.
     */
    val isLastPage = MutableLiveData(false)
    private val localRepositoryHelper = LocalRepositoryHelper.getInstance()
    /**
     * Lets updateFilterList read and write orderListDataLive.value on the main thread, so the
     * merge reads the current list rather than a pending postValue.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Exceptions thrown while building the body or starting the call are only logged; the result
     * arrives through the callback, not as a return value.
     */
    fun loadOrderData(repairStatus: String, completeTime: String? = null) {
        launchOnIO {
            try {
                // 构建参数
                val requestData = buildRequestJson(repairStatus, completeTime)
                isLoading().postValue(true)
                ApiRepository.getInstance().getRepairOrderList(requestData, object :
                    ApiCallback<RepairOrderListData> {
                    override fun onSuccess(data: RepairOrderListData) {
                        orderDataLiveData.postValue(data)
                        isLoading().postValue(false)
                    }

                    override fun onFailure(code: String, msg: String) {
                        isLoading().postValue(false)
                        getErrorLiveData().postValue(msg)
                    }
                }
                )
            } catch (e: Exception) {
                LogUtil.d("异常:" + e.message)
            }
        }
    }


    private fun updateFilterList(
        newData: List<RepairDataItem>,
        isRefreshing: Boolean) {
        // Read and write happen in one main-thread task, so an append sees the list already shown.
        // For example, 100 shown items plus a 100-item page gives 200, while a refresh leaves only
        // the new 100.
        mainHandler.post {
            val updatedList = if (isRefreshing) {
                newData
            } else {
                // orEmpty lets the first append work before any list has been set.
                orderListDataLive.value.orEmpty().plus(newData)
            }
            orderListDataLive.value = updatedList
        }

    }

    /**
     * Passing isRefreshing = false appends the returned page to the current list; the default true
     * replaces it.
     */
    fun loadData(
        repairStatus: String,
        selectedModel: ServiceOrderSelectedModel,
        pageIndex: Int,
        isRefreshing: Boolean = true
    ): Unit {
        launchOnIO {
            try {
                //构建参数
                val buildingList = ArrayList(selectedModel.selectedBuildingList ?: emptyList())
                val floorList = ArrayList(selectedModel.selectedFloorList ?: emptyList())
                val map = mutableMapOf<String, Any?>() // 显式类型声明
                map["hotelNo"] = localRepositoryHelper.hotelNo
                map["repairStatus"] = repairStatus
                map["pageNum"] = pageIndex
                map["pageSize"] = pageSize.value
                map["buildingList"] = buildingList
                map["floorList"] = floorList
                map["serviceRegion"] = initParamArea(selectedModel.selectedAreaList)

                // Combined with the else branch below, assignorUser is always sent when tab code
                // P92020 is absent. When it is present, assignorUser is sent only if a data source
                // is selected, and isManager is "0".
                if (selectedModel.selectedDataSourceList?.isNotEmpty() == true) {
                    map["assignorUser"] = localRepositoryHelper.employeeNum
                }

                if (BusniessUtil.isTabCodeExit("P92020")) {
                    map["isManager"] = "0"
                } else {
                    if (selectedModel.selectedDataSourceList.isNullOrEmpty()) {
                        map["assignorUser"] = localRepositoryHelper.employeeNum
                    }
                }

                isLoading().postValue(true)
                ApiRepository.getInstance()
                    .getRepairOrderLists(
                        JsonUtils.mapToJson(map),
                        object : ApiCallback<RePairResData> {
                            override fun onSuccess(data: RePairResData) {
                                // These posts are queued before updateFilterList's handler task,
                                // so the paging flag and tab counts are set without waiting for
                                // the list merge.
                                isLastPage.postValue(data.page.isLastPage)
                                filterList.postValue(initFilterTagNum(data.countInfo))
                                updateFilterList(data.page.list, isRefreshing)
                                isLoading().postValue(false)
                            }

                            override fun onFailure(code: String, msg: String) {
                                isLoading().postValue(false)
                                getErrorLiveData().postValue(msg)
                            }
                        }
                    )

            } catch (e: Exception) {
                LogUtil.d("异常:" + e.message)
            }
        }
    }

    /**
     * Appends a count in parentheses to three tab codes, e.g. permissionName "A" with dwxCount 5
     * becomes "A(5)". Null entries become a default RolePermission, other codes pass through
     * unchanged, and a null tab list gives an empty result.
     */
    fun initFilterTagNum(countInfo: CountInfo): List<RolePermission> =
        BusniessUtil.getRepairFilterTabList().orEmpty().map { item ->
            item?.let {
                when (it.permissionCode) {
                    MainPageTabEnum.REPAIR_TODO.code ->
                        it.copy(permissionName = "${it.permissionName}(${countInfo.dwxCount})")

                    MainPageTabEnum.REPAIR_TO_CHECK.code ->
                        it.copy(permissionName = "${it.permissionName}(${countInfo.dcheckCount})")

                    MainPageTabEnum.REPAIR_DONE.code ->
                        it.copy(permissionName = "${it.permissionName}(${countInfo.wcCount})")

                    else -> it
                }
            } ?: RolePermission()
        }
  private fun buildRequestJson(repairStatus: String, completeTime: String? = null): JsonObject {
        return JsonObject().apply {
            addProperty("assignorUser", localRepositoryHelper.employeeNum) //调度人
            addProperty("assignorUserName", localRepositoryHelper.employeeName)
            addProperty("hotelNo", localRepositoryHelper.hotelNo)  //酒店编号
            addProperty("repairStatus", repairStatus)   //报修状态
            addProperty("pageNum", pageNum.value)      //页码
            addProperty("pageSize", pageSize.value)     //每页数量
            // The completeTime key is left out entirely when no value is given.
            completeTime?.let { addProperty("completeTime", it) }
        }
    }

    //区域参数
   internal fun initParamArea(selectedAreaList: List<String>?): String {
        //1-客房，2-公区
        val areaParam = mapOf(
            "客房" to "1",
            "公区" to "2"
        )
        // Area labels map to codes and unknown labels are dropped, e.g. ["客房", "公区"] gives "1,2";
        // a null list gives an empty string.
        return selectedAreaList?.mapNotNull { areaParam[it] }?.joinToString(",") ?: ""
    }
}
