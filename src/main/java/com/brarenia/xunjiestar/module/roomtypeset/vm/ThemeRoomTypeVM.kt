/*
 * Loads the theme room type list and cancels a theme room through the shared repository instance,
 * and hands the results to the UI through LiveData. Each request sets the inherited loading flag
 * to true before subscribing. Results are observed on the main thread, and the flag goes back to
 * false in both the success and the failure callbacks. Failures also show a generic error toast.
 */
package com.brarenia.xunjiestar.module.roomtypeset.vm

import androidx.lifecycle.MutableLiveData

import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.module.roomtypeset.model.CancelThemeRoomReqModel
import com.brarenia.xunjiestar.module.roomtypeset.model.ThemeRoomTypeInfo
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.ThemeRoomTypeSettingRepositoryImp
import com.brarenia.xunjiestar.repository.response.BaseData
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.widget.JToast

import io.reactivex.android.schedulers.AndroidSchedulers

class ThemeRoomTypeVM : NewBaseViewModel() {
    /**
     * Posted only when the response and its data are both non-null, so a null payload leaves the
     * previously shown list unchanged.
     */
    var themeRoomListLiveData = MutableLiveData<List<ThemeRoomTypeInfo>>()

    /**
     * Only ever posted as true, so observers react to a successful cancel and never receive a
     * false value from this class.
     */
    var cancelThemeTypeSuccess = MutableLiveData<Boolean>()

    fun getThemeRoomList(hotel: String, roomNoKey: String) {
        isLoading().postValue(true)
        ThemeRoomTypeSettingRepositoryImp.getInstance().getThemeRoomTypeList(hotel, roomNoKey)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<List<ThemeRoomTypeInfo>>>() {
                override fun onSuccess(baseResponse: BaseResponse<List<ThemeRoomTypeInfo>>?) {
                    if (baseResponse != null) {
                        // `run` posts the list itself as `this`; a null `data` skips the post
                        // without any toast.
                        baseResponse.data?.run {
                            themeRoomListLiveData.postValue(this)
                        }
                    }
                    isLoading().postValue(false)
                }

                // On failure the list LiveData is not touched, so the screen keeps whatever list
                // it already had.
                override fun onFail(baseResponse: BaseResponse<List<ThemeRoomTypeInfo>>?) {
                    isLoading().postValue(false)
                    JToast.show(Utils.getStringId(R.string.request_error_toast))
                }
            })
    }

    fun cancelThemeRoom(req: CancelThemeRoomReqModel) {
        isLoading().postValue(true)
        ThemeRoomTypeSettingRepositoryImp.getInstance().cancelThemeRoom(req)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<BaseData>>() {
                override fun onSuccess(baseResponse: BaseResponse<BaseData>?) {
                    // Only a non-null response whose code is exactly "00000" counts as success;
                    // any other code just clears the loading flag, with no toast and no post.
                    if (baseResponse != null && baseResponse.code == "00000") {
                        cancelThemeTypeSuccess.postValue(true)
                    }
                    isLoading().postValue(false)
                }
                override fun onFail(baseResponse: BaseResponse<BaseData>?) {
                    isLoading().postValue(false)
                    JToast.show(Utils.getStringId(R.string.request_error_toast))
                }
            })
    }
}
