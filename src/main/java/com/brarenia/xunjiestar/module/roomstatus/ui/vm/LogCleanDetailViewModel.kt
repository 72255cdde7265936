/*
 * Fetches the list of cleaning log entries for a request and posts it to cleanData, with isLoading
 * set while the request runs.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui.vm

import androidx.lifecycle.MutableLiveData
import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.xunjiestar.module.roomstatus.model.LogCleanDetailItemModel
import com.brarenia.xunjiestar.module.roomstatus.model.LogCleanListReq
import com.brarenia.xunjiestar.repository.http.ApiRepository

class LogCleanDetailViewModel : NewBaseViewModel(){
    var cleanData = MutableLiveData<List<LogCleanDetailItemModel>>()

    fun loadData(req: LogCleanListReq) {
        launchOnIO {
            isLoading.postValue(true)
            ApiRepository.getInstance().getCleanLogList(req, object : ApiCallback<List<LogCleanDetailItemModel>> {
                // An empty list is posted as-is, so observers must handle zero entries themselves.
                override fun onSuccess(data: List<LogCleanDetailItemModel>) {
                    isLoading.postValue(false)
                    cleanData.postValue(data)
                }

                // Errors leave cleanData unchanged and show up only as the loading flag being
                // cleared.
                override fun onFailure(code: String, error: String) {
                    isLoading.postValue(false)
                }
            })
        }
    }
}
