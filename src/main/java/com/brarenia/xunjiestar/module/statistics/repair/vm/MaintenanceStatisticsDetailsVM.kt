/*
 * Backs a repair-order details screen: each public method builds a request stamped with the
 * locally stored hotel number and sends it through ApiRepository inside launchOnIO. Outcomes come
 * back only through LiveData. repairDetail fills repairLiveData and drives the loading-layout
 * flag, while startRepair and replaceRepair drive the isLoading flag and post a Boolean outcome.
 * result is shared by replaceRepair and by startRepair whenever repairType is not 1, so an
 * observer of result cannot tell from the value alone which call produced it.
 */
package com.brarenia.xunjiestar.module.statistics.repair.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.brarenia.commonlibrary.net.newhttp.AnyApiCallback
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.xunjiestar.base.AppBaseViewModel
import com.brarenia.xunjiestar.module.repair.model.RepairConsumablesItemParaDto
import com.brarenia.xunjiestar.module.repair.model.RepairDetailData
import com.brarenia.xunjiestar.module.repair.model.RepairOrderProcReq
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.newhttp.ApiRepository
import com.brarenia.xunjiestar.widget.JToast

class MaintenanceStatisticsDetailsVM : AppBaseViewModel() {

    /**
     * Holds the last detail that loaded successfully; failures post nothing here, so observers
     * keep the previous value.
     */
    var repairLiveData: MutableLiveData<RepairDetailData> = MutableLiveData()
    /**
     * Starts false; receives the outcome of replaceRepair and of startRepair when repairType is
     * anything other than 1.
     */
    val result = MutableLiveData<Boolean>(false)
    /**
     * Starts false; receives the outcome of startRepair only when repairType is exactly 1.
     */
    val startRepairResult = MutableLiveData<Boolean>(false)

    fun repairDetail(id: String, flowTaskId: String) {
        launchOnIO {
            try {
                // Uses the full-page loading-layout flag, unlike the two action methods, which use
                // isLoading().
                isLoadingLayout().postValue(true)
                val json = JsonObject()
                json.addProperty("hotelNo", LocalRepositoryHelper.getInstance().hotelNo)
                json.addProperty("flowTaskId", flowTaskId)
                json.addProperty("id", id)
                ApiRepository.getInstance().repairDetail(
                    json, object : ApiCallback<RepairDetailData> {
                        override fun onSuccess(data: RepairDetailData) {
                            isLoadingLayout().postValue(false)
                            // postValue may be called from any thread, unlike setValue, so the
                            // callback's thread does not matter here.
                            repairLiveData.postValue(data)
                        }

                        override fun onFailure(code: String, error: String) {
                            // The server's error text goes to errorLiveData; no toast is shown for
                            // this request.
                            errorLiveData.postValue(error)
                        }
                    })
            } catch (e: Exception) {
                LogUtil.d("异常:" + e.message)
                // An empty message still notifies error observers when building or sending the
                // request throws.
                errorLiveData.postValue("")
            }
        }
    }

    /**
     * 维修
     *
     * @param repairType 为 1 时结果写入 startRepairResult,否则写入 result
     */
    fun startRepair(
        id: String,
        flowTaskId: String,
        repairType: Int,
        remarks: String? = null,
        fileIds: ArrayList<String>? = null,
        repairConsumablesList: ArrayList<RepairConsumablesItemParaDto>? = null
    ) {
        launchOnIO {
            try {
                isLoading().postValue(true)
                val json = RepairOrderProcReq()
                json.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
                json.flowTaskId = flowTaskId
                json.id = id
                json.fileIds = fileIds
                json.remarks = remarks
                // The request carries the type as text, so 1 is sent as "1".
                json.repairType = repairType.toString()
                json.repairConsumablesList = repairConsumablesList
                ApiRepository.getInstance().startOrEndRepair(
                    json, object : AnyApiCallback {
                        override fun onSuccess(data: Any) {
                            // For example, repairType 1 sets startRepairResult to true, while 2
                            // sets result to true.
                            if (repairType == 1) {
                                startRepairResult.postValue(true)
                            } else {
                                result.postValue(true)
                            }
                            isLoading().postValue(false)
                        }

                        // Failure is posted to the same LiveData that success uses for this
                        // repairType.
                        override fun onFailure(code: String, error: String) {
                            LogUtil.d("维修失败:" + error)
                            if (repairType == 1) {
                                startRepairResult.postValue(false)
                            } else {
                                result.postValue(false)
                            }
                            isLoading().postValue(false)
                            // The toast appears after both flags have been reset, showing the
                            // server's error text to the user.
                            JToast.show(error)
                        }
                    })
            } catch (e: Exception) {
                LogUtil.d("异常:" + e.message)
                // Only the loading flag is reset when an exception is thrown; neither result
                // LiveData is posted.
                isLoading().postValue(false)
            }
        }
    }

    fun replaceRepair(
        id: String,
        assignorUser: String,
        assignorUserName: String,
        assignorUserRole: String
    ) {
        launchOnIO {
            try {
                isLoading().postValue(true)
                val json = JsonObject()
                json.addProperty("hotelNo", LocalRepositoryHelper.getInstance().hotelNo)
                json.addProperty("assignorUser", assignorUser)
                json.addProperty("id", id)
                json.addProperty("assignorUserName", assignorUserName)
                json.addProperty("assignorUserRole", assignorUserRole)
                ApiRepository.getInstance().replaceRepair(
                    json, object : AnyApiCallback {
                        override fun onSuccess(data: Any) {
                            // Writes to the same LiveData as startRepair with a repairType other
                            // than 1, so both calls' outcomes reach the same observers.
                            result.postValue(true)
                            isLoading().postValue(false)
                        }

                        override fun onFailure(code: String, error: String) {
                            result.postValue(false)
                            isLoading().postValue(false)
                            JToast.show(error)
                        }
                    })
            } catch (e: Exception) {
                LogUtil.d("异常:" + e.message)
                isLoading().postValue(false)
            }
        }
    }
}
