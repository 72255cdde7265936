/*
 * Loads one page of repair orders in a given status for the current hotel. Unless the role check
 * reports manager or above, the request is narrowed to the current employee's assignor fields.
 * loadOrderData builds the body with buildRequestJson, sets isLoading and calls
 * ApiRepository.repairTypeCount. The callback posts the RepairOrderListData to orderDataLiveData
 * on success and resets isLoading on success or failure.
 */
package com.brarenia.xunjiestar.module.statistics.repair.vm

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.xunjiestar.base.AppBaseViewModel
import com.brarenia.xunjiestar.module.repair.model.RepairOrderListData
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.newhttp.ApiRepository
import com.brarenia.xunjiestar.utils.funpermission.RolePermissionChecker

class RepairIncompleteVM  : AppBaseViewModel() {

    /**
     * Defaults to five rows per page. pageNum starts at 1 below.
     */
    val pageSize = MutableLiveData(5)
    val pageNum = MutableLiveData(1)

    val _isRefreshing = MutableLiveData<Boolean>();
    val orderDataLiveData = MutableLiveData<RepairOrderListData>()

    private val localRepositoryHelper: LocalRepositoryHelper = LocalRepositoryHelper.getInstance()


    /**
     * 构建请求参数对象
     */
    private fun buildRequestJson(
        repairStatus: String,
        inputParam: String? = null  // 可选参数
    ): JsonObject {
        return JsonObject().apply {
            // 仅对非管理职位添加指派人字段
            if (!RolePermissionChecker.isManagerOrAbove()) {
                addProperty("assignorUser", localRepositoryHelper.employeeNum)
                addProperty("assignorUserName", localRepositoryHelper.employeeName)
            }
            addProperty("hotelNo", localRepositoryHelper.getHotelNo())
            addProperty("repairStatus", repairStatus)
            // Only null drops the key; an empty search string is still sent.
            inputParam?.let {  // 自动处理null安全
                addProperty("inputParam", it)
            }
            // pageNum and pageSize are read only here, so any paging change must be made before
            // loadOrderData is called.
            addProperty("pageNum", pageNum.value)
            addProperty("pageSize", pageSize.value)
        }
    }

    /**
     * 加载报修单数据
     */
    fun loadOrderData(
        // 报修单状态
        repairStatus: String,
        // 搜索参数
        inputParam: String? = null
    ) {

        launchOnIO {
            try {
                // 1. 构建请求参数
                val jsonObject = buildRequestJson(
                    repairStatus = repairStatus,
                    inputParam = inputParam
                )

                // Set after the body is built, so an exception while building, for example in the
                // role check, leaves isLoading untouched.
                isLoading.postValue(true)

                // 2. 发起API请求
                ApiRepository.getInstance().repairTypeCount(
                    jsonObject,
                    object : ApiCallback<RepairOrderListData> {
                        override fun onSuccess(data: RepairOrderListData) {
                            orderDataLiveData.postValue(data)
                            // 3. 更新请求状态
                            isLoading.postValue(false)
                        }

                        // The error code and message are discarded, and orderDataLiveData keeps
                        // whatever page it last held.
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
