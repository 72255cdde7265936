/*
 * Loads one double-check record by id and posts it into statisticsData for an observing view. The
 * request is built and sent inside launchOnIO, and a failed call changes nothing.
 */
package com.brarenia.xunjiestar.module.statistics.doublecheck.vm

import androidx.lifecycle.MutableLiveData
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.xunjiestar.base.AppBaseViewModel
import com.brarenia.xunjiestar.module.statistics.doublecheck.model.SecondStaDetailListReqModel
import com.brarenia.xunjiestar.module.statistics.doublecheck.model.SecondStaDetailListRespModel
import com.brarenia.xunjiestar.repository.http.ApiRepository
import com.brarenia.xunjiestar.repository.newhttp.ApiPusRepository

class DoubleCheckListDetailViewModel : AppBaseViewModel() {
    private val apiPusRepository = ApiPusRepository()
    var statisticsData: MutableLiveData<SecondStaDetailListRespModel> = MutableLiveData()

    fun loadData(id: Int?){
        launchOnIO {
            val reqModel = SecondStaDetailListReqModel().apply {
                // Kotlin's toString on a null Int gives the text "null", so a null id is still
                // sent rather than skipped.
                this.id = id.toString()
            }
            ApiRepository.getInstance().getSecondRecordDetail(reqModel, object : ApiCallback<SecondStaDetailListRespModel> {
                override fun onSuccess(data: SecondStaDetailListRespModel) {
                    statisticsData.postValue(data)
                }

                override fun onFailure(code: String, error: String) {

                }
            })
        }
    }
}
