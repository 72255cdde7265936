/*
 * Backs the cleaning to-do screens by sending cleaning-task requests and publishing their results
 * as LiveData. Each public method sets the shared loading flag from isLoading() to true, sends one
 * request (most through the CleanTodoInnerRepositoryImp singleton as RxJava observables,
 * getSwicthCleanType through ApiRepository with a callback), then clears the flag and posts to its
 * own LiveData. startClean and pauseClean chain into getEmpDetails on success, so that flag goes
 * false and then true again before the details arrive. Most failure paths only clear the flag; a
 * few also show a toast or post a bus event.
 */
package com.brarenia.xunjiestar.module.clean.vm

import androidx.lifecycle.MutableLiveData

import com.brarenia.commonlibrary.net.newhttp.AnyApiCallback
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.commonlibrary.widget.toast.ToastUtil
import com.brarenia.xunjiestar.base.AppBaseViewModel
import com.brarenia.xunjiestar.module.check.model.SwitchCleanTypeReq
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.http.ApiRepository
import com.brarenia.xunjiestar.repository.imp.CleanTodoInnerRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.CancelCleanReqModel
import com.brarenia.xunjiestar.repository.request.CleanTodoReqModel
import com.brarenia.xunjiestar.repository.request.EndCleanReqModel
import com.brarenia.xunjiestar.repository.request.PauseCleanReq
import com.brarenia.xunjiestar.repository.request.ReplaceEmpCleanReqModel
import com.brarenia.xunjiestar.repository.request.ToDoTaskDetailReqModel
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.CleanTodoInnerResponse
import com.brarenia.xunjiestar.repository.response.EmpDetailsResponse
import com.brarenia.xunjiestar.repository.response.RoomInfoResp
import com.brarenia.xunjiestar.repository.response.RoomStatusResp
import com.brarenia.xunjiestar.widget.JToast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CleanTodoVM : AppBaseViewModel() {

    /**
     * Only getSwicthCleanType uses this instance; every other method goes through the
     * CleanTodoInnerRepositoryImp singleton.
     */
    private val repository = ApiRepository()
    /**
     * Each LiveData below is filled by one method of this class. The Boolean ones only ever
     * receive true, except getSwicthCleanTypeLiveData, which also gets false on failure.
     */
    var roomInfoRespLiveData: MutableLiveData<RoomInfoResp> = MutableLiveData()
    var startCleanLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var endCleanLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Carries the request model that was cancelled rather than a flag, so observers know which
     * task it was.
     */
    var cancelCleanLiveData:MutableLiveData<CancelCleanReqModel> = MutableLiveData()
    var replaceEmpLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var empCleanTodoLiveData: MutableLiveData<CleanTodoInnerResponse> = MutableLiveData()
    var getSwicthCleanTypeLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * May receive null, because getEmpDetails posts the response data without checking it.
     */
    var empDetailsResponse: MutableLiveData<EmpDetailsResponse> = MutableLiveData()

    fun getEmpCleanTodoPage(cleanTodoReqModel: CleanTodoReqModel?) {
        isLoading().postValue(true)
        // subscribeOn(io) runs the request off the main thread, and observeOn(mainThread) delivers
        // the callbacks on the main thread, whatever order the two calls are written in.
        CleanTodoInnerRepositoryImp.getInstance().getEmpCleanTodoPage(cleanTodoReqModel)?.
        observeOn(AndroidSchedulers.mainThread())?.
        subscribeOn(Schedulers.io())?.
        subscribe(object : BaseObserver<BaseResponse<CleanTodoInnerResponse>>() {
            override fun onSuccess(response: BaseResponse<CleanTodoInnerResponse>?) {
                isLoading().postValue(false)
                // A success with null data leaves empCleanTodoLiveData unchanged, so observers
                // keep the last page they saw.
                response?.data?.apply {
                    empCleanTodoLiveData.postValue(this)
                }
            }

            override fun onFail(response: BaseResponse<CleanTodoInnerResponse>?) {
                isLoading().postValue(false)

            }
        })
    }

    /**
     * All arguments go to the repository unchanged; id is also reused below to refresh the
     * employee details.
     */
    fun startClean(hotelNo:String?, id:String?, flowTaskId:String?, roomSta:String?, rmno:String?, roomPmsFpType:String?, pmsVersionId:String?){
        isLoading().postValue(true)
        CleanTodoInnerRepositoryImp.getInstance().StartClean(hotelNo, id, flowTaskId, roomSta, rmno, roomPmsFpType, pmsVersionId)?.
        observeOn(AndroidSchedulers.mainThread())?.
        subscribeOn(Schedulers.io())?.
        subscribe(object : BaseObserver<BaseResponse<Any>>(){
            override fun onSuccess(response: BaseResponse<Any>?) {
                isLoading().postValue(false)
                startCleanLiveData.postValue(true)
                // Sends a second request that sets the loading flag to true again right after it
                // was cleared, so the spinner stays until the details arrive.
                getEmpDetails(id)
            }

            override fun onFail(response: BaseResponse<Any>?){
                isLoading().postValue(false)
                // The only failure feedback is this fixed toast; startCleanLiveData gets nothing,
                // so observers never see false.
                JToast("开始清洁失败,请重新尝试").show()
            }
        })
    }

    fun endClean(endCleanReqModel: EndCleanReqModel?){
        isLoading().postValue(true)
        CleanTodoInnerRepositoryImp.getInstance().endClean(endCleanReqModel)?.
        observeOn(AndroidSchedulers.mainThread())?.
        subscribeOn(Schedulers.io())?.
        subscribe(object : BaseObserver<BaseResponse<Any>>(){
            override fun onSuccess(response: BaseResponse<Any>?) {
                isLoading().postValue(false)
                endCleanLiveData.postValue(true)

            }

            // A failed end is silent: only the loading flag is cleared and endCleanLiveData is not
            // posted.
            override fun onFail(response: BaseResponse<Any>?) {
                isLoading().postValue(false)

            }

        })
    }

    fun cancelClean(cancelCleanReqModel: CancelCleanReqModel?){
        isLoading().postValue(true)
        CleanTodoInnerRepositoryImp.getInstance().cancelClean(cancelCleanReqModel)?.
        observeOn(AndroidSchedulers.mainThread())?.
        subscribeOn(Schedulers.io())?.
        subscribe(object : BaseObserver<BaseResponse<Any>>(){
            override fun onSuccess(response: BaseResponse<Any>?) {
                isLoading().postValue(false)
                // Posts the captured request argument, which may be null if the caller passed
                // null.
                cancelCleanLiveData.postValue(cancelCleanReqModel)

            }

            override fun onFail(response: BaseResponse<Any>?) {
                isLoading().postValue(false)

            }

        })

    }

    fun replaceEmpClean(replaceEmpCleanReqModel: ReplaceEmpCleanReqModel?){
        isLoading().postValue(true)
        CleanTodoInnerRepositoryImp.getInstance().replaceEmpClean(replaceEmpCleanReqModel)?.
        observeOn(AndroidSchedulers.mainThread())?.
        subscribeOn(Schedulers.io())?.
        subscribe(object : BaseObserver<BaseResponse<Any>>(){
            override fun onSuccess(response: BaseResponse<Any>?) {
                isLoading().postValue(false)
                replaceEmpLiveData.postValue(true)

            }

            override fun onFail(response: BaseResponse<Any>?) {
                isLoading().postValue(false)

            }

        })
    }

    /**
     * Builds the detail request from session values in LocalRepositoryHelper plus the room number
     * and flow task passed in.
     */
    fun getRoomInfo(roomNo: String?, flowTaskId: String?) {
        isLoading().postValue(true)
        val model = ToDoTaskDetailReqModel()
        model.callPmsHotelCode = LocalRepositoryHelper.getInstance().callPmsHotelCode
        model.callPmsHotelId = LocalRepositoryHelper.getInstance().callPmsHotelId
        model.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        model.roleCode = LocalRepositoryHelper.getInstance().roleCode
        model.pmsVersionId = LocalRepositoryHelper.getInstance().pmsVersionId
        model.roomNo = roomNo
        model.flowTaskId = flowTaskId

        // A fixed string, unlike the other fields, which come from stored session values.
        model.appVersion = "1.24.1"
        // No subscribeOn is added here, so the upstream runs on the subscribing thread unless the
        // observable from the repository already sets a scheduler.
        CleanTodoInnerRepositoryImp.getInstance().getRoomInfo(model)?.let { obj ->
            obj.observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponse<RoomInfoResp>?>() {
                    override fun onSuccess(roomInfoRespBaseResponse: BaseResponse<RoomInfoResp>?) {
                        isLoading().postValue(false)
                        roomInfoRespBaseResponse?.run {
                            // Null data skips the post, so roomInfoRespLiveData keeps its previous
                            // value.
                            data?.let {
                                roomInfoRespLiveData.postValue(it)
                            }
                        }
                    }

                    override fun onFail(response: BaseResponse<RoomInfoResp>?) {
                        // Failure is broadcast on the bus under this key with a null payload
                        // rather than through roomInfoRespLiveData, so screens must observe that
                        // key to react.
                        LiveEventBus.get().with("GET_ROOM_INFO_FAILED_EVENT").postValue(null)
                        isLoading().postValue(false)

                    }
                })
        }
    }

    fun getSwicthCleanType(req: SwitchCleanTypeReq) {
        // The loading flag is posted from inside launchOnIO, so it uses postValue like every other
        // method here.
        launchOnIO {
            isLoading().postValue(true)
            repository.getSwicthCleanType(req, object : AnyApiCallback {
                override fun onSuccess(data: Any) {
                    isLoading().postValue(false)
                    getSwicthCleanTypeLiveData.postValue(true)
                }

                override fun onFailure(code: String, error: String) {
                    // Shows the error text from the server as given, then posts false so observers
                    // can tell failure from success.
                    ToastUtil.show(error)
                    isLoading().postValue(false)
                    getSwicthCleanTypeLiveData.postValue(false)
                }
            })
        }
    }

    fun getEmpDetails(id: String?) {
        isLoading().postValue(true)
        CleanTodoInnerRepositoryImp.getInstance().getEmpDetails(id)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(object : BaseObserver<BaseResponse<EmpDetailsResponse?>?>() {
                override fun onSuccess(response: BaseResponse<EmpDetailsResponse?>?) {
                    isLoading().postValue(false)
                    // Unlike the other success paths, this posts data even when it is null.
                    empDetailsResponse.postValue(response?.data)
                }

                override fun onFail(response: BaseResponse<EmpDetailsResponse?>?) {
                    isLoading().postValue(false)
                }
            })

    }

    fun pauseClean(opType: String?, roomResp: RoomStatusResp?) {
        isLoading().postValue(true)
        // The creator fields come from the logged-in session, and the room fields come from
        // roomResp; a null roomResp leaves id and flowTaskId null.
        val req = PauseCleanReq();
        req.createUser = LocalRepositoryHelper.getInstance().employeeNum;
        req.createUserName = LocalRepositoryHelper.getInstance().employeeName;
        req.createUserRole = LocalRepositoryHelper.getInstance().roleCode;
        // The id arrives as a string and is parsed: "42" becomes 42, while "42a", "" or null
        // become null, which is then sent as is.
        req.id = roomResp?.id?.toIntOrNull();
        req.hotelNo = LocalRepositoryHelper.getInstance().hotelNo;
        req.flowTaskId = roomResp?.flowTaskId;
        // opType is passed through unchecked as the pause type.
        req.pauseType = opType;

        CleanTodoInnerRepositoryImp.getInstance().pauseClean(req)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(object : BaseObserver<BaseResponse<Any?>?>() {
                override fun onSuccess(response: BaseResponse<Any?>?) {
                    isLoading().postValue(false)
                    // Refreshes the details with the original string id, not the parsed Int, so a
                    // non-numeric id still reaches getEmpDetails.
                    getEmpDetails(roomResp?.id)
                }

                override fun onFail(response: BaseResponse<Any?>?) {
                    // A failed pause only clears the loading flag; no LiveData or toast reports
                    // it.
                    isLoading().postValue(false)
                }
            })
    }
}
