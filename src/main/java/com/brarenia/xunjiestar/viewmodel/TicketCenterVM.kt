/*
 * Loads ticket-centre data (messages, pending work orders and counts) and exposes each result
 * through its own MutableLiveData, alongside one shared showLoading flag. Each public method sets
 * showLoading, subscribes to a TicketCenterRepositoryImp call that runs on the IO scheduler with
 * callbacks on the main thread, posts the response data on success, and clears showLoading in both
 * callbacks. Because the flag is shared, overlapping requests clear it as soon as any one of them
 * finishes. Work orders pass through processWorkList before they are posted. Marking a message
 * read broadcasts a refresh event on LiveEventBus instead of changing local state.
 */
package com.brarenia.xunjiestar.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.xunjiestar.constant.MainPageTabEnum
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.TicketCenterRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.ticketcenter.TicketCenterListReqModel
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.ticketcenter.TicketCenterMessageListResponse
import com.brarenia.xunjiestar.repository.response.ticketcenter.WorkListItem
import com.brarenia.xunjiestar.utils.BusniessUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A plain class rather than a ViewModel, so its LiveData last exactly as long as whatever instance
 * the caller holds.
 */
class TicketCenterVM {

    /**消息列表*/
    var messageListResponseLiveData: MutableLiveData<TicketCenterMessageListResponse> =
        MutableLiveData<TicketCenterMessageListResponse>()

    /**
     * Filled only by getWorkOrderTypeCount.
     */
    var workOrderCountResponseLiveData: MutableLiveData<Int> = MutableLiveData<Int>()

    /**通用状态*/
    var showLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Holds the list after processWorkList has filtered and sorted it, not the raw server list.
     */
    var orderList: MutableLiveData<List<WorkListItem>> =
        MutableLiveData<List<WorkListItem>>()

    /** 未读数量 */
    var unReadCountLiveData: MutableLiveData<Int> = MutableLiveData<Int>()

    //获取消息列表
    fun getMessageList(ticketCenterListReqModel: TicketCenterListReqModel) {
        showLoading.postValue(true)
        // Although subscribeOn follows observeOn, it still moves the upstream request onto the IO
        // scheduler; results arrive on the main thread.
        TicketCenterRepositoryImp.getInstance().getMessageList(ticketCenterListReqModel)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(object : BaseObserver<BaseResponse<TicketCenterMessageListResponse>>() {
                override fun onSuccess(response: BaseResponse<TicketCenterMessageListResponse>?) {
                    showLoading.postValue(false)
                    response?.data?.let {
                        messageListResponseLiveData.postValue(it)
                    }
                }

                override fun onFail(response: BaseResponse<TicketCenterMessageListResponse>?) {
                    showLoading.postValue(false)
                }
            })
    }

    //修改消息列表中的读取状态
    fun updateReadStatusMessage(empNo: String?, msgId: String?) {
        showLoading.postValue(true)
        TicketCenterRepositoryImp.getInstance().updateReadStatusMessage(empNo, msgId)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(object : BaseObserver<BaseResponse<Any?>?>() {
                override fun onSuccess(response: BaseResponse<Any?>?) {
                    // The event carries a null payload, and messageListResponseLiveData is left
                    // untouched; whoever listens for this key is expected to reload.
                    LiveEventBus.get().with("REFRESH_MESSAGE_LIST").postValue(null)
                    showLoading.postValue(false)
                }

                override fun onFail(response: BaseResponse<Any?>?) {
                    showLoading.postValue(false)
                }
            })
    }

    //获取待办工单
    fun getWorkOrderList(
        hotelNo: String?, employeeNum: String?, roleCode: String?
    ) {
        showLoading.postValue(true)

        // 定义各种状态的值
        val cleanToCheckFlag =
            if (BusniessUtil.isTabCodeExit(MainPageTabEnum.CLEAN_TO_CHECK.code)) "0" else ""
        val repairToCheckFlag =
            if (BusniessUtil.isTabCodeExit(MainPageTabEnum.REPAIR_TO_CHECK.code)) "0" else ""
        // Example: a user with the clean-to-check tab, without the repair-to-check tab and without
        // a leadership role sends cleanToCheckFlag "0", repairToCheckFlag "" and leadershipFlag
        // "".
        val isLeadership = LocalRepositoryHelper.getInstance().isLeadershipRole()
        val leadershipFlag = if (isLeadership) {
            "0"
        } else {
            ""
        }
        // The flags are passed in the order repair, leadership, clean, which differs from the
        // order in which they are computed above.
        TicketCenterRepositoryImp.getInstance().getWorkOrderList(
            hotelNo,
            employeeNum,
            repairToCheckFlag,
            leadershipFlag,
            cleanToCheckFlag,
            roleCode
        )?.observeOn(AndroidSchedulers.mainThread())?.subscribeOn(Schedulers.io())
            ?.subscribe(object : BaseObserver<BaseResponse<List<WorkListItem>>?>() {
                override fun onSuccess(response: BaseResponse<List<WorkListItem>>?) {
                    response?.data?.let {
                        // When data is null, orderList keeps its previous value but loading is
                        // still cleared.
                        orderList.postValue(it.processWorkList())
                    }
                    showLoading.postValue(false)
                }

                override fun onFail(response: BaseResponse<List<WorkListItem>>?) {
                    showLoading.postValue(false)
                }
            })


    }

    //获取消息首页的统计数字
    fun getWorkOrderTypeCount(hotelNo: String?) {
        showLoading.postValue(true)

        TicketCenterRepositoryImp.getInstance().getWorkOrderTypeCount(hotelNo)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(object : BaseObserver<BaseResponse<Int?>?>() {
                override fun onSuccess(response: BaseResponse<Int?>?) {
                    showLoading.postValue(false)
                    response?.data?.let {
                        // A null count posts nothing, so the previous count stays visible.
                        workOrderCountResponseLiveData.postValue(it!!.toInt())
                    }

                }

                override fun onFail(response: BaseResponse<Int?>?) {
                    showLoading.postValue(false)
                }
            })
    }

    fun updateUnReadStatusMessage(empNo: String?, hotelNo: String?) {
        showLoading.postValue(true)

        // hotelNo is passed first and empNo second, the reverse of this method's parameter order.
        TicketCenterRepositoryImp.getInstance().updateUnReadStatusMessage(hotelNo, empNo)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(object : BaseObserver<BaseResponse<Int?>?>() {
                override fun onSuccess(response: BaseResponse<Int?>?) {

                    response?.data?.let {
                        // Posts the count returned by the server; as above, null data leaves the
                        // previous value in place.
                        unReadCountLiveData.postValue(it?.toInt())
                    }
                    showLoading.postValue(false)

                }

                override fun onFail(response: BaseResponse<Int?>?) {
                    showLoading.postValue(false)
                }
            })
    }


    /**
     * As a member extension, this can be called only where a TicketCenterVM is in scope. Items
     * with a null, zero or negative serviceCount are dropped. The rest are sorted by the weight
     * table, and any workType missing from the table gets Int.MAX_VALUE and goes last. sortedBy is
     * stable, so items with equal weight keep their server order. Example: workTypes "0", "5", "1"
     * with counts 2, 3, 0 give "0" (weight 1) then "5" (unmapped); "1" is dropped because its
     * count is zero.
     */
    fun List<WorkListItem>.processWorkList(): List<WorkListItem> {
        // 使用 Map 来存储 workType 的排序权重
        val workTypeOrder = mapOf(
            "1" to 0,
            "0" to 1,
            "3" to 2,
            "6" to 3,
            "7" to 4,
            "8" to 5,
            "9" to 6,
            "10" to 7
        )

        // Step 1: 过滤 serviceCount 为空、0 或负值的项
        val filteredList = this.filter { (it.serviceCount ?: 0) > 0 }

        // Step 2: 按预定义的排序权重进行排序
        val sortedList = filteredList.sortedBy { workTypeOrder[it.workType] ?: Int.MAX_VALUE }

        // 返回处理后的结果
        return sortedList
    }
}
