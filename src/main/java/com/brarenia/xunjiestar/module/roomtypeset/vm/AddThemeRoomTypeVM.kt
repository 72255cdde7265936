/*
 * Sends add and edit requests for theme room types through the shared repository singleton and
 * reports the outcome through LiveData. Each method posts true to the inherited isLoading() flag
 * before the request, observes the result on the main thread, and posts false again in both
 * callbacks. Only a response whose code is "00000" updates the LiveData. Any other code in
 * onSuccess just clears loading, with no toast and no LiveData update, while onFail clears loading
 * and shows the generic request error toast.
 */
package com.brarenia.xunjiestar.module.roomtypeset.vm

import androidx.lifecycle.MutableLiveData
import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.module.roomtypeset.model.AddThemeRoomReqModel
import com.brarenia.xunjiestar.module.roomtypeset.model.EditThemeRoomReqModel
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.ThemeRoomTypeSettingRepositoryImp
import com.brarenia.xunjiestar.repository.response.BaseData
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.widget.JToast
import io.reactivex.android.schedulers.AndroidSchedulers

class AddThemeRoomTypeVM : NewBaseViewModel() {
    /**
     * Receives the data of an add response with code "00000". A null response posts nothing.
     */
    var addThemeTypeSuccess = MutableLiveData<Int>()
    /**
     * Posted true only after an edit response with code "00000". It is never posted false here.
     */
    var editThemeTypeSuccess = MutableLiveData<Boolean>()

    fun addThemeTypeRoom(req: AddThemeRoomReqModel) {
        isLoading().postValue(true)
        ThemeRoomTypeSettingRepositoryImp.getInstance()
            .addThemeRoom(req)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<Int>>() {
                override fun onSuccess(response: BaseResponse<Int>?) {
                    response?.apply {
                        // The posted value is the response's own data, so a matching code with
                        // null data still posts null.
                        if (code == "00000") addThemeTypeSuccess.postValue(response.data)
                    }
                    isLoading().postValue(false)
                }

                override fun onFail(response: BaseResponse<Int>?) {
                    isLoading().postValue(false)
                    JToast.show(Utils.getStringId(R.string.request_error_toast))
                }
            })
    }

    fun editThemeTypeRoom(req: EditThemeRoomReqModel) {
        isLoading().postValue(true)
        ThemeRoomTypeSettingRepositoryImp.getInstance()
            .editThemeRoom(req)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<BaseData>>() {
                override fun onSuccess(response: BaseResponse<BaseData>?) {
                    response?.apply {
                        if (code == "00000") editThemeTypeSuccess.postValue(true)
                    }
                    isLoading().postValue(false)
                }

                override fun onFail(response: BaseResponse<BaseData>?) {
                    isLoading().postValue(false)
                    JToast.show(Utils.getStringId(R.string.request_error_toast))
                }
            })
    }
}
