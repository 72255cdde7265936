/*
 * Loads the details of one repair order on an IO coroutine and exposes them through repairDetail's
 * LiveData outputs. The request body carries the hotel number plus the order id and flow-task id.
 * ApiRepository reports back through a callback: the data goes to repairLiveData, and the server's
 * error text goes to errorLiveData.
 */
package com.brarenia.xunjiestar.module.check.vm

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.xunjiestar.base.AppBaseViewModel
import com.brarenia.xunjiestar.module.repair.model.RepairDetailData
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.newhttp.ApiRepository

class RepairCheckDetailsVM : AppBaseViewModel() {

    var repairLiveData: MutableLiveData<RepairDetailData> = MutableLiveData<RepairDetailData>()


    /**
     * This method only clears isLoadingLayout and never sets it to true, so showing the loading
     * layout is left to the caller.
     */
    fun repairDetail(id: String, flowTaskId: String) {
        launchOnIO {
            try {
                val json = JsonObject()
                json.addProperty("hotelNo", LocalRepositoryHelper.getInstance().hotelNo)
                json.addProperty("flowTaskId", flowTaskId)
                json.addProperty("id", id)
                val apiCallback: ApiCallback<RepairDetailData> = object : ApiCallback<RepairDetailData> {
                    override fun onSuccess(data: RepairDetailData) {
                        isLoadingLayout().postValue(false)
                        repairLiveData.postValue(data)
                    }

                    // The error text from the server is passed through unchanged for observers of
                    // errorLiveData.
                    override fun onFailure(code: String, error: String) {
                        isLoadingLayout().postValue(false)
                        errorLiveData.postValue(error)
                    }
                }
                ApiRepository.getInstance().repairDetail(json, apiCallback)
            } catch (e: Exception) {
                LogUtil.d("异常:" + e.message)
                // An exception posts an empty string, so observers receive an error signal with no
                // message.
                errorLiveData.postValue("")
            }
        }
    }


}
