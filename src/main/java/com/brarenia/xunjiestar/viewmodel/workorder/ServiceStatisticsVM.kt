/*
 * Loads three kinds of service statistics for the hotel number held in local storage and publishes
 * each result through its own LiveData field, with one shared showLoading flag. Each loader sets
 * showLoading to true and builds an employee filter. It then asks WorkOrderRepositoryImp for an
 * observable and subscribes on the Android main thread. On success it posts the response data and
 * then clears showLoading. On failure it only clears showLoading, so the field keeps whatever
 * value it held before.
 */
package com.brarenia.xunjiestar.viewmodel.workorder

import androidx.lifecycle.MutableLiveData

import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.workorder.WorkOrderRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.workorder.ServiceDetailListResponse
import com.brarenia.xunjiestar.repository.response.workorder.ServiceStatisticsDetailResp
import com.brarenia.xunjiestar.repository.response.workorder.ServiceStatisticsResp
import com.brarenia.xunjiestar.utils.funpermission.RolePermissionChecker

import io.reactivex.android.schedulers.AndroidSchedulers

class ServiceStatisticsVM {

    /**
     * Summary rows from getServiceStatistics; set to null when a successful response carries no
     * data.
     */
    var serviceStatisticsRespList = MutableLiveData<MutableList<ServiceStatisticsResp>>()

    /**
     * Single detail object posted by getServiceStatisticsDetail.
     */
    var serviceStatisticsDetailResp = MutableLiveData<ServiceStatisticsDetailResp>()

    /**
     * Per-day detail rows posted by getServiceStatisticsDetailList.
     */
    var serviceDetailResponseListResp = MutableLiveData<MutableList<ServiceDetailListResponse>>()
    /**
     * Shared by all three loaders, so the first request to finish clears it even if another is
     * still running.
     */
    var showLoading = MutableLiveData<Boolean>()

    fun getServiceStatistics(timeStatus: Int?, isWaiter: Boolean) {
        showLoading.postValue(true)
        val hotelNo = LocalRepositoryHelper.getInstance().getHotelNo()

        // Non-waiters send an empty employee number. Waiters send the signed-in employee's number,
        // which is null when no sign-in response or employee info is stored.
        var employeeNum: String? = ""
        if (isWaiter) {
            employeeNum = LocalRepositoryHelper.getInstance().signInResponse?.employeeInfo?.employeeNum
        }
        val mObservable =
            WorkOrderRepositoryImp.getInstance().getServiceStatistics(hotelNo, timeStatus, employeeNum)

        // The request is only made when the repository returns an observable; observeOn moves the
        // callbacks to the main thread, while postValue still hands the value to LiveData
        // asynchronously.
        mObservable?.let { observable ->
            observable.observeOn(AndroidSchedulers.mainThread())?.subscribe(object :
                BaseObserver<BaseResponse<MutableList<ServiceStatisticsResp>>>() {
                override fun onSuccess(response: BaseResponse<MutableList<ServiceStatisticsResp>>?) {
                    val data: MutableList<ServiceStatisticsResp>? = response?.data
                    serviceStatisticsRespList.postValue(data)
                    showLoading.postValue(false)
                }

                override fun onFail(t: BaseResponse<MutableList<ServiceStatisticsResp>>?) {
                    showLoading.postValue(false)
                }
            })
        }
    }

    fun getServiceStatisticsDetail(timeStatus: Int?, employeeNum: String?) {
        showLoading.postValue(true)
        val hotelNo = LocalRepositoryHelper.getInstance().getHotelNo()
        // When the stored role code passes isCaiWuRole, the caller's employee number is replaced
        // by an empty string; otherwise it is passed through unchanged, including null.
        val newEmployeeNum =
            if (RolePermissionChecker.isCaiWuRole(LocalRepositoryHelper.getInstance().roleCode)) {
                ""
            } else {
                employeeNum
            }
        val mObservable = WorkOrderRepositoryImp.getInstance()
            .getServiceStatisticsDetail(hotelNo, timeStatus, newEmployeeNum)
        mObservable?.let { observable ->
            observable.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : BaseObserver<BaseResponse<ServiceStatisticsDetailResp>>() {
                    override fun onSuccess(response: BaseResponse<ServiceStatisticsDetailResp>?) {
                        val data: ServiceStatisticsDetailResp? = response?.data
                        serviceStatisticsDetailResp.postValue(data)
                        showLoading.postValue(false)
                    }

                    override fun onFail(t: BaseResponse<ServiceStatisticsDetailResp>?) {
                        showLoading.postValue(false)
                    }
                })
        }
    }

    fun getServiceStatisticsDetailList(employeeNum: String?, date: String?) {
        showLoading.postValue(true)
        val hotelNo = LocalRepositoryHelper.getInstance().getHotelNo()
        // The repository takes the date before the employee number, the reverse of this method's
        // parameter order.
        val mObservable = WorkOrderRepositoryImp.getInstance()
            .getServiceStatisticsDetailList(hotelNo, date, employeeNum)
        mObservable?.let { observable ->
            observable.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : BaseObserver<BaseResponse<MutableList<ServiceDetailListResponse>>>() {
                    override fun onSuccess(response: BaseResponse<MutableList<ServiceDetailListResponse>>?) {
                        val data: MutableList<ServiceDetailListResponse>? = response?.data
                        serviceDetailResponseListResp.postValue(data)
                        showLoading.postValue(false)
                    }

                    override fun onFail(t: BaseResponse<MutableList<ServiceDetailListResponse>>?) {
                        showLoading.postValue(false)
                    }
                })
        }
    }

}
