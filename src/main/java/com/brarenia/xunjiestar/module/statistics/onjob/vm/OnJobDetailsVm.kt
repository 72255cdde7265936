/*
 * Loads an employee's on-job statistics for the hotel number kept in local settings and publishes
 * the results to observers through LiveData. The month request takes its start and end dates from
 * a displayed range string. The day request sends the displayed text as its date and regroups the
 * returned records into offline/online pairs. Both requests raise the loading flag before calling
 * the repository, and both callbacks lower it again. A server failure shows a toast, and an
 * exception while building or sending a request posts an empty message to the error LiveData.
 */
package com.brarenia.xunjiestar.module.statistics.onjob.vm

import androidx.lifecycle.MutableLiveData

import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.xunjiestar.module.statistics.onjob.model.OnJobDayDetailStatisticsReq
import com.brarenia.xunjiestar.module.statistics.onjob.model.OnJobDayStatisticsItem
import com.brarenia.xunjiestar.module.statistics.onjob.model.OnJobDayStatisticsResp
import com.brarenia.xunjiestar.module.statistics.onjob.model.OnJobMonthDetailStatisticsReq
import com.brarenia.xunjiestar.module.statistics.onjob.model.OnJobMonthStatisticsDetailsResp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.newhttp.ApiRepository
import com.brarenia.xunjiestar.utils.TimeUtil
import com.brarenia.xunjiestar.widget.JToast

class OnJobDetailsVm : NewBaseViewModel() {
    /**
     * Receives the month records exactly as the server returns them, without regrouping.
     */
    val onJobMonthDetailLiveData: MutableLiveData<ArrayList<OnJobMonthStatisticsDetailsResp>> =
        MutableLiveData()
    val onJobDayDetailLiveData: MutableLiveData<ArrayList<OnJobDayStatisticsItem>> =
        MutableLiveData()
    /**
     * Holds the ljTime of the first day record, and keeps its previous value when the day list
     * comes back empty.
     */
    val totalOnline: MutableLiveData<Int> =
        MutableLiveData()

    fun getMonthOnJobStatistics(
        employeeNum: String,
        tvTime: String,
        isThisMonth: Int
    ) {
        launchOnIO {
            try {
                // postValue can be called from any thread, so these updates do not depend on which
                // thread the block or the callbacks run on.
                isLoading().postValue(true)
                val req = OnJobMonthDetailStatisticsReq()
                req.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
                req.employeeNum = employeeNum
                // The range is expected as two dates joined by "至". For example, "A 至 B" splits
                // into "A " and " B", which trim to A and B. Any other number of parts leaves both
                // dates unset on the request.
                val list = tvTime.split("至");
                if (list.size == 2) {
                    req.startDate = list[0].trim()
                    // For the current month the end date becomes yesterday, taken from TimeUtil,
                    // so the displayed end B is ignored.
                    if (isThisMonth == 1) {
                        req.endDate = TimeUtil.getYesterday()
                    } else {
                        req.endDate = list[1].trim()
                    }
                }
                val callback: ApiCallback<ArrayList<OnJobMonthStatisticsDetailsResp>> =
                    object : ApiCallback<ArrayList<OnJobMonthStatisticsDetailsResp>> {
                        override fun onSuccess(data: ArrayList<OnJobMonthStatisticsDetailsResp>) {
                            isLoading().postValue(false)
                            onJobMonthDetailLiveData.postValue(data)
                        }

                        override fun onFailure(code: String, error: String) {
                            isLoading().postValue(false)
                            JToast.show(error)
                        }
                    }
                ApiRepository.getInstance().getOnJobMonthDetailStatistics(req, callback)
            } catch (e: Exception) {
                getErrorLiveData().postValue("")
            }
        }
    }

    fun getDayOnJobStatistics(
        employeeNum: String,
        tvTime: String
    ) {
        launchOnIO {
            try {
                isLoading().postValue(true)
                val req = OnJobDayDetailStatisticsReq()
                req.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
                req.employeeNum = employeeNum
                // The displayed text is sent unchanged as paraDate, with no splitting or trimming.
                req.paraDate = tvTime
                val callback: ApiCallback<ArrayList<OnJobDayStatisticsResp>> =
                    object : ApiCallback<ArrayList<OnJobDayStatisticsResp>> {
                        override fun onSuccess(data: ArrayList<OnJobDayStatisticsResp>) {
                            isLoading().postValue(false)
                            // The size check keeps an empty response from indexing past the end.
                            if (data.size > 0){
                                totalOnline.postValue(data[0].ljTime)
                            }
                            val list = mergeStatistics(data)
                            onJobDayDetailLiveData.postValue(list)
                        }

                        override fun onFailure(code: String, error: String) {
                            isLoading().postValue(false)
                            JToast.show(error)
                        }
                    }
                ApiRepository.getInstance().getOnJobDayDetailStatistics(req, callback)
            } catch (e: Exception) {
                getErrorLiveData().postValue("")
            }
        }
    }

    // Pairs each offline record with the online record directly following it; an offline record
    // without such a follower is only kept when it is the last one.
    fun mergeStatistics(statisticsRespList: ArrayList<OnJobDayStatisticsResp>): ArrayList<OnJobDayStatisticsItem> {
        val list = ArrayList<OnJobDayStatisticsItem>()
        var i = 0
        // Example with statuses 1,0,0,1,1: i=0 pairs with i=1, and the loop moves on to 2. i=2
        // becomes an online-only item. i=3 is followed by another 1 and is not last, so it is
        // dropped. i=4 is last and is kept as offline-only, which gives three items.
        while (i < statisticsRespList.size) {
            val resp = statisticsRespList[i]
            // Only status "0" counts as an online record. A null status fails the safe call and
            // goes to the offline branch.
            if (resp.goOnlineStatus?.equals("0") == true) {
                val item = OnJobDayStatisticsItem()
                item.goOnlineTime = resp.createTime
                item.goOnlineCreateTime = resp.createTime
                item.goOnlineOp = resp.goOnlineStatus
                item.goOnlineForce = resp.isManagerPulling
                item.goOnlineForceOpName = resp.createUserName
                item.assignorUserName = resp.assignorUserName
                list.add(item)
            } else {
                val item = OnJobDayStatisticsItem()
                item.goOfflineTime = resp.createTime
                item.goOfflineCreateTime = resp.createTime
                item.goOfflineOp = resp.goOnlineStatus
                item.goOfflineForce = resp.isManagerPulling
                item.goOfflineForceOpName = resp.createUserName
                item.assignorUserName = resp.assignorUserName
                if (i + 1 < statisticsRespList.size && statisticsRespList[i + 1].goOnlineStatus?.equals("0") == true) {
                    // The pre-increment consumes the follower here, and the i++ at the end of the
                    // loop steps past it, so the follower is not handled a second time.
                    val nextResp = statisticsRespList[++i]
                    item.goOnlineTime = nextResp.createTime
                    item.goOnlineCreateTime = nextResp.createTime
                    item.goOnlineOp = nextResp.goOnlineStatus
                    item.goOnlineForce = nextResp.isManagerPulling
                    item.goOnlineForceOpName = nextResp.createUserName
                    // Overwrites the assignor copied from the offline record, so a paired item
                    // carries the online record's assignor.
                    item.assignorUserName = nextResp.assignorUserName
                    list.add(item)
                } else {
                    if (i == statisticsRespList.size - 1)
                        list.add(item)
                }
            }
            i++
        }
        return list
    }

}
