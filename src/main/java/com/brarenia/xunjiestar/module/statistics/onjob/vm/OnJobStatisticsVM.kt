/*
 * Loads on-the-job statistics for the current hotel in two forms, a daily list and a monthly list,
 * each published through its own LiveData for the screen to observe. Both requests run on an IO
 * coroutine, raise the loading flag, build a request from the stored hotel number and a date
 * range, and clear the flag in whichever callback the repository invokes. When timeStatus is 4,
 * the range comes from startDateSelected and endDateSelected, so callers must set those first.
 * Otherwise it is derived from a fixed helper call or from the displayed range text.
 */
package com.brarenia.xunjiestar.module.statistics.onjob.vm

import androidx.lifecycle.MutableLiveData

import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.xunjiestar.module.statistics.onjob.model.OnJobMonthStatisticsResp
import com.brarenia.xunjiestar.module.statistics.onjob.model.OnJobStatisticsDayReq
import com.brarenia.xunjiestar.module.statistics.onjob.model.OnJobStatisticsReq
import com.brarenia.xunjiestar.module.statistics.onjob.model.OnJobStatisticsResp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.newhttp.ApiRepository
import com.brarenia.xunjiestar.utils.BusniessUtil
import com.brarenia.xunjiestar.utils.TimeUtil
import com.brarenia.xunjiestar.widget.JToast

class OnJobStatisticsVM : NewBaseViewModel() {

    /**
     * Start of the user-picked range. It is read only when timeStatus is 4, and whatever value it
     * holds is sent unchanged.
     */
    var startDateSelected = MutableLiveData<String>("")
    var endDateSelected = MutableLiveData<String>("")

    /**
     * Receives the daily results on success. A failure only shows a toast and leaves the previous
     * value in place.
     */
    val onJobLiveData = MutableLiveData<ArrayList<OnJobStatisticsResp>>()
    val onJobMonthLiveData = MutableLiveData<ArrayList<OnJobMonthStatisticsResp>>()

    fun getOnJobStatistics(timeStatus: Int){
        launchOnIO {
            try {
                isLoading().postValue(true)
                val req = OnJobStatisticsDayReq()
                req.timeStatus = timeStatus
                req.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
                // Any timeStatus other than 4 sends the same date from
                // BusniessUtil.getDateByStatus(1) as both start and end. The status value itself
                // reaches the server only through req.timeStatus.
                if(timeStatus == 4) {
                    req.startDate = startDateSelected.value
                    req.endDate = endDateSelected.value
                }else{
                    req.startDate = BusniessUtil.getDateByStatus(1)
                    req.endDate = BusniessUtil.getDateByStatus(1)
                }
                // postValue rather than setValue keeps these updates valid whatever thread the
                // callback runs on.
                ApiRepository.getInstance().getOnJobStatistics(req, object : ApiCallback<ArrayList<OnJobStatisticsResp>>{
                    override fun onSuccess(data: ArrayList<OnJobStatisticsResp>) {
                        isLoading().postValue(false)
                        onJobLiveData.postValue(data)
                    }

                    override fun onFailure(code: String, error: String) {
                        isLoading().postValue(false)
                        JToast.show(error)
                    }
                })
            }catch (e:Exception){
                // Only exceptions thrown while building or sending the request land here. Failures
                // reported through the callback go to onFailure instead.
                getErrorLiveData().postValue("")
            }
        }
    }

    fun getMonthOnJobStatistics(timeStatus: Int, tvTime: String){
        launchOnIO {
            try {
                isLoading().postValue(true)
                val req = OnJobStatisticsReq()
                req.timeStatus = timeStatus
                req.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
                // Unlike the daily request, this one also carries the stored employee number.
                req.employeeNum = LocalRepositoryHelper.getInstance().employeeNum
                // tvTime holds a range in the form "start 至 end"
                when(timeStatus){
                    // For status 2, only the start of tvTime is used: "A 至 B" gives startDate A,
                    // and endDate comes from TimeUtil.getYesterday() instead of B.
                    2 ->{
                        val temp = tvTime.split("至")
                        // If tvTime lacks the separator or contains it more than once, the split
                        // does not yield exactly two parts, and both dates stay unset on the
                        // request.
                        if (temp.size == 2) {
                            req.startDate = temp[0].trim()
                            req.endDate = TimeUtil.getYesterday()
                        }
                    }
                    4 ->{
                        req.startDate = startDateSelected.value
                        req.endDate = endDateSelected.value
                    }
                    else ->{
                        // Every other status takes both ends from tvTime, trimmed of the spaces
                        // around the separator.
                        val temp = tvTime.split("至")
                        if (temp.size == 2) {
                            req.startDate = temp[0].trim()
                            req.endDate = temp[1].trim()
                        }
                    }
                }
                ApiRepository.getInstance().getOnJobMonthStatistics(req, object :ApiCallback<ArrayList<OnJobMonthStatisticsResp>>{
                    override fun onSuccess(data: ArrayList<OnJobMonthStatisticsResp>) {
                        isLoading().postValue(false)
                        onJobMonthLiveData.postValue(data)
                    }

                    override fun onFailure(code: String, error: String) {
                        isLoading().postValue(false)
                        JToast.show(error)
                    }
                })
            }catch (e:Exception){
                getErrorLiveData().postValue("")
            }
        }
    }
}
