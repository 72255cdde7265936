/*
 * Runs the guest-service work-order screens. It sends list loads and order actions to
 * WorkOrderRepositoryImp on the IO scheduler and reports the results on the main thread through
 * LiveData fields and LiveEventBus keys. Each request method sets showLoading to true before
 * building the request and back to false in both the success and failure callbacks. The two list
 * loads publish into guestServiceLiveData, and getGuestServiceList also derives isLastPage and
 * filter tabs labelled with counts. Action calls post a named bus event on success so that
 * listeners of those keys can react, and they read the hotel number from LocalRepositoryHelper at
 * call time.
 */
package com.brarenia.xunjiestar.viewmodel.workorder

import androidx.lifecycle.MutableLiveData

import com.brarenia.commonlibrary.utils.GsonUtils
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.workorder.WorkOrderRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.workorder.GuestServiceListReqModel
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.RolePermission
import com.brarenia.xunjiestar.repository.response.workorder.GuestServiceListResponse
import com.brarenia.xunjiestar.utils.BusniessUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GuestServiceVM {

    /**
     * Shared by every request method here, so one observer sees the loading state of whichever
     * call changed it last.
     */
    var showLoading: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Both getGuestServiceList and getPersonServiceList post into this field, so its observer
     * cannot tell which of the two loads produced a value.
     */
    var guestServiceLiveData: MutableLiveData<GuestServiceListResponse> = MutableLiveData()

    /**
     * Holds the filter tabs from initFilterTagNum, rebuilt on each successful getGuestServiceList
     * response.
     */
    var filterList: MutableLiveData<List<RolePermission>> = MutableLiveData()

    /**
     * Starts false and is updated only by a successful getGuestServiceList response that carries
     * data.
     */
    val isLastPage: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Has no initial value. Only setRefreshing writes it, and inside this class it is set to false
     * only when getGuestServiceList fails.
     */
    val _isRefreshing = MutableLiveData<Boolean>()


    fun getGuestServiceList(guestServiceListReqModel: GuestServiceListReqModel) {
        showLoading.postValue(true)
        val guestServiceList =
            WorkOrderRepositoryImp.getInstance().getGuestServiceList(guestServiceListReqModel)
        // subscribeOn affects the upstream request wherever it sits in the chain, so the call runs
        // on IO and the callbacks run on the main thread. If the repository returns null, the safe
        // calls skip the subscription and no callback resets showLoading.
        guestServiceList?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(object : BaseObserver<BaseResponse<GuestServiceListResponse>>() {
                override fun onSuccess(response: BaseResponse<GuestServiceListResponse>?) {
                    showLoading.postValue(false)
                    // When the response or its data is null, nothing is posted apart from
                    // showLoading = false, and the refreshing flag is left as it is.
                    response?.data?.let {
                        // The paging flag comes from the nested data object inside the response
                        // payload, not from the payload itself.
                        isLastPage.postValue(it.data.isLastPage)
                        // The tab labels take their counts from the same response, so they match
                        // the list that is posted next.
                        filterList.postValue(initFilterTagNum(it))
                        guestServiceLiveData.postValue(it)
                    }
                }

                override fun onFail(response: BaseResponse<GuestServiceListResponse>?) {
                    showLoading.postValue(false)
                    // Only this failure path clears the refreshing flag. The success path never
                    // touches _isRefreshing.
                    setRefreshing(false)
                }
            })

    }

    /**
     * 在筛选标签名后追加对应数量，空项用默认 RolePermission 代替
     */
    fun initFilterTagNum(it: GuestServiceListResponse): List<RolePermission> {
        // If getOrderFilterTabList returns null the result is an empty list. Otherwise the result
        // has one entry per tab, in the same order. Example: a tab with code P10100 named
        // "Pending" and a djdCount of 3 becomes "Pending(3)". The copy leaves the source tab
        // unchanged.
        return BusniessUtil.getOrderFilterTabList()?.map { rolePermission ->
            when (rolePermission?.permissionCode) {
                "P10100" ->
                    rolePermission.copy(
                        permissionName = "${rolePermission.permissionName}(${it.djdCount})"
                    )
                "P90100" ->
                    rolePermission.copy(permissionName = "${rolePermission.permissionName}(${it.serviceCount})")

                "P90110" ->
                    rolePermission.copy(permissionName = "${rolePermission.permissionName}(${it.wcCount})")

                else -> {
                    // A null entry reaches this branch because its permissionCode evaluates to
                    // null. The default object fills its slot, so tab positions do not shift.
                    rolePermission ?: RolePermission()
                }
            }
        } ?: listOf()
    }

    /**
     * Loads the person order list into the same guestServiceLiveData. Unlike getGuestServiceList,
     * it updates neither isLastPage nor filterList. It hides loading even when data is null.
     */
    fun getPersonServiceList(guestServiceListReqModel: GuestServiceListReqModel) {
        showLoading.postValue(true)
        // Logs the request model as JSON before the request is sent.
        LogUtil.d("获取工单代表订单列表集合数据参数VM:"+ GsonUtils.toJson(guestServiceListReqModel))
        val personOrderList =
            WorkOrderRepositoryImp.getInstance().getPersonOrderList(guestServiceListReqModel)
        personOrderList?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(object : BaseObserver<BaseResponse<GuestServiceListResponse>>() {
                override fun onSuccess(response: BaseResponse<GuestServiceListResponse>?) {
                    response?.data?.let {
                        // Reads the list size from the nested data object, the same nesting that
                        // getGuestServiceList uses for isLastPage.
                        LogUtil.d("获取工单代表订单列表集合数据AAA:"+it.data.list.size)
                        guestServiceLiveData.postValue(it)
                    }
                    showLoading.postValue(false)
                }

                override fun onFail(response: BaseResponse<GuestServiceListResponse>?) {
                    showLoading.postValue(false)
                }

            })

    }

    fun setRefreshing(isRefreshing: Boolean) {
        // postValue lets this be called from any thread. The value reaches observers on the main
        // thread.
        _isRefreshing.postValue(isRefreshing)
    }

    /**
     * 批量多服务单受理或分配(多个)
     */
    fun batchAcceptAssignmentService(
        ids: IntArray?,
        employeeNum: String?,
        employeeName: String?,
    ) {
        showLoading.postValue(true)
        // The hotel number is read at call time, so a change in the stored value applies to the
        // next call.
        val hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        WorkOrderRepositoryImp.getInstance().batchAcceptAssignmentService(hotelNo, ids, employeeNum, employeeName)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())?.subscribe(object : BaseObserver<BaseResponse<Any>>() {

                override fun onSuccess(response: BaseResponse<Any>?) {
                    // Posts a null payload. batchAssignmentService posts the same key, so a
                    // listener cannot tell the two operations apart.
                    LiveEventBus.get().with("ACCEPT_OR_ASSIGNMENT_SUCCESS").postValue(null)
                    showLoading.postValue(false)
                }

                override fun onFail(response: BaseResponse<Any>?) {
                    showLoading.postValue(false)
                }

            })
    }

    /**
     * 批量多服务单受理
     */
    fun batchAcceptService(
        ids: IntArray?,
        employeeNum: String?,
        employeeName: String?,
    ) {
        showLoading.postValue(true)
        val hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        WorkOrderRepositoryImp.getInstance().newBatchAcceptService(hotelNo, ids, employeeNum, employeeName)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())?.subscribe(object : BaseObserver<BaseResponse<Any>>() {

                override fun onSuccess(response: BaseResponse<Any>?) {
                    // Uses a key separate from the one the assignment variants use, so only
                    // listeners registered on this exact string are notified.
                    LiveEventBus.get().with("ACCEPT__SUCCESS").postValue(null)
                    showLoading.postValue(false)
                }

                override fun onFail(response: BaseResponse<Any>?) {
                    showLoading.postValue(false)
                }

            })
    }

    /**
     * 批量多服务单分配
     */
    fun batchAssignmentService(
        ids: IntArray?,
        employeeNum: String?,
        employeeName: String?,
    ) {
        showLoading.postValue(true)
        val hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        WorkOrderRepositoryImp.getInstance().newBatchAssignmentService(hotelNo, ids, employeeNum, employeeName)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())?.subscribe(object : BaseObserver<BaseResponse<Any>>() {

                override fun onSuccess(response: BaseResponse<Any>?) {
                    LiveEventBus.get().with("ACCEPT_OR_ASSIGNMENT_SUCCESS").postValue(null)
                    showLoading.postValue(false)
                }

                override fun onFail(response: BaseResponse<Any>?) {
                    showLoading.postValue(false)
                }

            })
    }

    /**
     * 服务单换人
     */
    fun changePerson(
        id: Int?,
        employeeNum: String?,
        employeeName: String?,
    ) {
        showLoading.postValue(true)
        val hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        WorkOrderRepositoryImp.getInstance().changePerson(hotelNo, id, employeeNum, employeeName)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())?.subscribe(object : BaseObserver<BaseResponse<Any>>() {

                override fun onSuccess(response: BaseResponse<Any>?) {
                    // Unlike the other actions, this posts the server's message as the payload.
                    // The payload is null when the response is null.
                    LiveEventBus.get().with("CHANGE_PERSON_SUCCESS").postValue(response?.msg)
                    showLoading.postValue(false)
                }

                override fun onFail(response: BaseResponse<Any>?) {
                    showLoading.postValue(false)
                }

            })
    }

    /**
     * 服务单接单
     */
    fun takeOrder(
        id: Int?,
        flowTaskId: String?,
        createUser: String?,
        createUserName: String?,
        createUserRole: String?,
    ) {
        showLoading.postValue(true)
        val hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        // The flow task id and creator fields pass straight through to the repository call.
        WorkOrderRepositoryImp.getInstance()
            .takeOrder(hotelNo, id, flowTaskId, createUser, createUserName, createUserRole)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())?.subscribe(object : BaseObserver<BaseResponse<Any>>() {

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
     * 开始或结束工单
     */
    fun startOrStopOrder(
        id: Int?,
        flowTaskId: String?,
        serviceType: String?,
    ) {
        showLoading.postValue(true)
        val hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        // Start and stop share one request, with serviceType passed through unchanged.
        WorkOrderRepositoryImp.getInstance()
            .startOrStopOrder(hotelNo, id, flowTaskId, serviceType)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())?.subscribe(object : BaseObserver<BaseResponse<Any>>() {

                override fun onSuccess(response: BaseResponse<Any>?) {
                    // The same key is posted whether the call started or stopped the order.
                    LiveEventBus.get().with("START_ORDER_SUCCESS").postValue(null)
                    showLoading.postValue(false)
                }

                override fun onFail(response: BaseResponse<Any>?) {
                    showLoading.postValue(false)
                }

            })
    }
}
