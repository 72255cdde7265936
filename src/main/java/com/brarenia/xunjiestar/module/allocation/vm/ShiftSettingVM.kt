/*
 * Shift-setting screen state: each method sends a repository request for the current hotel, whose
 * number is read from local storage, except addShift, which sends the caller's request as is.
 * Calls are subscribed on the IO scheduler, and results reach the screen only through LiveData
 * fields, written with postValue so background callbacks can update them. Every method but
 * getDepartmentList posts false to the base class's isLoading() in both its success and fail
 * callbacks. Server messages from failed calls are shown as toasts, except a failed shift-list
 * load, which only clears loading.
 */
package com.brarenia.xunjiestar.module.allocation.vm

import androidx.lifecycle.MutableLiveData

import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.xunjiestar.module.allocation.model.DepartmentListInfo
import com.brarenia.xunjiestar.module.allocation.model.ShiftListInfo
import com.brarenia.xunjiestar.module.allocation.model.ShiftListResp
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.CleaningScheduleRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.ShiftListReq
import com.brarenia.xunjiestar.repository.request.ShiftSettingReq
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.widget.JToast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Describe: 排班设置
 */
class ShiftSettingVM : NewBaseViewModel() {

    /**
     * Replaced with the response's list on each successful query; left unchanged when the response
     * or its data is null.
     */
    var shiftListLiveData = MutableLiveData<List<ShiftListInfo>>() //班次列表
    var departmentListLiveData = MutableLiveData<List<DepartmentListInfo>>() //部门列表
    /**
     * Posted true only after a successful delete; nothing here ever posts false.
     */
    var isDelete = MutableLiveData<Boolean>() //删除班次
    /**
     * Posted true only after the server accepts a new shift.
     */
    var isAdd = MutableLiveData<Boolean>() //添加班次
    /**
     * False when the server answers "0" for the name check, true for any other non-null answer.
     */
    var isHasShiftName = MutableLiveData<Boolean>() //check班次名称

    /**
     * 班次列表查询
     */
    fun getShiftList(department: String, status: String) {
        // Page 1 with size 999 lets a single call return the whole shift list without further
        // paging.
        val req = ShiftListReq()
        req.status = status
        req.deptCode = department
        req.pageNum = 1
        req.pageSize = 999
        req.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        isLoading().postValue(true)
        // Results are observed on the main thread here, while the other methods deliver on the IO
        // thread and rely on postValue.
        CleaningScheduleRepositoryImp.getInstance().getShiftList(req)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())?.subscribe(object : BaseObserver<BaseResponse<ShiftListResp>>() {
                override fun onSuccess(response: BaseResponse<ShiftListResp>?) {
                    isLoading().postValue(false)
                    // A null response or null data posts nothing, so observers keep the previous
                    // list.
                    response?.data?.let { shiftListLiveData.postValue(it.list) }
                }

                override fun onFail(response: BaseResponse<ShiftListResp>?) {
                    isLoading().postValue(false)
                }
            })
    }

    /**
     * 部门列表
     */
    fun getDepartmentList() {
        val hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        // Unlike the other calls, no loading state is set, so a slow department load shows no
        // indicator.
        CleaningScheduleRepositoryImp.getInstance().getDepartmentList(hotelNo, "")?.subscribeOn(Schedulers.io())
            ?.subscribe(object : BaseObserver<BaseResponse<List<DepartmentListInfo>>>() {
                override fun onSuccess(response: BaseResponse<List<DepartmentListInfo>>?) {
                    response?.data?.let { departmentListLiveData.postValue(it) }
                }

                override fun onFail(response: BaseResponse<List<DepartmentListInfo>>?) {
                    // Failure only shows the message; departmentListLiveData keeps its old value.
                    JToast.show(response?.msg)
                }
            })
    }

    /**
     * 删除指定班次
     */
    fun deleteShift(id: Int) {
        isLoading().postValue(true)
        val hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        // Both the hotel number and the shift id are needed to identify the shift to delete.
        CleaningScheduleRepositoryImp.getInstance().deleteShift(hotelNo, id)
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(object : BaseObserver<BaseResponse<Any>>() {
                override fun onSuccess(response: BaseResponse<Any>?) {
                    isLoading().postValue(false)
                    isDelete.postValue(true)
                }

                override fun onFail(response: BaseResponse<Any>?) {
                    isLoading().postValue(false)
                    JToast.show(response?.msg)
                }
            })
    }

    /**
     * check班次名称 是否重复
     */
    fun checkShiftName(deptCode: String, bcName: String) {
        isLoading().postValue(false)
        val hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        CleaningScheduleRepositoryImp.getInstance().checkShiftName(hotelNo, deptCode, bcName)
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(object : BaseObserver<BaseResponse<String>>() {
                override fun onSuccess(response: BaseResponse<String>?) {
                    isLoading().postValue(false)
                    // For example, an answer of "1" posts true and "0" posts false; null data
                    // posts nothing, so observers see no result.
                    response?.data?.let { data -> if (data == "0") isHasShiftName.postValue(false) else isHasShiftName.postValue(true) }
                }

                override fun onFail(response: BaseResponse<String>?) {
                    isLoading().postValue(false)
                    JToast.show(response?.msg)
                }
            })
    }

    /**
     * 添加新班次
     */
    fun addShift(req: ShiftSettingReq) {
        isLoading().postValue(true)
        // The request is passed through unchanged; this method does not fill in the hotel number
        // the way the others do.
        CleaningScheduleRepositoryImp.getInstance().addNewShift(req)
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(object : BaseObserver<BaseResponse<Any>>() {
                override fun onSuccess(response: BaseResponse<Any>?) {
                    isLoading().postValue(false)
                    isAdd.postValue(true)
                }

                override fun onFail(response: BaseResponse<Any>?) {
                    isLoading().postValue(false)
                    JToast.show(response?.msg)
                }
            })
    }
}
