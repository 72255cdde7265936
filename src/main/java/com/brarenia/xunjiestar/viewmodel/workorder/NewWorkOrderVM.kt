/*
 * Creates work orders and loads the staff on duty for a shift. newWorkOrder turns the given map
 * into JSON, sends it through WorkOrderRepositoryImp, publishes the returned order to
 * newWorkOrderLiveData and broadcasts REFRESH_ORDER_LIST_EVENT. getServiceOnDutyList fills
 * empListLiveData from CleaningDistributionRepositoryImp, using the signed-in employee's stored
 * details and today's date. Requests run on the IO scheduler and their callbacks run on the main
 * thread.
 */
package com.brarenia.xunjiestar.viewmodel.workorder

import androidx.lifecycle.MutableLiveData

import com.brarenia.commonlibrary.utils.JsonUtils
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.CleaningDistributionRepositoryImp
import com.brarenia.xunjiestar.repository.imp.workorder.WorkOrderRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.CleanEmployeeFeiPeiResponse
import com.brarenia.xunjiestar.repository.response.workorder.NewWorkOrderResponse
import com.brarenia.xunjiestar.utils.DateUtils
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.widget.JToast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NewWorkOrderVM {

    var showLoading: MutableLiveData<Boolean> = MutableLiveData()
    var newWorkOrderLiveData: MutableLiveData<NewWorkOrderResponse> = MutableLiveData()
    var empListLiveData: MutableLiveData<List<CleanEmployeeFeiPeiResponse>> = MutableLiveData()

    fun newWorkOrder(params: Map<String, Any?>) {
        showLoading.postValue(true)
        val newWorkOrderResponse =
            WorkOrderRepositoryImp.getInstance().newWorkOrder(JsonUtils.mapToJson(params))
        newWorkOrderResponse?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(object : BaseObserver<BaseResponse<NewWorkOrderResponse>>() {
                override fun onSuccess(response: BaseResponse<NewWorkOrderResponse>?) {
                    showLoading.postValue(false)
                    // Posts the data even when it is null, so observers must handle a null order.
                    // The refresh event is broadcast whether or not data arrived.
                    newWorkOrderLiveData.postValue(response?.data)
                    LiveEventBus.get().with("REFRESH_ORDER_LIST_EVENT").postValue(null)
                }

                override fun onFail(response: BaseResponse<NewWorkOrderResponse>?) {
                    showLoading.postValue(false)
                }
            })
    }

    /**
     * 获取值班班次人员
     */
    fun getServiceOnDutyList(bcCode: String, roleType: String) {
        // Every identity field is read from LocalRepositoryHelper at call time. Unlike
        // newWorkOrder, this method never changes showLoading.
        val employeeName = LocalRepositoryHelper.getInstance().employeeName
        val employeeNum = LocalRepositoryHelper.getInstance().employeeNum
        val hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        val orgCode = LocalRepositoryHelper.getInstance().orgCode
        val roleCode = LocalRepositoryHelper.getInstance().roleCode
        val todayDate2 = DateUtils.getTodayDate2()
        CleaningDistributionRepositoryImp.getInstance().getServiceOnDutyList(
            bcCode,
            employeeName,
            employeeNum,
            hotelNo,
            orgCode,
            roleCode,
            todayDate2,
            roleType,
            null,
            null
        )?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(object : BaseObserver<BaseResponse<List<CleanEmployeeFeiPeiResponse>>>() {
                override fun onSuccess(response: BaseResponse<List<CleanEmployeeFeiPeiResponse>>?) {
                    // A null response or null data is treated as an empty list. The toast is shown
                    // and the empty list is still posted, so observers receive an explicit empty
                    // result.
                    val data = response?.data ?: listOf()
                    if (data.isEmpty()) {
                        JToast(Utils.getContext().getString(R.string.no_shift_personnel_toast)).show()
                    }
                    empListLiveData.postValue(data)
                }

                override fun onFail(response: BaseResponse<List<CleanEmployeeFeiPeiResponse>>?) {
                    // On failure nothing is posted, so empListLiveData keeps its previous value.
                    response?.data?.let {

                    }
                }
            })
    }


}
