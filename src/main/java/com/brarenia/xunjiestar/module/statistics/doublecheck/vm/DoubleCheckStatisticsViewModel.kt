/*
 * Loads double-check statistics totals for the locally stored hotel over a chosen period and posts
 * them to statisticsData. loadData turns a timeStatus code into start and end dates. Codes 0 and 1
 * use one date from BusniessUtil.getDateByStatus for both ends. Codes 2 and 3 split a range string
 * from the same helper. Code 4 takes the caller's dates. The loading flag is raised before the
 * coroutine starts and cleared in both callbacks.
 */
package com.brarenia.xunjiestar.module.statistics.doublecheck.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.xunjiestar.module.statistics.doublecheck.model.SecondStatisticsReq
import com.brarenia.xunjiestar.module.statistics.doublecheck.model.SecondStatisticsResp
import com.brarenia.xunjiestar.repository.http.ApiRepository
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.utils.BusniessUtil

class DoubleCheckStatisticsViewModel : NewBaseViewModel() {

    var statisticsData: MutableLiveData<SecondStatisticsResp> = MutableLiveData()

    fun loadData(timeStatus: Int, startDate: String = "", endDate: String = "") {
        // Posted before launching, so the indicator shows even before the request is built.
        isLoading().postValue(true)
        launchOnIO {
            val req = SecondStatisticsReq()
            req.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
            req.timeStatus = timeStatus.toString()
            // A code outside 0 to 4 leaves startDate and endDate unset, but the request is still
            // sent.
            when(timeStatus){
                0 -> {
                    req.startDate = BusniessUtil.getDateByStatus(timeStatus)
                    req.endDate = BusniessUtil.getDateByStatus(timeStatus)
                }
                1 -> {
                    req.startDate = BusniessUtil.getDateByStatus(timeStatus)
                    req.endDate = BusniessUtil.getDateByStatus(timeStatus)
                }
                2 -> {
                    var time = BusniessUtil.getDateByStatus(timeStatus)
                    // The range text is expected as "A 至 B". Splitting gives "A " and " B", which
                    // are trimmed to "A" and "B". Without the separator, the dates stay unset.
                    if(!TextUtils.isEmpty(time) && time?.contains("至") == true){
                        var times: List<String>? = time?.split("至")
                        // A null split result counts as size 0, so dates are set only when at
                        // least two parts exist. Any parts beyond the second are ignored.
                        if(times?.size ?: 0 >= 2){
                            req.startDate = times!![0].trim()
                            req.endDate = times!![1].trim()
                        }
                    }
                }
                3 -> {
                    var time = BusniessUtil.getDateByStatus(timeStatus)
                    if(!TextUtils.isEmpty(time) && time?.contains("至") == true){
                        var times: List<String>? = time?.split("至")
                        if(times?.size ?: 0 >= 2){
                            req.startDate = times!![0].trim()
                            req.endDate = times!![1].trim()
                        }
                    }
                }
                4 -> {
                    // The defaults are empty strings, so a caller that omits the dates sends empty
                    // values for a custom range.
                    req.startDate = startDate
                    req.endDate = endDate
                }
            }

            ApiRepository.getInstance().getSecondStatistics(req, object : ApiCallback<SecondStatisticsResp>{
                override fun onSuccess(data: SecondStatisticsResp) {
                    statisticsData.postValue(data)
                    isLoading().postValue(false)
                }

                override fun onFailure(code: String, error: String) {
                    isLoading().postValue(false)
                }
            })
        }
    }

}
