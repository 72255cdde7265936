/*
 * Loads the repair log entries that match a LogCleanListReq from ApiRepository and publishes them
 * through repairData. loadData raises the shared loading flag before the request and lowers it in
 * both callbacks, so a progress indicator clears whether the call succeeds or fails.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui.vm

import androidx.lifecycle.MutableLiveData
import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.xunjiestar.module.roomstatus.model.LogCleanListReq
import com.brarenia.xunjiestar.module.roomstatus.model.LogRepairDetailItemModel
import com.brarenia.xunjiestar.repository.http.ApiRepository

class LogRepairDetailViewModel : NewBaseViewModel() {

    /**
     * Holds only the list from the most recent successful call; a failure leaves the earlier value
     * in place.
     */
    var repairData: MutableLiveData<List<LogRepairDetailItemModel>> = MutableLiveData()


    fun loadData(req: LogCleanListReq) {
        launchOnIO {
            isLoading().postValue(true)
            ApiRepository.getInstance().getRepairLogList(req, object :
                ApiCallback<List<LogRepairDetailItemModel>> {
                override fun onSuccess(data: List<LogRepairDetailItemModel>) {
                    isLoading().postValue(false)
                    repairData.postValue(data)
                }

                // The code and message are dropped: callers see only the loading flag turn off.
                override fun onFailure(code: String, error: String) {
                    isLoading().postValue(false)
                }

            })
        }
    }
}
