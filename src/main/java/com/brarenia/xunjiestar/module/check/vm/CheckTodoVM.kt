/*
 * Loads the detail of one check for a room in two steps. getCheckId turns the room id into integer
 * check ids, publishes the first one on idLiveData and then calls getCheckTodoDetail with it.
 * getCheckTodoDetail posts the detail response. Both steps toggle the base isLoading() flag and
 * report failures through the same GET_CHECK_TO_DETAIL_FAILED_EVENT bus event.
 */
package com.brarenia.xunjiestar.module.check.vm

import androidx.lifecycle.MutableLiveData

import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.CheckTodoInnerRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.CheckTodoDetailResp

import io.reactivex.android.schedulers.AndroidSchedulers

class CheckTodoVM : NewBaseViewModel() {
    var checkTodoDetailRespMutableLiveData = MutableLiveData<CheckTodoDetailResp>()
    /**
     * Reused across calls and cleared first, so each request carries exactly the one room id
     * passed in.
     */
    var listParams = mutableListOf<String>()
    var idLiveData = MutableLiveData<Int>()

    fun getCheckId(roomId: String) {
        isLoading().postValue(true)
        listParams.clear()
        listParams.add(roomId)
        val hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        CheckTodoInnerRepositoryImp.getInstance().getCheckId(listParams,hotelNo)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<List<Int>>?>() {
                override fun onSuccess(t: BaseResponse<List<Int>>?) {
                    isLoading().postValue(false)
                    t?.data?.let {
                        // An empty id list ends the flow silently: loading is already off, and no
                        // detail request or failure event follows.
                        if (it.size > 0) {
                            idLiveData.postValue(it[0])
                            // Only the first id is used. The loading flag goes false just above
                            // and back to true inside this call.
                            getCheckTodoDetail(it[0])
                        }
                    }
                }

                override fun onFail(t: BaseResponse<List<Int>>?) {
                    isLoading().postValue(false)
                    LiveEventBus.get().with("GET_CHECK_TO_DETAIL_FAILED_EVENT").postValue(null)
                }
            })
    }

    /**
     * Can also be called directly with a known check number, skipping the id lookup.
     */
    fun getCheckTodoDetail(checkNo:Int) {
        isLoading().postValue(true)
        CheckTodoInnerRepositoryImp.getInstance().getCheckTodoDetail(checkNo,LocalRepositoryHelper.getInstance().pmsVersionId)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<CheckTodoDetailResp>?>() {
                override fun onSuccess(t: BaseResponse<CheckTodoDetailResp>?) {
                    isLoading().postValue(false)
                    // Only a null response is skipped; a response whose data is null still posts
                    // null to observers.
                    t?.let {
                        checkTodoDetailRespMutableLiveData.postValue(it.data)
                    }
                }

                override fun onFail(t: BaseResponse<CheckTodoDetailResp>?) {
                    isLoading().postValue(false)
                    LiveEventBus.get().with("GET_CHECK_TO_DETAIL_FAILED_EVENT").postValue(null)
                }
            })
    }
}
