/*
 * Loads cleaning statistics in three forms: a summary, a per-employee detail, and a detail list.
 * Each method sets showLoading to true, builds a parameter map, and subscribes to a
 * CleaningDistributionRepositoryImp call with callbacks on the main thread. Success and failure
 * both clear showLoading. For a custom range (timeStatus 4), callers must set startDate and
 * endDate before calling, because both methods read them then.
 */
package com.brarenia.xunjiestar.viewmodel

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.CleaningDistributionRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.StatisticsReq
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.StatisticsDetailListResp
import com.brarenia.xunjiestar.repository.response.StatisticsDetailResp
import com.brarenia.xunjiestar.repository.response.StatisticsResp
import com.brarenia.xunjiestar.utils.BusniessUtil
import com.brarenia.xunjiestar.utils.funpermission.RolePermissionChecker

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.HashMap

class CleaningStatisticsVM {
  //清扫统计
  var statisticsResp: MutableLiveData<StatisticsResp> = MutableLiveData()

  //清扫统计详情
  var statisticsDetailResp: MutableLiveData<StatisticsDetailResp> = MutableLiveData()
    var statisticsDetailListResp: MutableLiveData<StatisticsDetailListResp> = MutableLiveData()

  //控制显示加载框
  var showLoading: MutableLiveData<Boolean> = MutableLiveData()

  //开始时间
  var startDate: MutableLiveData<String> = MutableLiveData()

  //结束时间
  var endDate: MutableLiveData<String> = MutableLiveData()

  //清扫统计
  fun getStatistics(timeStatus: Int, isWaiter: Boolean) {
    // The flag is cleared only inside the callbacks, so if the repository returns null and nothing
    // subscribes, it stays true.
    showLoading.postValue(true)
    val statisticsReq = StatisticsReq()
    val signInResponse = LocalRepositoryHelper.getInstance().signInResponse
    val employeeInfo =
      signInResponse?.employeeInfo
    val employeeNum: String? = employeeInfo?.employeeNum
    // The map always carries hotelNo and timeStatus, and the branches below add the optional keys.
    val hashMap = HashMap<String, Any>()
    hashMap["hotelNo"] = LocalRepositoryHelper.getInstance().hotelNo
    hashMap["timeStatus"] = timeStatus
    // Apart from the role rule, employeeNum is also left out when no sign-in response or employee
    // info is stored.
    if (!RolePermissionChecker.isLeadershipRole(LocalRepositoryHelper.getInstance().roleCode) &&
        !RolePermissionChecker.isCaiWuRole(LocalRepositoryHelper.getInstance().roleCode)
    ) {
      // 领导或财务角色不传员工编号
      employeeNum?.let {
        hashMap["employeeNum"] = it
      }
    }

    //按时间状态获取起止日期
    if (timeStatus == 2 || timeStatus == 3) {
      val date = BusniessUtil.getDateByStatus(timeStatus)
      // BusniessUtil gives a range string; for example, "X 至 Y" splits into startDate "X" and
      // endDate "Y" after trimming. A string without the separator adds no dates.
      if (!TextUtils.isEmpty(date) && date?.contains("至") == true) {
        val split = date.split("至")
        if (split.size >= 2) {
          val startDate = split[0].trim()
          val endDate = split[1].trim()
          hashMap["startDate"] = startDate
          hashMap["endDate"] = endDate
        }
      }
    } else if (timeStatus == 4) {
      //自己选择的日期
      val startDate = startDate.value
      // Null or empty values are left out, so one bound can be sent without the other.
      if (!startDate.isNullOrEmpty()) {
        hashMap["startDate"] = startDate
      }
      val endDate = endDate.value
      if (!endDate.isNullOrEmpty()) {
        hashMap["endDate"] = endDate
      }
    }
    CleaningDistributionRepositoryImp.getInstance().getStatistics(hashMap)
        ?.observeOn(AndroidSchedulers.mainThread())
        ?.subscribe(object : BaseObserver<BaseResponse<StatisticsResp>>() {
          // Null data is still posted, so observers get null on an empty response.
          override fun onSuccess(response: BaseResponse<StatisticsResp>?) {
            val data = response?.data
            statisticsResp.postValue(data)
            showLoading.postValue(false)
          }

          override fun onFail(response: BaseResponse<StatisticsResp>?) {
            showLoading.postValue(false)
          }

        })
  }

  //清扫统计详情
  fun getStatisticsDetail(timeStatus: Int, employeeNum: String) {
    showLoading.postValue(true)
    val hashMap = HashMap<String, Any>()
    hashMap["hotelNo"] = LocalRepositoryHelper.getInstance().hotelNo
    hashMap["timeStatus"] = timeStatus
    hashMap["employeeNum"] = employeeNum
    // Unlike getStatistics, statuses 2 and 3 add no date keys here, and employeeNum is always sent
    // whatever the role.
    if (timeStatus == 4) {
      //自己选择的日期
      val startDate = startDate.value
      if (!startDate.isNullOrEmpty()) {
        hashMap["startDate"] = startDate
      }
      val endDate = endDate.value
      if (!endDate.isNullOrEmpty()) {
        hashMap["endDate"] = endDate
      }
    }
    CleaningDistributionRepositoryImp.getInstance().getStatisticsDetail(hashMap)
        ?.observeOn(AndroidSchedulers.mainThread())
        ?.subscribe(object : BaseObserver<BaseResponse<StatisticsDetailResp>>() {
          override fun onSuccess(response: BaseResponse<StatisticsDetailResp>?) {
            val data = response?.data
            statisticsDetailResp.postValue(data)
            showLoading.postValue(false)
          }

          override fun onFail(response: BaseResponse<StatisticsDetailResp>?) {
            showLoading.postValue(false)
          }

        })
  }
    /**
     * hotelNo and employeeNum are passed in by the caller here rather than read from
     * LocalRepositoryHelper or the sign-in data.
     */
    fun getStatisticsDetailList(hotelNo: String, employeeNum: String, date: String,status:String) {
        showLoading.postValue(true)

        val paramMap = hashMapOf<String,Any>()
        paramMap["employeeNum"] = employeeNum
        paramMap["hotelNo"] = hotelNo
        paramMap["appVersion"] = "1.24.1"
        paramMap["status"] = status
        //日期为空时不传该字段
        if(!TextUtils.isEmpty(date)){
            paramMap["date"] = date
        }
        // appVersion and this flag are fixed values, the same on every call.
        paramMap["compatibleAndroid18Before"]= "0"

        CleaningDistributionRepositoryImp.getInstance().getCleanStatisticsDetailList(paramMap)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<StatisticsDetailListResp>>() {
                override fun onSuccess(response: BaseResponse<StatisticsDetailListResp>?) {
                    val data = response?.data
                    showLoading.postValue(false)
                    // Null data clears the loading flag but posts nothing, so observers keep the
                    // previous list.
                    data?.let {
                        statisticsDetailListResp.postValue(data)
                    }
                }

                override fun onFail(response: BaseResponse<StatisticsDetailListResp>?) {
                    showLoading.postValue(false)
                }

            })
    }
}
