/*
 * Sends a re-check record to the server and exposes the outcome as commitSuccess, while isLoading
 * is raised for the request and cleared on either result.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui.vm

import androidx.lifecycle.MutableLiveData
import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.net.newhttp.AnyApiCallback
import com.brarenia.xunjiestar.module.roomstatus.model.CheckAgainCommitReq
import com.brarenia.xunjiestar.repository.http.ApiRepository

class CheckAgainViewModel : NewBaseViewModel(){

    /**
     * Starts at false, the same value a failed commit posts, so observers cannot tell "not yet
     * sent" from "failed".
     */
    val commitSuccess = MutableLiveData<Boolean>(false)

    fun commitReq(req: CheckAgainCommitReq) {
        launchOnIO {
            isLoading.postValue(true)
            ApiRepository.getInstance().getSecondRecordAdd(req, object : AnyApiCallback {
                override fun onSuccess(data: Any) {
                    isLoading.postValue(false)
                    commitSuccess.postValue(true)
                }

                override fun onFailure(code: String, error: String) {
                    isLoading.postValue(false)
                    commitSuccess.postValue(false)
                }

            })
        }
    }
}
