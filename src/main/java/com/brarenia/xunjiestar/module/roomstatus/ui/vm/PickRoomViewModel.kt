/*
 * Backs the room-picking screen with three independent repository calls, each posting its result
 * to its own LiveData. commitReq and getIsShowLeading raise the shared loading flag and lower it
 * in both callbacks. getSecondRoomDetail never touches that flag. Only commitReq forwards a
 * failure message, through errorLiveData, while the other two calls do nothing observable when
 * they fail. The calls share no state, so they can run in any order or at the same time.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui.vm

import androidx.lifecycle.MutableLiveData
import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.xunjiestar.module.roomstatus.model.CheckAgainReq
import com.brarenia.xunjiestar.module.roomstatus.model.CheckAgainResp
import com.brarenia.xunjiestar.module.roomstatus.model.IsShowLeadingReq
import com.brarenia.xunjiestar.module.roomstatus.model.PickRoomReq
import com.brarenia.xunjiestar.module.roomstatus.model.PickRoomResp
import com.brarenia.xunjiestar.repository.http.ApiRepository

class PickRoomViewModel : NewBaseViewModel() {

    val pickRoomData = MutableLiveData<PickRoomResp>()
    /**
     * Receives the raw Int from getIsShowLeading; what each value means is left to the observer.
     */
    val isShowLeadingLiveData = MutableLiveData<Int>()
    var checkAgainRespLiveData: MutableLiveData<CheckAgainResp> = MutableLiveData()

    fun commitReq(req: PickRoomReq) {
        launchOnIO {
            isLoading().postValue(true)
            ApiRepository.getInstance().getLeadingRoom(req, object : ApiCallback<PickRoomResp> {
                override fun onSuccess(data: PickRoomResp) {
                    isLoading().postValue(false)
                    pickRoomData.postValue(data)
                }

                override fun onFailure(code: String, error: String) {
                    isLoading().postValue(false)
                    // Only this request passes its error text on, so observers of errorLiveData
                    // hear nothing from the other two calls.
                    errorLiveData.postValue(error)
                }
            })
        }
    }

    fun getIsShowLeading(req: IsShowLeadingReq) {
        // Posted before launchOnIO runs, unlike in commitReq; postValue accepts calls from any
        // thread, so this works wherever the method is called.
        isLoading().postValue(true)
        launchOnIO {
            ApiRepository.getInstance().getIsShowLeading(req, object : ApiCallback<Int> {
                override fun onSuccess(data: Int) {
                    isLoading().postValue(false)
                    isShowLeadingLiveData.postValue(data)
                }

                override fun onFailure(code: String, error: String) {
                    isLoading().postValue(false)
                }
            })
        }
    }

    /**
     * No loading flag is set here, so the screen shows no progress for this request.
     */
    fun getSecondRoomDetail(req: CheckAgainReq) {
        launchOnIO {
            ApiRepository.getInstance().getSecondRoomDetail(req, object : ApiCallback<CheckAgainResp> {
                override fun onSuccess(data: CheckAgainResp) {
                    checkAgainRespLiveData.postValue(data)
                }

                override fun onFailure(code: String, error: String) {
                }

            })
        }
    }

}
