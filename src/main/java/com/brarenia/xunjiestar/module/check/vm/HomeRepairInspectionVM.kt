/*
 * Fetches one page of repair-inspection orders on an IO coroutine and publishes the result through
 * LiveData. loadOrderData builds the request body with buildRequestJson, posts the loading flag,
 * and passes the body and a callback to ApiRepository. The callback writes results into
 * orderDataLiveData. pageNum and pageSize are read each time a request is built, so their current
 * values choose the page.
 */
package com.brarenia.xunjiestar.module.check.vm

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.xunjiestar.base.AppBaseViewModel
import com.brarenia.xunjiestar.module.repair.model.RepairOrderListData
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.newhttp.ApiRepository
import com.brarenia.xunjiestar.utils.funpermission.RolePermissionChecker

class HomeRepairInspectionVM : AppBaseViewModel() {

    /**
     * Defaults give a first request of pageNum 1 with pageSize 30.
     */
    val pageSize: MutableLiveData<Int> = MutableLiveData<Int>(30)
    val pageNum: MutableLiveData<Int> = MutableLiveData<Int>(1)

    val _isRefreshing:  MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    val orderDataLiveData: MutableLiveData<RepairOrderListData> = MutableLiveData<RepairOrderListData>()

    private val localRepositoryHelper: LocalRepositoryHelper = LocalRepositoryHelper.getInstance()

    /**
     * 查询维修审核工单列表
     * @param type 工单类型
     */
    fun loadOrderData(type: String) {
        launchOnIO {
            try {
                val json: JsonObject = buildRequestJson(type)

                // postValue is used because this block runs on the IO coroutine, not the main
                // thread.
                isLoading().postValue(true)

                // On success both the list and the loading flag are posted. On failure only the
                // loading flag is cleared: orderDataLiveData keeps its previous value and the
                // error text is dropped.
                val callback: ApiCallback<RepairOrderListData> = object : ApiCallback<RepairOrderListData> {
                    override fun onSuccess(data: RepairOrderListData) {
                        orderDataLiveData.postValue(data)
                        isLoading().postValue(false)
                    }

                    override fun onFailure(code: String, error: String) {
                        isLoading().postValue(false)
                    }
                }
                ApiRepository.getInstance().getRepairCheckOrderList(json, callback)
            } catch (e: Exception) {
                // Exceptions thrown while building or sending the request are only logged, and no
                // LiveData is updated here.
                LogUtil.d("异常:" + e.message)
            }
        }
    }

    private fun buildRequestJson(type: String): JsonObject {
        val json: JsonObject = JsonObject()
        // 非经理及以上角色只查询指派给自己的工单
        if (!RolePermissionChecker.isManagerOrAbove()) {
            json.addProperty("assignorUser", localRepositoryHelper.employeeNum)
            json.addProperty("assignorUserName", localRepositoryHelper.employeeName)
        }

        // hotelNo and type are sent for every role, unlike the assignor fields above.
        json.addProperty("hotelNo", localRepositoryHelper.hotelNo)
        json.addProperty("type", type)
        json.addProperty("pageNum", pageNum.value)
        json.addProperty("pageSize", pageSize.value)

        return json
    }
}
