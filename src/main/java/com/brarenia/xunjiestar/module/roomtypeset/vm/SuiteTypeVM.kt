/*
 * Drives the suite room type screen: listing suite types, creating a suite and cancelling one,
 * each through repository singletons, with the hotel identity read from LocalRepositoryHelper.
 * Results reach the view through three LiveData fields. The inherited isLoading() flag is set true
 * before each request and cleared in both callbacks, and every onFail shows the generic error
 * toast. Creating a suite is a two-step chain: getRoomStatusData fetches the room status list and
 * counts the rooms of the chosen type. Only then does it call handleSuiteRoom with that count, so
 * a failed status request submits nothing.
 */
package com.brarenia.xunjiestar.module.roomtypeset.vm

import androidx.lifecycle.MutableLiveData
import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.module.roomtypeset.model.EditSuiteReqModel
import com.brarenia.xunjiestar.module.roomtypeset.model.HandleSuiteReqModel
import com.brarenia.xunjiestar.module.roomtypeset.model.RoomTypeReqModel
import com.brarenia.xunjiestar.module.roomtypeset.model.SuiteTypeInfo
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.ThemeRoomTypeSettingRepositoryImp
import com.brarenia.xunjiestar.repository.imp.UserRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.RoomStatusReqModel
import com.brarenia.xunjiestar.repository.response.BaseData
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.RoomStatusResp
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.widget.JToast
import io.reactivex.android.schedulers.AndroidSchedulers

class SuiteTypeVM : NewBaseViewModel() {
    /**
     * Holds the latest suite type list. A response with null data leaves it unchanged.
     */
    var suiteTypeListLiveData = MutableLiveData<List<SuiteTypeInfo>>()
    /**
     * Posted true only when a cancel response carries code "00000". Other codes post nothing and
     * show no toast.
     */
    var cancelSuiteSuccess = MutableLiveData<Boolean>()
    /**
     * Posted false when the server returns data equal to 1, and true for every other value,
     * including null data.
     */
    var handleSuiteSuccess = MutableLiveData<Boolean>()
    fun getSuiteTypeRoomList() {
        isLoading().postValue(true)
        // All four fields come from LocalRepositoryHelper; nothing from the caller goes into this
        // request.
        val model = RoomTypeReqModel()
        model.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        model.pmsVersionId = LocalRepositoryHelper.getInstance().pmsVersionId
        model.callPmsHotelId = LocalRepositoryHelper.getInstance().callPmsHotelId
        model.callPmsHotelCode = LocalRepositoryHelper.getInstance().callPmsHotelCode
        ThemeRoomTypeSettingRepositoryImp.getInstance()
            .getRoomTypeList(model)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<List<SuiteTypeInfo>>>() {
                override fun onSuccess(response: BaseResponse<List<SuiteTypeInfo>>?) {
                    response?.data?.apply {
                        suiteTypeListLiveData.postValue(this)
                    }
                    isLoading().postValue(false)
                }

                override fun onFail(response: BaseResponse<List<SuiteTypeInfo>>?) {
                    isLoading().postValue(false)
                    JToast.show(Utils.getStringId(R.string.request_error_toast))
                }
            })
    }

    /**
     * size is sent as roomTypeAllCount. The creator fields come from the locally stored employee
     * number, role code and name.
     */
    fun handleSuiteRoom(roomType: String, roomTypeName: String, size: Int) {
        val model = HandleSuiteReqModel()
        model.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        model.roomTypeCode = roomType
        model.roomTypeName = roomTypeName
        model.createUser = LocalRepositoryHelper.getInstance().employeeNum
        model.createUserRole = LocalRepositoryHelper.getInstance().roleCode
        model.createUserName = LocalRepositoryHelper.getInstance().employeeName
        model.roomTypeAllCount = size
        isLoading().postValue(true)

        ThemeRoomTypeSettingRepositoryImp.getInstance()
            .handleSuiteRoom(model)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<Int>>() {
                override fun onSuccess(response: BaseResponse<Int>?) {
                    response?.apply {
                        // Example: data 1 posts false, while data 0 or 2 posts true. A null
                        // response posts nothing but still clears loading.
                        if (data == 1) {
                            handleSuiteSuccess.postValue(false)
                        } else {
                            handleSuiteSuccess.postValue(true)
                        }
                    }
                    isLoading().postValue(false)
                }

                override fun onFail(response: BaseResponse<Int>?) {
                    isLoading().postValue(false)
                    JToast.show(Utils.getStringId(R.string.request_error_toast))
                }
            })
    }

    fun cancelSuiteRoom(req: EditSuiteReqModel) {
        isLoading().postValue(true)
        ThemeRoomTypeSettingRepositoryImp.getInstance()
            .cancelSuiteRoom(req)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<BaseData>>() {
                override fun onSuccess(response: BaseResponse<BaseData>?) {
                    response?.apply {
                        if (code == "00000") cancelSuiteSuccess.postValue(true)
                    }
                    isLoading().postValue(false)
                }

                override fun onFail(response: BaseResponse<BaseData>?) {
                    isLoading().postValue(false)
                    JToast.show(Utils.getStringId(R.string.request_error_toast))
                }
            })
    }
    // Counts the rooms of the given type, then submits the suite with that count
    fun getRoomStatusData(roomType: String, roomTypeName: String) {
        isLoading().postValue(true)
        val model = RoomStatusReqModel()
        model.callPmsHotelId = LocalRepositoryHelper.getInstance().callPmsHotelId
        model.callPmsHotelCode = LocalRepositoryHelper.getInstance().callPmsHotelCode
        model.pmsVersionId = LocalRepositoryHelper.getInstance().pmsVersionId
        model.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        UserRepositoryImp.getInstance().getRoomStatus(model)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<List<RoomStatusResp>>>() {
                override fun onSuccess(response: BaseResponse<List<RoomStatusResp>>?) {
                    // Loading is cleared here and posted true again by handleSuiteRoom, which
                    // starts the second request.
                    isLoading().postValue(false)
                    // Counts entries whose rmtype equals roomType exactly. For rmtypes A, A, B and
                    // roomType A, the count is 2. A null response or null list gives 0, and the
                    // suite is still submitted with that zero count.
                    val roomStatus = response?.data?.count {
                        it.rmtype == roomType
                    } ?: 0
                    handleSuiteRoom(roomType, roomTypeName, roomStatus)
                }

                override fun onFail(response: BaseResponse<List<RoomStatusResp>>?) {
                    // A failed status request ends the chain here, so handleSuiteRoom is not
                    // called.
                    isLoading().postValue(false)
                    JToast.show(Utils.getStringId(R.string.request_error_toast))
                }
            })
    }
}
