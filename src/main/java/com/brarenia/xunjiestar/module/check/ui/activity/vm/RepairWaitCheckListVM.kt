/*
 * Loads the list of repaired orders waiting for check and publishes it through orderDataLiveData.
 * getCheckList builds a RepairOrderProcReq from the locally stored hotelNo plus the given region
 * and room filter. It sends the request through ApiRepository inside an IO coroutine. On an API
 * failure it logs the code, toasts the error and sets an empty list, so observers get a list to
 * render instead of nothing.
 */
package com.brarenia.xunjiestar.module.check.ui.activity.vm

import androidx.lifecycle.MutableLiveData
import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.xunjiestar.module.repair.model.RepairItem
import com.brarenia.xunjiestar.module.repair.model.RepairOrderProcReq
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.newhttp.ApiRepository
import com.brarenia.xunjiestar.widget.JToast

class RepairWaitCheckListVM : NewBaseViewModel() {

    /**
     * Emits the loaded items, or an empty list after an API failure.
     */
    val orderDataLiveData = MutableLiveData<ArrayList<RepairItem>>()

    /**
     * 获取已维修待检查列表数据
     * @param serviceRegion 区域
     * @param roomNoOrPublic 房号或公区
     */
    fun getCheckList(
        serviceRegion: String,
        roomNoOrPublic: String
    ) {
        launchOnIO {
            try {
                val req = RepairOrderProcReq()
                req.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
                req.roomNoOrPublic = roomNoOrPublic
                req.serviceRegion = serviceRegion
                ApiRepository.getInstance().getCheckList(
                    req,
                    object :
                        ApiCallback<ArrayList<RepairItem>> {
                        public override fun onSuccess(
                            data: ArrayList<RepairItem>
                        ) {
                            // postValue can be called from any thread, whereas the value
                            // assignment in onFailure needs the main thread and so runs inside
                            // launchUI.
                            orderDataLiveData.postValue(data)
                        }

                        public override fun onFailure(
                            code: String,
                            error: String
                        ) {
                            launchUI {
                                LogUtil.d("异常:$code $error")
                                JToast.show(error)
                                orderDataLiveData.value = ArrayList()
                            }
                        }
                    })
            } catch (e: Exception) {
                // An exception here is only logged, and orderDataLiveData is left unchanged.
                LogUtil.d("异常:" + e.message)
            }
        }
    }
}
