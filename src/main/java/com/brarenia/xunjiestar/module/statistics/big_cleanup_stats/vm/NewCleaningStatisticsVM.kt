/*
 * Loads a hotel's cleaning statistics and publishes each result in its own LiveData field for the
 * UI to observe. Three request methods each put hotelNo, timeStatus and an employee number into a
 * parameter map. They call an Rx observable on the CleaningDistributionRepositoryImp singleton and
 * observe it on the main thread. Each sets isLoading to true before sending and clears it in its
 * callbacks. isExistCleanRecord instead goes through ApiRepository inside a coroutine and a
 * callback. Every method stands alone, so they can be called in any order.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.vm

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.commonlibrary.utils.JsonUtils
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.IsSupplementaryRecords
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.CleaningDistributionRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.newhttp.ApiRepository
import com.brarenia.xunjiestar.repository.request.StatisticsReq
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.StatisticsDetailListRespItem
import com.brarenia.xunjiestar.repository.response.StatisticsDetailResp
import com.brarenia.xunjiestar.repository.response.StatisticsResp

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewCleaningStatisticsVM : NewBaseViewModel() {

    /**
     * Only isExistCleanRecord uses this instance; the other requests go through the
     * CleaningDistributionRepositoryImp singleton.
     */
    val repository = ApiRepository()

    var statisticsResp: MutableLiveData<StatisticsResp> = MutableLiveData()

    var statisticsDetailResp: MutableLiveData<StatisticsDetailResp> = MutableLiveData()

    /**
     * Posts false on a failed request and on any caught exception, so observers see the same value
     * for a failure as for exist == 1.
     */
    var isExistCleanRecordLiveData: MutableLiveData<Boolean> = MutableLiveData()

    var statisticsDetailListResp: MutableLiveData<List<StatisticsDetailListRespItem>> = MutableLiveData()

    /**
     * timeStatus is passed through unchanged; isWaiter decides whether the statistics are narrowed
     * to the signed-in employee.
     */
    fun getStatistics(timeStatus: Int, isWaiter: Boolean) {
        isLoading.postValue(true)
        val statisticsReq = StatisticsReq()
        val signInResp = LocalRepositoryHelper.getInstance().signInResponse
        // This is null when there is no stored sign-in response or it carries no employee info.
        val employeeNum = signInResp?.employeeInfo?.employeeNum
        val param = HashMap<String, Any>()
        param["hotelNo"] = LocalRepositoryHelper.getInstance().hotelNo
        param["timeStatus"] = timeStatus
        // employeeNum is added only when isWaiter is true and a number exists; otherwise the map
        // holds just hotelNo and timeStatus.
        if (isWaiter && employeeNum != null) param["employeeNum"] = employeeNum
        CleaningDistributionRepositoryImp.getInstance().getStatistics(param)
                ?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : BaseObserver<BaseResponse<StatisticsResp>>() {
                    override fun onSuccess(response: BaseResponse<StatisticsResp>?) {
                        // response?.data may be null, and that null is posted to observers as is.
                        statisticsResp.postValue(response?.data)
                        isLoading.postValue(false)
                    }

                    override fun onFail(response: BaseResponse<StatisticsResp>?) {
                        isLoading.postValue(false)
                    }
                })
    }

    /*
    获取保洁员个人统计详情
     */
    fun getStatisticsDetail(timeStatus: Int, employeeNum: String) {
        isLoading.postValue(true)
        val param = HashMap<String, Any>()
        param["hotelNo"] = LocalRepositoryHelper.getInstance().hotelNo
        param["timeStatus"] = timeStatus
        param["employeeNum"] = employeeNum
        CleaningDistributionRepositoryImp.getInstance().getStatisticsDetail(param)
                ?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : BaseObserver<BaseResponse<StatisticsDetailResp>>() {
                    override fun onSuccess(response: BaseResponse<StatisticsDetailResp>?) {
                        statisticsDetailResp.postValue(response?.data)
                        isLoading.postValue(false)
                    }

                    override fun onFail(response: BaseResponse<StatisticsDetailResp>?) {
                        isLoading.postValue(false)
                    }
                })
    }

    /*
    获取保洁员清扫明细
     */
    fun getStatisticsDetailList(hotelNo: String, employeeNum: String, date: String) {
        isLoading.postValue(true)
        val param = HashMap<String, Any>()
        param["employeeNum"] = employeeNum
        param["hotelNo"] = hotelNo.toString()
        // An empty date is left out of the map entirely, e.g. date = "" sends only employeeNum,
        // hotelNo and the flag below.
        if (!TextUtils.isEmpty(date)) {
            param["date"] = date
        }
        // This fixed string value is sent with every detail-list request.
        param["compatibleAndroid18Before"] = "0"
        CleaningDistributionRepositoryImp.getInstance().getStatisticsDetailList(param)
                ?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : BaseObserver<BaseResponse<List<StatisticsDetailListRespItem>>>() {
                    override fun onSuccess(response: BaseResponse<List<StatisticsDetailListRespItem>>?) {
                        response?.data?.let { statisticsDetailListResp.postValue(it);isLoading.postValue(false) }
                    }

                    override fun onFail(response: BaseResponse<List<StatisticsDetailListRespItem>>?) {
                        isLoading.postValue(false)
                    }
                })
    }

    /*
    查询补充清扫记录，结果为 exist != 1；请求失败或出现异常时为 false
     */
    fun isExistCleanRecord(params: Map<String, Any>) {
        // launchOnIO starts the coroutine, and withContext(Dispatchers.IO) runs the repository
        // call on the IO dispatcher.
        launchOnIO {
            try {
                withContext(Dispatchers.IO) {
                    // The map is serialized to JSON before the call, so params must hold values
                    // JsonUtils.mapToJson can encode.
                    repository.isExistCleanRecord(JsonUtils.mapToJson(params), object : ApiCallback<IsSupplementaryRecords> {
                        override fun onSuccess(data: IsSupplementaryRecords) {
                            isExistCleanRecordLiveData.postValue(data.exist!=1)
                        }
                        override fun onFailure(code: String, error: String) {
                            isExistCleanRecordLiveData.postValue(false)
                        }
                    })
                }
            } catch (e: Exception) {
                // postValue can be called from any thread, so the switch to Main only decides
                // where this fallback false is posted from.
                withContext(Dispatchers.Main) {
                    isExistCleanRecordLiveData.postValue(false)
                }
            }
        }
    }
}
