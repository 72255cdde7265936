/*
 * Marks a message as read and, on success, tells the message list to refresh through LiveEventBus.
 * showLoading is raised before the call and cleared in both callbacks.
 */
package com.brarenia.xunjiestar.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.TicketCenterRepositoryImp
import com.brarenia.xunjiestar.repository.response.BaseResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OrderCenterVM : NewBaseViewModel() {
    //控制显示加载框
    var showLoading: MutableLiveData<Boolean> = MutableLiveData()

    //标记消息为已读
    fun updateReadStatusMessage(empNo: String?, msgId: String?) {
        showLoading.postValue(true)
        // subscribeOn runs the request on the io scheduler wherever it sits in the chain, and
        // observeOn delivers the callbacks on the main thread.
        TicketCenterRepositoryImp.getInstance().updateReadStatusMessage(empNo, msgId)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(object : BaseObserver<BaseResponse<Any?>>() {
                override fun onSuccess(response: BaseResponse<Any?>?) {
                    // The refresh event carries a null payload and is sent only on success, before
                    // loading is cleared.
                    LiveEventBus.get().with("REFRESH_MESSAGE_LIST").postValue(null)
                    showLoading.postValue(false)
                }

                override fun onFail(response: BaseResponse<Any?>?) {
                    showLoading.postValue(false)
                }

            })
    }
}
