/*
 * Loads the data for a shift-change screen and sends the change back, publishing each result
 * through its own LiveData for the screen to observe. Each method reads identity fields such as
 * the hotel number from LocalRepositoryHelper, gets an Rx stream from a repository, subscribes it
 * on the io scheduler and posts the response data. A failure shows the server's message in a
 * toast. The shift-list and save calls also drive the inherited loading flag, setting it before
 * the request and clearing it in both callbacks.
 */
package com.brarenia.xunjiestar.module.allocation.vm

import androidx.lifecycle.MutableLiveData

import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.xunjiestar.module.allocation.model.DepartmentListInfo
import com.brarenia.xunjiestar.module.allocation.model.ModifyShiftSaveReq
import com.brarenia.xunjiestar.module.allocation.model.ShiftInfo
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.CleaningDistributionRepositoryImp
import com.brarenia.xunjiestar.repository.imp.CleaningScheduleRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.CleanEmployeeFeiPeiResponse
import com.brarenia.xunjiestar.utils.DateUtils
import com.brarenia.xunjiestar.widget.JToast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ModifyShiftVM : NewBaseViewModel() {

    /**
     * Holds the on-duty employees after getServiceOnDutyList removes repeated assignorUserName
     * values.
     */
    var empListLiveData: MutableLiveData<MutableList<CleanEmployeeFeiPeiResponse>> =
        MutableLiveData()
    var departmentListLiveData: MutableLiveData<MutableList<DepartmentListInfo>> = MutableLiveData()
    var departmentShiftListLiveData: MutableLiveData<MutableList<ShiftInfo>> = MutableLiveData()
    /**
     * Set to true only when a save response carries non-null data. No code here sets it to false.
     */
    var editSuccess: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Fetches the departments for the current hotel, passing an empty string as the repository's
     * second argument.
     */
    fun getDepartmentList() {
        val hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        val departmentListinfo =
            CleaningScheduleRepositoryImp.getInstance().getDepartmentList(hotelNo, "")
        // This chain has no observeOn, so the callbacks run on an io thread. postValue hands the
        // list over to the main thread for observers.
        departmentListinfo?.subscribeOn(Schedulers.io())
            ?.subscribe(object : BaseObserver<BaseResponse<MutableList<DepartmentListInfo>>>() {
                override fun onSuccess(result: BaseResponse<MutableList<DepartmentListInfo>>?) {
                    // A null response or null data posts nothing, so observers keep the previous
                    // list.
                    result?.let {
                        it.data?.let {
                            departmentListLiveData.postValue(it)
                        }
                    }
                }

                override fun onFail(result: BaseResponse<MutableList<DepartmentListInfo>>?) {
                    JToast.show(result?.msg)
                }

            })

    }

    /**
     * Asks for today's on-duty staff, filtered by the given roleType and the logged-in user's
     * identity. The two trailing repository arguments are passed as null.
     */
    fun getServiceOnDutyList(roleType: String) {
        val employeeName: String? = LocalRepositoryHelper.getInstance().employeeName
        val employeeNum: String? = LocalRepositoryHelper.getInstance().employeeNum
        val hotelNo: String? = LocalRepositoryHelper.getInstance().hotelNo
        val orgCode: String? = LocalRepositoryHelper.getInstance().orgCode
        val roleCode: String? = LocalRepositoryHelper.getInstance().roleCode
        val todayDate2: String = DateUtils.getTodayDate2()
        val serviceOnDutyListNew =
            CleaningDistributionRepositoryImp.getInstance()
                .getServiceOnDutyListNew(
                    employeeName,
                    employeeNum,
                    hotelNo,
                    orgCode,
                    roleCode,
                    todayDate2,
                    roleType,
                    null,
                    null
                )
        // If the repository returns no stream, nothing is subscribed and neither the list nor a
        // toast appears.
        serviceOnDutyListNew?.let { it ->
            it.observeOn(AndroidSchedulers.mainThread())?.let {
                it.subscribeOn(Schedulers.io())
                    ?.subscribe(object :
                        BaseObserver<BaseResponse<MutableList<CleanEmployeeFeiPeiResponse>>>() {
                        override fun onSuccess(result: BaseResponse<MutableList<CleanEmployeeFeiPeiResponse>>?) {
                            result?.let {
                                // distinctBy keeps the first element for each key, in list order.
                                // For example, employees A, B and C with assignorUserName x, x and
                                // y become A and C.
                                it.data?.let {
                                    // keep only the first entry per assignor
                                    it.distinctBy { employee ->
                                        employee.assignorUserName
                                    }.let { dataA ->
                                        empListLiveData.postValue(dataA.toMutableList())
                                    }
                                }
                            }
                        }

                        override fun onFail(result: BaseResponse<MutableList<CleanEmployeeFeiPeiResponse>>?) {
                            JToast.show(result?.msg)
                        }

                    })
            }
        }
    }

    /**
     * Loads the shifts of one department in the current hotel, showing the loading state while the
     * request runs.
     */
    fun getDepartmentShiftList(deptCode: String) {
        isLoading().postValue(true)
        val hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        CleaningDistributionRepositoryImp.getInstance().let {
            it.getDeptShiftList(hotelNo, deptCode).let {
                // subscribeOn runs the request on io and observeOn delivers the callbacks on the
                // main thread, whatever order the two calls are written in.
                it?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribeOn(Schedulers.io())
                    ?.subscribe(object :
                        BaseObserver<BaseResponse<MutableList<ShiftInfo>>>() {
                        override fun onSuccess(result: BaseResponse<MutableList<ShiftInfo>>?) {
                            // The flag is cleared before the null checks, so an empty response
                            // still ends the loading state.
                            isLoading().postValue(false)
                            result?.let { it ->
                                it.data?.let {
                                    departmentShiftListLiveData.postValue(it)
                                }
                            }
                        }

                        override fun onFail(result: BaseResponse<MutableList<ShiftInfo>>?) {
                            isLoading().postValue(false)
                            JToast.show(result?.msg)
                        }

                    })

            }

        }
    }

    /**
     * Submits the edited shift and reports the outcome through editSuccess or a toast, with the
     * loading flag around the request.
     */
    fun saveModifyInfo(req: ModifyShiftSaveReq) {
        isLoading().postValue(true)
        CleaningDistributionRepositoryImp.getInstance().let {
            it.modifyShiftSave(req)?.let {
                it.observeOn(AndroidSchedulers.mainThread())?.let { oms ->
                    oms.subscribeOn(Schedulers.io())
                        ?.subscribe(object : BaseObserver<BaseResponse<Any>>() {
                            override fun onSuccess(result: BaseResponse<Any>?) {
                                isLoading().postValue(false)
                                result?.let { it ->
                                    it.data?.run {
                                        editSuccess.postValue(true)
                                    }
                                }
                            }

                            // Only the loading flag and the toast react to a failure. editSuccess
                            // is not posted here.
                            override fun onFail(result: BaseResponse<Any>?) {
                                isLoading().postValue(false)
                                JToast.show(result?.msg)
                                result?.data?.let {


                                }
                            }

                        })
                }


            }
        }
    }
}
