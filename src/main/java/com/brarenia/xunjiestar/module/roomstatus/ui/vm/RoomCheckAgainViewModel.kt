/*
 * Submits a second-check record through the API repository on a background coroutine and reports
 * the outcome to observers through commitSuccess. Both callbacks clear isLoading.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui.vm

import androidx.lifecycle.MutableLiveData

import com.brarenia.commonlibrary.net.newhttp.AnyApiCallback
import com.brarenia.xunjiestar.base.AppBaseViewModel
import com.brarenia.xunjiestar.module.roomstatus.model.CheckAgainCommitReq
import com.brarenia.xunjiestar.repository.http.ApiRepository
import com.brarenia.xunjiestar.utils.AnalyticsManager

class RoomCheckAgainViewModel : AppBaseViewModel() {

    /**
     * Holds true after the server accepts a submission and false after a failure. postValue
     * delivers the value to observers on the main thread.
     */
    val commitSuccess = MutableLiveData<Boolean>()

    fun commitReq(req:CheckAgainCommitReq){
        launchOnIO{
            ApiRepository.getInstance().getSecondRecordAdd(req,object :AnyApiCallback{
                override fun onSuccess(data: Any) {
                    isLoading.postValue(false)
                    commitSuccess.postValue(true)
                }

                override fun onFailure(code: String, error: String) {
                    isLoading.postValue(false)
                    commitSuccess.postValue(false)
                    // A null or empty error text is replaced by a fixed fallback message, so the
                    // analytics report always carries some text.
                    if(error.isNullOrEmpty()) AnalyticsManager.reportRecheckSubmitFailure("二次复核提交失败")
                    else AnalyticsManager.reportRecheckSubmitFailure(error)
                }

            })
        }
    }

}
