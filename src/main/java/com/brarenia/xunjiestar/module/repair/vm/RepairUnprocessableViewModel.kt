/*
 * Sends a start-or-end repair step for one order and reports the outcome as a Boolean in result.
 * On an IO coroutine, startRepair builds the request from the stored hotel number and the caller's
 * order id, flow task id, repair type, attachments and remarks. The callback then posts true or
 * false and clears loading. A failure also shows the error text in a toast.
 */
package com.brarenia.xunjiestar.module.repair.vm

import androidx.lifecycle.MutableLiveData

import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.net.newhttp.AnyApiCallback
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.xunjiestar.module.repair.model.RepairOrderProcReq
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.newhttp.ApiRepository
import com.brarenia.xunjiestar.widget.JToast

class RepairUnprocessableViewModel : NewBaseViewModel() {

    /**
     * Starts as false, so observers see false before any call completes.
     */
    val result = MutableLiveData(false)

    fun startRepair(
        id: String,
        flowTaskId: String,
        repairType: Int,
        fileIds: java.util.ArrayList<String>?,
        remarks: String? = null
    ) {
        launchOnIO {
            try {
                isLoading().postValue(true)
                ApiRepository.getInstance()
                    .startOrEndRepair(
                        RepairOrderProcReq().apply {
                            hotelNo =
                                LocalRepositoryHelper.getInstance().hotelNo
                            this.flowTaskId = flowTaskId
                            this.id = id
                            this.remarks = remarks
                            // The repair type is sent as text, so 2 becomes "2".
                            this.repairType = repairType.toString()
                            // A null attachment list and null remarks are passed through
                            // unchanged.
                            this.fileIds = fileIds
                        },
                        object : AnyApiCallback {
                            override fun onSuccess(data: Any) {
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
                // Logs and clears loading but does not post to result, so no false outcome is
                // signalled for an exception.
                LogUtil.d("异常:${e.message}")
                isLoading().postValue(false)
            }
        }
    }
}
