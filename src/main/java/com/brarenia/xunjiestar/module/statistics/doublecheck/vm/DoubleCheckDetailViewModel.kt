/*
 * Fetches a summary and a paged, filtered list for one double-check statistics detail view and
 * publishes each through its own LiveData for an observing view. Both loaders return silently on a
 * null request, run their repository call inside launchOnIO, and post results with postValue so
 * they can be written from the background coroutine. Only loadList drives the base class's
 * isLoading() flag.
 */
package com.brarenia.xunjiestar.module.statistics.doublecheck.vm

import androidx.lifecycle.MutableLiveData
import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.xunjiestar.module.statistics.doublecheck.model.SecondStaDetailListReq
import com.brarenia.xunjiestar.module.statistics.doublecheck.model.SecondStaDetailListResp
import com.brarenia.xunjiestar.module.statistics.doublecheck.model.SecondStaDetailReq
import com.brarenia.xunjiestar.module.statistics.doublecheck.model.SecondStaDetailResp
import com.brarenia.xunjiestar.repository.http.ApiRepository

class DoubleCheckDetailViewModel : NewBaseViewModel() {
    var statisticsData: MutableLiveData<SecondStaDetailResp> = MutableLiveData()
    var listData: MutableLiveData<SecondStaDetailListResp> = MutableLiveData()

    fun loadData(data: SecondStaDetailReq?){
        // A null request stops here, so no call is made and observers keep their previous value.
        data ?: return
        launchOnIO {
            ApiRepository.getInstance().getSecondStatisticsDetail(data, object : ApiCallback<SecondStaDetailResp>{
                override fun onSuccess(data: SecondStaDetailResp) {
                    statisticsData.postValue(data)
                }

                // Failure is ignored, so statisticsData keeps its last value.
                override fun onFailure(code: String, error: String) {
                }

            })
        }
    }

    fun loadList(data: SecondStaDetailReq?, type: Int, pageNum: Int){
        data ?: return

        launchOnIO {
            // Each callback below resets this flag, so the loading state clears whether the page
            // arrives or the call fails.
            isLoading().postValue(true)
            // The list request copies hotel, period, dates and employee from the detail request,
            // then adds type as siftType and the page number.
            val req = SecondStaDetailListReq()
            req.hotelNo = data.hotelNo
            req.timeStatus = data.timeStatus
            req.startDate = data.startDate
            req.endDate = data.endDate
            req.employeeNum = data.employeeNum
            req.siftType = type
            req.pageNum = pageNum

            ApiRepository.getInstance().getSecondStatisticsDetailList(req, object : ApiCallback<SecondStaDetailListResp>{
                override fun onSuccess(data: SecondStaDetailListResp) {
                    listData.postValue(data)
                    isLoading().postValue(false)
                }

                override fun onFailure(code: String, error: String) {
                    isLoading().postValue(false)
                }

            })
        }
    }
}
