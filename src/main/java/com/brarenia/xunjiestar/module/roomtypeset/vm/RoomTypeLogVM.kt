/*
 * Loads the room type change log one page at a time and keeps the accumulated rows in LiveData.
 * getLogList fetches a page, posts the server's last-page flag and hands the rows to
 * updateRecordList, which replaces or extends the current list depending on isRefresh. Which page
 * is fetched is decided by the request model the caller passes; this class tracks no page number.
 * Failures go through handleFailure, which clears the refreshing flag and may show a toast.
 */
package com.brarenia.xunjiestar.module.roomtypeset.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.module.roomtypeset.model.RoomTypeLogInfo
import com.brarenia.xunjiestar.module.roomtypeset.model.RoomTypeLogReqModel
import com.brarenia.xunjiestar.module.roomtypeset.model.RoomTypeLogResp
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.ThemeRoomTypeSettingRepositoryImp
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.widget.JToast
import io.reactivex.android.schedulers.AndroidSchedulers

class RoomTypeLogVM : NewBaseViewModel() {
    private val originalThemeRoomLogListLiveData = MutableLiveData<List<RoomTypeLogInfo>>()

    val themeRoomLogListLiveData: LiveData<List<RoomTypeLogInfo>>
        get() = originalThemeRoomLogListLiveData

    /**
     * Starts as false. It is exposed as MutableLiveData, so the view can also write it.
     */
    private val isLastPage = MutableLiveData(false)

    fun isLastPage(): MutableLiveData<Boolean> {
        return isLastPage
    }

    private val isRefreshing = MutableLiveData<Boolean>()
    fun isRefreshing(): MutableLiveData<Boolean> {
        return isRefreshing
    }

    /**
     * isRefresh defaults to false, so a call without it appends. Loading is not set true here; it
     * is only cleared in both callbacks.
     */
    fun getLogList(req: RoomTypeLogReqModel, isRefresh: Boolean = false) {
        ThemeRoomTypeSettingRepositoryImp.getInstance()
            .getRoomTypeLogList(req)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<RoomTypeLogResp>>() {
                override fun onSuccess(response: BaseResponse<RoomTypeLogResp>?) {
                    // A null response or null data skips both posts, leaving the list and the
                    // last-page flag unchanged.
                    response?.data?.let { data ->
                        isLastPage().postValue(data.isLastPage)
                        updateRecordList(data.list, isRefresh)
                    }
                    isLoading().postValue(false)
                }

                override fun onFail(response: BaseResponse<RoomTypeLogResp>?) {
                    // toString on a null response or message yields the text "null", which is not
                    // empty, so such a failure still leads to the toast.
                    handleFailure(response?.code.toString(), response?.msg.toString())
                    isLoading().postValue(false)
                }
            })
    }

    fun setRefreshing(refreshing: Boolean) {
        isRefreshing.postValue(refreshing)
    }

    // A refresh replaces the list, otherwise the new page is appended
    private fun updateRecordList(newData: List<RoomTypeLogInfo>, isRefreshing: Boolean) {
        originalThemeRoomLogListLiveData.apply {
            postValue(
                if (isRefreshing) {
                    newData
                } else {
                    // Example: with 10 rows held and a new page of 10, the posted list has 20
                    // rows. An empty or never-set list is simply replaced by the page. The +
                    // builds a new list rather than changing the old one.
                    if (value.isNullOrEmpty()) newData
                    else value!! + newData
                }
            )
        }
    }

    private fun handleFailure(code: String, error: String) {
        setRefreshing(false)
        // Only an empty message suppresses the toast. The code argument plays no part in the
        // decision.
        if (error.isNotEmpty()) {
            launchUI {
                JToast.show(Utils.getStringId(R.string.request_error_toast))
            }
        }
    }
}
