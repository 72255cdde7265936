/*
 * Backs an order-details screen by sending work-order requests through the shared repository and
 * turning the replies into observable state. Every method follows one path: post true to
 * showLoading, read the hotel number from LocalRepositoryHelper, call the repository, run the call
 * on the io scheduler and deliver the result on the main thread. Screens watch showLoading to show
 * or hide a spinner, and watch serviceDetailResponseLiveData for detail data. The four action
 * methods report success through LiveEventBus keys rather than fields here, so any listener of
 * those keys can refresh after an action.
 */
package com.brarenia.xunjiestar.module.order.vm

import androidx.lifecycle.MutableLiveData

import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.xunjiestar.base.AppBaseViewModel
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.workorder.WorkOrderRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.workorder.ServiceDetailReqModel
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.workorder.ServiceDetailResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OrderDetailsActivityVM : AppBaseViewModel() {

    /**
     * Holds the last detail payload received; it is only written on a successful reply whose data
     * is non-null, so a failed reload leaves the previous details in place.
     */
    var serviceDetailResponseLiveData = MutableLiveData<ServiceDetailResponse>()
    /**
     * True while a request is in flight; each callback posts false, whether the call succeeds or
     * fails.
     */
    var showLoading = MutableLiveData<Boolean>()


    /**
     * Builds the detail request from the given id and room number plus the hotel and PMS
     * identifiers kept in LocalRepositoryHelper, so those must already be stored before this is
     * called.
     */
    fun getServiceDetail(id: Int, roomNo: String) {
        showLoading.postValue(true)
        val model = ServiceDetailReqModel()
        model.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        model.roomNo = roomNo
        model.id = id
        model.pmsVersionId = LocalRepositoryHelper.getInstance().pmsVersionId
        model.callPmsHotelId = LocalRepositoryHelper.getInstance().callPmsHotelId
        model.callPmsHotelCode = LocalRepositoryHelper.getInstance().callPmsHotelCode
        model.appVersion = "1.24.1"
        // The repository call may return null, in which case the safe calls skip subscribing
        // entirely.
        WorkOrderRepositoryImp.getInstance().getServiceDetail(model)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.subscribe(object : BaseObserver<BaseResponse<ServiceDetailResponse>>() {
                    override fun onSuccess(response: BaseResponse<ServiceDetailResponse>?) {
                        showLoading.postValue(false)
                        // Data is posted only when both the response and its data are present; a
                        // success with empty data just hides the loader.
                        response?.data?.let {
                            serviceDetailResponseLiveData.postValue(it)
                        }
                    }

                    override fun onFail(response: BaseResponse<ServiceDetailResponse>?) {
                        showLoading.postValue(false)
                    }
                })
    }

    /**
     * The nullable arguments are passed to the repository unchecked; on success,
     * TAKE_ORDER_SUCCESS is posted with a null payload, since the event's arrival alone is the
     * signal.
     */
    fun takeOrder(id: Int?, flowTaskId: String?, createUser: String?, createUserName: String?, createUserRole: String?) {
        showLoading.postValue(true)
        val hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        WorkOrderRepositoryImp.getInstance().takeOrder(hotelNo, id, flowTaskId, createUser, createUserName, createUserRole)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.subscribe(object : BaseObserver<BaseResponse<Any>>() {
                    override fun onSuccess(response: BaseResponse<Any>?) {
                        LiveEventBus.get().with("TAKE_ORDER_SUCCESS").postValue(null)
                        showLoading.postValue(false)
                    }

                    override fun onFail(response: BaseResponse<Any>?) {
                        showLoading.postValue(false)
                    }
                })
    }

    /**
     * This method does not choose between starting and stopping itself; serviceType is forwarded
     * as given, and success posts START_ORDER_SUCCESS either way.
     */
    fun startOrStopOrder(id: Int?, flowTaskId: String?, serviceType: String?) {
        showLoading.postValue(true)
        val hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        WorkOrderRepositoryImp.getInstance().startOrStopOrder(hotelNo, id, flowTaskId, serviceType)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.subscribe(object : BaseObserver<BaseResponse<Any>>() {
                    override fun onSuccess(response: BaseResponse<Any>?) {
                        LiveEventBus.get().with("START_ORDER_SUCCESS").postValue(null)
                        showLoading.postValue(false)
                    }

                    override fun onFail(response: BaseResponse<Any>?) {
                        showLoading.postValue(false)
                    }
                })
    }

    /**
     * Sends all ids in one request to newBatchAssignmentService, so a single reply covers the
     * whole batch; success posts ACCEPT_OR_ASSIGNMENT_SUCCESS with no payload.
     */
    fun batchAcceptAssignmentService(ids: IntArray?, employeeNum: String?, employeeName: String?) {
        showLoading.postValue(true)
        val hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        WorkOrderRepositoryImp.getInstance().newBatchAssignmentService(hotelNo, ids, employeeNum, employeeName)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.subscribe(object : BaseObserver<BaseResponse<Any>>() {
                    override fun onSuccess(response: BaseResponse<Any>?) {
                        LiveEventBus.get().with("ACCEPT_OR_ASSIGNMENT_SUCCESS").postValue(null)
                        showLoading.postValue(false)
                    }

                    override fun onFail(response: BaseResponse<Any>?) {
                        showLoading.postValue(false)
                    }
                })
    }

    fun changePerson(id: Int?, employeeNum: String?, employeeName: String?) {
        showLoading.postValue(true)
        val hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        WorkOrderRepositoryImp.getInstance().changePerson(hotelNo, id, employeeNum, employeeName)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.subscribe(object : BaseObserver<BaseResponse<Any>>() {
                    override fun onSuccess(response: BaseResponse<Any>?) {
                        // Unlike the other action events, this one carries the server's msg text,
                        // which is null when the response itself is null.
                        LiveEventBus.get().with("CHANGE_PERSON_SUCCESS").postValue(response?.msg)
                        showLoading.postValue(false)
                    }

                    override fun onFail(response: BaseResponse<Any>?) {
                        showLoading.postValue(false)
                    }
                })
    }
}
