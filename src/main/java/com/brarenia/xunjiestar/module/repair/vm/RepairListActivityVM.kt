/*
 * Fetches one page of repair items reported for a room and publishes them to observers through
 * LiveData. loadReportedRepair runs on an IO coroutine and raises the loading flag. It builds a
 * request from the stored hotel number and the current paging values, then hands it to the
 * repository with a callback that posts the list and clears the flag. Page number and size are
 * read when the request is built, so they must be set before the call.
 */
package com.brarenia.xunjiestar.module.repair.vm

import androidx.lifecycle.MutableLiveData

import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.xunjiestar.module.repair.model.RepairData
import com.brarenia.xunjiestar.module.repair.model.RepairItem
import com.brarenia.xunjiestar.module.repair.model.ReportedRepairListReq
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.newhttp.ApiRepository

class RepairListActivityVM: NewBaseViewModel() {

    /**
     * Replaced whole on each success with the returned page; pages are not appended here.
     */
    val repairItemList = MutableLiveData<List<RepairItem>>()
    val _isRefreshing = MutableLiveData<Boolean>()
    /**
     * Defaults of 30 items and page 1 are sent unless changed before loading.
     */
    var pageSize: MutableLiveData<Int> = MutableLiveData(30)
    var pageNum: MutableLiveData<Int> = MutableLiveData(1)

    fun loadReportedRepair(roomNo: String) {
        launchOnIO {
            try {
                // postValue is used because this block runs off the main thread.
                isLoading().postValue(true)
                ApiRepository.getInstance()
                    .reportedRepairPage(
                        buildReportedRepairListReq(roomNo),
                        object : ApiCallback<RepairData> {
                            override fun onSuccess(data: RepairData) {
                                repairItemList.postValue(data.list)
                                isLoading().postValue(false)
                            }

                            // Only the loading flag is cleared, so the list keeps whatever it held
                            // before.
                            override fun onFailure(code: String, error: String) {
                                isLoading().postValue(false)

                            }
                        })
            } catch (e: Exception) {
                // Logs the exception message and clears the loading flag so the screen does not
                // stay busy.
                LogUtil.d("异常:${e.message}")
                isLoading().postValue(false)

            }
        }
    }

    private fun buildReportedRepairListReq(roomNo: String): ReportedRepairListReq {
        val params = ReportedRepairListReq()
        params.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        params.roomNo = roomNo
        // Paging values are read at this point, so a later change affects only the next request.
        params.pageNum = pageNum.value
        params.pageSize = pageSize.value
        return params
    }
}
