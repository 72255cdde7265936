/*
 * Fetches a summary of repair logs for a LogRepairReq and posts it to repairData. It never sets
 * the loading flag or the error channel, so a failed request changes nothing that observers can
 * see.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui.vm

import androidx.lifecycle.MutableLiveData
import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.xunjiestar.module.roomstatus.model.LogRepairReq
import com.brarenia.xunjiestar.module.roomstatus.model.LogRepairResp
import com.brarenia.xunjiestar.repository.http.ApiRepository

class RepairLogViewModel : NewBaseViewModel() {

    /**
     * Updated only on success; observers keep the previous response after a failure.
     */
    var repairData: MutableLiveData<LogRepairResp> = MutableLiveData()


    fun loadData(req: LogRepairReq) {
        launchOnIO {
            ApiRepository.getInstance().getRepairLog(req, object : ApiCallback<LogRepairResp> {
                override fun onSuccess(data: LogRepairResp) {
                    repairData.postValue(data)
                }

                override fun onFailure(code: String, error: String) {

                }

            })
        }
    }
}
