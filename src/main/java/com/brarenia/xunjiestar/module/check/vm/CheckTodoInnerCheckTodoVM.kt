/*
 * Backs a list of cleaning orders. getCleanOrderList fetches one page, then replaces or extends
 * the list LiveData, posts the last-page flag and rebuilds the filter tabs with counts from that
 * same response. getCheckIds resolves string ids to integer ids and passes them straight to
 * batchCheck, so a batch pass is a chain of two requests. Results reach the screen only through
 * LiveData fields or LiveEventBus events, never as return values. The list and batch calls drive
 * showLoading, while getRoomInfo uses the base class isLoading() flag.
 */
package com.brarenia.xunjiestar.module.check.vm

import androidx.lifecycle.MutableLiveData

import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.xunjiestar.module.home.model.CleanOrderListReq
import com.brarenia.xunjiestar.module.home.model.CleanOrderListRes
import com.brarenia.xunjiestar.module.home.model.CountInfo
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.CheckTodoInnerRepositoryImp
import com.brarenia.xunjiestar.repository.imp.CleanTodoInnerRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.ToDoTaskDetailReqModel
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.CheckTodoInnerResponse.DataBean.ListBean
import com.brarenia.xunjiestar.repository.response.RolePermission
import com.brarenia.xunjiestar.repository.response.RoomInfoResp
import com.brarenia.xunjiestar.utils.BusniessUtil
import com.brarenia.xunjiestar.widget.JToast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CheckTodoInnerCheckTodoVM: NewBaseViewModel() {
    /**
     * Holds the accumulated order rows. A refresh replaces the whole list and a load-more appends
     * to it, as decided in updateOrderList.
     */
    var CheckTodoInnerResponseMutableLiveData = MutableLiveData<List<ListBean>>()
    /**
     * Holds the filter tabs with their count suffixes, rebuilt from countInfo on every successful
     * page load.
     */
    var filterList = MutableLiveData<List<RolePermission>>()
    @JvmField
    var showLoading = MutableLiveData<Boolean>()
    /**
     * Starts false so paging is allowed before the first response arrives. A response without page
     * info posts null here.
     */
    val isLastPage: MutableLiveData<Boolean> = MutableLiveData(false)
    var roomInfoRespLiveData = MutableLiveData<RoomInfoResp>() //房间信息

    /**
     * isRefreshing defaults to true, so a caller must pass false explicitly for a page to be
     * appended instead of replacing the list.
     */
    fun getCleanOrderList(checkTodoReqModel: CleanOrderListReq,isRefreshing: Boolean = true) {
        showLoading.postValue(true)
        // The request runs on the io scheduler and is observed on the main thread. The callbacks
        // still use postValue, which works from either thread.
        CheckTodoInnerRepositoryImp.getInstance().getCleanOrderList(checkTodoReqModel)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(object : BaseObserver<BaseResponse<CleanOrderListRes>?>() {
                override fun onSuccess(t: BaseResponse<CleanOrderListRes>?) {
                    isLastPage.postValue(t?.data?.page?.isLastPage)
                    // The rows are posted before the filter counts and before loading is hidden.
                    // This happens on every page, including appended ones.
                    updateOrderList(t?.data?.page?.list,isRefreshing)
                    val countInfo: CountInfo? = t?.data?.countInfo
                    filterList.postValue(initFilterTagNum(countInfo))
                    showLoading.postValue(false)
                }

                // On failure the list, the counts and isLastPage are left as they were, and only
                // the loading flag is cleared.
                override fun onFail(t: BaseResponse<CleanOrderListRes>?) {
                    showLoading.postValue(false)
                }
            })
    }

    /**
     * For example, if 20 rows are shown and a non-refresh page brings 10, 30 rows are posted. A
     * null page list counts as empty, so a refresh clears the list and an append keeps the 20.
     */
    private fun updateOrderList(newData: List<ListBean>?, isRefreshing: Boolean) {
        if (isRefreshing) {
            // 如果需要刷新，用新数据替换 LiveData
            CheckTodoInnerResponseMutableLiveData.postValue(newData?.toList() ?: emptyList())
        } else {
            // 如果是加载下一页，合并数据
            val currentData = CheckTodoInnerResponseMutableLiveData.value.orEmpty()
            val updatedData = currentData + (newData?.toList() ?: emptyList())
            CheckTodoInnerResponseMutableLiveData.postValue(updatedData)
        }
    }

    /**
     * Builds new tabs rather than editing the shared ones: each of the three known codes gets a
     * copy with its count appended. For example, a tab with code P91020 and djcCount 3 gets "(3)"
     * appended to its name. A null countInfo turns the suffix into "(null)", because Kotlin string
     * concatenation renders null that way.
     */
    fun initFilterTagNum(countInfo: CountInfo?): List<RolePermission> {
        val filterNewList = arrayListOf<RolePermission>()
        // A null tab list yields an empty result, and null entries become default RolePermission
        // objects that fall into the else branch.
        val list: List<RolePermission?>? = BusniessUtil.getCleanFilterTabList()
        list?.forEach {
            val item = it ?: RolePermission()
            when (item.permissionCode){
                "P91020" -> {
                    val newItem = item.copy(permissionName = item.permissionName + "(" + countInfo?.djcCount + ")")
                    filterNewList.add(newItem)
                }
                "P91030" -> {
                    val newItem = item.copy(permissionName = item.permissionName + "(" + countInfo?.wcCount + ")")
                    filterNewList.add(newItem)
                }
                "P91010" -> {
                    val newItem = item.copy(permissionName = item.permissionName + "(" + countInfo?.dqjCount + ")")
                    filterNewList.add(newItem)
                }
                else -> {
                    filterNewList.add(item)
                }
            }
        }
        return filterNewList
    }

    /**
     * Builds the request from the hotel, role and version values stored locally, plus the two
     * arguments and a fixed appVersion string.
     */
    fun getRoomInfo(roomNo: String?,flowTaskId: String?){
        isLoading().postValue(true)
        var model = ToDoTaskDetailReqModel()
        model.callPmsHotelCode = LocalRepositoryHelper.getInstance().callPmsHotelCode
        model.callPmsHotelId = LocalRepositoryHelper.getInstance().callPmsHotelId
        model.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        model.roleCode = LocalRepositoryHelper.getInstance().roleCode
        model.pmsVersionId = LocalRepositoryHelper.getInstance().pmsVersionId
        model.roomNo = roomNo
        model.flowTaskId = flowTaskId
        model.appVersion = "1.24.1"
        CleanTodoInnerRepositoryImp.getInstance().getRoomInfo(model)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<RoomInfoResp>?>() {
                override fun onSuccess(t: BaseResponse<RoomInfoResp>?) {
                    // A success with null data posts nothing.
                    isLoading().postValue(false)
                    t?.data?.let {
                        roomInfoRespLiveData.postValue(it)
                    }
                }
                override fun onFail(t: BaseResponse<RoomInfoResp>?) {
                    // The failure event is posted before the loading flag is cleared, and it
                    // carries no payload.
                    LiveEventBus.get().with("GET_ROOM_INFO_FAILED_EVENT").postValue(null)
                    isLoading().postValue(false)
                }
            })
    }

    /**
     * Shows no loading state itself; a success with null data stops the chain without starting
     * batchCheck or posting any event.
     */
    fun getCheckIds(ids: List<String>){
        val hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        CheckTodoInnerRepositoryImp.getInstance().getCheckId(ids,hotelNo)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<List<Int>>?>() {
                override fun onSuccess(t: BaseResponse<List<Int>>?) {
                    t?.data?.let {
                        batchCheck(it)
                    }
                }
                override fun onFail(t: BaseResponse<List<Int>>?) {
                    LiveEventBus.get().with("GET_CHECK_TO_DETAIL_FAILED_EVENT").postValue(null)
                }
            })
    }

    /**
     * Reads the four hotel and version values from local storage at call time. Those values
     * together with the ids form the request.
     */
    fun batchCheck(ids: List<Int>){
        showLoading.postValue(true)
        val callPmsHotelCode = LocalRepositoryHelper.getInstance().callPmsHotelCode
        val callPmsHotelId = LocalRepositoryHelper.getInstance().callPmsHotelId
        val pmsVersionId = LocalRepositoryHelper.getInstance().pmsVersionId
        val hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        CheckTodoInnerRepositoryImp.getInstance().batchCheck(ids,callPmsHotelCode, callPmsHotelId,pmsVersionId,hotelNo)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(object : BaseObserver<BaseResponse<String>?>() {
                override fun onSuccess(t: BaseResponse<String>?) {
                    JToast.show("批量通过成功")
                    // Listeners receive this null-payload event only after a success, and the
                    // toast is shown first.
                    LiveEventBus.get().with("BATCH_CHECK_PASS_SUCCESS").postValue(null)
                    showLoading.postValue(false)
                }

                override fun onFail(t: BaseResponse<String>?) {
                    showLoading.postValue(false)
                }
            })
    }
}
