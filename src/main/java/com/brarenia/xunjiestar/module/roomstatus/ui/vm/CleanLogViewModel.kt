/*
 * Loads the cleaning log summary for a request and publishes it through cleanData, setting
 * isLoading while the call runs.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui.vm

import androidx.lifecycle.MutableLiveData
import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.xunjiestar.module.roomstatus.model.LogCleanReq
import com.brarenia.xunjiestar.module.roomstatus.model.LogCleanResp
import com.brarenia.xunjiestar.repository.http.ApiRepository

class CleanLogViewModel : NewBaseViewModel(){
    var cleanData = MutableLiveData<LogCleanResp>()

    fun loadData(req: LogCleanReq) {
        launchOnIO {
            isLoading.postValue(true)
            ApiRepository.getInstance().getCleanLog(req, object : ApiCallback<LogCleanResp> {
                override fun onSuccess(data: LogCleanResp) {
                    // postValue is used because this callback may run off the main thread.
                    cleanData.postValue(data)
                    isLoading.postValue(false)
                }

                // On failure cleanData keeps whatever it last held, so the view still shows any
                // earlier result, and only the loading flag is cleared.
                override fun onFailure(code: String, error: String) {
                    isLoading.postValue(false)
                }
            })
        }
    }
}
